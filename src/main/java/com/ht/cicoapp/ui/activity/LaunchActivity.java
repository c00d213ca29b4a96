/*
 * Runs the app's first screen. On every create it either shows the user-agreement dialog after 3 s
 * or, when agreement is already recorded, opens MainActivity after 1 s. Two ProtocolAgreeDialog
 * instances report back through onAgree and onDisagree, told apart by type 1 (the agreement
 * itself) and type 2 (the confirm-refusal prompt). Agreeing reveals a three-page ViewPager guide.
 * Refusing twice ends the process. The skip button, the enter button and a drag past the last
 * guide page each leave through startMainActivity, which records agreement and finishes this page.
 */
package com.ht.cicoapp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.adapter.GuidePageAdapter;
import com.ht.cicoapp.base.MyBaseActivity;
import com.ht.cicoapp.ui.dialog.ProtocolAgreeDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import app.util.AppPreferences;
import app.util.DebouncedClickListener;
import app.util.NaviUtils;

/**
 * 启动页Activity
 * <p>
 * 功能包括：
 * 1. 应用启动入口
 * 2. 用户协议同意流程
 * 3. 引导页展示
 * </p>
 */
@SuppressLint("CustomSplashScreen")
public class LaunchActivity extends MyBaseActivity implements ProtocolAgreeDialog.AgreeListener {

    /**
     * 引导页图片资源数组
     * <p>
     * 包含三张引导页图片资源ID
     * </p>
     */
    public final int[] guideImages = {
            R.mipmap.ic_guide_1,
            R.mipmap.ic_guide_2,
            R.mipmap.ic_guide_3
    };

    /**
     * 协议同意对话框实例
     */
    public ProtocolAgreeDialog protocolDialog;

    /**
     * 协议不同意确认对话框实例
     */
    public ProtocolAgreeDialog disagreeDialog;

    /**
     * 引导页布局视图
     */
    public View guideLayout;

    /**
     * 立即体验按钮
     */
    public Button enterButton;

    /**
     * 检查用户协议同意状态并导航到相应页面
     * <p>
     * - 未同意时延迟3秒显示协议对话框
     * - 已同意时延迟1秒进入引导页或主页面
     * </p>
     */
    public final void checkAgreementAndNavigate() {
        // The dialog is built once and reused. On an agreed launch, the 1 s path goes through
        // showGuideLayout, which sees the flag set and goes straight to the main page.
        if (!AppPreferences.getInstance().isProtocolAgree()) {
            if (null == protocolDialog) {
                // Type 1 marks the agreement dialog; onAgree and onDisagree branch on this number,
                // and type 2 is used for the follow-up refusal prompt.
                protocolDialog = ProtocolAgreeDialog.newInstance(1, false);
                protocolDialog.setListener(this);
            }
            // The no-argument Handler binds to the calling thread's looper, here the main thread,
            // so the dialog is added on the UI thread 3000 ms later.
            new Handler().postDelayed(this::showProtocolDialog, 3000);
        } else {
            new Handler().postDelayed(this::showGuideLayout, 1000);
        }
    }

