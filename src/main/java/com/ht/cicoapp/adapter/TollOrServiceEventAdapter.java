/*
 * Shows a toll-or-service choice as an icon and a label, switching the icon resource and the text
 * colour on the model's choice flag.
 */
package com.ht.cicoapp.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ht.cicoapp.R;
import com.ht.cicoapp.model.TollOrServiceChoiceModel;

import java.util.List;

public class TollOrServiceEventAdapter extends BaseQuickAdapter<TollOrServiceChoiceModel, BaseViewHolder> {

    public TollOrServiceEventAdapter(int layoutResId, @Nullable List<TollOrServiceChoiceModel> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder holder, TollOrServiceChoiceModel item) {
        // A resource id of 0 means there is no icon for that state, so the image view keeps its
        // current drawable instead of being set.
        if(item.isChoice()&&item.getItemId()!=0){
            holder.setImageResource(R.id.iv_item_toll_or_service,item.getItemId());
        }else if(!item.isChoice()&&item.getUncheckItemId()!=0){
            holder.setImageResource(R.id.iv_item_toll_or_service,item.getUncheckItemId());
        }
        // The text colour is set on every bind, whatever the icon ids are.
        holder.setTextColor(R.id.tv_item_toll_or_service, mContext.getColor(item.isChoice() ? R.color.black : R.color.light_gray_text));
        holder.setText(R.id.tv_item_toll_or_service,item.getItemName());
    }
}
