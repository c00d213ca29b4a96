/*
 * Renders sort labels, showing at most one as selected: the row whose position equals
 * selectedPosition gets the TextView selected state, which selectors in the layout can react to. A
 * tap is reported as a child click, and the host then calls setSelectedPosition.
 */
package com.ht.cicoapp.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ht.cicoapp.R;

import java.util.List;

public class MallSortAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public int selectedPosition = 0;

    public MallSortAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        TextView tvItem = (TextView) helper.getView(R.id.tv_item_sort);
        tvItem.setSelected(selectedPosition == helper.getPosition());
        tvItem.setText(item);
        helper.addOnClickListener(R.id.tv_item_sort);

    }

    /**
     * Every row is rebound because both the old and the new selected label must change state.
     */
    public void setSelectedPosition(int index) {
        selectedPosition = index;
        notifyDataSetChanged();
    }
}
