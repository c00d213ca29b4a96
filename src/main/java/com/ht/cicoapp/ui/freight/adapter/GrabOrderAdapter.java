/*
 * Fills a grab-order row with full loading and unloading addresses, prefixed loading and unloading
 * times, weight, volume, fee and goods name. It then caps the widths of the weight and volume
 * views so the three-column line fits the screen. The grab button is registered for child clicks
 * so the adapter's listener receives it.
 */
package com.ht.cicoapp.ui.freight.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ht.cicoapp.R;
import com.ht.cicoapp.net.response.FreightOrderItemResponseModel;

import java.util.List;

public class GrabOrderAdapter extends BaseQuickAdapter<FreightOrderItemResponseModel, BaseViewHolder> {
    public GrabOrderAdapter(@Nullable List<FreightOrderItemResponseModel> data) {
        super(R.layout.adapter_grab_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FreightOrderItemResponseModel item) {
        helper.setText(R.id.tv_location_start, item.getTotalLoadingPcd());
        helper.setText(R.id.tv_location_end, item.getTotalUnloadingPcd());

        helper.setText(R.id.tv_start_time, "装货：" + item.getLoadingTime());
        helper.setText(R.id.tv_start_end, "卸货：" + item.getUnloadingTime());

        helper.setText(R.id.tv_goods_weight, item.getWeight());
        helper.setText(R.id.tv_good_volume, item.getVolume());

        TextView textView1 = helper.getView(R.id.tv_goods_weight);
        TextView textView2 = helper.getView(R.id.tv_good_volume);
        // Applied on every bind, so recycled rows get the same cap.
        limitTextWidths(textView1, textView2);

        helper.setText(R.id.tv_fee, item.getPayAmount());
        helper.setText(R.id.tv_type, item.getGoodsName());

        helper.addOnClickListener(R.id.btn_grab);
    }

    // 三列平分可用宽度，再减去间距
    public final void limitTextWidths(TextView textView1, TextView textView2) {
        int screenWidth = ScreenUtils.getScreenWidth();
        int totalMargin = SizeUtils.dp2px(50.0F);
        int singleTextLimit = (screenWidth - totalMargin) / 3;

        int padding = SizeUtils.dp2px(30.0F);
        int finalTextLimit = singleTextLimit - padding;

        textView1.setMaxWidth(finalTextLimit);
        textView2.setMaxWidth(finalTextLimit);
    }
}
