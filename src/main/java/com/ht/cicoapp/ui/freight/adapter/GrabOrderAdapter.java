package com.ht.cicoapp.ui.freight.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.b1_2;
import com.blankj.utilcode.util.f1_2;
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
    public void A(BaseViewHolder helper, FreightOrderItemResponseModel item) {
        helper.N(R.id.tv_location_start, item.getTotalLoadingPcd());
        helper.N(R.id.tv_location_end, item.getTotalUnloadingPcd());

        helper.N(R.id.tv_start_time, "装货：" + item.getLoadingTime());
        helper.N(R.id.tv_start_end, "卸货：" + item.getUnloadingTime());

        helper.N(R.id.tv_goods_weight, item.getWeight());
        helper.N(R.id.tv_good_volume, item.getVolume());

        // Weight and volume get the same cap so that long values cannot push the third column
        // aside.
        TextView textView1 = helper.k(R.id.tv_goods_weight);
        TextView textView2 = helper.k(R.id.tv_good_volume);
        limitTextWidths(textView1, textView2);

        helper.N(R.id.tv_fee, item.getPayAmount());
        helper.N(R.id.tv_type, item.getGoodsName());

        helper.c(R.id.btn_grab);
    }

    // 三列平分可用宽度，再减去间距
    public final void limitTextWidths(TextView textView1, TextView textView2) {
        // Example: screenWidth 1080 and totalMargin 150 give (1080 - 150) / 3 = 310. Subtracting
        // padding 90 leaves 220. Integer division drops any remainder.
        int screenWidth = b1_2.i();
        int totalMargin = f1_2.b(50.0F);
        int singleTextLimit = (screenWidth - totalMargin) / 3;

        int padding = f1_2.b(30.0F);
        int finalTextLimit = singleTextLimit - padding;

        textView1.setMaxWidth(finalTextLimit);
        textView2.setMaxWidth(finalTextLimit);
    }
}
