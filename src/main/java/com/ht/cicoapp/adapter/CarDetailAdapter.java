/*
 * Binds each vehicle to a card: its plate, its formatted type when one exists, an icon chosen by
 * category, and an ID photo button. Clicks on the card and on that button both go to the adapter's
 * child-click listener, where the owner tells them apart by view id.
 */
package com.ht.cicoapp.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ht.cicoapp.R;
import com.ht.cicoapp.net.response.HCCarDetailResponseModel;

import java.util.List;

import util.StringUtils;

public class CarDetailAdapter extends BaseQuickAdapter<HCCarDetailResponseModel, BaseViewHolder> {
    public CarDetailAdapter(int layoutResId, @Nullable List<HCCarDetailResponseModel> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, HCCarDetailResponseModel item) {
        helper.setText(R.id.tv_plate, item.getLicense());
        helper.setText(R.id.tv_car_color_fuel, StringUtils.formatDisplayText(item.getCarType()));
        // The type view is shown only for a non-empty type, so formatDisplayText's output for an
        // empty value is never seen.
        helper.setGone(R.id.tv_car_color_fuel, !StringUtils.isEmpty(item.getCarType()));
        // Categories 1 and 2 have their own icons. Every other value, including 0, falls back to
        // the passenger car icon.
        if(item.getCategory() == 1){
            Glide.with(mContext).load(R.mipmap.icon_my_car_trunk).into((ImageView) helper.getView(R.id.iv_car_detail));
        }else if(item.getCategory() == 2){
            Glide.with(mContext).load(R.mipmap.icon_my_car_container).into((ImageView) helper.getView(R.id.iv_car_detail));
        }else {
            Glide.with(mContext).load(R.mipmap.icon_my_car_passenger).into((ImageView) helper.getView(R.id.iv_car_detail));
        }
        //证件按钮
        TextView textView = helper.getView(R.id.btn_photo_preview);
        String preView = mContext.getString(R.string.id_photo);
        textView.setText(StringUtils.formatButtonText(preView));
        helper.addOnClickListener(R.id.cl_car_detail);
        helper.addOnClickListener(R.id.btn_photo_preview);
    }
}
