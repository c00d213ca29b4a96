/*
 * Binds one tab label per row. The row whose label equals selectedTab shows tv_tag1 and the
 * underline, and the other rows show tv_tag2. setSelectedTab stores the new tab and rebinds all
 * rows so only the match is highlighted.
 */
package com.ht.cicoapp.ui.freight.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ht.cicoapp.R;

import java.util.List;

public class FreightOrderTabAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public String selectedTab;

    public FreightOrderTabAdapter(@Nullable List<String> data) {
        super(R.layout.adapter_freight_order_tab, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        // A null selectedTab matches no row, so nothing is highlighted.
        boolean selected = item.equals(selectedTab);

        holder.setGone(R.id.tv_tag1, selected);
        holder.setGone(R.id.tv_tag2, !selected);
        // setVisible hides the underline as invisible rather than gone, so it keeps its layout
        // space.
        holder.setVisible(R.id.view_line, selected);

        // Both views always carry the label, so switching selection only toggles visibility.
        holder.setText(R.id.tv_tag1, item);
        holder.setText(R.id.tv_tag2, item);
    }

    /**
     * Example: with tabs ["A", "B"], setSelectedTab("B") rebinds both rows, and only the second
     * shows tv_tag1 and the underline.
     */
    public void setSelectedTab(String tab) {
        selectedTab = tab;
        // selectedTab is set before setNewData receives the data, so rows bound from that call compare
        // against the new tab.
        setNewData(getData());
    }
}
