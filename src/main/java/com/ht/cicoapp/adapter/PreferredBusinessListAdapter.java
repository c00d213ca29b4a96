package com.ht.cicoapp.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.b_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ht.cicoapp.R;
import com.ht.cicoapp.net.response.ServiceStoreModel;

import d0.e0_2;
import m0.i_2;

import java.util.List;

public class PreferredBusinessListAdapter extends BaseQuickAdapter<ServiceStoreModel, BaseViewHolder> {
    public PreferredBusinessListAdapter(@Nullable List<ServiceStoreModel> data) {
        // The row layout is fixed to adapter_preferred_business_list, so callers supply only the
        // data.
        super(R.layout.adapter_preferred_business_list, data);
    }

    @Override
    public void A(BaseViewHolder holder, ServiceStoreModel item) {
        b_2.E(x)
                .q(item.getFacadePhoto())
                .c(i_2.T0(new e0_2(6)))
                .x0(R.mipmap.icon_preferred_business_loading)
                .x(R.mipmap.icon_preferred_business_default)
                .l1((ImageView) holder.k(R.id.iv_business_image));

        holder.N(R.id.tv_business_name, item.getName());
        // iv_business_status is hidden on every row, whatever the store data.
        holder.t(R.id.iv_business_status,false);

    }
}
