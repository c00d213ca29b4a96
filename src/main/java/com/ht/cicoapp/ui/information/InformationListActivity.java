/*
 * A screen that sets its title, wires the back arrow to finish, puts the embedded list view into
 * page mode and preselects the tag index from the Intent extra "selectTageIndex" (0 when absent)
 * before asking the list to load its tags.
 */
package com.ht.cicoapp.ui.information;

import android.os.Bundle;
import android.view.View;

import com.ht.cicoapp.R;
import com.ht.cicoapp.base.MyBaseActivity;
import com.ht.cicoapp.databinding.ActivityInformationListBinding;

public class InformationListActivity extends MyBaseActivity {
    public ActivityInformationListBinding binding;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // binding is assigned before super.onCreate because initData dereferences it.
        binding = ActivityInformationListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        binding.viewTitle.tvTitle.setText(getString(R.string.high_speed_information));
        binding.viewTitle.ivBack.setOnClickListener(this::onBackClick);
        binding.viewList.setPageView(true);
        binding.viewList.setCheckTagIndex(getIntent().getIntExtra("selectTageIndex", 0));
        binding.viewList.getInformationTags();
    }

    private void onBackClick(View view) {
        finish();
    }
}
