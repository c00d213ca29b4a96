/*
 * Shows the commodity-detail layout; initView and initData are both empty, so inflating that
 * layout is all this screen does.
 */
package com.ht.cicoapp.ui.pointActions;

import android.os.Bundle;

import com.ht.cicoapp.R;
import com.ht.cicoapp.base.MyBaseActivity;

public class ProductDetailActivity extends MyBaseActivity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_commodity_detail);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }
}
