/*
 * Shows toll stations grouped under letter headers. Each item carries its own letter, and a header
 * appears only on the first row of its letter group. The data must be ordered so that items
 * sharing a letter sit next to each other. The name colour marks the station equal to selectedName
 * as grey, the one equal to highlightName as blue, and all others as black.
 */
package com.ht.cicoapp.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ht.cicoapp.R;
import com.ht.cicoapp.net.response.TollEstimationStationResponseModel;

import java.util.List;

public class TollEstimationStationAdapter extends BaseQuickAdapter<TollEstimationStationResponseModel.TollEstimationStationItemModel, BaseViewHolder> {

    /**
     * Name of the station drawn grey; it takes precedence over highlightName.
     */
    public String selectedName;
    public String highlightName;

    public TollEstimationStationAdapter(int layoutResId, @Nullable List<TollEstimationStationResponseModel.TollEstimationStationItemModel> data, String selectedName) {
        super(layoutResId, data);
        this.selectedName = selectedName;
    }

    @Override
    public void convert(BaseViewHolder holder, TollEstimationStationResponseModel.TollEstimationStationItemModel item) {
        // The first row always shows its header, with no search needed.
        if (holder.getLayoutPosition() == 0) {
            holder.getView(R.id.tv_key).setVisibility(View.VISIBLE);
        } else {
            // Finds the first row with this letter by scanning from the top. With letters A, A, B,
            // B, row 2 finds position 2 and shows a header, while row 3 also finds 2 and hides its
            // header.
            int currentLetterCode = getLetterCodeAt(holder.getLayoutPosition());
            int firstPosition = findPositionOfLetter(currentLetterCode);
            if (holder.getLayoutPosition() == firstPosition) {
                holder.getView(R.id.tv_key).setVisibility(View.VISIBLE);
            } else {
                holder.getView(R.id.tv_key).setVisibility(View.GONE);
            }
        }
        holder.setText(R.id.tv_key, item.getLetter());
        holder.setText(R.id.tv_name, item.getName());
        // Item names must be non-null, because equals is called on them.
        holder.setTextColor(R.id.tv_name, mContext.getColor(item.getName().equals(selectedName) ? R.color.text_97
                : item.getName().equals(highlightName) ? R.color.color_004DE1 : R.color.black));

    }

    /**
     * Only stores the name; the colour changes once the rows rebind.
     */
    public void setHighlightName(String highlightName) {
        this.highlightName = highlightName;
    }

    /**
     * Linear scan run for each bound row; returns -1 when no item's upper-cased first letter
     * equals letterCode. Every letter must be non-empty.
     */
    public int findPositionOfLetter(int letterCode) {
        for (int i = 0; i < getData().size(); i++) {
            TollEstimationStationResponseModel.TollEstimationStationItemModel item = getData().get(i);
            if (item.getLetter().toUpperCase().charAt(0) == letterCode) return i;
        }
        return -1;
    }

    /**
     * Returns the first character of the stored letter, without changing its case.
     */
    public int getLetterCodeAt(int position) {
        TollEstimationStationResponseModel.TollEstimationStationItemModel item = getData().get(position);
        return item.getLetter().charAt(0);
    }
}
