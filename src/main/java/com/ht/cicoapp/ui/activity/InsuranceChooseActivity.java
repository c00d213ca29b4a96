/*
 * Shows a one-item list of insurance service entries chosen by the title passed in the Intent; the
 * same title also picks the subtitle text and the mini-program path. initData fills beans through
 * loadInsuranceItems before it builds the adapter over that list. Tapping the row opens the
 * mini-program through AppNavigator according to the item's type.
 */
package com.ht.cicoapp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ht.cicoapp.R;
import com.ht.cicoapp.adapter.InsuranceChooseAdapter;
import com.ht.cicoapp.base.MyBaseActivity;
import com.ht.cicoapp.bean.InsuranceChooseBean;
import com.ht.cicoapp.databinding.ActivityInsuranceChooseBinding;

import java.util.ArrayList;
import java.util.List;

import app.util.AppNavigator;

public class InsuranceChooseActivity extends MyBaseActivity {

    ActivityInsuranceChooseBinding binding;

    /**
     * Shared by the adapter and onItemClick, so a click position indexes straight into this list.
     */
    private List<InsuranceChooseBean> beans = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        binding = ActivityInsuranceChooseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        String title = getIntent().getStringExtra("InsuranceChooseTitle");
        binding.titleBar.getRoot().setBackgroundColor(Color.TRANSPARENT);
        binding.titleBar.tvTitle.setText(title);
        binding.titleBar.ivBack.setOnClickListener(v -> {
            finish();
        });
        binding.titleBar.tvSubTitle.setVisibility(View.VISIBLE);
        // A title that matches none of the four known strings leaves the subtitle view visible but
        // without text.
        setSubtitle(title);
        // Fills beans before the adapter is created around the same list.
        loadInsuranceItems(title);
        InsuranceChooseAdapter insuranceChooseAdapter = new InsuranceChooseAdapter(R.layout.adapter_insurance_choose,beans);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.lvInsurance.setLayoutManager(linearLayoutManager);
        binding.lvInsurance.setAdapter(insuranceChooseAdapter);
        insuranceChooseAdapter.setOnItemClickListener(this::onItemClick);
    }

    /**
     * Type 0 opens through openWeChatMiniProgram and any other value through openAlipayMiniApp,
     * both passing the item's app id and path.
     */
    private void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        InsuranceChooseBean bean = beans.get(position);
        if (bean.getType() == 0) {
            //跳转微信小程序
            AppNavigator.openWeChatMiniProgram(this, bean.getAppId(), bean.getAppPath());
        } else {
            //跳转支付宝小程序
            AppNavigator.openAlipayMiniApp(this, bean.getAppId(), bean.getAppPath());
        }
    }

    /**
     * Always produces exactly one item of type 0 with a fixed app id; the title only selects its
     * path. For example, the buy-insurance title gives the inquire-step path, and an unknown title
     * leaves the path unset. Clearing first keeps repeated calls from adding duplicate items.
     */
    private void loadInsuranceItems(String title) {
        beans.clear();
        InsuranceChooseBean bean = new InsuranceChooseBean(R.mipmap.icon_zsbx,getString(R.string.insurance_zsbx),0);
        bean.setAppId("WECHAT_MINI_PROGRAM_ID");
        if (getString(R.string.check_the_insurance_policy).equals(title)) {
            bean.setAppPath("pages/index/index?cshopUrl=policy%2Findex&fi=zzx");
        } else if (getString(R.string.buy_insurance).equals(title)) {
            bean.setAppPath("/pages/index/index?cshopUrl=cshop_vhl_inquire_step1&fi=zzx");
        } else if (getString(R.string.handling_compensation).equals(title)) {
            bean.setAppPath("zsins/services/pages/claims/claims?fi=zzx");
        } else if (getString(R.string.designated_driver).equals(title)) {
            bean.setAppPath("pages/index/index?cshopUrl=service%2Fdaijia&fi=zzx");
        }
        beans.add(bean);
    }

    private void setSubtitle(String title) {
        if (getString(R.string.check_the_insurance_policy).equals(title)) {
            binding.titleBar.tvSubTitle.setText(getString(R.string.check_the_insurance_policy_subtitle));
        } else if (getString(R.string.buy_insurance).equals(title)) {
            binding.titleBar.tvSubTitle.setText(getString(R.string.buy_insurance_subtitle));
        } else if (getString(R.string.handling_compensation).equals(title)) {
            binding.titleBar.tvSubTitle.setText(getString(R.string.handling_compensation_subtitle));
        } else if (getString(R.string.designated_driver).equals(title)) {
            binding.titleBar.tvSubTitle.setText(getString(R.string.designated_driver_subtitle));
        }
    }

    @Override
    public void initView() {

    }
}
