/*
 * Shows colour choices as labelled swatches and marks the chosen one with a check icon that is
 * visible only at selectedPosition. Clicks on a swatch go to the adapter's child-click listener,
 * and the owner calls setSelectedPosition to move the mark.
 */
package com.ht.cicoapp.adapter;

import android.annotation.SuppressLint;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ht.cicoapp.R;
import com.ht.cicoapp.bean.ColorItem;

import java.util.List;

public class BindCarColorAdapter extends BaseQuickAdapter<ColorItem, BaseViewHolder> {
    public int selectedPosition;
    public BindCarColorAdapter(int layoutResId, @Nullable List<ColorItem> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ColorItem item) {
        helper.setBackgroundRes(R.id.tv_item_color, item.getColorBg());
        helper.setText(R.id.tv_item_color, item.getColorName());
        helper.setGone(R.id.iv_item_color, helper.getPosition() == selectedPosition);
        helper.addOnClickListener(R.id.tv_item_color);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setSelectedPosition(int position){
        this.selectedPosition = position;
        // Every row is redrawn because neither the old nor the new marked row is tracked.
        notifyDataSetChanged();
    }
}
