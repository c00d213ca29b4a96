/*
 * Binds each city entry to a tile that shows its image and name. The checked flag of the item
 * decides whether a highlight background is shown and which text color is used, so the selection
 * appears after a rebind of the changed rows.
 */
package com.ht.cicoapp.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ht.cicoapp.R;
import com.ht.cicoapp.net.response.YayunCityItemResponseModel;

import java.util.List;

public class YayunCityAdapter extends BaseQuickAdapter<YayunCityItemResponseModel, BaseViewHolder> {

    public YayunCityAdapter(@Nullable List<YayunCityItemResponseModel> data) {
        super(R.layout.adapter_yayun_city, data);
    }

    @Override
    public void convert(BaseViewHolder holder, YayunCityItemResponseModel item) {
        ImageView imageView = holder.getView(R.id.iv_city_item);
        // No placeholder or transform is set, so the image appears as loaded.
        Glide.with(mContext).load(item.getImageUrl()).into(imageView);
        holder.setText(R.id.tv_city_item, item.getName());
        // setVisible switches between visible and invisible, so the unchecked tile keeps its
        // layout space and the text does not shift.
        holder.setVisible(R.id.bg_city_item, item.isChecked());
        // The checked color and the black text color are read through Context.getColor.
        holder.setTextColor(R.id.tv_city_item, item.isChecked() ? mContext.getColor(R.color.color_9B3EFB) : mContext.getColor(R.color.text_black));
    }
}
