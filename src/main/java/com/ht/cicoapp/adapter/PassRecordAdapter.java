/*
 * Shows pass records in a two-type list: type 1 rows are section titles, and type 2 rows show
 * entry and exit names, travel time and entry date. Each record's getItemType picks the layout
 * registered in the constructor, and convert fills that layout.
 */
package com.ht.cicoapp.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ht.cicoapp.R;
import com.ht.cicoapp.net.response.HCPassRecordResponseModel;

import java.util.List;

import app.util.DistanceUtils;
import util.StringUtils;

public class PassRecordAdapter extends BaseMultiItemQuickAdapter<HCPassRecordResponseModel.PassRecord, BaseViewHolder> {

    public PassRecordAdapter(List<HCPassRecordResponseModel.PassRecord> data) {
        super(data);
        addItemType(1, R.layout.item_pass_record_title);
        addItemType(2, R.layout.item_pass_record);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, HCPassRecordResponseModel.PassRecord item) {

        switch (item.getItemType()) {
            case 1:
                //标题类型布局
                baseViewHolder.setText(R.id.tv_title, item.getTitleStr());
                break;
            case 2:
                // Taps on the record body are passed to the adapter's child click listener.
                baseViewHolder.addOnClickListener(R.id.cl_pass_record);
                baseViewHolder.setText(R.id.tv_address, item.getEnName() + "-" + item.getExitName());
                // Both times are parsed with the pattern given here; the millisecond gap between
                // entry and exit is then formatted as the travel time.
                long durationMillis = DistanceUtils.getDurationMillis(item.getEnTime(), item.getExitTime(), "yyyy-MM-dd HH:mm:ss");
                baseViewHolder.setText(R.id.tv_driving_time, "耗时" + DistanceUtils.formatDuration(durationMillis));
                //格式化一下时间
                String time = StringUtils.convertDateFormat(item.getEnTime(), "yyyy.MM.dd", "yyyy-MM-dd HH:mm:ss");
                baseViewHolder.setText(R.id.tv_start_time, time);
                break;

        }

    }
}
