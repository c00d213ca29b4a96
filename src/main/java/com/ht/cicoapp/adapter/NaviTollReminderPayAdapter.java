/*
 * Lists payment options for an exit toll reminder, each with an icon and a name. The divider is
 * hidden only on the last row, found by comparing the layout position with the data size minus
 * one, so the list ends without a trailing line.
 */
package com.ht.cicoapp.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ht.cicoapp.R;
import com.ht.cicoapp.net.response.NaviExitTollResponseModel;

import java.util.List;

public class NaviTollReminderPayAdapter extends BaseQuickAdapter<NaviExitTollResponseModel.PayInfoModel, BaseViewHolder> {

    public NaviTollReminderPayAdapter(@Nullable List<NaviExitTollResponseModel.PayInfoModel> data) {
        super(R.layout.adapter_exit_toll_reminder_pay, data);
    }

    @Override
    public void convert(BaseViewHolder helper, NaviExitTollResponseModel.PayInfoModel item) {
        // The value is passed as a drawable resource id to setImageResource, so despite its name
        // it must hold an id and not a text name.
        helper.setImageResource(R.id.iv_pay, item.getImageName());
        helper.setText(R.id.tv_name, item.getPayName());
        helper.setVisible(R.id.view_line, helper.getLayoutPosition() != getData().size() - 1);
    }
}
