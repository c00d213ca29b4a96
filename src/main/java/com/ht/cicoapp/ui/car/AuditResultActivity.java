/*
 * Shows the audit result page. It sets the title, closes from the back button or the status item,
 * and opens the service hotline from the help button.
 */
package com.ht.cicoapp.ui.car;

import android.os.Bundle;
import android.view.View;

import com.ht.cicoapp.R;
import com.ht.cicoapp.base.MyBaseActivity;
import com.ht.cicoapp.databinding.ActivityAuditResultBinding;

import app.util.AppNavigator;
import app.util.DebouncedClickListener;

public class AuditResultActivity extends MyBaseActivity {

    public ActivityAuditResultBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The binding is inflated and set as the content before super.onCreate, so the views
        // already exist if the base class uses them while it is created.
        binding = ActivityAuditResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);

    }

    private void onCloseClicked(View v) {
        // 退回app页面
        finish();

    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // 设置标题
        binding.viewTitleView.tvTitle.setText(getString(R.string.audit_result));

        // 设置返回
        binding.viewTitleView.btnBack.setOnClickListener(v -> {
            onCloseClicked(v);
        });

        // Help and status taps go through the debounced listener, while the back button uses a
        // plain click listener.
        binding.btnHelp.setOnClickListener(new DebouncedClickListener() {

            @Override public void onDebouncedClick(View v) {
                AppNavigator.callServiceHotline(AuditResultActivity.this);

            }

        });

        binding.btnStatusItem.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                AuditResultActivity.this.finish();

            }
        });

    }

}
