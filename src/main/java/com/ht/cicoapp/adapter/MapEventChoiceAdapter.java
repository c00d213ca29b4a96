/*
 * Draws a choosable event entry whose icon and text color follow the item's choice flag. Each item
 * carries one icon resource for the chosen state and one for the unchosen state. The text is black
 * when chosen and light gray when not.
 */
package com.ht.cicoapp.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ht.cicoapp.R;
import com.ht.cicoapp.model.TollOrServiceChoiceModel;

import java.util.List;

public class MapEventChoiceAdapter extends BaseQuickAdapter<TollOrServiceChoiceModel, BaseViewHolder> {


    public MapEventChoiceAdapter(int layoutResId, @Nullable List<TollOrServiceChoiceModel> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, TollOrServiceChoiceModel item) {

        // A zero resource id means no icon for that state. The image is then cleared so the
        // view shows no icon.
        if (item.isChoice() && item.getItemId() != 0) {
            helper.setImageResource(R.id.iv_item_event, item.getItemId());
        } else if (!item.isChoice() && item.getUncheckItemId() != 0) {
            helper.setImageResource(R.id.iv_item_event, item.getUncheckItemId());
        } else {
            helper.setImageDrawable(R.id.iv_item_event, null);
        }

        // The color is set on every bind, both when chosen and when not, because a recycled view
        // keeps whatever color the last row it showed left on it.
        helper.setTextColor(R.id.tv_item_event, item.isChoice() ? mContext.getColor(R.color.black) : mContext.getColor(R.color.light_gray_text));
        helper.setText(R.id.tv_item_event, item.getItemName());
    }

}
