/*
 * Binds a minimal toll-gate row with only the name and a formatted distance, and registers the
 * whole item container as a child click target.
 */
package com.ht.cicoapp.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ht.cicoapp.R;
import com.ht.cicoapp.net.response.RoadConditionTollResponseModel;

import java.util.List;

import app.util.DistanceUtils;

public class TollGateSearchSimpleAdapter extends BaseQuickAdapter<RoadConditionTollResponseModel, BaseViewHolder> {
    public TollGateSearchSimpleAdapter(int layoutResId, @Nullable List<RoadConditionTollResponseModel> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder holder, RoadConditionTollResponseModel item) {
        holder.setText(R.id.tv_toll_name, item.getName());
        // The int cast drops fractional metrics, so 99.8 is formatted as 99.
        holder.setText(R.id.tv_distance, DistanceUtils.formatDistance((int) item.getMetrics()));
        holder.addOnClickListener(R.id.cl_item_toll_gate);
    }
}
