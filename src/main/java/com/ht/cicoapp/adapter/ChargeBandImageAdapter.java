/*
 * Shows each charging brand's manufacturer logo in the given item layout by loading its URL with
 * Glide. No placeholder or error image is set, and nothing about the row is clickable here.
 */
package com.ht.cicoapp.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ht.cicoapp.R;
import com.ht.cicoapp.net.response.ServicePathResponseModel;

import java.util.List;

public class ChargeBandImageAdapter extends BaseQuickAdapter<ServicePathResponseModel.SericeChargeBandModel, BaseViewHolder> {
    public ChargeBandImageAdapter(int layoutResId, @Nullable List<ServicePathResponseModel.SericeChargeBandModel> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ServicePathResponseModel.SericeChargeBandModel item) {
        Glide.with(mContext).load(item.getManufacturerLogo()).into((ImageView) helper.getView(R.id.iv_item_view));
    }

}
