/*
 * Shows the picked address levels as tabs. The tab at selectedPosition gets blue text and a
 * visible underline, and every other tab gets black text and no underline.
 */
package com.ht.cicoapp.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ht.cicoapp.R;

import java.util.List;

public class AddressPickerTitleAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public int selectedPosition;

    public AddressPickerTitleAdapter(@Nullable List<String> data) {
        super(R.layout.adapter_address_picker_title, data);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, String s) {
        baseViewHolder.setText(R.id.tv_address_0, s);
        if(baseViewHolder.getAbsoluteAdapterPosition() == selectedPosition){
            baseViewHolder.setTextColor(R.id.tv_address_0, mContext.getColor(R.color.text_color_blue));
            baseViewHolder.setGone(R.id.line_address_0, true);
        }else {
            baseViewHolder.setTextColor(R.id.tv_address_0, mContext.getColor(R.color.text_black));
            baseViewHolder.setGone(R.id.line_address_0, false);
        }
    }

    /**
     * The position is set before setNewData, so the rebind caused by the new list already uses it.
     * A position outside the list leaves every tab unmarked.
     */
    public void setDataWithSelection(List<String> data, int selectedPosition) {
        this.selectedPosition = selectedPosition;
        setNewData(data);
    }
}
