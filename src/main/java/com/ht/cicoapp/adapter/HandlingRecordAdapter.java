/*
 * Binds issue handling records into rows with a status label, a "time｜location" title and a
 * description. bjbz 0 shows the processing text in one colour and 1 shows the completed text in
 * another.
 */
package com.ht.cicoapp.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ht.cicoapp.R;
import com.ht.cicoapp.net.response.IssueListResponseModel;

import java.util.List;

/**
 * 处理记录适配器
 */
public class HandlingRecordAdapter extends BaseQuickAdapter<IssueListResponseModel, BaseViewHolder> {

    public HandlingRecordAdapter(int layoutResId, @Nullable List<IssueListResponseModel> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, IssueListResponseModel item) {
        if (item.getBjbz() == 0) {
            helper.setText(R.id.tv_item_status, mContext.getString(R.string.processing));
            helper.setTextColor(R.id.tv_item_status, mContext.getColor(R.color.color_F6940E));
        } else if (item.getBjbz() == 1) {
            helper.setText(R.id.tv_item_status, mContext.getString(R.string.completed));
            helper.setTextColor(R.id.tv_item_status, mContext.getColor(R.color.green_0));
        }
        helper.setText(R.id.tv_item_title, item.getCreateTime() + "｜" + item.getLocation());
        helper.setText(R.id.tv_item_des, item.getDescription());
    }
}
