/*
 * Binds selectable question tags into a caller-chosen row layout. Each row shows the tag title,
 * and its look follows the item's checked flag.
 */
package com.ht.cicoapp.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ht.cicoapp.R;
import com.ht.cicoapp.net.response.QuestionTagResponseModel;

import java.util.List;

/**
 * 问题标签适配器
 */
public class QuestionTagAdapter extends BaseQuickAdapter<QuestionTagResponseModel, BaseViewHolder> {
    public QuestionTagAdapter(int layoutResId, @Nullable List<QuestionTagResponseModel> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder holder, QuestionTagResponseModel item) {
        // The check icon is visible only when the item is checked. The title text is black when
        // checked and the translucent colour otherwise.
        holder.setGone(R.id.iv_select_tag, item.isChecked());
        holder.setText(R.id.tv_question_tag, item.getTitle());
        holder.setTextColor(R.id.tv_question_tag, mContext.getColor(item.isChecked() ? R.color.text_black : R.color.color_99333333));
    }
}
