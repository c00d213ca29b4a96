/*
 * Lists the stops of one pass record: each row shows a time and either a plain location or, for
 * the end toll point, a station block with name, fee and an image loaded through Glide.
 */
package com.ht.cicoapp.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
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
    public void convert(BaseViewHolder holder, PassRecordDetailResponseModel.LocationAndTime item) {
        // The row shows only when time is non-null and location is non-null and non-empty; an
        // empty time still passes because the non-null location meets the inner test, so time ""
        // with location "A" shows, while a null time hides the row.
        boolean visible = item.getTime() != null && (!item.getTime().isEmpty() || item.getLocation() != null)
                && item.getLocation() != null && !item.getLocation().isEmpty();
        // setGone shows the view when passed true and sets it to GONE when passed false.
        holder.setGone(R.id.cl_pass_record_detail,visible);
        holder.setText(R.id.tv_time, item.getTime());
        // A null end-toll flag counts as false, so those rows take the plain-location branch.
        if (item.getEndToll() != null && item.getEndToll()) {
            holder.setGone(R.id.tv_location, false);
            holder.setGone(R.id.cl_gas_station, true);
            holder.setText(R.id.tv_gas_station, item.getLocation());
            holder.setText(R.id.tv_cost, String.valueOf(item.getHighwayFee()));
            // If the end-toll image cannot be loaded, the default pass-record picture is shown
            // instead.
            Glide.with(mContext)
                    .load(item.getEndTollImageId())
                    .error(ContextCompat.getDrawable(mContext, R.mipmap.bg_pass_record_default))
                    .into((ImageView) holder.getView(R.id.iv_gas_station));
        } else {
            holder.setText(R.id.tv_location, item.getLocation());
            holder.setGone(R.id.tv_location, true);
            holder.setGone(R.id.cl_gas_station, false);
        }


    }
}
