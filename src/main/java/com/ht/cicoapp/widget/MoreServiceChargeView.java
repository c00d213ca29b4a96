/*
 * Lists the next service points along a route in a single-column list, each row with a name, a
 * distance in km and an optional fast-charge count. updateServices hands the new list to the
 * adapter, which binds each item in convert.
 */
package com.ht.cicoapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ht.cicoapp.R;
import com.ht.cicoapp.databinding.ViewMoreServiceChargeBinding;
import com.ht.cicoapp.net.response.ServicePathResponseModel;

import java.util.ArrayList;
import java.util.List;

import util.StringUtils;

public class MoreServiceChargeView extends LinearLayout {

    public Context context;

    public ViewMoreServiceChargeBinding binding;
    public BaseQuickAdapter<ServicePathResponseModel.NextServiceModel, BaseViewHolder> adapter;
    public List<ServicePathResponseModel.NextServiceModel> services = new ArrayList<>();

    public MoreServiceChargeView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public MoreServiceChargeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public MoreServiceChargeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    public final void initView() {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        binding = ViewMoreServiceChargeBinding.bind(layoutInflater.inflate(R.layout.view_more_service_charge, this, true));
        // A GridLayoutManager with one column acts as a plain vertical list.
        binding.serviceList.setLayoutManager(new GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false));
        adapter = new BaseQuickAdapter<ServicePathResponseModel.NextServiceModel, BaseViewHolder>(R.layout.adapter_more_service_charge) {
            @Override
            public void convert(BaseViewHolder helper, ServicePathResponseModel.NextServiceModel item) {
                helper.setText(R.id.tv_next_service_name, StringUtils.nullToEmpty(item.getName()));
                helper.setText(R.id.tv_next_service_distance, item.getDistance() + "km");
                // In this adapter library, setGone(id, true) makes the view visible and false
                // makes it GONE. The fast-charge label is shown only when the total is positive
                // and the status is not 0.
                if (item.getTotalChargingNum() > 0 && item.getStatus() != 0) {
                    helper.setGone(R.id.tv_fast_charge, true);
                    // A free count of -1 shows the total alone. For example, a total of 8 gives
                    // "快：8  ".
                    if ( item.getTotalFreeChargingNum()== -1) {
                        helper.setText(R.id.tv_fast_charge, "快：" + item.getTotalChargingNum() + "  ");
                    } else {
                        // Otherwise the label reads free count, then the divider string, then the
                        // total, and StringUtils.buildColoredText turns it into styled text.
                        String desText = "快："+ context.getString(R.string.empty) + item.getTotalFreeChargingNum() + mContext.getString(R.string.charge_divider) + item.getTotalChargingNum();
                        helper.setText(R.id.tv_fast_charge,  StringUtils.buildColoredText(mContext, desText));
                    }
                } else {
                    helper.setGone(R.id.tv_fast_charge, false);
                }

            }
        };
        binding.serviceList.setAdapter(adapter);
    }

    /**
     * Replaces the adapter's current rows with the given list.
     */
    public void updateServices(List<ServicePathResponseModel.NextServiceModel> data) {
        adapter.setNewData(data);
    }
}
