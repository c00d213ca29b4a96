package com.ht.cicoapp.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.b1_2;
import com.blankj.utilcode.util.f1_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ht.cicoapp.R;
import com.ht.cicoapp.net.response.HCAddressListResponseModel;

import java.util.List;

import util.StringUtils;

/**
 * Shipping address rows with default, delete, edit and content click targets.
 */
public class ShippingAddressAdapter extends BaseQuickAdapter<HCAddressListResponseModel, BaseViewHolder> {
    public ShippingAddressAdapter(int layoutResId, @Nullable List<HCAddressListResponseModel> data) {
        super(layoutResId, data);
    }

    @Override
    public void A(BaseViewHolder holder, HCAddressListResponseModel item) {
        holder.N(R.id.tv_address_name, StringUtils.nullToEmpty(item.getReceiver()));
        holder.N(R.id.tv_address_phone, StringUtils.nullToEmpty(item.getTelphone()));
        holder.N(R.id.tv_address_info, StringUtils.nullToEmpty(item.getPcd())+" "+ StringUtils.nullToEmpty(item.getAddress()));
        holder.t(R.id.tv_address_status, item.isDef());
        holder.t(R.id.menu_set_to_default, !item.isDef());

        TextView tvName = holder.k(R.id.tv_address_name);
        // Right-hand space reserved beside the name: 151 normally, 171 when the default marker is
        // visible.
        int rightSpace = 151;
        // This reads the visibility set above, so it must stay after that call.
        if (holder.k(R.id.tv_address_status).getVisibility() == View.VISIBLE) {
            rightSpace += 20;
        }
        tvName.setMaxWidth(b1_2.i() - f1_2.b(rightSpace));

        holder.c(R.id.menu_set_to_default);
        holder.c(R.id.menu_set_to_delete);
        holder.c(R.id.btn_edit);
        holder.c(R.id.view_main_content);
    }
}
