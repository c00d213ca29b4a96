/*
 * Loads service images into rows with Glide, rounding their corners by 8dp through one
 * RequestOptions built in the constructor and shared by every bind.
 */
package com.ht.cicoapp.adapter;

import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ht.cicoapp.R;

import util.StringUtils;

public class ServiceImageListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public RequestOptions requestOptions;

    public ServiceImageListAdapter(int layoutResId) {
        super(layoutResId);

        requestOptions = new RequestOptions();
        requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(SizeUtils.dp2px(8)));
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        // An empty URL shows the bundled service icon instead. Otherwise the URL loads with a
        // loading image shown both while waiting and if the load fails.
        if (StringUtils.isEmpty(item)) {
            Glide.with(mContext).asBitmap().apply(requestOptions).load(R.mipmap.icon_service_item)
                    .into((ImageView) helper.getView(R.id.iv_item));
        } else {
            Glide.with(mContext).asBitmap().apply(requestOptions)
                    .load(item).placeholder(R.mipmap.service_image_loading).error(R.mipmap.service_image_loading)
                    .into((ImageView) helper.getView(R.id.iv_item));
        }
    }
}
