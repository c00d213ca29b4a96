/*
 * Lists subscribed routes as "start·end" labels and greys out the rows that are not checked.
 */
package com.ht.cicoapp.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ht.cicoapp.R;
import com.ht.cicoapp.net.response.SubscribeRoadResponseModel;

import java.util.List;

import util.StringUtils;

public class SubscribeMyRouteAdapter extends BaseQuickAdapter<SubscribeRoadResponseModel, BaseViewHolder> {
    public SubscribeMyRouteAdapter(int layoutResId, @Nullable List<SubscribeRoadResponseModel> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder holder, SubscribeRoadResponseModel item) {
        // Each toll name goes through StringUtils.ellipsize with a limit of 4 and an ellipsis
        // suffix, and the two parts are joined by a middle dot.
        holder.setText(R.id.tv_item, StringUtils.ellipsize(item.getStartTollName(), 4, "…") + "·" + StringUtils.ellipsize(item.getEndTollName(), 4, "…"));
        // The checked state is read from the model, so toggling it shows only after the row
        // rebinds.
        holder.setTextColor(R.id.tv_item, item.isChecked() ? mContext.getColor(R.color.black) :
                mContext.getColor(R.color.color_68333333));
    }

}
