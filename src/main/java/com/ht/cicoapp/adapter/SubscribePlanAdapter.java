/*
 * Renders subscription-plan routes in one of two text views in the same row: singleMode uses
 * tv_subscribe_item_single, and otherwise tv_subscribe_item is used. The active view gets a
 * gradient background and white text when checked, or a flat background and black text otherwise.
 * The other view is hidden. singleMode is read only during binding.
 */
package com.ht.cicoapp.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ht.cicoapp.R;
import com.ht.cicoapp.net.response.SubscribeRoadResponseModel;

import java.util.List;

import util.StringUtils;

public class SubscribePlanAdapter extends BaseQuickAdapter<SubscribeRoadResponseModel, BaseViewHolder> {
    /**
     * Defaults to the single layout.
     */
    public boolean singleMode = true;

    public SubscribePlanAdapter(@Nullable List<SubscribeRoadResponseModel> data) {
        super(R.layout.adapter_subscribe_plan, data);
    }

    @Override
    public void convert(BaseViewHolder holder, SubscribeRoadResponseModel item) {
        if (singleMode) {
            holder.setBackgroundRes(R.id.tv_subscribe_item_single, item.isChecked() ?
                    R.drawable.btn_gradient_common_big_rounded_shadow :
                    R.drawable.bg_f4f5f7_rounded_rect_16);
            holder.setTextColor(R.id.tv_subscribe_item_single,
                    item.isChecked() ?
                            mContext.getColor(R.color.white) :
                            mContext.getColor(R.color.text_black));
            holder.setText(R.id.tv_subscribe_item_single, StringUtils.ellipsize(item.getStartTollName(), 4, "…") + "·" + StringUtils.ellipsize(item.getEndTollName(), 4, "…"));
            // Both visibilities are set on every bind because a recycled row may have been bound
            // in the other mode.
            holder.setGone(R.id.tv_subscribe_item_single, true);
            holder.setGone(R.id.tv_subscribe_item, false);
        } else {
            holder.setBackgroundRes(R.id.tv_subscribe_item, item.isChecked() ?
                    R.drawable.btn_gradient_common_big_rounded_shadow :
                    R.drawable.bg_f4f5f7_rounded_rect_16);
            holder.setTextColor(R.id.tv_subscribe_item,
                    item.isChecked() ?
                            mContext.getColor(R.color.white) :
                            mContext.getColor(R.color.text_black));
            holder.setText(R.id.tv_subscribe_item, StringUtils.ellipsize(item.getStartTollName(), 4, "…") + "·" + StringUtils.ellipsize(item.getEndTollName(), 4, "…"));
            // Mirror of the single branch, with the roles of the two views swapped.
            holder.setGone(R.id.tv_subscribe_item_single, false);
            holder.setGone(R.id.tv_subscribe_item, true);
        }
    }

    /**
     * Does not refresh the list; rows show the new mode only after they rebind, for example
     * through setNewData.
     */
    public void setSingleMode(boolean singleMode) {
        this.singleMode = singleMode;
    }

    /**
     * Only delegates to the library's setNewData, so behaviour is the same as the base class.
     */
    @Override
    public void setNewData(@Nullable List<SubscribeRoadResponseModel> data) {
        super.setNewData(data);
    }
}
