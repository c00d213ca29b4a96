/*
 * Binds issue location city rows in a multi-type list. Types 0 and 1 both map to the same layout,
 * and convert ignores the type, so both kinds look alike and show only the city name.
 */
package com.ht.cicoapp.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ht.cicoapp.R;
import com.ht.cicoapp.net.response.IssueLocationCityResponseModel;

import java.util.List;

public class IssueLocationAdapter extends BaseMultiItemQuickAdapter<IssueLocationCityResponseModel.IssueCity, BaseViewHolder> {


    public IssueLocationAdapter(@Nullable List<IssueLocationCityResponseModel.IssueCity> data) {
        super(data);
        addItemType(0, R.layout.adapter_issue_location);
        addItemType(1, R.layout.adapter_issue_location);
    }

    @Override
    public void convert(BaseViewHolder helper, IssueLocationCityResponseModel.IssueCity item) {
        helper.setText(R.id.tv_issue_location_item, item.getName());
    }

}
