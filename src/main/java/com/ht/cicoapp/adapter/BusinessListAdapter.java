/*
 * Binds each service store to a card with its facade photo, name, open flag, business hours and a
 * nested three-column grid of up to three products. Tapping any product in that grid opens the
 * store detail through AppNavigator only when the user is logged in. The more-products view is a
 * child-click target, handled by whoever owns this adapter.
 */
package com.ht.cicoapp.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.net.response.ServiceStoreModel;
import com.ht.cicoapp.ui.map.BusinessActivity;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import app.util.AppNavigator;
import util.StringUtils;

public class BusinessListAdapter extends BaseQuickAdapter<ServiceStoreModel, BaseViewHolder> {

    public BusinessListAdapter(@Nullable List<ServiceStoreModel> data) {
        super(R.layout.adapter_business_list, data);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, ServiceStoreModel item) {
        Glide.with(mContext).load(item.getFacadePhoto())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(8)))
                .placeholder(R.mipmap.icon_business_loading).error(R.mipmap.icon_default_business)
                .into((ImageView) baseViewHolder.getView(R.id.iv_business_image));
        baseViewHolder.setText(R.id.tv_business_name, item.getName());
        // The status view is visible only when the business flag is 1.
        baseViewHolder.setGone(R.id.tv_business_status, item.getBusinessFlag() == 1);
        // Hours are written only when both times are non-empty. Otherwise tv_business_time is
        // cleared on this bind.
        if(!StringUtils.isEmpty(item.getBusinessStartTime()) && !StringUtils.isEmpty(item.getBusinessEndTime())){
            baseViewHolder.setText(R.id.tv_business_time, mContext.getString(R.string.business_hours) + item.getBusinessStartTime() + "-" +item.getBusinessEndTime() );
        } else {
            baseViewHolder.setText(R.id.tv_business_time, "");
        }

        // A null commodity list clears the nested grid's adapter, and view_more_product is hidden in
        // that case too.
        if(item.getCommodityList() != null){
            // A new layout manager and product adapter are created on each bind, so a recycled row
            // never keeps the previous store's products.
            BaseQuickAdapter productAdapter;
            RecyclerView rcvProduct = baseViewHolder.getView(R.id.rcv_product);
            // The cast requires rcv_product to sit inside a LinearLayout in adapter_business_list.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rcvProduct.getLayoutParams();
            rcvProduct.setLayoutManager(new GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false));
            // Up to three products use width ScreenUtils.getScreenWidth(). More are cut to the
            // first three, the width is reduced by SizeUtils.dp2px(82.0F), and view_more_product is
            // shown.
            if(item.getCommodityList().size() <= 3){
                layoutParams.width = ScreenUtils.getScreenWidth();
                productAdapter = new BusinessDetailProductAdapter(R.layout.adapter_business_list_product, item.getCommodityList());
            }else {
                layoutParams.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(82.0F);
                // For example, a store with five products shows only the first three, and the grid
                // is narrowed by 82 dp.
                productAdapter = new BusinessDetailProductAdapter(R.layout.adapter_business_list_product, item.getCommodityList().subList(0,3));
            }
            rcvProduct.setAdapter(productAdapter);
            productAdapter.setOnItemClickListener((adapter, view, position) -> onCommodityClick(item, adapter, view, position));
        } else {
            ((RecyclerView) baseViewHolder.getView(R.id.rcv_product)).setAdapter(null);
        }
        // Follows the same three-item limit as the width branch: the more view appears only for
        // more than three products and is hidden for a null or shorter list.
        baseViewHolder.setGone(R.id.view_more_product, item.getCommodityList() != null && item.getCommodityList().size() > 3);
        baseViewHolder.addOnClickListener(R.id.view_more_product);
    }


    /**
     * The store travels as JSON under the extra key BusinessStoreModel, serialised with the Gson
     * instance held by MyApplication.
     */
    public final void openBusinessDetail(ServiceStoreModel item) {
        Intent intent = new Intent(mContext, BusinessActivity.class);
        intent.putExtra("BusinessStoreModel", MyApplication.gson.toJson(item));
        AppNavigator.startIntentIfLoggedIn(mContext, intent);
    }

    /**
     * The clicked product, adapter, view and position are ignored, so every product opens the same
     * store detail.
     */
    private void onCommodityClick(ServiceStoreModel item, BaseQuickAdapter adapter, View view, int position) {
        openBusinessDetail(item);
    }
}
