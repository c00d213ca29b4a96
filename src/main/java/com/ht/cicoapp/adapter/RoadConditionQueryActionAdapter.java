/*
 * Binds a grid or list of action buttons, each with a name and an icon resource. The name is also
 * stored as the row's tag.
 */
package com.ht.cicoapp.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ht.cicoapp.R;
import com.ht.cicoapp.bean.FunctionItem;

import java.util.List;

/**
 * 路况查询按钮适配器
 */
public class RoadConditionQueryActionAdapter extends BaseQuickAdapter<FunctionItem, BaseViewHolder> {
    public RoadConditionQueryActionAdapter( int layoutResId, @Nullable List<FunctionItem> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder holder, FunctionItem item) {
        holder.setText(R.id.tv_item_action, item.getFunctionName());
        // The icon is loaded from a drawable resource id through Glide rather than set directly on
        // the ImageView.
        Glide.with(mContext).load(ContextCompat.getDrawable(mContext, item.getImageId()))
                .into((ImageView) holder.getView(R.id.iv_item_action));
        // Storing the function name as the tag lets click handling identify the action from the
        // item view alone.
        holder.itemView.setTag(item.getFunctionName());
    }
}
