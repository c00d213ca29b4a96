/*
 * Fills a driver's freight-order row with the order code, loading and unloading city and area, and
 * fee, then sets the status icon, time, time label and action buttons by order status. All five
 * buttons are first reset to a default set, because rows are recycled and would otherwise keep the
 * previous item's buttons. Each status branch then changes only what differs from that default.
 * Every button is registered for child clicks, so the adapter's child-click listener tells them
 * apart by view id.
 */
package com.ht.cicoapp.ui.freight.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ht.cicoapp.R;
import com.ht.cicoapp.net.response.FreightOrderItemResponseModel;

import java.util.List;

public class DriverOrderListAdapter extends BaseQuickAdapter<FreightOrderItemResponseModel, BaseViewHolder> {
    public DriverOrderListAdapter(int layoutResId, @Nullable List<FreightOrderItemResponseModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FreightOrderItemResponseModel item) {
        helper.setText(R.id.tv_order_id, "订单编号：" + item.getOrderCode());
        // String concatenation turns a null city or area into the text "null".
        helper.setText(R.id.tv_location_start, item.getLoadingCity() + " " + item.getLoadingArea());
        helper.setText(R.id.tv_location_end, item.getUnloadingCity() + " " + item.getUnloadingArea());
        helper.setText(R.id.tv_fee, String.valueOf(item.getPayAmount()));

        // setGone(id, true) makes a view visible and false makes it gone; the default is detail
        // only.
        helper.setGone(R.id.btn_confirm_delivery, false);
        helper.setGone(R.id.btn_customer_service, false);
        helper.setGone(R.id.btn_confirm_loading, false);
        helper.setGone(R.id.btn_view_detail, true);
        helper.setGone(R.id.btn_cancel_order, false);

        // Status 1 replaces detail with confirm-loading and cancel and shows the loading time.
        // Statuses 2 and 3 keep detail and add one button each.
        if (item.getStatus() == 1) {
            helper.setImageResource(R.id.iv_status, R.mipmap.icon_order_status_1);
            helper.setGone(R.id.btn_confirm_loading, true);
            helper.setGone(R.id.btn_view_detail, false);
            helper.setGone(R.id.btn_cancel_order, true);
            helper.setText(R.id.tv_time, item.getLoadingTime());
            helper.setText(R.id.tv_time_status, "装货");
        }
        else if (item.getStatus() == 2) {
            helper.setImageResource(R.id.iv_status, R.mipmap.icon_order_status_2);
            helper.setGone(R.id.btn_confirm_delivery, true);
            helper.setText(R.id.tv_time, item.getUnloadingTime());
            helper.setText(R.id.tv_time_status, "卸货");
        }
        else if (item.getStatus() == 3) {
            helper.setImageResource(R.id.iv_status, R.mipmap.icon_order_status_3);
            helper.setGone(R.id.btn_customer_service, true);
            helper.setText(R.id.tv_time, item.getTimeSongda());
            helper.setText(R.id.tv_time_status, "送达");
        }
        else if (item.getStatus() == 4) {
            helper.setImageResource(R.id.iv_status, R.mipmap.icon_order_status_4);
            helper.setText(R.id.tv_time, item.getTimeWancheng());
            helper.setText(R.id.tv_time_status, "签收");
        }
        else if (item.getStatus() == -1) {
            helper.setImageResource(R.id.iv_status, R.mipmap.icon_order_status_5);
            helper.setText(R.id.tv_time, item.getTimeQuxiao());
            helper.setText(R.id.tv_time_status, "取消");
        }

        // Clicks are registered for all five buttons on every bind; hidden ones cannot be tapped.
        helper.addOnClickListener(R.id.btn_view_detail);
        helper.addOnClickListener(R.id.btn_confirm_delivery);
        helper.addOnClickListener(R.id.btn_customer_service);
        helper.addOnClickListener(R.id.btn_confirm_loading);
        helper.addOnClickListener(R.id.btn_cancel_order);
    }
}
