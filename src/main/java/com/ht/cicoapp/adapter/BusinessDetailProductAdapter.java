package com.ht.cicoapp.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.b_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ht.cicoapp.R;
import com.ht.cicoapp.net.response.ServiceStoreModel;

import d0.e0_2;
import m0.i_2;

import java.util.List;

/**
 * The layout passed in must contain iv_product_name and tv_product_name.
 */
public class BusinessDetailProductAdapter extends BaseQuickAdapter<ServiceStoreModel.ServiceStoreProductModel, BaseViewHolder> {
    public BusinessDetailProductAdapter(int layoutResId, @Nullable List<ServiceStoreModel.ServiceStoreProductModel> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, ServiceStoreModel.ServiceStoreProductModel item) {
        // Despite its id, iv_product_name holds the product image, and the name goes to
        // tv_product_name.
        ImageView imageView = baseViewHolder.k(R.id.iv_product_name);
        b_2.E(x).V(new i_2().i()).q(item.getImage())
                .c(i_2.T0(new e0_2(8)))
                .x0(R.mipmap.icon_business_product_loading).x(R.mipmap.icon_business_product_default)
                .l1(imageView);

        baseViewHolder.N(R.id.tv_product_name, item.getCommodityName());
    }
}
