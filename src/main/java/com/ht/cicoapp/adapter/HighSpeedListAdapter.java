/*
 * Binds highway tour activities into a fixed layout with a rounded image, name, introduction and a
 * receive status badge. The badge text, its background and its visibility all come from the one
 * status string.
 */
package com.ht.cicoapp.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ht.cicoapp.R;
import com.ht.cicoapp.net.response.HighSpeedTourResponseModel;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;
import util.StringUtils;

public class HighSpeedListAdapter extends BaseQuickAdapter<HighSpeedTourResponseModel, BaseViewHolder> {

    public HighSpeedListAdapter(@Nullable List<HighSpeedTourResponseModel> data) {

        super(R.layout.adapter_high_speed_tour_list, data);

    }

    @Override
    public void convert(BaseViewHolder helper, HighSpeedTourResponseModel item) {
        // The relative image path is turned into a full URL and drawn with 8 dp corners, converted
        // to pixels for RoundedCorners.
        Glide.with(mContext)
                .load(StringUtils.toFullUrl(item.getActivityImage()))
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(SizeUtils.dp2px(8.0F))))
                .into((ImageView) helper.getView(R.id.iv_item_image));
        helper.setText(R.id.tv_item_name, item.getName());
        helper.setText(R.id.tv_item_desc, item.getIntroduce());
        helper.setText(R.id.tv_item_status, item.getActivityReceiveStatus());
        // Uses the first background only when the status equals the can_received string exactly,
        // and the second for any other text.
        helper.setBackgroundRes(R.id.tv_item_status, mContext.getString(R.string.can_received).equals(item.getActivityReceiveStatus()) ? R.drawable.bg_fb7c1b_rounded_rect_14 : R.drawable.bg_c3_rounded_rect_14);
        // Hides the badge when the status is empty, whatever background was chosen above.
        helper.setGone(R.id.tv_item_status, !StringUtils.isEmpty(item.getActivityReceiveStatus()));
    }
}
