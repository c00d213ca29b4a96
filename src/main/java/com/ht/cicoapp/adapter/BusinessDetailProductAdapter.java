/*
 * Shows a store's products as a grid of rounded, centre-cropped images with the product name
 * below. BusinessListAdapter uses it for the first products of each store.
 */
package com.ht.cicoapp.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ht.cicoapp.R;
import com.ht.cicoapp.net.response.ServiceStoreModel;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class BusinessDetailProductAdapter extends BaseQuickAdapter<ServiceStoreModel.ServiceStoreProductModel, BaseViewHolder> {
    public BusinessDetailProductAdapter(int layoutResId, @Nullable List<ServiceStoreModel.ServiceStoreProductModel> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, ServiceStoreModel.ServiceStoreProductModel item) {
        ImageView imageView = baseViewHolder.getView(R.id.iv_product_name);
        // The 8 given to RoundedCorners is a pixel radius and is not converted from dp. The
        // loading icon shows until the image arrives, and the default icon shows if loading fails.
        Glide.with(mContext).applyDefaultRequestOptions(new RequestOptions().centerCrop()).load(item.getImage())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(8)))
                .placeholder(R.mipmap.icon_business_product_loading).error(R.mipmap.icon_business_product_default)
                .into(imageView);

        baseViewHolder.setText(R.id.tv_product_name, item.getCommodityName());
    }
}
