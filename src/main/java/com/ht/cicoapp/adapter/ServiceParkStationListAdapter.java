/*
 * Binds one parking entry per row with its tag and its slot count.
 */
package com.ht.cicoapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ht.cicoapp.R;
import com.ht.cicoapp.net.response.ServicePathResponseModel;

public class ServiceParkStationListAdapter extends BaseQuickAdapter<ServicePathResponseModel.ParkingResponseModel, BaseViewHolder> {
    public ServiceParkStationListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, ServicePathResponseModel.ParkingResponseModel item) {
        helper.setText(R.id.tv_park_title, item.getParkingTag());
        // The count is converted to a String because setText with an int is read as a string
        // resource id, not as text.
        helper.setText(R.id.tv_park_number, String.valueOf(item.getParkingNum()));
    }
}
