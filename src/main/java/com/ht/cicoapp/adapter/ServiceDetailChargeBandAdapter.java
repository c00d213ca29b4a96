/*
 * Lists the charging operators of a service area: an optional logo loaded by Glide, the operator
 * name, and DC and AC free/total counts handed to ServiceDetailChargeView. The bottom view is
 * hidden on the last row.
 */
package com.ht.cicoapp.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ht.cicoapp.R;
import com.ht.cicoapp.net.response.ServicePathResponseModel;
import com.ht.cicoapp.widget.ServiceDetailChargeView;

import java.util.List;

import util.StringUtils;

public class ServiceDetailChargeBandAdapter extends BaseQuickAdapter<ServicePathResponseModel.SericeChargeBandModel, BaseViewHolder> {

    public ServiceDetailChargeBandAdapter(int layoutResId, @Nullable List<ServicePathResponseModel.SericeChargeBandModel> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ServicePathResponseModel.SericeChargeBandModel item) {
        // An empty logo URL hides the image view instead of loading anything; a non-empty one
        // shows the view and loads the URL into it.
        if (StringUtils.isEmpty(item.getManufacturerLogo())) {
            helper.setGone(R.id.iv_item_image, false);

        } else {
            helper.setGone(R.id.iv_item_image, true);
            Glide.with(mContext)
                    .load(item.getManufacturerLogo())
                    .into((ImageView) helper.getView(R.id.iv_item_image));
        }
        helper.setText(R.id.iv_item_name, item.getManufacturerName());

        ServiceDetailChargeView chargeView = helper.getView(R.id.view_charge_total);

        chargeView.setChargeData(item.getTotalFreeDCChargingNum(), item.getTotalDCChargingNum(),
                item.getTotalFreeACChargingNum(), item.getTotalACChargingNum());

        // The bottom view shows on every row except the one whose absolute position equals
        // mData.size() − 1; with three items, rows 0 and 1 show it and row 2 hides it.
        helper.setGone(R.id.view_item_bottom, !(helper.getAbsoluteAdapterPosition() == mData.size() - 1));
    }
}
