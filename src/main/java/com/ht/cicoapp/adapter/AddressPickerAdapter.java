/*
 * Shows one address name per row and colours blue the row whose name equals selectedName.
 * setDataWithSelection stores that name before replacing the list, so every rebound row compares
 * against it.
 */
package com.ht.cicoapp.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ht.cicoapp.R;
import com.ht.cicoapp.bean.PickerAddressBean;

import java.util.List;

public class AddressPickerAdapter extends BaseQuickAdapter<PickerAddressBean, BaseViewHolder> {

    public String selectedName;

    public AddressPickerAdapter(@Nullable List<PickerAddressBean> data) {
        super(R.layout.adapter_address_picker, data);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, PickerAddressBean pickerAddressBean) {
        baseViewHolder.setText(R.id.tv_address_item, pickerAddressBean.getName());
        // Matching is by name, so several entries with the same name would all be highlighted. A
        // null selectedName highlights none.
        if(pickerAddressBean.getName().equals(selectedName)){
            baseViewHolder.setTextColor(R.id.tv_address_item, mContext.getColor(R.color.text_color_blue));
        }else {
            baseViewHolder.setTextColor(R.id.tv_address_item, mContext.getColor(R.color.text_22));
        }
    }

    public void setDataWithSelection(List<PickerAddressBean> data, String selectedName){
        this.selectedName = selectedName;
        setNewData(data);
    }
}
