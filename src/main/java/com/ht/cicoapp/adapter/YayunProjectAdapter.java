package com.ht.cicoapp.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.f1_2;
import com.bumptech.glide.b_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ht.cicoapp.R;
import com.ht.cicoapp.net.response.YayunDetailResponseModel;
import com.ht.cicoapp.widget.ServiceTagsView;

import d0.e0_2;
import m0.i_2;

import java.util.List;

/**
 * Each row shows the venue image, gymnasium name, distance and service tags, and wires up the
 * navigation button.
 */
public class YayunProjectAdapter extends BaseQuickAdapter<YayunDetailResponseModel, BaseViewHolder> {

    public i_2 requestOptions = new i_2();
    public YayunProjectAdapter(@Nullable List<YayunDetailResponseModel> data) {
        super(R.layout.adapter_yayun_project, data);
        requestOptions = requestOptions.T0(new e0_2(f1_2.b(8)));
    }

    @Override
    public void A(BaseViewHolder holder, YayunDetailResponseModel item) {
        ImageView imageView = holder.k(R.id.iv_project_item);
        // Rows are recycled, so every bind sets the image, both texts and the tags. Leaving any
        // out would let a reused row show another item's data.
        b_2.E(x).q(item.getImageUrl())
                .x0(R.mipmap.icon_yayun_loading)
                .x(R.mipmap.icon_yayun_loading)
                .c(requestOptions)
                .l1(imageView);

        holder.N(R.id.tv_project_item, item.getGymnasiumName());
        holder.N(R.id.tv_project_distance, item.getDistance());

        ServiceTagsView serviceTagsView = holder.k(R.id.view_project_tags);
        serviceTagsView.setYayunItems(item.getProjectList());

        holder.c(R.id.btn_navigation);
    }
}
