/*
 * Loads each popup notification's image into its row and registers that image as a child click
 * target. A click on it therefore reaches the adapter's child-click listener with the row
 * position. No placeholder or error image is set.
 */
package com.ht.cicoapp.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ht.cicoapp.R;
import com.ht.cicoapp.net.response.PopupNotificationResponseModel;

import java.util.List;

public class AdvertisementImageAdapter extends BaseQuickAdapter<PopupNotificationResponseModel, BaseViewHolder> {


    public AdvertisementImageAdapter(@Nullable List<PopupNotificationResponseModel> data) {
        super(R.layout.adapter_advertisement, data);
    }

    @Override
    public void convert(BaseViewHolder helper, PopupNotificationResponseModel item) {
        Glide.with(mContext).load(item.getImageUrl()).into((ImageView) helper.getView(R.id.iv_ad_content));
        helper.addOnClickListener(R.id.iv_ad_content);
    }
}
