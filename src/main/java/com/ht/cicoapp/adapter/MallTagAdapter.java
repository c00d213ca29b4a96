/*
 * Shows product tags with a check indicator visible only on the row whose layout position equals
 * selectedPosition, which starts at the first tag. setSelectedPosition hands the same list back
 * through setNewData, so the base adapter rebinds every row and the old and new indicators update
 * together.
 */
package com.ht.cicoapp.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ht.cicoapp.R;
import com.ht.cicoapp.net.response.ProductTagListResponseModel;

import java.util.List;

public class MallTagAdapter extends BaseQuickAdapter<ProductTagListResponseModel, BaseViewHolder> {

    public int selectedPosition = 0;

    public MallTagAdapter(@Nullable List<ProductTagListResponseModel> data) {
        super(R.layout.adapter_mall_tags, data);
    }

    @Override
    public void convert(BaseViewHolder holder, ProductTagListResponseModel item) {
        holder.setText(R.id.tv_tag_item, item.getName());
        holder.setVisible(R.id.view_tag_item_check, holder.getLayoutPosition() == selectedPosition);
    }

    public void setSelectedPosition(int index) {
        selectedPosition = index;
        setNewData(getData());
    }
}
