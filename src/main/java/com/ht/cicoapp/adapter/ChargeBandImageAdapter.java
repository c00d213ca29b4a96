package com.ht.cicoapp.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.b_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ht.cicoapp.R;
import com.ht.cicoapp.net.response.ServicePathResponseModel;

import java.util.List;

/**
 * One manufacturer logo per charge band. The layout passed in must contain iv_item_view.
 */
public class ChargeBandImageAdapter extends BaseQuickAdapter<ServicePathResponseModel.SericeChargeBandModel, BaseViewHolder> {
    public ChargeBandImageAdapter(int layoutResId, @Nullable List<ServicePathResponseModel.SericeChargeBandModel> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ServicePathResponseModel.SericeChargeBandModel item) {
        b_2.E(x).q(item.getManufacturerLogo()).l1((ImageView) helper.k(R.id.iv_item_view));
    }

}
