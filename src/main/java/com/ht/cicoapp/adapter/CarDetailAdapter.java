package com.ht.cicoapp.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.b_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ht.cicoapp.R;
import com.ht.cicoapp.net.response.HCCarDetailResponseModel;

import java.util.List;

import app.util.StringUtils;

public class CarDetailAdapter extends BaseQuickAdapter<HCCarDetailResponseModel, BaseViewHolder> {
    public CarDetailAdapter(int layoutResId, @Nullable List<HCCarDetailResponseModel> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, HCCarDetailResponseModel item) {
        helper.N(R.id.tv_plate, item.getLicense());
        helper.N(R.id.tv_car_color_fuel, StringUtils.formatDisplayText(item.getCarType()));
        // The formatted car type is always assigned, but the view is hidden when getCarType is
        // empty.
        helper.t(R.id.tv_car_color_fuel, !StringUtils.isEmpty(item.getCarType()));
        // Category 1 shows the truck icon and 2 the container icon. Any other value, including 0,
        // shows the passenger icon.
        if(item.getCategory() == 1){
            b_2.E(x).m(R.mipmap.icon_my_car_trunk).l1((ImageView) helper.k(R.id.iv_car_detail));
        }else if(item.getCategory() == 2){
            b_2.E(x).m(R.mipmap.icon_my_car_container).l1((ImageView) helper.k(R.id.iv_car_detail));
        }else {
            b_2.E(x).m(R.mipmap.icon_my_car_passenger).l1((ImageView) helper.k(R.id.iv_car_detail));
        }
        //证件按钮
        TextView textView = helper.k(R.id.btn_photo_preview);
        // The button text is formatted through StringUtils on every bind instead of coming from
        // the layout.
        String preView = x.getString(R.string.id_photo);
        textView.setText(StringUtils.formatButtonText(preView));
        helper.c(R.id.cl_car_detail);
        helper.c(R.id.btn_photo_preview);
    }
}
