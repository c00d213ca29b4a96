/*
 * Binds one product to a cell: name, point price, a redeemed count prefixed with "已兑", and the
 * product's first image loaded with Glide. A click on the whole cell container is registered with
 * the base adapter, so the host receives it through its child-click listener and not here.
 */
package com.ht.cicoapp.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ht.cicoapp.R;
import com.ht.cicoapp.net.response.ProductListItemResponseModel;

import java.util.List;

import app.util.MultiRoundedCorners;
import util.StringUtils;

public class MaLLGoodsAdapter extends BaseQuickAdapter<ProductListItemResponseModel, BaseViewHolder> {

    public MaLLGoodsAdapter(int layoutResId, @Nullable List<ProductListItemResponseModel> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ProductListItemResponseModel item) {
        helper.setText(R.id.tv_goods_name,item.getName());
        // The points are turned into a String because setText also has an int overload that takes
        // a string resource id, and a raw number passed there would be looked up as a resource.
        helper.setText(R.id.tv_goods_points,String.valueOf(item.getIntegral()));
        helper.setText(R.id.tv_have_exchange_number,"已兑"+item.getTotalSales());
        // Only the top corners are rounded
        Glide.with(mContext).load(StringUtils.getFirstImage(item.getImages()))
                .apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(new MultiRoundedCorners(SizeUtils.dp2px(8),SizeUtils.dp2px(8),0,0)))
                .placeholder(R.mipmap.icon_empty_pic_goods)
                .error(R.mipmap.icon_load_fail_rect)
                .into((ImageView) helper.getView(R.id.iv_goods));
        helper.addOnClickListener(R.id.cl_mall_goods);
    }
}
