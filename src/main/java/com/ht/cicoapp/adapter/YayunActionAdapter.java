package com.ht.cicoapp.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.b1_2;
import com.blankj.utilcode.util.f1_2;
import com.bumptech.glide.b_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ht.cicoapp.R;
import com.ht.cicoapp.net.response.YayunActionResponseModel;

import d0.e0_2;
import m0.i_2;

import java.util.List;

/**
 * Each row loads its image with the requestOptions built once in the constructor. Those options
 * are shared by every row.
 */
public class YayunActionAdapter extends BaseQuickAdapter<YayunActionResponseModel, BaseViewHolder> {
    public i_2 requestOptions = new i_2();

    public YayunActionAdapter(@Nullable List<YayunActionResponseModel> data) {
        super(R.layout.adapter_yayun_action, data);
        requestOptions = requestOptions.T0(new e0_2(f1_2.b(8)));
    }

    @Override
    public void A(BaseViewHolder holder, YayunActionResponseModel item) {
        ImageView imageView = holder.k(R.id.iv_action_item);
        b_2.E(x).q(item.getImageUrl()).c(requestOptions).l1(imageView);
        //当只有一个元素的时候按铺满显示, 两个及以上使用默认
        if (getData().size() == 1) {
            imageView.setMinimumWidth(b1_2.i() - f1_2.b(32));
        } else {
            imageView.setMinimumWidth(f1_2.b(285));
        }
    }
}
