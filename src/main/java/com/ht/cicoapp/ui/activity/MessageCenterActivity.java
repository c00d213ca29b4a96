/*
 * Shows the message-center screen: it inflates the view binding, sets the title bar text to
 * message_center and makes the title bar's back icon finish the activity.
 */
package com.ht.cicoapp.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.ht.cicoapp.R;
import com.ht.cicoapp.base.MyBaseActivity;
import com.ht.cicoapp.databinding.ActivityMessageCenterBinding;

/**
 * 消息中心Activity
 * <p>
 * 功能包括：
 * - 消息中心页面展示
 * - 消息中心标题栏配置
 * - 消息中心视图绑定
 * </p>
 */
public class MessageCenterActivity extends MyBaseActivity {

    public ActivityMessageCenterBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The binding and content view are set before super.onCreate, so anything the superclass's
        // onCreate reaches already sees a non-null binding.
        binding = ActivityMessageCenterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
    }

    /**
     * 初始化数据和视图
     * <p>
     * - 设置标题文本
     * - 配置返回按钮点击事件监听器
     * </p>
     */
    @Override
    public void initData() {
        binding.viewMessageTitle.tvTitle.setText(getString(R.string.message_center));
        binding.viewMessageTitle.ivBack.setOnClickListener(this::onBackClicked);
    }

    private void onBackClicked(View view) {
        finish();
    }

    /**
     * 初始化视图组件
     * <p>
     * 当前方法为空实现，视图初始化在 initData() 中完成
     * </p>
     */
    @Override
    public void initView() {

    }
}
