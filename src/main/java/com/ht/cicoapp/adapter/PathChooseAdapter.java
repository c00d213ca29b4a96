/*
 * Lists path options by their time and highlights one: the row whose position equals
 * selectedPosition gets blue text and a visible line, and all other rows get black text with the
 * line hidden. setSelectedPosition rebinds every row so the highlight moves, and taps on a row go
 * to the child click listener.
 */
package com.ht.cicoapp.adapter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ht.cicoapp.R;
import com.ht.cicoapp.bean.PathChooseBean;

import java.util.List;

public class PathChooseAdapter  extends BaseQuickAdapter<PathChooseBean, BaseViewHolder> {
    public int selectedPosition = 0;//默认第一个选中
    /**
     * Only reached through its getter and setter; convert does not read it.
     */
    public int[] SelectedIds;

    public PathChooseAdapter(int layoutResId, @Nullable List<PathChooseBean> data) {
        super(layoutResId, data);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }


    @Override
    public void convert(BaseViewHolder holder, PathChooseBean item) {
        holder.setText(R.id.tv_time, item.getTime());
        // Position 0 is highlighted until a caller sets another position.
        if (selectedPosition == holder.getPosition()) {
            holder.setTextColor(R.id.tv_time, ContextCompat.getColor(mContext, R.color.text_blue_color));
            holder.setGone(R.id.view_line,true);
        } else {
            holder.setTextColor(R.id.tv_time, ContextCompat.getColor(mContext, R.color.text_black));
            holder.setGone(R.id.view_line,false);
        }
        holder.addOnClickListener(R.id.cl_path_choose);
    }


    public int[] getSelectedIds() {
        return SelectedIds;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedIds(int[] selectedIds) {
        SelectedIds = selectedIds;
    }
}
