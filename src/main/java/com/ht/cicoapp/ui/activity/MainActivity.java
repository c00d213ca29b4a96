/*
 * Hosts the app's five tab screens as fragments in a single container, switching between them with
 * show/hide rather than replace, and drives the bottom bar through selectTab and switchFragment,
 * which share currentIndex and the fragments list. At start-up initData binds the tab views,
 * builds or restores the fragments and starts three requests: about-us and version info, which
 * leads through update, picture-download and placement popups, and two user-info loads whose
 * results are cached in AppPreferences. ACTION_VIEW intents from onCreate and onNewIntent are
 * parsed into deep links. Bus events reload user info or change tab, and onActivityResult replays
 * navigation that a fragment stored before a child page returned result code 2005. The SPUtils
 * flags KEY_IS_CHECK_NEW_USER and KEY_IS_CHECK_UPDATE decide which of the asynchronous requests,
 * finishing second, may show the placement popup.
 */
package com.ht.cicoapp.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.rxbus.RxBus;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.base.MyBaseActivity;
import com.ht.cicoapp.model.JumpLinkModel;
import com.ht.cicoapp.model.ToWebViewPageDataModel;
import com.ht.cicoapp.net.request.GetUserInfoRequestModel;
import com.ht.cicoapp.net.response.AboutUsResponseModel;
import com.ht.cicoapp.net.response.BaseResponse;
import com.ht.cicoapp.net.response.HCBaseResponse;
import com.ht.cicoapp.net.response.HCUserInfoResponseModel;
import com.ht.cicoapp.net.response.UserInfoResponseModel;
import com.ht.cicoapp.receiver.NetworkChangeReceiver;
import com.ht.cicoapp.ui.car.CarManageActivity;
import com.ht.cicoapp.ui.dialog.DownloadPictureDialog;
import com.ht.cicoapp.ui.dialog.LocationPermissionConfirmDialog;
import com.ht.cicoapp.ui.dialog.VersionUpdateDialog;
import com.ht.cicoapp.ui.fragment.ConsultPreposeFragment;
import com.ht.cicoapp.ui.fragment.HomeFragment;
import com.ht.cicoapp.ui.fragment.MapEventFragment;
import com.ht.cicoapp.ui.fragment.MineFragment;
import com.ht.cicoapp.ui.fragment.ResumeFragment;
import com.ht.cicoapp.ui.pointActions.OrderDetailActivity;
import com.ht.cicoapp.ui.roadConditionSubscribe.RoadConditionEventActivity;
import com.ht.cicoapp.ui.roadConditionSubscribe.RoadConditionSubscribeManagerActivity;
import com.igexin.sdk.PushManager;
import com.umeng.analytics.MobclickAgent;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import callback.MainTabCallback;

import app.login.CarBenefitHelper;
import app.net.HttpClientUtils;
import app.net.TokenStringCallback;
import app.util.AppNavigator;
import app.util.AppPreferences;
import app.util.DebouncedClickListener;
import app.util.NaviUtils;
import app.util.PermissionHelper;
import app.util.PopupManager;
import util.ScanHelper;
import util.StringUtils;
import app.util.ToastHelper;
import app.util.AnalyticsUtils;

import okhttp3.Call;

/**
 * 主Activity - 应用的主容器页面
 * 包含底部导航栏，管理5个主要Fragment：
 * - HomeFragment: 首页
 * - MapEventFragment: 地图事件
 * - ResumeFragment: 救援
 * - ConsultPreposeFragment: 咨询
 * - MineFragment: 个人中心
 */
public class MainActivity extends MyBaseActivity implements MainTabCallback {

    // 保存的实例状态，用于Activity重建时恢复
    private Bundle savedInstanceState;

    // Fragment管理相关

    private FragmentTransaction transaction; // Fragment事务

    /**
     * Starts at 0 (home), and nothing restores it after recreation. selectTab compares against it
     * to skip reselecting the shown tab, switchFragment updates it, and initFragments,
     * onActivityResult and the user-info callbacks read it to find the visible fragment.
     */
    private int currentIndex; // 当前显示的Fragment索引
    /**
     * Read once in initData from the container's FrameLayout params. Showing the bar writes this
     * value back, while hiding the bar leaves the container's height as it is.
     */
    private int containerHeight; // 原始容器高度，用于底部栏显示/隐藏时调整布局

    // 存储所有Fragment的列表
    private ArrayList<Fragment> fragments = new ArrayList<>();

    // 5个主要Fragment实例
    private HomeFragment homeFragment = HomeFragment.newInstance();
    /**
     * These instances, and homeFragment above, are only defaults. initData reassigns all five
     * fields from the fragments list, which after a recreation holds the fragment manager's
     * restored instances, so each field ends up pointing at the fragment that is actually in the
     * container.
     */
    private MapEventFragment mapEventFragment = MapEventFragment.newInstance();
    private ResumeFragment resumeFragment = ResumeFragment.newInstance();
    private ConsultPreposeFragment consultFragment = ConsultPreposeFragment.newInstance();
    private MineFragment mineFragment = MineFragment.newInstance();



    /**
     * Assigned in initData. initFragments and switchFragment dereference it, so neither may run
     * before initData.
     */
    private FragmentManager fragmentManager;

    // 底部导航栏UI组件
    private LinearLayout bottomView; // 底部导航栏容器
    /**
     * Each layout gets a click listener in initData that passes a fixed index 0-4, matching the
     * fragment's position in the fragments list.
     */
    private RelativeLayout homeLayout, mapEventLayout, resumeLayout, consultLayout, mineLayout; // 5个Tab按钮容器
    private ImageView homeIcon, mapEventIcon, resumeIcon, consultIcon, mineIcon; // 5个Tab图标
    private TextView homeTitle, mapEventTitle, resumeTitle, consultTitle, mineTitle; // 5个Tab文字

    /**
     * Activity创建时的初始化方法
     * 1. 设置布局
     * 2. 保存实例状态（如果不是重建）
     * 3. 标记为首次进入主页
     * 4. 处理Intent（URL Scheme等）
     * 5. 注册网络监听器
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // initData later reads this field, and a non-null value there means the activity is being
        // recreated and the fragments must be looked up by tag instead of added again.
        this.savedInstanceState = savedInstanceState;
        // The layout is set before super.onCreate, so the views already exist while the base
        // class's onCreate runs.
        setContentView(R.layout.activity_main);

        // 调用父类onCreate
        super.onCreate(savedInstanceState);

        // 标记为首次进入主页
        AppPreferences.getInstance().setFirstEnterMainPage(true);

        // 处理启动Intent（可能包含URL Scheme等）
        handleIntent(getIntent());

        // 注册网络状态变化广播接收器
        registerNetworkReceiver();
    }

    /**
     * 注册网络状态变化广播接收器
     */
    private void registerNetworkReceiver() {
        // 设置初始网络状态为未连接
        AppPreferences.getInstance().setNetConnected(false);

        // 创建网络变化广播过滤器
        IntentFilter filter = new IntentFilter();
        // Registration is paired with unregisterReceiver in onDestroy. The connected flag is reset
        // to false just above, so it reads false until the receiver reports otherwise.
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);

