/*
 * Shows a fixed screen whose title bar reads the verified string and whose back button finishes
 * the activity. The view binding is inflated and set as content before the base onCreate runs, and
 * initData sets the title and attaches the back listener.
 */
package com.ht.cicoapp.ui.verified;

import android.os.Bundle;
import android.view.View;

import com.ht.cicoapp.R;
import com.ht.cicoapp.base.MyBaseActivity;
import com.ht.cicoapp.databinding.ActivityVerifiedBinding;

public class VerifiedActivity extends MyBaseActivity {

    public ActivityVerifiedBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView((binding = ActivityVerifiedBinding.inflate(getLayoutInflater())).getRoot());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        binding.titleBar.titleText.setText(getString(R.string.verified));
        initListeners();
    }

    public final void initListeners() {
        binding.titleBar.backButton.setOnClickListener(this::onCloseClick);
    }

    private void onCloseClick(View view) {
        finish();
    }

}
