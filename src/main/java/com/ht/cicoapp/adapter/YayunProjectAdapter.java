/*
 * Binds each venue entry to a card with a rounded image, the venue name, a distance text and a tag
 * row built from the entry's project list. The navigation button is registered as a child click
 * target, so the adapter's item-child click listener, set by the screen, receives taps on it.
 */
package com.ht.cicoapp.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ht.cicoapp.R;
import com.ht.cicoapp.net.response.YayunDetailResponseModel;
import com.ht.cicoapp.widget.ServiceTagsView;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class YayunProjectAdapter extends BaseQuickAdapter<YayunDetailResponseModel, BaseViewHolder> {

    /**
     * Reassigned in the constructor to carry the 8dp rounded-corner transform applied to every
     * row's image.
     */
    public RequestOptions requestOptions = new RequestOptions();
    public YayunProjectAdapter(@Nullable List<YayunDetailResponseModel> data) {
        super(R.layout.adapter_yayun_project, data);
        requestOptions = requestOptions.bitmapTransform(new RoundedCorners(SizeUtils.dp2px(8)));
    }

    @Override
    public void convert(BaseViewHolder holder, YayunDetailResponseModel item) {
        ImageView imageView = holder.getView(R.id.iv_project_item);
        // The loading icon is used both while loading and on failure, so a row never shows an
        // empty or stale recycled image.
        Glide.with(mContext).load(item.getImageUrl())
                .placeholder(R.mipmap.icon_yayun_loading)
                .error(R.mipmap.icon_yayun_loading)
                .apply(requestOptions)
                .into(imageView);

        holder.setText(R.id.tv_project_item, item.getGymnasiumName());
        // getDistance is passed straight to setText, so any formatting or unit comes from the
        // model.
        holder.setText(R.id.tv_project_distance, item.getDistance());

        ServiceTagsView serviceTagsView = holder.getView(R.id.view_project_tags);
        // Rebinding hands the tag view the current row's list, so a recycled view shows only this
        // item's tags.
        serviceTagsView.setYayunItems(item.getProjectList());

        // Without this registration, taps on the button are not delivered to the child click
        // listener.
        holder.addOnClickListener(R.id.btn_navigation);
    }
}
