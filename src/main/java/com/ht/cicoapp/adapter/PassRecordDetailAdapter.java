package com.ht.cicoapp.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.b_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ht.cicoapp.R;
import com.ht.cicoapp.net.response.PassRecordDetailResponseModel;

import java.util.List;

public class PassRecordDetailAdapter extends BaseQuickAdapter<PassRecordDetailResponseModel.LocationAndTime, BaseViewHolder> {
    public PassRecordDetailAdapter(int layoutResId, @Nullable List<PassRecordDetailResponseModel.LocationAndTime> data) {
        super(layoutResId, data);
    }

    @Override
    public void A(BaseViewHolder holder, PassRecordDetailResponseModel.LocationAndTime item) {
        boolean visible = item.getTime() != null && (!item.getTime().isEmpty() || item.getLocation() != null)
                && !item.getLocation().isEmpty();
        holder.t(R.id.cl_pass_record_detail,visible);
        holder.N(R.id.tv_time, item.getTime());
        // A null endToll counts as false. Only an explicit true shows the gas-station block with
        // fee and image in place of the plain location. Both branches set both views' visibility,
        // so recycled rows never show both.
        if (item.getEndToll() != null && item.getEndToll()) {
            holder.t(R.id.tv_location, false);
            holder.t(R.id.cl_gas_station, true);
            holder.N(R.id.tv_gas_station, item.getLocation());
            holder.N(R.id.tv_cost, String.valueOf(item.getHighwayFee()));
            b_2.E(x)
                    .q(item.getEndTollImageId())
                    .y(ContextCompat.getDrawable(x, R.mipmap.bg_pass_record_default))
                    .l1((ImageView) holder.k(R.id.iv_gas_station));
        } else {
            holder.N(R.id.tv_location, item.getLocation());
            holder.t(R.id.tv_location, true);
            holder.t(R.id.cl_gas_station, false);
        }


    }
}
