package com.ht.cicoapp.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.ht.cicoapp.R;
import com.ht.cicoapp.base.MyBaseActivity;
import com.ht.cicoapp.databinding.ActivityMonthlyCardBinding;

/**
 * 月卡Activity - 月卡功能主页面
 * <p>
 * 负责月卡功能的主页面展示，包括：
 * <ul>
 * <li>标题栏配置</li>
 * <li>视图绑定和布局管理</li>
 * <li>返回按钮处理</li>
 * </ul>
 * </p>
 */
public class MonthlyCardActivity extends MyBaseActivity {

    /** 月卡页面的视图绑定对象 */
    public ActivityMonthlyCardBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // initData reads binding.titleBar, so binding must be inflated and set as content before
        // super.onCreate.
        binding = ActivityMonthlyCardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
    }

    /**
     * 初始化页面数据
     * <p>
     * - 设置标题栏标题
     * - 配置返回按钮点击监听器
     * </p>
     */
    @Override
    public void initData() {
        // 设置页面标题
        binding.viewMonthlyCardTitle.tvTitle.setText(R.string.monthly_card);

        // 设置返回按钮点击事件监听器
        binding.viewMonthlyCardTitle.ivBack.setOnClickListener(this::onBackClicked);
    }

    /**
     * 处理返回按钮点击事件
     * <p>
     * 结束当前Activity，返回上一页面
     * </p>
     *
     * @param view 点击的视图对象
     */
    private void onBackClicked(View view) {
        // Finishes without setting a result, so the caller receives the default cancelled result.
        finish();
    }

    /**
     * 初始化视图配置
     * <p>
     * 当前方法为空实现
     * </p>
     */
    @Override
    public void initView() {
    }
}
