package com.ht.cicoapp.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.b1_2;
import com.blankj.utilcode.util.f1_2;
import com.bumptech.glide.b_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.net.response.ServiceStoreModel;
import com.ht.cicoapp.ui.map.BusinessActivity;

import d0.e0_2;
import m0.i_2;

import java.util.List;

import app.util.AppNavigator;
import app.util.StringUtils;

public class BusinessListAdapter extends BaseQuickAdapter<ServiceStoreModel, BaseViewHolder> {

    public BusinessListAdapter(@Nullable List<ServiceStoreModel> data) {
        super(R.layout.adapter_business_list, data);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, ServiceStoreModel item) {
        b_2.E(x).q(item.getFacadePhoto())
                .c(i_2.T0(new e0_2(8)))
                .x0(R.mipmap.icon_business_loading).x(R.mipmap.icon_default_business)
                .l1((ImageView) baseViewHolder.k(R.id.iv_business_image));
        baseViewHolder.N(R.id.tv_business_name, item.getName());
        baseViewHolder.t(R.id.tv_business_status, item.getBusinessFlag() == 1);
        // Hours are written only when both times are non-empty. Otherwise tv_business_time is not
        // set on this bind.
        if(!StringUtils.isEmpty(item.getBusinessStartTime()) && !StringUtils.isEmpty(item.getBusinessEndTime())){
            baseViewHolder.N(R.id.tv_business_time, x.getString(R.string.business_hours) + item.getBusinessStartTime() + "-" +item.getBusinessEndTime() );
        }

        // A null commodity list skips the nested grid entirely, and view_more_product is hidden in
        // that case too.
        if(item.getCommodityList() != null){
            BaseQuickAdapter productAdapter;
            RecyclerView rcvProduct = baseViewHolder.k(R.id.rcv_product);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rcvProduct.getLayoutParams();
            // A new three-column grid manager and product adapter are built on every bind of this
            // row.
            rcvProduct.setLayoutManager(new GridLayoutManager(x, 3, RecyclerView.VERTICAL, false));
            // Up to three products use width b1_2.i(). More are cut to the first three, the width
            // is reduced by f1_2.b(82.0F), and view_more_product is shown.
            if(item.getCommodityList().size() <= 3){
                layoutParams.width = b1_2.i();
                productAdapter = new BusinessDetailProductAdapter(R.layout.adapter_business_list_product, item.getCommodityList());
            }else {
                layoutParams.width = b1_2.i() - f1_2.b(82.0F);
                // subList is a view backed by the model's list, so the nested adapter sees later
                // changes to its first three entries.
                productAdapter = new BusinessDetailProductAdapter(R.layout.adapter_business_list_product, item.getCommodityList().subList(0,3));
            }
            rcvProduct.setAdapter(productAdapter);
            // Tapping any product opens the store detail. The tapped position is ignored.
            productAdapter.s1((adapter, view, position) -> onCommodityClick(item, adapter, view, position));
        }
        baseViewHolder.t(R.id.view_more_product, item.getCommodityList() != null && item.getCommodityList().size() > 3);
        baseViewHolder.c(R.id.view_more_product);
    }


    public final void openBusinessDetail(ServiceStoreModel item) {
        Intent intent = new Intent(x, BusinessActivity.class);
        // The whole store model goes across as JSON under "BusinessStoreModel", so the receiving
        // screen must read that same key.
        intent.putExtra("BusinessStoreModel", MyApplication.gson.toJson(item));
        AppNavigator.startIntentIfLoggedIn(x, intent);
    }

    private void onCommodityClick(ServiceStoreModel item, BaseQuickAdapter adapter, View view, int position) {
        openBusinessDetail(item);
    }
}