    /**
     * Left empty; this page builds its views in initViews, which onCreate calls directly.
     */
    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }

    /**
     * 展示协议同意弹窗
     */
    private void showProtocolDialog() {
        // Added with commitAllowingStateLoss so the commit does not throw if it runs after the
        // activity's state was saved, for example when the app went to the background during the 3
        // s wait.
        getSupportFragmentManager().beginTransaction().add(protocolDialog, "ProtocolDialog").commitAllowingStateLoss();
    }

    /**
     * 展示引导页布局
     * <p>
     * - 未同意协议时显示引导页
     * - 已同意时跳转到主页面
     * </p>
     */
    public final void showGuideLayout() {
        // Within this class only startMainActivity writes the flag. So when onAgree calls this,
        // the flag is still false and the guide is shown; when the 1 s timer calls it on an agreed
        // launch, it is true and the guide is skipped.
        if (!AppPreferences.getInstance().isProtocolAgree()) {
            guideLayout.setVisibility(View.VISIBLE);
        } else {
            startMainActivity();
        }
    }

    /**
     * 显示协议不同意确认对话框
     */
    public final void showDisagreeDialog() {
        if (null == disagreeDialog) {
            disagreeDialog = ProtocolAgreeDialog.newInstance(2, false);
            disagreeDialog.setListener(this);
        }
        disagreeDialog.show(getSupportFragmentManager(), "ProtocolDisAgreeDialog");
    }

    /**
     * 跳转到主页面
     * <p>
     * - 标记协议已同意状态
     * - 跳转到主页面Activity
     * - 结束启动页
     * </p>
     */
    public final void startMainActivity() {
        // The flag is written here, not in onAgree, so it is recorded when the user actually
        // leaves the guide for the main page.
        AppPreferences.getInstance().setProtocolAgree(true);
        startActivity(new Intent(LaunchActivity.this, MainActivity.class));
        finish();
    }

    @Override
    public void onDisagree(int type) {
        // Refusing the type 1 agreement dialog swaps in the type 2 confirmation prompt instead of
        // exiting at once; only refusing that prompt ends the app.
        if (type == 1) {
            // 用户不同意协议，显示确认对话框
            protocolDialog.dismiss();
            showDisagreeDialog();
        } else if (type == 2) {
            // 用户确认不同意，退出应用
            exitApp();
        }
    }

    /**
     * 退出应用
     * <p>
     * - 通知友盟统计进程结束
     * - 结束应用进程
     * </p>
     */
    public final void exitApp() {
        // Analytics is told about the shutdown first, before killProcess and System.exit end the
        // process.
        MobclickAgent.onKillProcess(this);
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    @Override
    public void onAgree(int type) {
        // Type 1: the guide becomes visible and MyApplication.initAfterAgree runs, its only call
        // here. Type 2: the user backed out of refusing, so the original agreement dialog is shown
        // again.
        if (type == 1) {
            // 用户同意协议，显示引导页
            protocolDialog.dismiss();
            showGuideLayout();
            // 初始化应用
            MyApplication.getInstance().initAfterAgree();
        } else if (type == 2) {
            // 用户重新考虑后同意，重新显示协议
            disagreeDialog.dismiss();
            // Reuses the same protocolDialog instance and tag; this time it is shown with show()
            // rather than the add() transaction used on first display.
            showProtocolDialogAgain();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launch);
        pageName = String.valueOf(getText(R.string.title_launch));
        // initViews must run before checkAgreementAndNavigate, because the delayed showGuideLayout
        // dereferences guideLayout, which initViews assigns and hides.
        initViews();
        checkAgreementAndNavigate();

        // These two preference resets run on every launch, whichever branch was taken above.
        AppPreferences.getInstance().clearAdvertisementShowPlacement();
        AppPreferences.getInstance().setTourPopupRequest(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reset each time this page resumes, not only on create.
        SPUtils.getInstance().put("KEY_IS_CHECK_UPDATE", false);
    }

    /**
     * 禁用返回键
     * <p>
     * 防止用户按返回键退出启动页
     * </p>
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * 重新显示协议对话框
     */
    public final void showProtocolDialogAgain() {
        protocolDialog.show(getSupportFragmentManager(), "ProtocolDialog");
    }

    /**
     * 初始化视图组件
     * <p>
     * - 初始化引导页布局
     * - 设置ViewPager引导页
     * - 配置页面滑动监听器
     * - 设置按钮点击事件
     * </p>
     */
    public final void initViews() {
        guideLayout = findViewById(R.id.layout_guide);
        ViewPager viewPager = findViewById(R.id.view_page);
        Button skipButton = findViewById(R.id.button_skip);
        enterButton = findViewById(R.id.btn_enter);
        guideLayout.setVisibility(View.GONE);

        // A limit equal to the page count (3) keeps every guide page attached instead of
        // recreating pages as the user swipes.
        viewPager.setOffscreenPageLimit(guideImages.length);

        // The enter and skip buttons both end the guide through startMainActivity.
        enterButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                startMainActivity();
            }
        });

        skipButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                startMainActivity();
            }
        });

        ArrayList<View> guidePages = createGuidePages();
        GuidePageAdapter guidePageAdapter = new GuidePageAdapter(guidePages);
        viewPager.setAdapter(guidePageAdapter);

        // isDragging marks that a drag has begun; shouldCheckDirection arms a single direction
        // test in the next onPageScrolled.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            private boolean isDragging = false;
            private boolean shouldCheckDirection = false;

            /**
             * 页面滑动状态改变时的回调
             * <p>
             * 检测用户是否开始拖动页面，记录拖动状态和方向检测标志
             * </p>
             *
             * @param state 滑动状态，SCROLL_STATE_DRAGGING表示用户正在拖动
             */
            @Override
            public void onPageScrollStateChanged(int state) {
                // Only the transition into DRAGGING_STATE (1, ViewPager's SCROLL_STATE_DRAGGING)
                // arms the check. Any other state, such as settling or idle, clears isDragging so
                // the next drag can arm it again.
                if (!isDragging && state == DRAGGING_STATE) {
                    isDragging = true;
                    shouldCheckDirection = true;
                } else {
                    isDragging = false;
                }
            }

            /**
             * 页面滑动时的回调
             * <p>
             * - 检测用户滑动方向
             * - 在最后一页继续滑动时跳转到主页面
             * </p>
             *
             * @param position 当前页面索引
             * @param positionOffset 页面偏移量 (0.0-1.0)
             * @param positionOffsetPixels 页面偏移像素值
             */
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (shouldCheckDirection) {
                    // Say a drag on the last page reports position 2 with offset 0.0 and 0 pixels:
                    // it fails the left test, and since 2 equals guideImages.length - 1, the main
                    // page opens. Dragging back from page 2 reports position 1 with an offset near
                    // 1.0; that is also logged as right, but 1 is not the last index, so nothing
                    // else happens.
                    if (HALF_PAGE_OFFSET > positionOffset && positionOffsetPixels > 1) {
                        NaviUtils.logError("going left");
                    } else {
                        NaviUtils.logError("going right");
                        if (position == guideImages.length - 1) {
                            // 在最后一页继续滑动，跳转到主页面
                            startMainActivity();
                        }
                    }
                    // Cleared after the first callback, so each drag is judged once, by its first
                    // scroll event.
                    shouldCheckDirection = false;
                }
            }

            @Override
            public void onPageSelected(int position) {
                // The enter button shows only on index 2, the last of the three pages, and hides
                // again when the user swipes back.
                setEnterButtonVisible(position == guideImages.length - 1);
            }
        });
    }

    /**
     * 设置立即体验按钮的可见性
     *
     * @param visible 是否显示按钮
     */
    public final void setEnterButtonVisible(boolean visible) {
        if (visible) {
            enterButton.setVisibility(View.VISIBLE);
        } else {
            enterButton.setVisibility(View.GONE);
        }
    }

    /**
     * 滑动检测阈值：半页偏移
     * <p>
     * 用于判断用户滑动方向的偏移量临界值
     * </p>
     */
    private static final float HALF_PAGE_OFFSET = 0.5f;

    /**
     * 拖动状态标识：用户正在拖动
     * <p>
     * 对应ViewPager的SCROLL_STATE_DRAGGING状态，用于检测用户是否开始拖动页面
     * </p>
     */
    private static final int DRAGGING_STATE = 1;

    /**
     * 创建引导页面列表
     * <p>
     * 为每张图片创建ImageView并添加到页面列表中
     * 设置布局参数为MATCH_PARENT，确保图片填满整个ViewPager
     * </p>
     *
     * @return 包含所有引导页面的列表
     */
    @NonNull
    public final ArrayList<View> createGuidePages() {
        ArrayList<View> views = new ArrayList<>();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);

        // 为每张引导图片创建对应的ImageView
        for (int guideImage : guideImages) {
            ImageView imageView = new ImageView(this);
            // All pages share one LayoutParams object. The image is set as the background, so it
            // stretches to fill the page.
            imageView.setLayoutParams(params);
            imageView.setBackgroundResource(guideImage);
            views.add(imageView);
        }
        return views;
    }
}
