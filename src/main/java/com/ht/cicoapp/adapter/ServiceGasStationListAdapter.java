/*
 * Binds one fuel entry per row: its oil tag and its price.
 */
package com.ht.cicoapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ht.cicoapp.R;
import com.ht.cicoapp.net.response.ServicePathResponseModel;

import util.StringUtils;

public class ServiceGasStationListAdapter extends BaseQuickAdapter<ServicePathResponseModel.GasStationResponseModel, BaseViewHolder> {
    public ServiceGasStationListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, ServicePathResponseModel.GasStationResponseModel item) {
        helper.setText(R.id.tv_gas_item, item.getOilTag());
        // An empty price sets empty text rather than a bare "¥", which also clears a price left
        // over in a recycled row.
        helper.setText(R.id.tv_gas_price, StringUtils.isEmpty(item.getPrice()) ? "" : "¥" + item.getPrice());

    }
}
