/*
 * Binds one toll-gate search result: its name, entrance-status text, a formatted distance, and a
 * subscribe button whose label and selected state follow the item's subscription flag. The
 * subscribe button is registered as a child click target.
 */
package com.ht.cicoapp.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ht.cicoapp.R;
import com.ht.cicoapp.net.response.RoadConditionTollResponseModel;

import java.util.List;

import app.util.DistanceUtils;

public class TollGateSearchAdapter extends BaseQuickAdapter<RoadConditionTollResponseModel, BaseViewHolder> {
    public TollGateSearchAdapter(int layoutResId, @Nullable List<RoadConditionTollResponseModel> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder holder, RoadConditionTollResponseModel item) {
        TextView tvEntranceStatus = holder.getView(R.id.tv_status);
        TextView tvSubscribe = holder.getView(R.id.tv_subscribe);
        holder.setText(R.id.tv_toll_name, item.getName());
        // Only status 1 counts as closed; every other value, including unknown ones, shows the
        // open text in the selected state.
        if (item.getEntranceStatus() == 1) {
            tvEntranceStatus.setSelected(false);
            tvEntranceStatus.setText("入口关闭");
        }  else {
            tvEntranceStatus.setSelected(true);
            tvEntranceStatus.setText("入口开启");
        }
        // Metrics is truncated to int before formatting, so 1234.9 becomes 1234.
        holder.setText(R.id.tv_distance, DistanceUtils.formatDistance((int) item.getMetrics()));
        if (item.isSubscribeStatus()) {
            tvSubscribe.setText(mContext.getResources().getString(R.string.cancel_subscribe));
        } else {
            tvSubscribe.setText("订阅");
        }
        // The selected state is the inverse of the subscription flag.
        tvSubscribe.setSelected(!item.isSubscribeStatus());
        holder.addOnClickListener(R.id.tv_subscribe);
    }
}
