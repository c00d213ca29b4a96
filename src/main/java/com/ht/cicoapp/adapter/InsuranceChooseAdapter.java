/*
 * Binds insurance choice rows with a title and an icon. The caller passes the layout, which must
 * contain tv_item and iv_item, and each item's image id must be a drawable resource id.
 */
package com.ht.cicoapp.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ht.cicoapp.R;
import com.ht.cicoapp.bean.InsuranceChooseBean;

import java.util.List;

public class InsuranceChooseAdapter extends BaseQuickAdapter<InsuranceChooseBean, BaseViewHolder> {

    public InsuranceChooseAdapter(int layoutResId,  @Nullable List<InsuranceChooseBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, InsuranceChooseBean item) {
        ((TextView)helper.getView(R.id.tv_item)).setText(item.getTitleName());
        ((ImageView)helper.getView(R.id.iv_item)).setImageResource(item.getImageId());
    }
}
