/*
 * Renders filter tag strings and styles the one equal to selectedTag as selected and fake-bold.
 * The selection is read only during binding, so setSelectedTag changes nothing on screen until the
 * rows are rebound.
 */
package com.ht.cicoapp.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ht.cicoapp.R;

import java.util.List;

public class ServiceSearchTagsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public String selectedTag;
    public ServiceSearchTagsAdapter(int layoutResId, @Nullable List<String> data, String selectedTag) {
        super(layoutResId, data);
        this.selectedTag = selectedTag;
    }

    @Override
    public void convert(BaseViewHolder holder, String item) {
        TextView textView = holder.getView(R.id.tv_tag);
        holder.setText(R.id.tv_tag, item);
        // Selected state and boldness are both set on every bind, so a recycled view never keeps
        // the previous row's styling.
        textView.setSelected(item.equals(selectedTag));
        if (item.equals(selectedTag)) {
            textView.getPaint().setFakeBoldText(true);
        } else {
            textView.getPaint().setFakeBoldText(false);
        }
        // The tag text itself is stored on the row view.
        holder.itemView.setTag(item);
    }

    public void setSelectedTag(String selectedTag) {
        this.selectedTag = selectedTag;
    }
}
