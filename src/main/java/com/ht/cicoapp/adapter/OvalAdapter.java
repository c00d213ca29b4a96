/*
 * Shows a list of Booleans as oval indicators, where each value becomes the selected state of its
 * oval image.
 */
package com.ht.cicoapp.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ht.cicoapp.R;

import java.util.List;

public class OvalAdapter extends BaseQuickAdapter<Boolean, BaseViewHolder> {
    public OvalAdapter(int layoutResId, @Nullable List<Boolean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Boolean item) {
        baseViewHolder.getView(R.id.iv_oval).setSelected(item);
    }
}
