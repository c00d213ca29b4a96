/*
 * Shows each service area category as its name followed by its count in full-width parentheses,
 * colored blue when checked and black otherwise.
 */
package com.ht.cicoapp.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ht.cicoapp.R;
import com.ht.cicoapp.model.ServiceAreaClassModel;

import java.util.List;

public class ServiceAreaListTagAdapter extends BaseQuickAdapter<ServiceAreaClassModel, BaseViewHolder> {
    public ServiceAreaListTagAdapter(int layoutResId, @Nullable List<ServiceAreaClassModel> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ServiceAreaClassModel item) {
        helper.setText(R.id.tv_tag_item, item.getName() + "（" + item.getCount() + "）");

        // Both branches set a color, so a recycled row never keeps the selected color of a
        // previous item.
        if (item.isChecked()) {
            helper.setTextColor(R.id.tv_tag_item, mContext.getColor(R.color.text_selected_blue));
        } else {
            helper.setTextColor(R.id.tv_tag_item, mContext.getColor(R.color.text_black));
        }
    }
}
