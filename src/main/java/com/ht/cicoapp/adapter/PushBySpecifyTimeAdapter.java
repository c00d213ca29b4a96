/*
 * Lists selectable push times: each item's selected flag both shows the check mark and sets the
 * time text's selected state, and taps on the time text go to the child click listener.
 */
package com.ht.cicoapp.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ht.cicoapp.R;
import com.ht.cicoapp.bean.TimeChooseItem;

import java.util.List;

public class PushBySpecifyTimeAdapter extends BaseQuickAdapter<TimeChooseItem, BaseViewHolder> {

    public PushBySpecifyTimeAdapter(int layoutResId, @Nullable List<TimeChooseItem> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, TimeChooseItem item) {
        baseViewHolder.setText(R.id.tv_specify_time, item.getTime());
        baseViewHolder.setGone(R.id.iv_time_check, item.getSelected());
        baseViewHolder.getView(R.id.tv_specify_time).setSelected(item.getSelected());
        baseViewHolder.addOnClickListener(R.id.tv_specify_time);
    }
}
