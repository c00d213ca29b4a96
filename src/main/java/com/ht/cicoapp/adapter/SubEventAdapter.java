/*
 * Shows sub-event names and tracks the selection by adapter position. selectedPositions is a list,
 * but selectPosition keeps at most one entry in it. Binding marks a row selected when its position
 * is in that list.
 */
package com.ht.cicoapp.adapter;

import android.annotation.SuppressLint;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ht.cicoapp.R;
import com.ht.cicoapp.bean.SubEventItem;

import java.util.ArrayList;
import java.util.List;

public class SubEventAdapter extends BaseQuickAdapter<SubEventItem, BaseViewHolder> {

    public List<Integer> selectedPositions = new ArrayList<>();

    public SubEventAdapter(int layoutResId, @Nullable List<SubEventItem> data) {
        super(layoutResId, data);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void convert(BaseViewHolder holder, SubEventItem item) {
        TextView tvName = holder.getView(R.id.tv_sub_event_name);
        tvName.setText(item.getName());
        // Selection is keyed by adapter position, so inserting or removing items changes which
        // item appears selected unless the list is updated too.
        boolean selected = selectedPositions.contains(holder.getAdapterPosition());
        tvName.setSelected(selected);
        holder.addOnClickListener(R.id.tv_sub_event_name);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void selectPosition(int position) {
        // Re-selecting an already selected position keeps it, so this never toggles a selection
        // off. Any other position replaces the previous one, and then every row rebinds.
        if (!selectedPositions.contains(position)) {
            selectedPositions.clear();
            selectedPositions.add(position);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy, so changes made by callers affect what convert reads.
     */
    public List<Integer> getSelectedPositions() {
        return selectedPositions;
    }
}
