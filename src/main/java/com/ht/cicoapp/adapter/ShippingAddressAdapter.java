/*
 * Binds one shipping-address row: receiver, phone, a combined region-and-street line, a default
 * badge and a set-to-default menu entry, with null fields shown as empty text. The name's maximum
 * width is computed from the screen width after the badge visibility has been decided. Four child
 * views are registered as click targets.
 */
package com.ht.cicoapp.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ht.cicoapp.R;
import com.ht.cicoapp.net.response.HCAddressListResponseModel;

import java.util.List;

import util.StringUtils;

public class ShippingAddressAdapter extends BaseQuickAdapter<HCAddressListResponseModel, BaseViewHolder> {
    public ShippingAddressAdapter(int layoutResId, @Nullable List<HCAddressListResponseModel> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder holder, HCAddressListResponseModel item) {
        holder.setText(R.id.tv_address_name, StringUtils.nullToEmpty(item.getReceiver()));
        holder.setText(R.id.tv_address_phone, StringUtils.nullToEmpty(item.getTelphone()));
        holder.setText(R.id.tv_address_info, StringUtils.nullToEmpty(item.getPcd())+" "+ StringUtils.nullToEmpty(item.getAddress()));
        // The badge and the set-to-default entry are mutually exclusive: a default address shows
        // the badge and hides the entry.
        holder.setGone(R.id.tv_address_status, item.isDef());
        holder.setGone(R.id.menu_set_to_default, !item.isDef());

        TextView tvName = holder.getView(R.id.tv_address_name);
        // Reserves 151dp beside the name, or 171dp when the badge shows. On a 1080px-wide screen
        // at density 3, 171dp becomes 513px, which caps the name at 567px.
        int rightSpace = 151;
        // Reads the visibility set just above, so this check must stay after the setGone calls.
        if (holder.getView(R.id.tv_address_status).getVisibility() == View.VISIBLE) {
            rightSpace += 20;
        }
        tvName.setMaxWidth(ScreenUtils.getScreenWidth() - SizeUtils.dp2px(rightSpace));

        holder.addOnClickListener(R.id.menu_set_to_default);
        holder.addOnClickListener(R.id.menu_set_to_delete);
        holder.addOnClickListener(R.id.btn_edit);
        holder.addOnClickListener(R.id.view_main_content);
    }
}
