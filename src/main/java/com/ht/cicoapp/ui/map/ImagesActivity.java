/*
 * Shows a list of image addresses from the intent as full-screen pages that can be swiped,
 * starting at a passed index, with an n/total counter; tapping any page closes the screen.
 * getResources resets the configuration whenever the font scale is not 1, and the window keeps the
 * screen on and lays out under a dark status bar.
 */
package com.ht.cicoapp.ui.map;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.ht.cicoapp.R;
import com.ht.cicoapp.adapter.GuidePageAdapter;
import com.ht.cicoapp.databinding.ActivityImagesBinding;

import java.util.ArrayList;
import java.util.List;

import app.util.NaviUtils;
import util.StringUtils;

/**
 * 图片查看界面（放大查看）
 */
public class ImagesActivity extends Activity {

    public ActivityImagesBinding binding;

    /**
     * Replaced in initViewPager by the intent's list, or by a one-entry list that holds an empty
     * string.
     */
    public List<String> images = new ArrayList<>();

    @Override
    public Resources getResources() {
        // When the font scale is not 1, the resources are reset in place to a default
        // configuration, whose fontScale is 1, so text sizes ignore the user's font scale from
        // then on.
        Resources resources = super.getResources();
        Configuration originalConfig = resources.getConfiguration();

        // 字体缩放恢复为默认
        if (originalConfig.fontScale != 1.0f) {
            Configuration configTemp = new Configuration();
            configTemp.setToDefaults();
            resources.updateConfiguration(configTemp, resources.getDisplayMetrics());
            createConfigurationContext(configTemp);
        }
        return resources;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        // 字体改变后,将fontScale恢复为1
        if (newConfig.fontScale != 1) {
            // getResources performs the reset as a side effect; its return value is not needed
            // here.
            getResources();
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        binding = ActivityImagesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
        //屏幕常亮
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setupWindow();
        initViewPager();
    }

    public final void setupWindow() {
        Window window = getWindow();
        // 允许向系统区域绘制内容（沉浸式状态栏）
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // 清除半透明状态栏
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // 设置状态栏颜色
        window.setStatusBarColor(this.getColor(R.color.black_alpha_80));

        // 状态栏文字深色，布局延伸到状态栏
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR |
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        );
    }

    // 初始化ViewPager
    public void initViewPager() {
        Intent intent = getIntent();
        images = intent.getStringArrayListExtra("imageList");
        //ViewPager的第一页显示的图片,由上一个页面传递过来
        int imageIndex = intent.getIntExtra("imageIndex", 0);
        // A missing or empty list becomes one empty entry, so the pager always has at least one
        // page, and that page shows the placeholder icon.
        if (images == null || images.size() == 0) {
            images = new ArrayList<>();
            images.add("");
        }
        // The counter shows imageIndex plus one, so index 2 of 4 images reads 3/4.
        updateCounter(imageIndex);
        ArrayList<View> views = new ArrayList<>();
        //载入图片
        for (int i = 0; i < images.size(); i++) {
            String item = images.get(i);
            View view = LayoutInflater.from(this).inflate(R.layout.adapter_image_page_list, null);
            ImageView iv_item = view.findViewById(R.id.iv_item);
            //image本来为空
            if (images.size() == 1 && item.isEmpty()) {
                // Both empty cases draw the same big service icon; any other address loads through
                // NaviUtils.loadImageFitWidth.
                Glide.with(this).load(R.mipmap.icon_service_item_big).into(iv_item);
                //图片地址为空
            } else if (StringUtils.isEmpty(item)) {
                Glide.with(this).load(R.mipmap.icon_service_item_big).into(iv_item);
            } else {
                NaviUtils.loadImageFitWidth(this, item, iv_item,
                        R.mipmap.service_image_loading_big, R.mipmap.service_image_loading_big);
            }
            //点击关闭
            view.setOnClickListener(this::onImageClick);
            views.add(view);
        }
        //设置页面适配器
        binding.rcvImageList.setAdapter(new GuidePageAdapter(views));
        // Each page selection refreshes the counter; scroll events are ignored.
        binding.rcvImageList.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            @SuppressLint("DefaultLocale")
            public void onPageSelected(int i) {
                updateCounter(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        binding.rcvImageList.setCurrentItem(imageIndex);
    }

    private void onImageClick(View view) {
        finish();
    }

    @SuppressLint("DefaultLocale")
    public final void updateCounter(int position) {
        // position is zero-based, hence the plus one; the total is images.size().
        binding.tvItemCount.setText(String.format("%d/%d", position + 1, images.size()));
    }

}
