/*
 * Shows tags whose selection is matched by each model's index, not its row position. The chosen
 * tag is marked selected, gets a check icon when the layout has one, and gets bold text when
 * boldSelected is set.
 */
package com.ht.cicoapp.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ht.cicoapp.R;
import com.ht.cicoapp.model.CommonTagModel;

import java.util.List;

public class CommonTagAdapter extends BaseQuickAdapter<CommonTagModel, BaseViewHolder> {
    /**
     * Starts at 0, so the tag with index 0 shows as selected until another is chosen.
     */
    public int selectedIndex;
    public boolean boldSelected;
    public CommonTagAdapter(int layoutResId, @Nullable List<CommonTagModel> data) {
        super(layoutResId, data);
    }

    public CommonTagAdapter(int layoutResId, @Nullable List<CommonTagModel> data, boolean boldSelected) {
        super(layoutResId, data);
        this.boldSelected = boldSelected;
    }

    @Override
    public void convert(BaseViewHolder helper, CommonTagModel item) {
        helper.setText(R.id.tv_tag, item.getName());
        TextView textView = helper.getView(R.id.tv_tag);
        View layout = helper.getView(R.id.cl_tag);
        // Bold is reset first so a recycled row never keeps bold text from a previously selected
        // tag.
        textView.getPaint().setFakeBoldText(false);

        View checkIcon = helper.getView(R.id.iv_tag_item_check);
        if (checkIcon != null) {
            checkIcon.setVisibility(selectedIndex == item.getIndex() ? View.VISIBLE : View.GONE);
        }

        if(selectedIndex == item.getIndex()){
            textView.setSelected(true);
            if(boldSelected){
                textView.getPaint().setFakeBoldText(true);
            }
            layout.setSelected(true);
        }else {
            textView.setSelected(false);
            layout.setSelected(false);
        }
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        // Passing the current list to setNewData rebinds every row against the new index.
        setNewData(getData());
    }
}
