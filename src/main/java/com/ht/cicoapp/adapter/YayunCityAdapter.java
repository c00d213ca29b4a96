package com.ht.cicoapp.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.b_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ht.cicoapp.R;
import com.ht.cicoapp.net.response.YayunCityItemResponseModel;

import java.util.List;

/**
 * Each item's isChecked() value drives both the background view's state and the name colour. Set
 * both on every bind so a recycled row never mixes two states.
 */
public class YayunCityAdapter extends BaseQuickAdapter<YayunCityItemResponseModel, BaseViewHolder> {

    public YayunCityAdapter(@Nullable List<YayunCityItemResponseModel> data) {
        super(R.layout.adapter_yayun_city, data);
    }

    @Override
    public void A(BaseViewHolder holder, YayunCityItemResponseModel item) {
        ImageView imageView = holder.k(R.id.iv_city_item);
        b_2.E(x).q(item.getImageUrl()).l1(imageView);
        holder.N(R.id.tv_city_item, item.getName());
        holder.R(R.id.bg_city_item, item.isChecked());
        holder.O(R.id.tv_city_item, item.isChecked() ? x.getColor(R.color.color_9B3EFB) : x.getColor(R.color.text_black));
    }
}
