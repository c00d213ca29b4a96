/*
 * Lists coupons for a product with one selected option. A default-data entry reads as a not-use
 * option with no price; other entries show their name and the points cost given to the
 * constructor. The selected row gets the checked icon, and taps on the icon go to the child click
 * listener.
 */
package com.ht.cicoapp.adapter;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ht.cicoapp.R;
import com.ht.cicoapp.net.response.MyCouponsResponseModel;

import java.util.List;

public class ProductCouponsAdapter extends BaseQuickAdapter<MyCouponsResponseModel, BaseViewHolder> {

    public int selectedPosition = 0;//默认设置第一个为选中状态
    public int pointsCost;
    public ProductCouponsAdapter(int layoutResId, @Nullable List<MyCouponsResponseModel> data,int selectedPosition ,int pointsCost) {
        super(layoutResId, data);
        this.pointsCost = pointsCost;
        setSelectedPosition(selectedPosition);
    }

    @Override
    public void convert(BaseViewHolder holder, MyCouponsResponseModel item) {
        holder.setText(R.id.tv_item_name, item.isDefaultData() ? mContext.getString(R.string.not_use) : item.getName());
        holder.setText(R.id.tv_item_price,item.isDefaultData() ? "" : "-" + pointsCost + StringUtils.getString(R.string.points));
        //设置图标
        holder.setImageResource(R.id.iv_item_status,selectedPosition == holder.getAbsoluteAdapterPosition() ? R.mipmap.icon_product_coupon_check : R.mipmap.icon_product_coupon_uncheck);
        holder.addOnClickListener(R.id.iv_item_status);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Setting the same list again rebinds every row so the check icon moves; in the
        // constructor this runs after super has stored the list.
        setNewData(mData);
    }
}
