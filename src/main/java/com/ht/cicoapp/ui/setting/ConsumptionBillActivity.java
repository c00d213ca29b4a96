/*
 * Shows the consumption bill screen: sets its layout, titles the shared title bar, and closes the
 * activity when the back icon is tapped.
 */
package com.ht.cicoapp.ui.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ht.cicoapp.R;
import com.ht.cicoapp.base.MyBaseActivity;

public class ConsumptionBillActivity extends MyBaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_consumption_bill);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // The back icon and title are looked up inside the included title-bar view, since other
        // included views can reuse the same ids.
        View viewTitleBack = findViewById(R.id.view_consumption_bill_title);
        ImageView ivTitleBack = viewTitleBack.findViewById(R.id.iv_title_back);
        ivTitleBack.setOnClickListener(this::onBackClick);
        TextView tvTitle = viewTitleBack.findViewById(R.id.tv_title);
        tvTitle.setText(R.string.consumption_bill);
    }

    private void onBackClick(View view) {
        finish();
    }
}
