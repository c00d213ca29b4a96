/*
 * Lists tour gift groups, one row per inner list, each with a "第N组" header, a select icon and a
 * nested list. selectedPosition marks the one checked row, and setSelectedPosition is the way to
 * move it, because it rebinds every row.
 */
package com.ht.cicoapp.adapter;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ht.cicoapp.R;
import com.ht.cicoapp.net.response.HighSpeedTourItemResponseModel;

import java.util.List;

import util.StringUtils;

public class HighSpeedTourDetailListAdapter extends BaseQuickAdapter<List<HighSpeedTourItemResponseModel>, BaseViewHolder> {

    /**
     * -1 means no group is selected, since no adapter position equals it.
     */
    public int selectedPosition = -1;

    public HighSpeedTourDetailListAdapter(@Nullable List<List<HighSpeedTourItemResponseModel>> data) {
        super(R.layout.adapter_tour_detail_list, data);
    }


    @Override
    public void convert(BaseViewHolder helper, List<HighSpeedTourItemResponseModel> item) {
        // The index is shifted by one, so position 0 reads GROUP_INDEX_NAMES[1], and the array
        // needs one more entry than there are groups.
        helper.setText(R.id.tv_item_index, "第" + StringUtils.GROUP_INDEX_NAMES[helper.getAbsoluteAdapterPosition() + 1] + "组");
        helper.setImageResource(R.id.iv_item_select, selectedPosition == helper.getAbsoluteAdapterPosition() ? R.mipmap.icon_tour_detail_item_checked : R.mipmap.icon_tour_detail_item_unchecked);

        RecyclerView rvItem = helper.getView(R.id.rcv_item);
        // Each bind gives the nested RecyclerView a new layout manager and a new
        // HighSpeedTourDetailFreeAdapter for this group's items.
        rvItem.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        HighSpeedTourDetailFreeAdapter adapter = new HighSpeedTourDetailFreeAdapter(item);
        rvItem.setAdapter(adapter);

        helper.addOnClickListener(R.id.iv_item_select);
    }

    public void setSelectedPosition(int selectedPosition, @Nullable List<List<HighSpeedTourItemResponseModel>> data) {
        this.selectedPosition = selectedPosition;
        // setNewData replaces the data and refreshes the whole list, so the old and new selected
        // rows both redraw their icons.
        setNewData(data);
    }
}
