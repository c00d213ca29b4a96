/*
 * Lists recorded navigation markers with time, road name, direction and coordinates, and gives
 * each row a copy button. The coordinate text is built once per bind, longitude first and then
 * latitude. That same string is what the button copies to the clipboard before a short success
 * toast.
 */
package com.ht.cicoapp.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ht.cicoapp.R;
import com.ht.cicoapp.model.NaviMarkerDataModel;

import java.util.List;

import app.util.ClipboardHelper;
import app.util.DebouncedClickListener;

public class NaviMarkerDataAdapter extends BaseQuickAdapter<NaviMarkerDataModel, BaseViewHolder> {


    public NaviMarkerDataAdapter(@Nullable List<NaviMarkerDataModel> data) {
        super(R.layout.adapter_navi_marker_data, data);
    }

    @Override
    public void convert(BaseViewHolder helper, NaviMarkerDataModel item) {
        helper.setText(R.id.tv_item_time, item.getDateTime());
        helper.setText(R.id.tv_item_road_name, item.getRoadName());
        helper.setText(R.id.tv_item_direction, item.getDirection());
        String latLngText = item.getLatLng().getLongitude() + ", " + item.getLatLng().getLatitude();
        helper.setText(R.id.tv_item_latlng, latLngText);

        // A new listener replaces the old one on each bind, so a recycled row copies the
        // coordinates of the marker it now shows and not those of its earlier row.
        helper.getView(R.id.btn_copy).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                ClipboardHelper.getInstance(mContext).copyText(latLngText);
                ToastUtils.showShort(mContext.getString(R.string.copy_success));
            }
        });
    }

}
