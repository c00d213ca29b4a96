/*
 * Binds indicator dots, showing the selected or unselected icon from each item's checked flag. To
 * move the highlight, the owner must change the flags and rebind.
 */
package com.ht.cicoapp.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ht.cicoapp.R;
import com.ht.cicoapp.model.NoticeFilterModel;

import java.util.List;

public class IndicatorAdapter extends BaseQuickAdapter<NoticeFilterModel, BaseViewHolder> {

    public IndicatorAdapter(@Nullable List<NoticeFilterModel> data) {
        super(R.layout.adapter_ad_indictor, data);
    }

    @Override
    public void convert(BaseViewHolder helper, NoticeFilterModel item) {
        helper.setImageResource(R.id.view_tab_item, item.isChecked() ? R.mipmap.icon_indicator_select : R.mipmap.icon_indicator_unselect);
    }
}
