/*
 * Binds one exchange order. The numeric status is used as an index into
 * StringUtils.ORDER_STATUS_NAMES, and the resulting name, not the number, decides the status color
 * and whether and how the action button appears. The row also shows the order id, the product
 * image with 8dp rounded corners, the product name, and the points change as both unit and total
 * price.
 */
package com.ht.cicoapp.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ht.cicoapp.R;
import com.ht.cicoapp.net.response.CommodityExchangeItemResponseModel;

import java.util.Arrays;
import java.util.List;

import util.StringUtils;

public class MyOrderListAdapter extends BaseQuickAdapter<CommodityExchangeItemResponseModel, BaseViewHolder> {

    public MyOrderListAdapter(int layoutResId, @Nullable List<CommodityExchangeItemResponseModel> data) {
        super(layoutResId, data);
    }

    // Statuses shown in the highlight color
    public final static List<String> ACTIVE_STATUS_NAMES = Arrays.asList("待支付", "待发货", "待收货");

    // Statuses that show the action button
    public final static List<String> ACTION_STATUS_NAMES = Arrays.asList("待支付", "待收货");

    @Override
    public void convert(BaseViewHolder helper, CommodityExchangeItemResponseModel item) {
        helper.setText(R.id.tv_order_id, "订单编号：" + item.getRelatedOrderId());

        helper.setText(R.id.tv_status, StringUtils.ORDER_STATUS_NAMES[item.getStatus()]);//设置状态的名字
        // A status is highlighted only when its name is one of the three ACTIVE_STATUS_NAMES;
        // every other name gets the gray text color.
        helper.setTextColor(R.id.tv_status, ACTIVE_STATUS_NAMES.contains(StringUtils.ORDER_STATUS_NAMES[item.getStatus()]) ?
                mContext.getColor(R.color.color_FB7C1B) : mContext.getColor(R.color.text_97));

        Glide.with(mContext).load(StringUtils.getFirstImage(item.getImages()))
                .apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(new com.bumptech.glide.load.resource.bitmap.RoundedCorners(SizeUtils.dp2px(8))))
                .error(R.mipmap.icon_load_fail_rect)
                .into((ImageView) helper.getView(R.id.iv_product));

        helper.setText(R.id.tv_product, item.getProdName());
        helper.setText(R.id.tv_price, item.getIntegralChange() + "积分");
        // The price and the total both show the same points change value.
        helper.setText(R.id.tv_total_price, item.getIntegralChange() + "积分");

        // The button is shown only for names in ACTION_STATUS_NAMES, so the awaiting-shipment
        // status is highlighted but has no button.
        helper.setVisible(R.id.btn_action, ACTION_STATUS_NAMES.contains(StringUtils.ORDER_STATUS_NAMES[item.getStatus()]));
        // Index 0 of ACTIVE_STATUS_NAMES is the awaiting-payment name and index 2 is the
        // awaiting-receipt name, so reordering that list changes which label and style the button
        // gets.
        if (ACTIVE_STATUS_NAMES.get(0).equals(StringUtils.ORDER_STATUS_NAMES[item.getStatus()])) {//去支付
            helper.setText(R.id.btn_action, mContext.getString(R.string.to_pay));
            helper.setBackgroundRes(R.id.btn_action, R.drawable.btn_gradient_3d6def_668afc_rect_18);
        } else if (ACTIVE_STATUS_NAMES.get(2).equals(StringUtils.ORDER_STATUS_NAMES[item.getStatus()])) {//确认收货
            helper.setText(R.id.btn_action, mContext.getString(R.string.confirm_receipt));
            helper.setBackgroundRes(R.id.btn_action, R.drawable.bg_fb7c1b_rounded_rect_18);
        }
        // The same view id serves both the pay and the confirm action, so the click alone does not
        // say which one was tapped; the item's status does.
        helper.addOnClickListener(R.id.btn_action);
    }
}
