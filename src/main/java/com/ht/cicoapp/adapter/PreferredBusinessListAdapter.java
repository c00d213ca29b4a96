/*
 * Binds each service store to a fixed layout: a storefront photo loaded through Glide with 6 px
 * rounded corners, loading and fallback images, and the store name.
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

public class PreferredBusinessListAdapter extends BaseQuickAdapter<ServiceStoreModel, BaseViewHolder> {
    public PreferredBusinessListAdapter(@Nullable List<ServiceStoreModel> data) {
        super(R.layout.adapter_preferred_business_list, data);
    }

    @Override
    public void convert(BaseViewHolder holder, ServiceStoreModel item) {
        Glide.with(mContext)
                .load(item.getFacadePhoto())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(6)))
                .placeholder(R.mipmap.icon_preferred_business_loading)
                .error(R.mipmap.icon_preferred_business_default)
                .into((ImageView) holder.getView(R.id.iv_business_image));

        holder.setText(R.id.tv_business_name, item.getName());
        // The status icon is hidden on every row.
        holder.setGone(R.id.iv_business_status,false);

    }
}
