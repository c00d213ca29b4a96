/*
 * Lists point history entries with time and type; action type 1 is shown as a gain and any other
 * value as a spending.
 */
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
    public void convert(BaseViewHolder holder, PointsDetailResponseModel item) {
        holder.setText(R.id.tv_time, item.getCreateTime());
        holder.setText(R.id.tv_title, item.getType());
        // Gains hide the minus marker and arrow, show a plus-prefixed amount and remove the row's
        // click listener, so a recycled spending row stops reacting to taps.
        if (item.getActionType() == 1) {//正数
            holder.setGone(R.id.tv_points_jian, false);
            holder.setGone(R.id.iv_arrow_right, false);
            holder.getView(R.id.cl_item_points_detail).setOnClickListener(null);
            holder.setTextColor(R.id.tv_points, mContext.getColor(R.color.text_22));
            holder.setText(R.id.tv_points, "+"+item.getIntegralChange());
        } else {
            holder.setGone(R.id.tv_points_jian, true);
            // Spendings show the arrow only when a related order id exists, show the amount as
            // given and pass row taps to the child click listener.
            holder.setGone(R.id.iv_arrow_right, !StringUtils.isEmpty(item.getRelatedOrderId()));
            holder.setTextColor(R.id.tv_points, mContext.getColor(R.color.resume_red));
            holder.setText(R.id.tv_points,String.valueOf(item.getIntegralChange()));
            holder.addOnClickListener(R.id.cl_item_points_detail);
        }

    }
}
