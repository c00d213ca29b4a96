/*
 * Shows service tags, drawing the one whose model index equals selectedIndex larger and darker,
 * with a check mark. Selection is matched on ServiceTagModel.getIndex() rather than on list
 * position, so the indexes in the data must match the values passed to setSelectedIndex.
 */
package com.ht.cicoapp.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ht.cicoapp.R;
import com.ht.cicoapp.model.ServiceTagModel;

import java.util.List;

public class ServiceTagAdapter extends BaseQuickAdapter<ServiceTagModel, BaseViewHolder> {
    /**
     * Compared with each item's model index, not with its adapter position.
     */
    public int selectedIndex = 0;
    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
        // Re-submits the same list so that every row rebinds with the new selection.
        setNewData(getData());
    }
    public ServiceTagAdapter(@Nullable List<ServiceTagModel> data) {
        super(R.layout.adapter_service_tag,data);
    }

    @Override
    public void convert(BaseViewHolder holder, ServiceTagModel item) {
        TextView textView = holder.getView(R.id.tv_item);
        textView.setText(item.getTitle());
        if (selectedIndex == item.getIndex()){
            textView.setTextColor(mContext.getColor(R.color.text_black));
            textView.setTextSize(16.0f);
        }else {
            textView.setTextColor(mContext.getColor(R.color.text_97));
            textView.setTextSize(14.0f);
        }
        // The badge is shown for any status other than -1.
        holder.setGone(R.id.tv_item_status, item.getStatus()!=-1);
        // Text and background are assigned only for the gas-station tag with status 4; other
        // visible badges keep their current text and background.
        if(mContext.getString(R.string.gas_station).equals(item.getTitle())&&item.getStatus()==4){
            holder.setBackgroundRes(R.id.tv_item_status, R.drawable.bg_service_tag_status_4);
            holder.setText(R.id.tv_item_status, "优惠");
        }
        holder.setVisible(R.id.tv_item_check, item.getIndex() == selectedIndex);

    }
}
