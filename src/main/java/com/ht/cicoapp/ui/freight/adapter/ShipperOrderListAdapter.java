/*
 * Fills a shipper's order row with the order code, goods name, full addresses and a combined
 * weight/volume line. It then shows sections and buttons by status. Every optional section and
 * button is hidden first, so recycled rows start clean, and each case switches on only what that
 * status needs. All six buttons are registered for child clicks whatever their visibility.
 */
package com.ht.cicoapp.ui.freight.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ht.cicoapp.R;
import com.ht.cicoapp.net.response.FreightOrderItemResponseModel;

import java.util.List;

public class ShipperOrderListAdapter extends BaseQuickAdapter<FreightOrderItemResponseModel, BaseViewHolder> {
    public ShipperOrderListAdapter(@Nullable List<FreightOrderItemResponseModel> data) {
        super(R.layout.adapter_shipper_order_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FreightOrderItemResponseModel item) {
        helper.setText(R.id.tv_order_id, "ORDER ID：" + item.getOrderCode());
        helper.setText(R.id.tv_order_name,  item.getGoodsName());
        helper.setText(R.id.tv_location_start, item.getTotalLoadingAddress());
        helper.setText(R.id.tv_location_end, item.getTotalUnloadingAddress());
        // Example: weight "12" and volume "3" display as "12kg/3m³".
        helper.setText(R.id.tv_order_weight, item.getWeight() + "kg" + "/" + item.getVolume() + "m³");

        // init
        helper.setGone(R.id.view_time, false);
        helper.setGone(R.id.view_line, false);
        helper.setGone(R.id.view_order_info, false);
        helper.setGone(R.id.view_trunk_info, false);
        helper.setGone(R.id.btn_cancel_order, false);
        helper.setGone(R.id.btn_edit_publish_supply, false);
        helper.setGone(R.id.btn_contact_carrier, false);
        helper.setGone(R.id.btn_customer_service, false);
        helper.setGone(R.id.btn_confirm_sign, false);
        helper.setGone(R.id.btn_view_detail, false);

        // A status outside the cases leaves every section and button hidden and does not change
        // the status icon.
        switch (item.getStatus()) {
            // Status 0 shows the order info and the creation time, with cancel and edit buttons.
            case 0:
                helper.setImageResource(R.id.iv_order_status, R.mipmap.icon_order_status_0);
                helper.setGone(R.id.view_order_info, true);
                helper.setGone(R.id.view_time, true);
                helper.setGone(R.id.view_line, true);
                helper.setText(R.id.tv_time_label, "发布时间");
                helper.setText(R.id.tv_time_value, item.getCreateTime());

                helper.setGone(R.id.btn_cancel_order, true);
                helper.setGone(R.id.btn_edit_publish_supply, true);
                break;
            // Status 1 shows the order info without the time section, with contact-carrier and
            // customer-service buttons.
            case 1:
                helper.setImageResource(R.id.iv_order_status, R.mipmap.icon_order_status_1);
                helper.setGone(R.id.view_order_info, true);

                helper.setGone(R.id.btn_contact_carrier, true);
                helper.setGone(R.id.btn_customer_service, true);
                break;
            // Status 2 shows the truck section with the driver's plate instead of the order info.
            case 2:
                helper.setImageResource(R.id.iv_order_status, R.mipmap.icon_order_status_2);
                helper.setGone(R.id.view_order_info, false);
                helper.setGone(R.id.view_trunk_info, true);

                helper.setText(R.id.tv_trunk_plate, item.getDriverVehicleplate());

                helper.setGone(R.id.btn_contact_carrier, true);
                helper.setGone(R.id.btn_customer_service, true);
                break;
            // Status 3 takes its time from getTimeSongda and offers contact-carrier and
            // confirm-sign.
            case 3:
                helper.setImageResource(R.id.iv_order_status, R.mipmap.icon_order_status_3);
                helper.setGone(R.id.view_order_info, true);
                helper.setGone(R.id.view_time, true);
                helper.setGone(R.id.view_line, true);
                helper.setText(R.id.tv_time_label, "完成时间");
                helper.setText(R.id.tv_time_value, item.getTimeSongda());

                helper.setGone(R.id.btn_contact_carrier, true);
                helper.setGone(R.id.btn_confirm_sign, true);
                break;
            // Status 4 takes its time from getTimeWancheng and offers only the detail button.
            case 4:
                helper.setImageResource(R.id.iv_order_status, R.mipmap.icon_order_status_4);
                helper.setGone(R.id.view_order_info, true);
                helper.setGone(R.id.view_time, true);
                helper.setGone(R.id.view_line, true);
                helper.setText(R.id.tv_time_label, "签收时间");
                helper.setText(R.id.tv_time_value, item.getTimeWancheng());

                helper.setGone(R.id.btn_view_detail, true);
                break;
            // Status -1 shows the creation time, as status 0 does, with detail and
            // customer-service buttons.
            case -1:
                helper.setImageResource(R.id.iv_order_status, R.mipmap.icon_order_status_5);
                helper.setGone(R.id.view_order_info, true);
                helper.setGone(R.id.view_time, true);
                helper.setGone(R.id.view_line, true);
                helper.setText(R.id.tv_time_label, "发布时间");
                helper.setText(R.id.tv_time_value, item.getCreateTime());

                helper.setGone(R.id.btn_view_detail, true);
                helper.setGone(R.id.btn_customer_service, true);
                break;
        }

        // Registered on every bind, including hidden buttons; a gone view cannot be tapped.
        helper.addOnClickListener(R.id.btn_cancel_order);
        helper.addOnClickListener(R.id.btn_edit_publish_supply);
        helper.addOnClickListener(R.id.btn_contact_carrier);
        helper.addOnClickListener(R.id.btn_customer_service);
        helper.addOnClickListener(R.id.btn_confirm_sign);
        helper.addOnClickListener(R.id.btn_view_detail);
    }
}
