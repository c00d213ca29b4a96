/*
 * Binds information category tags. A checked tag shows 16 sp text in the dark colour and a visible
 * check mark; an unchecked tag shows 13 sp text in the lighter colour with the mark hidden.
 */
package com.ht.cicoapp.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ht.cicoapp.R;
import com.ht.cicoapp.net.response.HCInformationTagResponseModel;

import java.util.List;

public class InformationTagAdapter extends BaseQuickAdapter<HCInformationTagResponseModel, BaseViewHolder> {

    public boolean checkVisible;

    public InformationTagAdapter(
            @Nullable List<HCInformationTagResponseModel> data) {
        super(R.layout.adapter_information_tag, data);
    }

    @Override
    public void convert(BaseViewHolder helper, HCInformationTagResponseModel item) {
        TextView textView=helper.getView(R.id.tv_tag_item);
        helper.setText(R.id.tv_tag_item, item.getName());
        // Both branches set size, colour and mark visibility, so a recycled view never keeps the
        // look of another tag.
        if (item.isChecked()) {
            textView.setTextSize(16);
            helper.setGone(R.id.tv_tag_item_check, true);
            textView.setTextColor( mContext.getColor(R.color.text_black));
        } else {
            helper.setGone(R.id.tv_tag_item_check, false);
            textView.setTextSize(13);
            textView.setTextColor( mContext.getColor(R.color.color_65333333));
        }
    }

    public void setCheckVisible(boolean checkVisible) {
        this.checkVisible = checkVisible;
    }
}
