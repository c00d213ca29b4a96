/*
 * Binds fuel discount entries, each a title image loaded by Glide and a content text. If the image
 * fails to load, a bundled discount icon is shown instead.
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

/**
 * 加油折扣适配器
 */
public class GasStationDiscountAdapter extends BaseQuickAdapter<ServicePathResponseModel.ServiceOilDiscount, BaseViewHolder> {

    public GasStationDiscountAdapter(int layoutResId, @Nullable List<ServicePathResponseModel.ServiceOilDiscount> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ServicePathResponseModel.ServiceOilDiscount item) {
        Glide.with(mContext).load(item.getTitleurl()).error(R.mipmap.icon_gas_discount_item1).into((ImageView) helper.getView(R.id.iv_discount_item));
        helper.setText(R.id.tv_discount_item, item.getContent());
    }
}
