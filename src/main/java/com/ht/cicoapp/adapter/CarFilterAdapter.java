/*
 * Lists vehicles by number for filtering and shows a check icon and the selected state on rows
 * whose item is marked selected. The selection is stored on each item, so the owner changes the
 * item and rebinds. Taps on the name reach the child-click listener.
 */
package com.ht.cicoapp.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ht.cicoapp.R;
import com.ht.cicoapp.bean.CarChooseItem;

import java.util.List;

public class CarFilterAdapter extends BaseQuickAdapter<CarChooseItem, BaseViewHolder> {

    public CarFilterAdapter(int layoutResId, @Nullable List<CarChooseItem> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CarChooseItem item) {
        TextView textView = helper.getView(R.id.tv_car_name);
        textView.setText(item.getCarNumber());
        helper.addOnClickListener(R.id.tv_car_name);
        helper.setGone(R.id.iv_car_check, item.getSelected());
        textView.setSelected(item.getSelected());
    }
}