        // 创建并注册广播接收器
        networkReceiver = new NetworkChangeReceiver();
        // Registered once per activity instance, since onCreate runs once. onDestroy relies on
        // this registration having happened, because unregistering a receiver that was never
        // registered throws.
        registerReceiver(networkReceiver, filter);
    }

    // 网络变化广播接收器实例
    private NetworkChangeReceiver networkReceiver;

    /**
     * Activity即将显示时调用
     * 1. 更新首次进入标记
     * 2. 更新应用信息
     * 3. 隐藏键盘
     * 4. 显示底部导航栏
     */
    @Override
    public void onResume() {
        // setFirstEnterMainPage(true) in onCreate is flipped to false here, so the flag is true
        // only between creation and the first resume. hideKeyboard and setBottomBarVisible use
        // bottomView, which must already be bound by initData.
        super.onResume();
        // 更新首次进入标记
        AppPreferences.getInstance().setFirstEnterMainPage(false);

        // 获取应用图标和标题信息
        NaviUtils.fetchActivityIconTitle();

        // 隐藏键盘
        hideKeyboard(bottomView);

        // 默认显示底部导航栏
        setBottomBarVisible(true);

    }

    /**
     * 处理新Intent
     * 当Activity已经存在时，通过singleTask启动模式重新接收Intent时调用
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // On a reused singleTask instance getIntent() still returns the launching intent, so the
        // new intent is passed on explicitly and parsed with the same rules as at launch.
        handleIntent(intent);
    }

    /**
     * Returns the tab index 0-4 last stored by switchFragment, which lets the fragments check
     * which tab is showing.
     */
    @Override
    public int getCurrentIndex() {
        return currentIndex;
    }

    /**
     * Routes through showLocationPermissionDialog, whose persisted flag means the dialog appears
     * at most once. Later calls do nothing.
     */
    @Override
    public void requestPermission() {
        // 显示位置权限确认对话框，而不是直接请求
        showLocationPermissionDialog();
    }


    /**
     * 【处理深层链接Intent】
     * <p>
     * 作用：处理 App 被启动或重新调用时传递的 Intent，尤其是支持“深层链接（Deep Link）”
     * 功能：
     * - 解析自定义跳转协议（如公司域名、推送通知跳转等）
     * - 启动对应的 Activity 页面（如路况详情、车辆管理、资讯页等）
     *
     * @param intent 传入的 Intent，可能携带跳转数据或行为参数
     */
    private void handleIntent(Intent intent) {
        // Called from onCreate with the launch intent and from onNewIntent. A null intent, a
        // non-VIEW action or empty data leaves the current screen unchanged.
        if (intent == null) return; // 空值判断，防止空指针异常

        String action = intent.getAction();      // 获取 Intent 的 action，通常为 Intent.ACTION_VIEW
        // The whole URI is tested as a plain string, with contains and split, rather than being
        // parsed into query parameters, so a key's position and spelling decide which branch
        // fires.
        String uriStr = intent.getDataString();  // 获取 Uri 字符串，用于判断是从哪个 Scheme 或 Host 被唤醒

        // 判断是否为有效的 ACTION_VIEW Intent
        if (Intent.ACTION_VIEW.equals(action) && !StringUtils.isEmpty(uriStr)) {

            // 如果是特定公司域名的唤醒行为
            if (uriStr.contains("service.example")) {

                // 路况详情页面
                if (uriStr.contains("id=")) {
                    // The id= test comes first, so any URI with id= anywhere in it opens a
                    // road-condition event. The match is case-sensitive, so newsId= and orderId=
                    // do not hit it. Splitting "...?id=42" gives ["...?", "42"]. The length must
                    // be exactly 2, so a repeated id=, or nothing after it, opens nothing. sp[1]
                    // is cut at the first &, so later parameters are not passed on.
                    String[] sp = uriStr.split("id="); // 分割参数
                    if (sp.length == 2) {
                        openRoadConditionEvent(sp[1].split("&")[0]); // 调用封装好的方法打开路况详情
                    }

                    // 车辆管理页面
                } else if (uriStr.contains("carPage=")) {
                    // String.split drops trailing empty strings, so a URI ending in "carPage="
                    // yields one element and opens nothing. Only the presence of a single carPage=
                    // matters, because its value is never read.
                    String[] sp = uriStr.split("carPage=");
                    if (sp.length == 2) {
                        // targetClass is assigned before the navigator call, which receives this
                        // activity.
                        targetClass = CarManageActivity.class;
                        AppNavigator.startActivityIfPermitted(this, CarManageActivity.class);
                    }

                    // 资讯详情页面
                } else if (uriStr.contains("newsId=")) {
                    // Unlike the id= branch, sp[1] is not cut at &, so "newsId=5&x=1" passes
                    // "5&x=1" to shareNews.
                    String[] sp = uriStr.split("newsId=");
                    if (sp.length == 2) {
                        AppNavigator.shareNews(this, sp[1]);
                    }

                    // 订单详情页面
                } else if (uriStr.contains("orderId")) {
                    // The branch is entered on "orderId" without the equals sign, but the split
                    // needs "orderId=". A URI with orderId but no = after it gives one element and
                    // opens nothing. The value is again not cut at &.
                    String[] sp = uriStr.split("orderId=");
                    if (sp.length == 2 && !StringUtils.isEmpty(sp[1])) {
                        Intent intent1 = new Intent(this, OrderDetailActivity.class);
                        // pendingIntent refers to the same Intent object, so the OrderDetailID
                        // extra added on the next line is visible through it as well.
                        pendingIntent = intent1;
                        intent1.putExtra("OrderDetailID", sp[1]);
                        AppNavigator.startIntentIfAllowed(this, intent1);
                    }
                }

                // 如果是推送通知场景（通过自定义 Scheme 唤醒）
            } else if (uriStr.startsWith("gtpushscheme://")) {
                // The badge count is cleared for every push-scheme launch, even when the type
                // matches neither case below.
                PushManager.getInstance().setBadgeNum(this, 0); // 清除推送角标

                // 判断推送类型并做相应跳转
                if (intent.getIntExtra("type", 100) == 0) {
                    openRoadConditionEvent(intent.getStringExtra("id")); // 打开路况详情页
                } else if (intent.getIntExtra("type", 100) == 1) {
                    Intent toSubscribePage = new Intent(this, RoadConditionSubscribeManagerActivity.class); // 打开路况订阅管理页面
                    toSubscribePage.putExtra("pushPageSelectTab", 1); // 可传参数表明选中某个 Tab
                    AppNavigator.startIntentIfPermitted(this, toSubscribePage);
                }
            }
        }
    }

    /**
     * 【统一封装进入路况详情页的逻辑】
     * 避免重复代码（如上方两处调用都用到了）
     *
     * @param routeId 传入的路况 ID（后台数据唯一标识）
     */
    private void openRoadConditionEvent(String routeId) {
        // An empty id opens nothing. Both the URI branch and the push branch funnel through here,
        // so both store the same kind of pendingIntent before navigating.
        if (!StringUtils.isEmpty(routeId)) {
            Intent intent2 = new Intent(this, RoadConditionEventActivity.class);
            intent2.putExtra("id", routeId);
            pendingIntent = intent2;
            AppNavigator.startIntentIfAllowed(this, intent2);
        }
    }


    /**
     * 初始化Fragment列表
     * 用于Activity重建时，恢复Fragment引用
     *
     * @param savedInstanceState 保存的实例状态
     */
    private void initFragments(Bundle savedInstanceState) {
        // On recreation the fragment manager has already re-added the fragments under their tags,
        // so they are looked up by tag instead of the fresh instances being used. The list order 0
        // home, 1 mapEvent, 2 resume, 3 consult, 4 mine is the tab index that the casts in
        // initData, onTabClicked and selectTab all depend on.
        if (savedInstanceState != null) {
            // 从保存的Fragment中恢复引用，找不到时使用新实例
            if (fragmentManager.findFragmentByTag("home") != null) {
                fragments.add(fragmentManager.findFragmentByTag("home"));
            } else {
                fragments.add(homeFragment);
            }

            if (fragmentManager.findFragmentByTag("mapEvent") != null) {
                fragments.add(fragmentManager.findFragmentByTag("mapEvent"));
            } else {
                fragments.add(mapEventFragment);
            }

            if (fragmentManager.findFragmentByTag("resume") != null) {
                fragments.add(fragmentManager.findFragmentByTag("resume"));
            } else {
                fragments.add(resumeFragment);
            }

            if (fragmentManager.findFragmentByTag("consult") != null) {
                fragments.add(fragmentManager.findFragmentByTag("consult"));
            } else {
                fragments.add(consultFragment);
            }
            if (fragmentManager.findFragmentByTag("mine") != null) {
                fragments.add(fragmentManager.findFragmentByTag("mine"));
            } else {
                fragments.add(mineFragment);
            }
        } else {
            // 创建新的Fragment实例
            fragments.add(homeFragment);
            fragments.add(mapEventFragment);
            fragments.add(resumeFragment);
            fragments.add(consultFragment);
            fragments.add(mineFragment);
        }


        // 如果没有保存的状态，添加所有Fragment到容器中
        if (savedInstanceState == null) {
            // All five fragments are added in one transaction under the tags that the restore path
            // looks up, so any tag string here must stay in step with the findFragmentByTag calls
            // above.
            fragmentManager.beginTransaction().add(R.id.fragment_main, fragments.get(0), "home").add(R.id.fragment_main, fragments.get(1), "mapEvent").add(R.id.fragment_main, fragments.get(2), "resume").add(R.id.fragment_main, fragments.get(3), "consult").add(R.id.fragment_main, fragments.get(4), "mine").commit();
        } else {
            // 有保存状态时，隐藏所有非当前显示的Fragment
            for (int count = 0; count < fragments.size(); count++) {
                if (fragments.get(count).isAdded() && count != currentIndex) {
                    fragmentManager.beginTransaction().hide(fragments.get(count)).commit();
                }
            }
        }
        // 显示首页，隐藏其他页面
        fragmentManager.beginTransaction().show(fragments.get(0)).hide(fragments.get(1)).hide(fragments.get(2)).hide(fragments.get(3)).hide(fragments.get(4)).commit();
    }



    /**
     * 初始化UI组件
     * 1. 绑定底部导航栏视图
     * 2. 设置各Tab的点击事件
     * 3. 初始化Fragment管理
     * 4. 加载初始数据
     * 5. 检查版本更新
     */
    @Override
    public void initData() {
        // 绑定底部导航栏视图
        bottomView = findViewById(R.id.llyt_bottom_view);

        // 绑定首页Tab视图
        homeLayout = findViewById(R.id.rlyt_home);
        // The icon and title views bound here are restyled by selectTab, which would throw on a
        // null view if an id were missing from the layout.
        homeIcon = findViewById(R.id.iv_menu_home);
        homeTitle = findViewById(R.id.tv_title_home);

        // 绑定地图事件Tab视图
        mapEventLayout = findViewById(R.id.rlyt_map_event);
        mapEventIcon = findViewById(R.id.iv_menu_map_event);
        mapEventTitle = findViewById(R.id.tv_title_map_event);

        // 绑定救援Tab视图
        resumeLayout = findViewById(R.id.rlyt_resume);
        resumeIcon = findViewById(R.id.iv_menu_resume);
        resumeTitle = findViewById(R.id.tv_title_resume);

        // 绑定咨询Tab视图
        consultLayout = findViewById(R.id.rlyt_consult);
        consultIcon = findViewById(R.id.iv_menu_consult);
        consultTitle = findViewById(R.id.tv_title_consult);

        // 绑定个人中心Tab视图
        mineLayout = findViewById(R.id.rlyt_mine);
        mineIcon = findViewById(R.id.iv_menu_mine);
        mineTitle = findViewById(R.id.tv_title_mine);

        // 设置各Tab的点击事件（使用防抖处理）
        homeLayout.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // The index passed by each listener must equal the fragment's position in the
                // fragments list. onTabClicked records an analytics event before switching.
                onTabClicked(0);
            }
        });

        mapEventLayout.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {

                onTabClicked(1);
            }
        });

        resumeLayout.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {

                onTabClicked(2);
            }
        });

        consultLayout.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {

                onTabClicked(3);
            }
        });

        mineLayout.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                onTabClicked(4);
            }
        });

        // 初始化Fragment管理器
        fragmentManager = getSupportFragmentManager();
        transaction = fragmentManager.beginTransaction();

        // 初始化Fragment列表
        initFragments(savedInstanceState);
        // The casts rely on the list order set in initFragments. A restored fragment under the
        // wrong tag would throw ClassCastException here.
        homeFragment = (HomeFragment) fragments.get(0);
        mapEventFragment = (MapEventFragment) fragments.get(1);
        resumeFragment = (ResumeFragment) fragments.get(2);
        consultFragment = (ConsultPreposeFragment) fragments.get(3);
        mineFragment = (MineFragment) fragments.get(4);

        // 设置回调
        mapEventFragment.setCallback(this);
        // Both fragments receive this activity as their callback, so they can switch tabs through
        // onTabSelected, toggle the bar, read getCurrentIndex and call requestPermission.
        homeFragment.setListener(this);

        // 保存原始容器高度
        containerHeight = ((FrameLayout.LayoutParams) findViewById(R.id.container).getLayoutParams()).height;

        // 选中首页Tab
        selectTab(0);

        // 订阅事件
        subscribeRxBusEvents();
        // 加载用户信息
        SPUtils.getInstance().put("KEY_IS_CHECK_UPDATE", false);
        // KEY_IS_CHECK_UPDATE is cleared just before these requests. checkNewUserDialog shows the
        // placement popup only when KEY_IS_CHECK_NEW_USER is already true, and loadUserInfo(0)
        // shows it only when KEY_IS_CHECK_UPDATE is already true. Whichever of the two finishes
        // second therefore shows it. For example, if user info arrives first the flag is false and
        // no popup appears, and the popup comes later from the about-us chain.
        loadUserInfo(0);
        loadHcUserInfo(0);
        loadAboutUsInfo();

        String channelName = NaviUtils.getChannelName(this);
        // The location dialog is offered at start-up for every channel except these two. For these
        // two, selectTab offers it instead when the map tab is first chosen.
        if (!"huawei".equals(channelName) && !"xiaomi".equals(channelName)) {
            showLocationPermissionDialog();
        }
    }

    /**
     * View binding for this screen is done in initData, so this override is left empty.
     */
    @Override
    public void initView() {

    }

    /**
     * 根据Tab索引点击事件处理
     *
     * @param position Tab位置索引，0-4
     */
    private void onTabClicked(int position) {
        // Only user clicks pass through here, so analytics events are recorded for taps but not
        // for tab changes from onTabSelected or the BACK_TO_HOME_PAGE event. Positions outside 0-4
        // do nothing.
        switch (position) {
            case 0: // 首页
                AnalyticsUtils.trackEvent(this, "event_home_tab1");
                selectTab(0);
                break;
            case 1: // 地图事件
                AnalyticsUtils.trackEvent(this, "event_road_conditions_tab");
                selectTab(1);
                break;
            case 2: // 救援
                AnalyticsUtils.trackEvent(this, "event_rescue_tab");
                selectTab(2);
                break;
            case 3: // 咨询
                AnalyticsUtils.trackEvent(this, "event_consultation_tab");
                selectTab(3);
                break;
            case 4: // 个人中心
                AnalyticsUtils.trackEvent(this, "event_personal_center1");
                selectTab(4);
                break;
        }
    }

    /**
     * 选择指定Tab并切换到对应Fragment
     * 更新Tab样式和对应Fragment的可见性
     *
     * @param position 要选择的Tab索引，0-4
     */
    private void selectTab(int position) {
        // Reselecting the shown tab returns at once, so no restyling, no lifecycle calls and no
        // placement popup happen for it.
        if (position == currentIndex) return;

        // 重置所有Tab的图标和文字颜色（未选中状态）
        homeIcon.setImageResource(R.mipmap.menu_home_unselect);
        mapEventIcon.setImageResource(R.mipmap.menu_map_event_unselect);
        resumeIcon.setImageResource(R.mipmap.menu_resume_unselect);
        consultIcon.setImageResource(R.mipmap.menu_consult_unselect);
        mineIcon.setImageResource(R.mipmap.menu_mine_unselect);

        homeTitle.setTextColor(getColor(R.color.text_black));
        mapEventTitle.setTextColor(getColor(R.color.text_black));
        resumeTitle.setTextColor(getColor(R.color.text_black));
        consultTitle.setTextColor(getColor(R.color.text_black));
        mineTitle.setTextColor(getColor(R.color.text_black));

        hideKeyboard(bottomView);
        // switchFragment updates currentIndex before the switch below runs, so the popup call at
        // the end sees the new index.
        switchFragment(position);

        switch (position) {
            case 0: // 首页
                homeIcon.setImageResource(R.mipmap.menu_home_select);

                homeTitle.setTextColor(getColor(R.color.color_185ac6));
                // The fragments' onResume and onPause are called directly as ordinary methods, on
                // top of the show/hide. This lets each fragment run its own activate and
                // deactivate code when its tab changes.
                homeFragment.onResume();
                mapEventFragment.onPause();
                resumeFragment.onPause();
                consultFragment.onPause();
                mineFragment.onPause();
                break;
            case 1: // 地图事件
                mapEventIcon.setImageResource(R.mipmap.menu_map_event_select);
                mapEventTitle.setTextColor(getColor(R.color.color_185ac6));

                // On these two channels the location dialog is deferred from start-up to the first
                // visit to the map tab. The dialog's own once-only flag keeps later visits quiet.
                String channelName = NaviUtils.getChannelName(this);
                if ("huawei".equals(channelName) || "xiaomi".equals(channelName)) {
                    showLocationPermissionDialog();
                }

                mapEventFragment.onResume();
                homeFragment.onPause();
                resumeFragment.onPause();
                consultFragment.onPause();
                mineFragment.onPause();

                break;
            case 2: // 救援
                resumeIcon.setImageResource(R.mipmap.menu_resume_select);
                // The rescue tab uses its own highlight colour. The other four tabs share
                // color_185ac6.
                resumeTitle.setTextColor(getColor(R.color.color_FB7C1B));

                resumeFragment.onResume();
                homeFragment.onPause();
                mapEventFragment.onPause();

                consultFragment.onPause();
                mineFragment.onPause();
                break;
            case 3: // 咨询
                consultIcon.setImageResource(R.mipmap.menu_consult_select);
                consultTitle.setTextColor(getColor(R.color.color_185ac6));

                consultFragment.onResume();
                homeFragment.onPause();
                mapEventFragment.onPause();
                resumeFragment.onPause();
                mineFragment.onPause();

                break;

            case 4: // 个人中心
                mineIcon.setImageResource(R.mipmap.menu_mine_select);
                mineTitle.setTextColor(getColor(R.color.color_185ac6));

                mineFragment.onResume();
                homeFragment.onPause();
                mapEventFragment.onPause();
                resumeFragment.onPause();
                consultFragment.onPause();
                break;
        }

        // isToHomePage is false for a tab switch, and currentIndex already holds the new position.
        PopupManager.showPlacementPopup(false, getSupportFragmentManager(), currentIndex);
    }

    /**
     * 切换到指定Fragment
     * 使用show/hide方式切换，保持Fragment状态
     *
     * @param position 要显示的Fragment索引，0-4
     */
    private void switchFragment(int position) {
        // Both fragments must already be in the container. An index outside 0-4 throws from
        // fragments.get. selectTab's early return ensures position differs from currentIndex, so
        // show and hide apply to different fragments.
        Fragment fragment1 = fragments.get(position);
        Fragment fragment2 = fragments.get(currentIndex);

        // One transaction shows the new fragment and hides the old one, so both keep their views
        // and state. currentIndex is updated right after the commit is queued.
        fragmentManager.beginTransaction().show(fragment1).hide(fragment2).commit();
        currentIndex = position;


    }

    @Override
    public void onTabSelected(int position) {
        // 切换到指定Tab
        selectTab(position);

        // 如果切换到地图事件Tab，请求定位
        if (position == 1) {
            // onLocateClick runs even when the map tab was already showing, because only selectTab
            // returns early for a repeated index.
            mapEventFragment.onLocateClick();
        }
    }

    /**
     * 设置底部导航栏可见性
     *
     * @param isShow true显示底部导航栏，false隐藏
     */
    @Override
    public void setBottomBarVisible(boolean isShow) {
        // Showing writes containerHeight back to the container's layout params. Hiding only sets
        // the bar GONE and leaves the container's height as it is. onResume and
        // updateBottomBarVisibility call this.
        if (isShow) {
            bottomView.setVisibility(View.VISIBLE);
            View layout = findViewById(R.id.container);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) layout.getLayoutParams();
            // 设置为原始高度
            params.height = containerHeight;
            layout.setLayoutParams(params);
        } else {
            bottomView.setVisibility(View.GONE);
        }
    }

    /**
     * 版本信息获取失败后调用
     */
    private void onUpdateCheckFinished() {
    }

    /**
     * 加载关于我们信息
     */
    private void loadAboutUsInfo() {
        // The request's outcome always feeds the popup chain. Paths that show no dialog end in
        // checkNewUserDialog, either directly or through checkStoragePermission. Paths that show a
        // dialog continue only from its buttons.
        HttpClientUtils.get("https://service.example:8083/api/app-user/app/about/us/get/info?publishingPlatform=1", new TokenStringCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    // The anonymous TypeToken keeps the generic BaseResponse<AboutUsResponseModel>
                    // type, so Gson builds the nested data model rather than a map.
                    BaseResponse<AboutUsResponseModel> responseModel = MyApplication.gson.fromJson(response, new TypeToken<BaseResponse<AboutUsResponseModel>>() {
                    }.getType());

                    // The code field inside the body is compared with 200. This is separate from
                    // the HTTP status of the exchange, which routes to onSuccess or onError.
                    if (responseModel.getCode() == HttpURLConnection.HTTP_OK) {
                        AboutUsResponseModel responseData = responseModel.getData();
                        AppPreferences.getInstance().setVersionInfo(responseData);
                        // The fetched flags are pushed straight into the map and mine fragments,
                        // so this request updates them even when they are not the visible tab.
                        mapEventFragment.asianGamesEnabled = responseData.isYaYunShowOnMap();
                        mineFragment.updateSettingNoticeIcon();
                        String versionName = AppPreferences.getInstance().getVersionName();

                        // True when the server's edition is greater than the installed version
                        // name. Only then can an update dialog appear.
                        boolean isLastVersion = NaviUtils.isVersionGreater(responseData.getEdition(), versionName);
                        boolean isLastPictureVersion = NaviUtils.isNewerPictureVersion(responseData.getInfopadPlaylistPictureVersion());

                        NaviUtils.logInfo("xxx", "=======isLastPictureVersion====" + isLastPictureVersion);

                        // An update prompt needs all three: notice and publish set, and a newer
                        // edition on the server.
                        if (responseData.isNotice() && responseData.isPublish() && isLastVersion) {
                            // A forced dialog is shown when the server marks the update as forced,
                            // or when the installed version is older than the last forced edition.
                            // For example, with edition 3.2, last forced edition 3.0 and installed
                            // 2.9, the dialog is forced even when isForce is false.
                            boolean isOldForceLastVersion = NaviUtils.isVersionGreater(responseData.getLastForceEdition(), versionName);

                            if (responseData.isForce() || isOldForceLastVersion) {
                                //强制更新
                                VersionUpdateDialog dialog = VersionUpdateDialog.newInstance(true, responseData.getDes(), new VersionUpdateDialog.UpdateListener() {
                                    @Override
                                    public void onUpdateClicked() {
                                        // Starting the download clears KEY_IS_CHECK_UPDATE again,
                                        // so a later loadUserInfo(0) response will not show the
                                        // placement popup.
                                        SPUtils.getInstance().put("KEY_IS_CHECK_UPDATE", false);
                                        NaviUtils.showDownloadDialog(getSupportFragmentManager(), true);

                                    }

                                    @Override
                                    public void onCancelClicked() {
                                        // Cancelling the forced dialog only sets the update flag
                                        // and does not go on to the picture or new-user checks.
                                        SPUtils.getInstance().put("KEY_IS_CHECK_UPDATE", true);
                                    }
                                });

                                dialog.show(getSupportFragmentManager(), "VersionUpdateDialog");

                            } else {
                                // When isWithinThreeDays() returns false the optional dialog is
                                // shown. When it returns true the dialog is skipped and the chain
                                // moves straight to the picture check.
                                boolean isOver = NaviUtils.isWithinThreeDays();
                                if (!isOver) {
                                    //不强制更新
                                    VersionUpdateDialog dialog = VersionUpdateDialog.newInstance(false, responseData.getDes(), new VersionUpdateDialog.UpdateListener() {
                                        @Override
                                        public void onUpdateClicked() {
                                            SPUtils.getInstance().put("KEY_IS_CHECK_UPDATE", false);
                                            NaviUtils.showDownloadDialog(getSupportFragmentManager(), false);
                                        }

                                        @Override
                                        public void onCancelClicked() {
                                            // The cancel button resumes the chain with
                                            // isToHomePage true. This is the only path here that
                                            // passes true on to the placement popup.
                                            SPUtils.getInstance().put("cb_navi7", false);
                                            if (isLastPictureVersion) {
                                                checkStoragePermission(true);
                                            } else {
                                                checkNewUserDialog(true);
                                            }
                                        }
                                    });

                                    dialog.show(getSupportFragmentManager(), "VersionUpdateDialog");

                                } else {

                                    if (isLastPictureVersion) {
                                        checkStoragePermission(false);
                                    } else {
                                        checkNewUserDialog(false);
                                    }
                                }
                            }
                        } else {
                            if (isLastPictureVersion) {
                                checkStoragePermission(false);
                            } else {
                                checkNewUserDialog(false);
                            }
                        }
                    } else {
                        // On a non-200 code the cached version info is cleared, but
                        // checkNewUserDialog still runs so that the popup chain is not blocked.
                        AppPreferences.getInstance().setVersionInfo(null);
                        NaviUtils.logErrorWithTag("Request Fail", responseModel.getCode() + "");
                        checkNewUserDialog(false);
                        onUpdateCheckFinished();
                    }
                } catch (Exception e) {
                    // A parse failure, or any exception in the success handling including from a
                    // dialog, ends the same way as a non-200 code.
                    AppPreferences.getInstance().setVersionInfo(null);
                    NaviUtils.logErrorWithTag("Request Fail", e.getMessage());
                    checkNewUserDialog(false);
                    onUpdateCheckFinished();
                }

            }

            @Override
            public void onError(Call call, Exception e) {
                // On a network error the update check counts as finished. checkNewUserDialog sets
                // the same flag again before deciding on the popup.
                SPUtils.getInstance().put("KEY_IS_CHECK_UPDATE", true);
                AppPreferences.getInstance().setVersionInfo(null);
                NaviUtils.logErrorWithTag("Request Fail", e.getMessage());
                checkNewUserDialog(false);
                onUpdateCheckFinished();
            }

        });

    }

    /**
     * isToHomePage is carried unchanged through to checkNewUserDialog on every branch.
     */
    private void checkStoragePermission(boolean isToHomePage) {
        // 检查权限
        boolean isGrant = PermissionHelper.hasPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        boolean isGrant2 = PermissionHelper.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        NaviUtils.logInfo("xxx", "=======isGrant====" + isGrant);
        NaviUtils.logInfo("xxx", "=======isGrant2====" + isGrant2);
        NaviUtils.logInfo("xxx", "=======isGrant3====" + AppPreferences.getInstance().isOpenDownloadPicture() + "");

        // Downloading without a dialog needs both storage permissions and the download preference.
        // If any one is missing, the method falls through to the three-day reminder check.
        if (isGrant && isGrant2) {
            // 当用户点击download之后，重新返回页面，不操作，也会走到这里
            if (AppPreferences.getInstance().isOpenDownloadPicture()) {
                NaviUtils.logInfo("xxx", "=======download====");
                NaviUtils.downloadPictures();
                checkNewUserDialog(isToHomePage);
                return;
            }
        }

        String todayDate = AppPreferences.getInstance().getCancelRemindDownloadPicture();
        // The date recorded by the dialog's cancel button is compared with a window of three days.
        // For example, a cancel recorded today makes this true, so the dialog is skipped and the
        // chain continues. Once the window has passed the dialog shows again.
        boolean withinDays = NaviUtils.isWithinDays(todayDate, 3);
        if (!withinDays) {
            // 用户取消提醒后三天内不再提示
            DownloadPictureDialog dialog = createDownloadPictureDialog(isToHomePage);
            dialog.show(getSupportFragmentManager(), "DownloadPicture");
            // Placement 0 is marked as shown through setAdvertisementShowPlacement once the
            // download dialog is on screen.
            AppPreferences.getInstance().setAdvertisementShowPlacement(0, true);
        } else {
            checkNewUserDialog(isToHomePage);
        }
    }

    /**
     * Both buttons continue the chain with the same isToHomePage. Only cancel stores a date, so
     * confirming never starts the three-day quiet period.
     */
    @NonNull
    private DownloadPictureDialog createDownloadPictureDialog(boolean isToHomePage) {
        DownloadPictureDialog dialog = new DownloadPictureDialog();

        dialog.setListener(new DownloadPictureDialog.DownloadListener() {
            @Override
            public void onConfirm() {
                NaviUtils.logInfo("xxx", "=======confirm download dialog====");
                checkNewUserDialog(isToHomePage);
            }

            /**
             * 用户暂不下载，记录取消提醒的日期
             */
            @Override
            public void cancel() {
                String data = StringUtils.getTodayDate();
                // checkStoragePermission reads this date to hold the dialog back for three days.
                AppPreferences.getInstance().setCancelRemindDownloadPicture(data);
                NaviUtils.logInfo("xxx", "=======cancel download dialog====");
                checkNewUserDialog(isToHomePage);
            }
        });
        return dialog;
    }

    private void checkNewUserDialog(boolean isToHomePage) {
        // This marks the update chain as finished, so a loadUserInfo(0) response arriving later
        // will show the placement popup itself.
        SPUtils.getInstance().put("KEY_IS_CHECK_UPDATE", true);
        // KEY_IS_CHECK_NEW_USER is false while the user-info request is in flight, so the popup
        // here waits for that request. The response then shows it through its own
        // KEY_IS_CHECK_UPDATE check.
        boolean isCheckNewUser = SPUtils.getInstance().getBoolean("KEY_IS_CHECK_NEW_USER", false);
        //当前弹框有效性判断
        if (isCheckNewUser) {
            PopupManager.showPlacementPopup(isToHomePage, getSupportFragmentManager(), 0);
        }
    }

    /**
     * 加载用户信息
     */
    private void loadUserInfo(Integer loginType) {
        // 创建请求模型
        GetUserInfoRequestModel certificationRequestData = new GetUserInfoRequestModel();

        // 根据登录类型处理用户数据
        if (loginType == 1 || loginType == 2) {
            // 1: 验证码登录  2: 手机登录
            certificationRequestData.setType("0");
        } else if (loginType == 3 || loginType == 6) {
            // 3、6: 微信登录
            certificationRequestData.setType("1");
        } else {
            // The type mapping is 1 or 2 to "0", 3 or 6 to "1", and any other value, including 0
            // from initData, to no type. For example, loginType 6 sends type=1. A null loginType
            // would throw on unboxing in the comparisons above.
            certificationRequestData.setType(null);
        }
        // Serialising the model to JSON and reading it back gives a flat parameter map. By default
        // Gson leaves null fields out, so a null type normally produces no key, and the removal
        // below covers the case where one appears.
        Map<String, String> requestParams = MyApplication.gson.fromJson(MyApplication.gson.toJson(certificationRequestData), HashMap.class);

        // 移除为空的type参数
        if (requestParams.get("type") == null) {
            requestParams.remove("type");
        }

        // Cleared before the request so that checkNewUserDialog holds back the popup until this
        // response, or an error, arrives.
        SPUtils.getInstance().put("KEY_IS_CHECK_NEW_USER", false);
        HttpClientUtils.getWithQuery("https://service.example:8083/api/app-user/app/user/info", requestParams, new TokenStringCallback() {
            @Override
            public void onSuccess(String response) {
                // Set on every response, even one whose body fails to parse, so the popup chain is
                // never left waiting.
                SPUtils.getInstance().put("KEY_IS_CHECK_NEW_USER", true);
                try {
                    BaseResponse<UserInfoResponseModel> responseModel = MyApplication.gson.fromJson(response, new TypeToken<BaseResponse<UserInfoResponseModel>>() {
                    }.getType());

                    if (responseModel.getCode() == HttpURLConnection.HTTP_OK) {
                        UserInfoResponseModel responseData = responseModel.getData();
                        AppPreferences.getInstance().setUserInfo(responseData);
                        // Only the mine tab is refreshed, and only when it is showing, because it
                        // displays the cached user info.
                        if (currentIndex == 4) {
                            mineFragment.onResume();
                        }

                        // Equivalent to loginType != 0 or KEY_IS_CHECK_UPDATE being true. A
                        // login-triggered reload always shows the popup. The start-up load shows
                        // it only when the about-us chain has already finished, and otherwise
                        // leaves it to checkNewUserDialog.
                        if (loginType != 0 || (loginType == 0 && SPUtils.getInstance().getBoolean("KEY_IS_CHECK_UPDATE", false))) {
                            PopupManager.showPlacementPopup(false, getSupportFragmentManager(), currentIndex);
                        }
                    } else {
                        AppPreferences.getInstance().setUserInfo(null);
                    }

                } catch (Exception e) {
                    AppPreferences.getInstance().setUserInfo(null);
                }

            }

            @Override
            public void onError(Call call, Exception e) {
                NaviUtils.logErrorWithTag("Request Failed", e.getMessage());
                SPUtils.getInstance().put("KEY_IS_CHECK_NEW_USER", true);
                AppPreferences.getInstance().setUserInfo(null);
            }
        });
    }


    private void loadHcUserInfo(Integer loginType) {
        // The car data refresh starts before the account request and does not wait for its result.
        CarBenefitHelper.refreshCarData();
        HttpClientUtils.get("https://account.example/mobile/app/user/loadUserInfo", new TokenStringCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    HCBaseResponse<HCUserInfoResponseModel> responseModel = MyApplication.gson.fromJson(response, new TypeToken<HCBaseResponse<HCUserInfoResponseModel>>() {
                    }.getType());

                    // This response reports success with isSuccess rather than a numeric code.
                    if (responseModel.isSuccess()) {
                        AppPreferences.getInstance().setHcUserInfo(responseModel.getResult());
                        CarBenefitHelper.loadSearchPermission();

                        // Login types 3 and 6 both sign in as WECHAT. Type 0 from start-up and
                        // unknown types record no sign-in. A missing result throws here, and the
                        // catch clears the cached info.
                        switch (loginType) {
                            case 1: // 1: 验证码登录
                                MobclickAgent.onProfileSignIn("SMS", responseModel.getResult().getId());
                                break;
                            case 2: // 2: 手机登录
                                MobclickAgent.onProfileSignIn("PHONE", responseModel.getResult().getId());
                                break;
                            case 3: // 3: 微信登录
                                MobclickAgent.onProfileSignIn("WECHAT", responseModel.getResult().getId());
                                break;
                            case 6: // 6: 微信登录
                                MobclickAgent.onProfileSignIn("WECHAT", responseModel.getResult().getId());
                                break;
                            default:
                                break;
                        }
                        // Any login-triggered load sets the all-subscribe-route flag. The start-up
                        // load with type 0 leaves it unchanged.
                        if (loginType != 0) {
                            AppPreferences.getInstance().setAllSubscribeRouteList(true);
                        }

                        if (currentIndex == 4) {
                            mineFragment.onResume();
                        }
                    } else {
                        // Any unsuccessful response or exception clears the cached account info
                        // rather than keeping stale data.
                        AppPreferences.getInstance().setHcUserInfo(null);
                    }

                } catch (Exception e) {
                    AppPreferences.getInstance().setHcUserInfo(null);
                }

            }

            @Override
            public void onError(Call call, Exception e) {

                NaviUtils.logErrorWithTag("Request Failed", e.getMessage());
                AppPreferences.getInstance().setHcUserInfo(null);
            }
        });
    }


    /**
     * 订阅RxBus事件
     * 监听各种全局事件，如用户登录、页面跳转等
     */
    private void subscribeRxBusEvents() {
        // 订阅用户信息更新事件
        RxBus.getDefault().subscribe(this, "GET_USER_INFO", new RxBus.Callback<Integer>() {
            // All four subscriptions are keyed to this activity and removed together by RxBus
            // unregister in onDestroy. The Integer payload is the login type passed to
            // loadUserInfo.
            @Override
            public void onEvent(Integer data) {
                loadUserInfo(data);
            }
        });

        // 订阅HC用户信息更新事件
        RxBus.getDefault().subscribe(this, "GET_USER_INFO_HC", new RxBus.Callback<Integer>() {
            @Override
            public void onEvent(Integer data) {
                // The same login type drives the sign-in analytics and the route flag in
                // loadHcUserInfo.
                loadHcUserInfo(data);
            }
        });

        // 订阅返回首页事件
        RxBus.getDefault().subscribe(this, "BACK_TO_HOME_PAGE", new RxBus.Callback<Integer>() {
            @Override
            public void onEvent(Integer type) {
                // The payload is ignored. selectTab's early return makes this a no-op when home is
                // already showing.
                selectTab(0); // 切换到首页Tab
            }
        });


        // 订阅BACK_YAYUN_TO_HOME_PAGE事件，将数据交给地图事件页面
        RxBus.getDefault().subscribe(this, "BACK_YAYUN_TO_HOME_PAGE", new RxBus.Callback<HashMap<String, String>>() {
            @Override
            public void onEvent(HashMap<String, String> objectHashMap) {
                // The map payload is handed to the map fragment unchanged. onActivityResult feeds
                // the same method for result code 2009.
                mapEventFragment.onYayunSelectResult(objectHashMap);
            }
        });
    }

    /**
     * Activity销毁时的清理工作
     * 1. 取消RxBus订阅
     * 2. 注销网络监听器
     */
    @Override
    public void onDestroy() {
        // Both the bus subscriptions and the receiver registered in onCreate are released here.
        // unregisterReceiver throws if the receiver was never registered.
        super.onDestroy();

        // 取消所有RxBus订阅，防止内存泄漏
        RxBus.getDefault().unregister(this);

        // 注销网络状态监听器
        unregisterReceiver(networkReceiver);
    }

    // 上次按返回键的时间
    private long lastBackPressTime = 0;

    /**
     * 处理返回键按下事件
     * 根据当前状态决定行为：
     * 1. 如果在救援页面且可以后退，则后退
     * 2. 否则，回到系统桌面
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public void onBackPressed() {
        // On the rescue tab the fragment's own back history is used first. Only when it cannot go
        // back does the press leave the app.
        if (currentIndex == 2) {
            if (resumeFragment.canGoBack()) {
                resumeFragment.goBack();
                return;
            }
        }

        // Instead of finishing, the activity launches the home screen and stays alive in the
        // background. super is not called, which the MissingSuperCall suppression above allows.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addCategory(Intent.CATEGORY_HOME);
        startActivity(intent);
    }

    /**
     * 双击返回键退出应用，1秒内第二次按下时结束进程
     */
    private void exitOnDoubleBack() {
        // A second press within 1000 ms exits. For example, a press at t=0 shows the toast and
        // records the time, a press at t=800 ms exits, and a press at t=1500 ms shows the toast
        // again and restarts the window.
        if (System.currentTimeMillis() - lastBackPressTime < 1000L) {
            // The analytics agent is told about the exit before the process is killed.
            MobclickAgent.onKillProcess(this);
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
        } else {
            ToastHelper.showToastIfTopActivity(this, "再按一次返回键退出");
            lastBackPressTime = System.currentTimeMillis();
        }
    }

    /**
     * 处理Activity返回结果
     * 主要用于处理各个子页面返回的数据
     *
     * @param requestCode 请求码，用于区分不同的请求
     * @param resultCode  结果码，表示操作结果
     * @param data        返回的Intent数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The deferred targets are logged before any branch below clears them.
        NaviUtils.logErrorWithTag("requestCode test11111", "requestCode: " + requestCode + "  homeFragment.toActivity : " + homeFragment.activityClass + "    resultCode:" + resultCode + "  homeFragment.toIntent:" + homeFragment.intent);

        // 处理首页页面的返回结果 100
        if (requestCode == 100 && resultCode == 2005) {
            if (homeFragment.intent != null) {
                ActivityUtils.startActivity(homeFragment.intent);
                homeFragment.intent = null;
            } else if (homeFragment.activityClass != null) {
                ActivityUtils.startActivity(new Intent(this, homeFragment.activityClass));
                homeFragment.activityClass = null;
            } else if (mineFragment.activityClass != null) {
                ActivityUtils.startActivity(new Intent(this, mineFragment.activityClass));
                mineFragment.activityClass = null;
            } else if (mineFragment.intent != null) {
                ActivityUtils.startActivity(mineFragment.intent);
                mineFragment.intent = null;
            } else if (consultFragment.activityClass != null) {
                ActivityUtils.startActivity(new Intent(this, consultFragment.activityClass));
                consultFragment.activityClass = null;
            }
        } else if (requestCode == 104 && homeFragment.fragmentTag != null && resultCode == 2005) {
            // fragmentTag holds a JSON ToWebViewPageDataModel here, and it is cleared once the web
            // page is opened.
            ToWebViewPageDataModel model = MyApplication.gson.fromJson(homeFragment.fragmentTag, ToWebViewPageDataModel.class);
            AppNavigator.openWebPageWithOrientation(this, model.getUrl(), model.getTitle(), model.getIsLoadData());
            homeFragment.fragmentTag = null;
        } else if (requestCode == 2007 && resultCode == 2005) { // 处理跳转页面
            if (!StringUtils.isEmpty(homeFragment.fragmentName)) {
                // The jump runs after 500 ms on the Timer's own thread. timer.cancel() inside run
                // ends that thread after this single run. fragmentName is cleared only when it
                // parses to a non-null model.
                final Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        timer.cancel();
                        JumpLinkModel jumpLinkModel = MyApplication.gson.fromJson(homeFragment.fragmentName, JumpLinkModel.class);
                        NaviUtils.logError("JumpLinkModel" + homeFragment.fragmentName);

                        if (jumpLinkModel != null) {
                            homeFragment.fragmentName = null;
                            AppNavigator.handleActionLink(MainActivity.this, jumpLinkModel.getLinkType(), jumpLinkModel.getAppId(), jumpLinkModel.getLinkUrl(), jumpLinkModel.getActionModel(), jumpLinkModel.isJumpWeb(), jumpLinkModel.getJumpWebUrl(), jumpLinkModel.getTelephone(), jumpLinkModel.getName());
                        }
                    }
                }, 500);
            }
        } else if (requestCode == 2010 && resultCode == 2005) { // 处理跳转页面
            // This mirrors the 2007 branch but reads and clears the mine fragment's stored link.
            if (!StringUtils.isEmpty(mineFragment.fragmentName)) {
                final Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        timer.cancel();
                        JumpLinkModel jumpLinkModel = MyApplication.gson.fromJson(mineFragment.fragmentName, JumpLinkModel.class);
                        NaviUtils.logError("JumpLinkModel" + mineFragment.fragmentName);

                        if (jumpLinkModel != null) {
                            mineFragment.fragmentName = null;
                            AppNavigator.handleActionLink(MainActivity.this, jumpLinkModel.getLinkType(), jumpLinkModel.getAppId(), jumpLinkModel.getLinkUrl(), jumpLinkModel.getActionModel(), jumpLinkModel.isJumpWeb(), jumpLinkModel.getJumpWebUrl(), jumpLinkModel.getTelephone(), jumpLinkModel.getName());
                        }
                    }
                }, 500);
            }
        }
        // 首页标记数据返回
        else if (resultCode == 2009) {
            // Reached for result code 2009 whenever no earlier branch matched, whatever the
            // request code. A null data or bad JSON throws, and the catch only logs it.
            try {
                String shopData = data.getStringExtra("homeMarkerData");
                HashMap<String, String> map = MyApplication.gson.fromJson(shopData, HashMap.class);
                mapEventFragment.onYayunSelectResult(map);

            } catch (Exception e) {
                NaviUtils.logError("unCatchException");
            }

        }
        // 当前为救援或咨询页面时，交给对应Fragment处理
        else if (currentIndex == 2 || currentIndex == 3) {
            // The rescue and consult fragments receive results for any other code. The deferred
            // targets stay as they are in this case.
            fragments.get(currentIndex).onActivityResult(requestCode, resultCode, data);
        } else {
            // Any other result, such as a cancelled login on the home tab, clears every stored
            // target so that a later 2005 cannot replay stale navigation.
            NaviUtils.logError("JumpLinkModel==cancel");
            // 其他页面的返回结果
            homeFragment.intent = null;
            homeFragment.fragmentTag = null;
            homeFragment.activityClass = null;
            homeFragment.fragmentName = null;
            mapEventFragment.fragmentTag = null;
            mapEventFragment.activityClass = null;
            consultFragment.activityClass = null;
            mineFragment.intent = null;
            mineFragment.fragmentTag = null;
            mineFragment.activityClass = null;
            mineFragment.fragmentName = null;
        }

        // 处理二维码扫描结果
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);

        // This check runs after every branch above. ZXing's parseActivityResult returns null
        // unless the request code is its own scan code, so other results skip it, and an empty
        // scan with null contents is ignored.
        if (result != null) {
            if (result.getContents() != null) {
                ScanHelper.handleScanResult(this, result.getContents());
            }
        }


    }

    /**
     * A keyboard height of 0 shows the bar and restores the container height. Any other height,
     * for example 600, sets the bar GONE.
     */
    private void updateBottomBarVisibility(int keyboardHeight) {
        // 键盘隐藏时显示底部导航栏，显示时隐藏
        boolean shouldShow = keyboardHeight == 0;
        setBottomBarVisible(shouldShow);
    }


    /**
     * 设置键盘监听
     */
    private void setupKeyboardListener() {
        // 初始化
        KeyboardUtils.fixAndroidBug5497(getWindow());

        // 监听键盘高度变化
        KeyboardUtils.registerSoftInputChangedListener(getWindow(), this::updateBottomBarVisibility);
    }


    //==========================位置权限 检测===========================/

    /**
     * 请求位置权限
     */
    private void requestLocationPermission() {
        // The same flag is set by showLocationPermissionDialog, so after this call the
        // confirmation dialog is never offered again.
        SPUtils.getInstance().put("KEY_IS_REQUEST_LOCATION_PERMISSION", true);
        PermissionHelper.requestPermission(this, new PermissionHelper.PermissionCallback() {
            @Override
            public void onAllGranted() {
                // new Handler() binds to the calling thread's looper. Posting with a delay of 0
                // runs onLocationPermissionGranted after the permission callback returns, not
                // inside it. onResult ignores the outcome.
                new Handler().postDelayed(() -> {
                    onLocationPermissionGranted();
                }, 0);
            }

            @Override
            public void onResult(boolean permissionGranted) {

            }
        }, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * 位置权限已授予
     */
    private void onLocationPermissionGranted() {
    }


    /**
     * 显示位置权限确认对话框
     */
    private void showLocationPermissionDialog() {
        // The flag is persisted and set before the dialog is shown, so the dialog appears at most
        // once for the lifetime of the stored preferences, whether the user confirms or cancels.
        if (!SPUtils.getInstance().getBoolean("KEY_IS_REQUEST_LOCATION_PERMISSION", false)) {
            SPUtils.getInstance().put("KEY_IS_REQUEST_LOCATION_PERMISSION", true);
            LocationPermissionConfirmDialog dialog = LocationPermissionConfirmDialog.newInstance(new LocationPermissionConfirmDialog.ConfirmListener() {
                @Override
                public void onConfirm() {
                    // 用户确认后请求位置权限
                    requestLocationPermission();
                }

                @Override
                public void cancel() {

                }

            });
            // Cancelling leaves the permission unrequested. Because of the flag, neither start-up
            // nor the map tab offers the dialog again.
            dialog.show(getSupportFragmentManager(), " LocationPermission");
        }
    }
}
