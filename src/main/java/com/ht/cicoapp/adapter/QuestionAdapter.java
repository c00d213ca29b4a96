/*
 * Shows a numbered list of question titles. Each row gets a 1-based index, and the first three
 * indexes are drawn in a highlight colour. The rows are styled so that together they look like one
 * card: the first row has rounded top corners, the last row has rounded bottom corners, and every
 * row except the last shows a divider.
 */
package com.ht.cicoapp.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ht.cicoapp.R;
import com.ht.cicoapp.net.response.QuestionListResponseModel;

import java.util.List;

/**
 * 询问适配器
 */
public class QuestionAdapter extends BaseQuickAdapter<QuestionListResponseModel, BaseViewHolder> {
    public QuestionAdapter(@Nullable List<QuestionListResponseModel> data) {
        super(R.layout.adapter_question_list, data);
    }

    @Override
    public void convert(BaseViewHolder holder, QuestionListResponseModel item) {
        // The index shown is the absolute adapter position plus one, so position 0 appears as "1".
        // Positions 0, 1 and 2 get the orange colour and every later row gets the grey one.
        holder.setText(R.id.tv_question_item_index, String.valueOf(holder.getAbsoluteAdapterPosition() + 1));
        if(holder.getAbsoluteAdapterPosition() < 3) {
            holder.setTextColor(R.id.tv_question_item_index,
                    mContext.getColor(R.color.color_FB7C1B));
        } else {
            holder.setTextColor(R.id.tv_question_item_index,
                    mContext.getColor(R.color.text_97));
        }
        holder.setText(R.id.tv_item_title, item.getTitle());

        // In this adapter library, setGone(id, true) makes the view visible. The divider therefore
        // shows on every row except the last, and view_bottom shows only on the last row.
        holder.setGone(R.id.view_divider, holder.getAbsoluteAdapterPosition() != getData().size() - 1);
        holder.setGone(R.id.view_bottom, holder.getAbsoluteAdapterPosition() == getData().size() - 1);

        // With a single item, position 0 is both the first and the last row. The first branch
        // wins, so that row gets only the top-rounded background.
        if(holder.getAbsoluteAdapterPosition() == 0) {
            holder.setBackgroundRes(R.id.view_content, R.drawable.bg_white_top_rounded_rect_8_shadow);
        } else if(holder.getAbsoluteAdapterPosition() == getData().size() - 1) {
            holder.setBackgroundRes(R.id.view_content, R.drawable.bg_white_bottom_rounded_rect_8_shadow);
        } else {
            holder.setBackgroundRes(R.id.view_content, R.color.white);
        }
    }
}
