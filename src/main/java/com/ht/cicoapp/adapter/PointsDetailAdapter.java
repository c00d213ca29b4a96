package com.ht.cicoapp.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ht.cicoapp.R;
import com.ht.cicoapp.net.response.PointsDetailResponseModel;

import java.util.List;

import util.StringUtils;

public class PointsDetailAdapter extends BaseQuickAdapter<PointsDetailResponseModel, BaseViewHolder> {

    public PointsDetailAdapter(int layoutResId, @Nullable List<PointsDetailResponseModel> data) {
        super(layoutResId, data);
    }

    @Override
    public void A(BaseViewHolder holder, PointsDetailResponseModel item) {
        holder.N(R.id.tv_time, item.getCreateTime());
        holder.N(R.id.tv_title, item.getType());
        // Action type 1 gets a "+" prefix and the text_22 color. Any other value is shown as is in
        // red, with tv_points_jian visible.
        if (item.getActionType() == 1) {//正数
            holder.t(R.id.tv_points_jian, false);
            holder.t(R.id.iv_arrow_right, false);
            holder.O(R.id.tv_points, x.getColor(R.color.text_22));
            holder.N(R.id.tv_points, "+"+item.getIntegralChange());
        } else {
            holder.t(R.id.tv_points_jian, true);
            // The arrow shows only on non-type-1 rows that carry a related order id.
            holder.t(R.id.iv_arrow_right, !StringUtils.isEmpty(item.getRelatedOrderId()));
            holder.O(R.id.tv_points, x.getColor(R.color.resume_red));
            holder.N(R.id.tv_points,String.valueOf(item.getIntegralChange()));
            // Only non-type-1 rows pass cl_item_points_detail to c.
            holder.c(R.id.cl_item_points_detail);
        }

    }
}
