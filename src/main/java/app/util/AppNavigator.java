/*
 * Holds static helpers that turn a UI action into an Activity launch, a dialog, a phone dialer, a
 * web page or a jump into another app. Most screen launches go through one of two gates: a click
 * throttle in NaviUtils, or a login check in CarBenefitHelper that may redirect to login instead
 * of starting the target. handleActionLink is the main dispatcher: it maps a link type and link
 * text to one of the other helpers. The car-benefit path chains requests: checkAuditAndOpen
 * queries audit records and, when none exist, goes on to startCarBinding's bound-car check. Shared
 * state is read from and written to the AppPreferences singleton, such as the stored user info,
 * car count, audit flag and the flag set before leaving for another app.
 */
package app.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import okhttp3.Call;
import app.login.CarBenefitHelper;
import app.net.HttpClientUtils;
import app.net.TokenStringCallback;
import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.model.NaviLatLng;
import com.blankj.rxbus.RxBus;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.net.request.AuditResultRequestModel;
import com.ht.cicoapp.net.request.CheckCarRequestModel;
import com.ht.cicoapp.net.response.AboutUsResponseModel;
import com.ht.cicoapp.net.response.ActionItemResponseModel;
import com.ht.cicoapp.net.response.CarAuditItemResponseModel;
import com.ht.cicoapp.net.response.CheckCarResponseModel;
import com.ht.cicoapp.net.response.HCBaseResponse;
import com.ht.cicoapp.net.response.HCPageResponseModel;
import com.ht.cicoapp.net.response.HCUserInfoResponseModel;
import com.ht.cicoapp.net.response.HighSpeedTourResponseModel;
import com.ht.cicoapp.net.response.UserInfoResponseModel;
import com.ht.cicoapp.ui.actions.ActionDetailActivity;
import com.ht.cicoapp.ui.actions.ActionListActivity;
import com.ht.cicoapp.ui.actions.DiscountCateringListActivity;
import com.ht.cicoapp.ui.actions.ETCAuthPageActivity;
import com.ht.cicoapp.ui.actions.HTTActionActivity;
import com.ht.cicoapp.ui.actions.HighSpeedTourActivity;
import com.ht.cicoapp.ui.actions.HighSpeedTourDetailActivity;
import com.ht.cicoapp.ui.actions.MaintenanceNoticeActivity;
import com.ht.cicoapp.ui.actions.OnlineOrderActivity;
import com.ht.cicoapp.ui.actions.YayunActionActivity;
import com.ht.cicoapp.ui.activity.ChargePolicyActivity;
import com.ht.cicoapp.ui.activity.CustomWebViewActivity;
import com.ht.cicoapp.ui.activity.InsuranceChooseActivity;
import com.ht.cicoapp.ui.activity.MainActivity;
import com.ht.cicoapp.ui.activity.MoreActivity;
import com.ht.cicoapp.ui.activity.RouteNaviActivity;
import com.ht.cicoapp.ui.activity.ShareWebviewActivity;
import com.ht.cicoapp.ui.car.AuditResultActivity;
import com.ht.cicoapp.ui.car.BindingCarActivity;
import com.ht.cicoapp.ui.car.CarManageActivity;
import com.ht.cicoapp.ui.car.PassRecordActivity;
import com.ht.cicoapp.ui.car.PassRecordUnAgreedActivity;
import com.ht.cicoapp.ui.dialog.CommonConfirmDialog;
import com.ht.cicoapp.ui.dialog.CommonConfirmDialog2;
import com.ht.cicoapp.ui.dialog.CommonConfirmDialog3;
import com.ht.cicoapp.ui.dialog.TravelCodeConfirmDialog;
import com.ht.cicoapp.ui.freight.ui.FreightRoleChooseActivity;
import com.ht.cicoapp.ui.map.MapToPlanActivity;
import com.ht.cicoapp.ui.map.ServiceAreaActivity;
import com.ht.cicoapp.ui.member.GoodsDetailActivity;
import com.ht.cicoapp.ui.member.PointsCenterActivity;
import com.ht.cicoapp.ui.pointActions.OrderDetailActivity;
import com.ht.cicoapp.ui.pointActions.PointsActionActivity;
import com.ht.cicoapp.ui.roadConditionSubscribe.RoadConditionSubscribeManagerActivity;
import com.ht.cicoapp.ui.toll.TollChargeReminderActivity;
import com.ht.cicoapp.ui.toll.TollEstimationActivity;
import com.ht.cicoapp.ui.toll.TollListActivity;
import com.ht.cicoapp.ui.webview.JSWebViewActivity;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.net.URLEncoder;
import java.util.Arrays;
import java.util.List;
import util.StringUtils;

/**
 * 应用导航与业务流程入口
 *
 * 集中与"导航/页面跳转/业务流程"相关的方法。
 */
public class AppNavigator {

    /**
     * Gated only by NaviUtils.passesClickThrottle(), so quick repeated taps start at most one
     * screen. No CarBenefitHelper login call is made here; use startActivityIfPermitted when a
     * login check is needed.
     */
    public static void startActivityIfLoggedIn(Context context, Class<?> toActivity) {
        if (NaviUtils.passesClickThrottle()) {
            ActivityUtils.startActivity(new Intent(context, toActivity));
        }
    }

    /**
     * Same throttle gate as startActivityIfLoggedIn, but for a ready-made Intent whose extras the
     * caller has already filled in.
     */
    public static void startIntentIfLoggedIn(Context context, Intent intent) {
        if(NaviUtils.passesClickThrottle()) {
            ActivityUtils.startActivity(intent);
        }
    }

    /**
     * 已登录时直接跳转，未登录则先跳转登录。
     *
     * @param context      Fragment 内可用 getContext()
     * @param intent       目标 Intent
     */
    public static void startIntentIfPermitted(Context context, Intent intent) {
        // checkLoginOrRedirect returns false when the user must log in first, and it handles the
        // redirect itself, so nothing more is done here in that case.
        boolean isPermitted = CarBenefitHelper.checkLoginOrRedirect(context);
        if (isPermitted) {
            ActivityUtils.startActivity(intent);
        }
    }

    /**
     * Login-gated launch by class. When the check fails the target is not queued; the user has to
     * trigger the action again after logging in.
     */
    public static void startActivityIfPermitted(Context context, Class<?> toActivity) {
        boolean isPermitted = CarBenefitHelper.checkLoginOrRedirect(context);
        if (isPermitted) {
            ActivityUtils.startActivity(new Intent(context, toActivity));
        }
    }

    /**
     * Does the same as startIntentIfPermitted; both names are kept because callers use each.
     */
    public static void startIntentIfAllowed(Context context, Intent intent) {
        boolean isPermitted = CarBenefitHelper.checkLoginOrRedirect(context);
        if (isPermitted) {
            ActivityUtils.startActivity(intent);
        }
    }

    /**
     * 打开车辆审核流程：已登录时查询审核结果，未登录则先跳转登录。
     *
     * @param context      Fragment 内可用 getContext()
     */
    public static void openCarAuditFlow(Context context) {
        // A non-null stored user info is taken as logged in, so the audit query runs without
        // calling CarBenefitHelper first.
        if (AppPreferences.getInstance().getHcUserInfo() != null) {
            //登录成功
            checkAuditAndOpen(context);
        } else {
            // Called only for its redirect side effect; its result is not needed here because
            // nothing follows.
            CarBenefitHelper.checkLoginOrRedirect(context);
        }
    }


    public static void openHighSpeedTourDetail(Context context, HighSpeedTourResponseModel actionModel) {
        // A null model is ignored without feedback. Otherwise the id and receive status go out as
        // extras, behind the login gate.
        if (actionModel != null) {
            Intent intent = new Intent(context, HighSpeedTourDetailActivity.class);
            intent.putExtra("detailId", actionModel.getId());
            intent.putExtra("detailStatus", actionModel.getActivityReceiveStatus());
            startIntentIfAllowed(context, intent);
        }
    }


    /**
     * The caller's eventType becomes the screen's title extra; handleActionLink passes the matched
     * link text here. Gated by the click throttle.
     */
    public static void openInsuranceChoose(Context context, String eventType) {
        Intent intent = new Intent(context, InsuranceChooseActivity.class);
        intent.putExtra("InsuranceChooseTitle", eventType);
        startIntentIfLoggedIn(context, intent);
    }

    /**
     * Opens the JS web view with an empty name and no location request. Nothing gates this launch.
     */
    public static void openJsWebView(Context context, String actionUrl) {
        Intent intent = new Intent(context, JSWebViewActivity.class);
        intent.putExtra("url", actionUrl);
        intent.putExtra("name", "");
        intent.putExtra("webViewRequestLocation", false);
        ActivityUtils.startActivity(intent);
    }

    /**
     * 跳转首页
     */
    public static void switchToMainTab() {
        // After finishOtherActivities, the top activity is expected to be MainActivity. If no
        // MainActivity is in the stack, the cast throws ClassCastException. Tab index 1 is the tab
        // this helper selects.
        ActivityUtils.finishOtherActivities(MainActivity.class);
        ((MainActivity) ActivityUtils.getTopActivity()).onTabSelected(1);
    }


    /**
     * 打开一键救援
     */
    public static void openOneClickRescue(Context context) {
        // The rescue URL comes from StringUtils.getRescueUrl() and the title from a string
        // resource. This is one of two web launches here that set webViewRequestLocation to true.
        Intent intent = new Intent(context, CustomWebViewActivity.class);
        intent.putExtra("url", StringUtils.getRescueUrl());
        intent.putExtra("name", context.getString(R.string.one_click_rescue));
        intent.putExtra("webViewRequestLocation", true);//一键救援，需要获取定位。
        ActivityUtils.startActivity(intent);
    }

    /**
     * 已登录时通过 {@link PermissionHelper#requestPermissions(Activity, PermissionHelper.PermissionCallback, String...)}
     * 申请定位权限，无论是否授权都打开在线订单页面
     *
     * @param context  Fragment 内可用 getContext()
     */
    public static void orderOnlineWithLocation(Context context, String titleName, String tollNo, String areaCode) {
        // The permission request runs only after the login check passes. The context must be an
        // Activity because of the cast below.
        boolean isLoggedIn = CarBenefitHelper.checkLoginOrRedirect(context);
        if (isLoggedIn) {

            PermissionHelper.requestPermissions((Activity) context, new PermissionHelper.PermissionCallback() {
                @Override
                public void onAllGranted() {
                    // On grant, a "1" is posted on the RxBus tag KEY_PERMISSION_AND_START_LOCATION
                    // before the page opens, so any subscriber can start locating.
                    RxBus.getDefault().post("1", "KEY_PERMISSION_AND_START_LOCATION");
                    openOnlineOrder(context, titleName, tollNo, areaCode);
                }

                @Override
                public void onResult(boolean granted) {
                    // Shows the denial toast and still opens the order page, so the page opens
                    // whatever the permission result.
                    ToastUtils.showShort("您禁止了定位授权，请在手机设置里面授权");
                    openOnlineOrder(context, titleName, tollNo, areaCode);
                }
            }, Manifest.permission.ACCESS_FINE_LOCATION);
        }
    }

    /**
     * tollNo and areaCode may be null, as when handleActionLink calls through
     * orderOnlineWithLocation. The launch is throttle-gated, not login-gated.
     */
    public static void openOnlineOrder(Context context, String titleName, String tollNo, String areaCode) {
        Intent intent = new Intent(context, OnlineOrderActivity.class);
        intent.putExtra("OnlineOrderTitleName", titleName);
        intent.putExtra("OnlineOrderTollId", tollNo);
        intent.putExtra("OnlineOrderTollType", areaCode);
        startIntentIfLoggedIn(context, intent);
    }


    public static void openOrderDetail(Context context, String orderId) {
        // An empty or null order id does nothing. Otherwise the detail screen opens behind the
        // login check.
        if (!StringUtils.isEmpty(orderId)) {
            Intent intent = new Intent(context, OrderDetailActivity.class);
            intent.putExtra("OrderDetailID", orderId);
            startIntentIfPermitted(context, intent);
        }
    }

    public static void openPassRecord(Context context) {
        // checkLoginRequest is a different CarBenefitHelper entry from checkLoginOrRedirect; a
        // false result stops here.
        boolean hasLoggedIn = CarBenefitHelper.checkLoginRequest(context);
        if (!hasLoggedIn) {
            return;
        }
        //已登录
        HCUserInfoResponseModel userInfo = AppPreferences.getInstance().getHcUserInfo();

        // A logged-in state with no stored HC user info falls through silently.
        if (userInfo != null) {
            // hasBoundCar reads only the cached car count. A count of 0 leads to the bind prompt
            // even if the server has cars the cache has not seen.
            boolean isBindCar = hasBoundCar();
            if (!isBindCar) {
                //若是未绑定车辆。则询问用户是否进入绑定车辆页面
                CommonConfirmDialog2.createDialog("请先绑定车辆", "去绑定", "取消", new CommonConfirmDialog2.Confirm2Listener() {
                    @Override
                    public void onConfirm() {
                        // Confirming enters openCarAuditFlow, which decides between the audit
                        // result screen and car binding.
                        openCarAuditFlow(context);
                    }

                    @Override
                    public void cancel() {
                    }
                }).show(((FragmentActivity) context).getSupportFragmentManager(), "");
            } else {
                // isAuthorized picks between the two pass-record screens: PassRecordActivity when
                // authorized, the un-agreed screen otherwise.
                if (userInfo.isAuthorized()) {
                    Intent intent = new Intent(context, PassRecordActivity.class);
                    ActivityUtils.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, PassRecordUnAgreedActivity.class);
                    ActivityUtils.startActivity(intent);
                }
            }
        }

    }

    public static void callPhoneNumber(Context context, String phoneNumber) {
        // An empty number is ignored. Otherwise "tel:" is prefixed, e.g. "12345" becomes
        // "tel:12345".
        if (!StringUtils.isEmpty(phoneNumber)) {
            dialUri(context, "tel:" + phoneNumber);
        }
    }

    public static void dialUri(Context context, String uri) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // ACTION_DIAL only opens the dialer with the number filled in; it places no call, so no
        // call permission is needed. A missing TelephonyManager or any SIM state other than READY
        // shows the unsupported-device toast instead.
        if (manager != null && manager.getSimState() == TelephonyManager.SIM_STATE_READY) {
            ActivityUtils.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(uri)));
        } else {
            ToastHelper.showToast("您的设备不支持拨打电话！");
        }
    }

    public static void openGoodsDetail(Context context, String goodsId) {
        // Empty ids are ignored. The id travels as "ProductDetailId" behind the login check.
        if (!StringUtils.isEmpty(goodsId)) {
            Intent intent = new Intent(context, GoodsDetailActivity.class);
            intent.putExtra("ProductDetailId", goodsId);
            startIntentIfPermitted(context, intent);
        }
    }

    /**
     * Alias of openGoodsDetail; product and coupon detail open the same screen with the same
     * extra.
     */
    public static void openProductDetail(Context context, String goodsId) {
        openGoodsDetail(context, goodsId);
    }

    public static void openCouponDetail(Context context, String goodsId) {
        openGoodsDetail(context, goodsId);
    }

    /**
     * Alias of openWeChatMiniProgram, which picks the mini program type from the host status.
     */
    public static void openMiniProgram(Context context, String userName, String path) {
        openWeChatMiniProgram(context, userName, path);
    }

    /**
     * Unconditional launch: no throttle and no login check.
     */
    public static void startActivity(Context context, Class<?> toActivity) {
        ActivityUtils.startActivity(new Intent(context, toActivity));
    }

    public static void openWebPage(Context context, String url) {
        Intent intent = new Intent(context, CustomWebViewActivity.class);
        // The URL goes through StringUtils.formatUrl first, unlike openWebPageIfValid, which
        // passes jumpUrl unchanged. Location is requested for this page.
        intent.putExtra("url", StringUtils.formatUrl(url));
        intent.putExtra("name", "");
        intent.putExtra("webViewRequestLocation", true);
        ActivityUtils.startActivity(intent);
    }

    /**
     * 拨打服务热线，优先拨打 version 接口返回的 telephone，返回为空时使用默认号码
     */
    public static void callServiceHotline(Context context) {
        AboutUsResponseModel versionInfo = AppPreferences.getInstance().getVersionInfo();
        // Fallback used when version info is missing or its telephone is empty. If getTelephone()
        // returns "400123", that number is dialed instead.
        String number = "00000";
        if (versionInfo != null && !StringUtils.isEmpty(versionInfo.getTelephone())) {
            number = versionInfo.getTelephone();
        }

        callPhoneNumber(context, number);
    }

    public static void showPermissionDeniedDialog(Context context, String description) {
        // The description is spliced into the message. showLocationPermissionHint passes "", so
        // "您禁止了" runs straight into "授权".
        CommonConfirmDialog2.createDialog("您禁止了" + description + "授权，请在手机设置里面授权", "设置", "取消", new CommonConfirmDialog2.Confirm2Listener() {
            @Override
            public void onConfirm() {
                openAppSettings(context);
            }

            @Override
            public void cancel() {
            }
        }).show(((AppCompatActivity) context).getSupportFragmentManager(), " CommonConfirmDialog");
    }

    public static void openAppSettings(Context context) {
        // Builds a package: URI from this app's package name, so the system settings page for this
        // app opens.
        Uri packageURI = Uri.parse("package:" + AppUtils.getAppPackageName());
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
        // Launched with context.startActivity directly rather than ActivityUtils, so the given
        // context is the one that starts the settings screen.
        context.startActivity(intent);
    }

    public static void shareNews(Context context, String newsNo) {
        Intent intent = new Intent(context, ShareWebviewActivity.class);
        // The share URL ends with the news number and then the token from NaviUtils.fetchToken(),
        // separated by "/". The news number is also sent on its own as shareNewsId.
        intent.putExtra("shareUrl", "http://h5.example:10001/zhgsh5prod/#/newsDetail/" + newsNo + "/" + NaviUtils.fetchToken());
        intent.putExtra("shareNewsId", newsNo);
        startIntentIfLoggedIn(context, intent);

    }

    /**
     * Both toll id and name are passed unchecked, under the click throttle.
     */
    public static void openTollReminder(Context context, String tollId, String tollName) {
        Intent intent = new Intent(context, TollChargeReminderActivity.class);
        intent.putExtra("TollModelId", tollId);
        intent.putExtra("TollName", tollName);
        startIntentIfLoggedIn(context, intent);
    }

    public static void openEpidemicPrevention(Context context, String startAreaCode, String endAreaCode) {
        Intent intent = new Intent(context, CustomWebViewActivity.class);
        // A null end code becomes "" so that replace() below gets a non-null argument; the start
        // code is handled the same way inline.
        if (endAreaCode == null) {
            endAreaCode = "";
        }
        // String replace fills the fromCityCode and toCityCode placeholders in the query. With
        // start "330100" and end null, the query becomes init_from=330100&init_to=.
        intent.putExtra("url", "http://www.gov.cn/zhuanti/2021yqfkgdzc/mobile.htm?init_from=fromCityCode&init_to=toCityCode".
                replace("fromCityCode", startAreaCode == null ? "" : startAreaCode).
                replace("toCityCode", endAreaCode));
        intent.putExtra("name", MyApplication.getInstance().getString(R.string.epidemic_prevention));
        intent.putExtra("webViewRequestLocation", false);
        ActivityUtils.startActivity(intent);
    }

    public static void openLocalEpidemicPrevention(Context context) {
        Intent intent = new Intent(context, CustomWebViewActivity.class);
        // Expects a stored current location; getProvince() is called on it with no null check.
        AMapLocation location = AppPreferences.getInstance().getCurrentLocation();
        List<String> webUrlEpidemicPrevention = Arrays.asList(MyApplication.getInstance().getResources().
                getStringArray(R.array.web_url_epidemic_prevention_name));
        // The province has "省" removed before lookup, so "浙江省" is searched as "浙江". A miss gives
        // -1.
        int index = webUrlEpidemicPrevention.indexOf(location.getProvince().replace("省", ""));
        String defUrl = "http://www.gov.cn/zhuanti/2021yqfkgdzc/index.htm#/";
        // The name array and the URL array must stay parallel: a hit at index 3 uses the fourth
        // URL. A miss (-1) uses defUrl.
        String url = index >= 0 ? Arrays.asList(MyApplication.getInstance().getResources().
                getStringArray(R.array.web_url_epidemic_prevention)).get(index) : defUrl;
        intent.putExtra("url", url);
        intent.putExtra("name", MyApplication.getInstance().getString(R.string.epidemic_prevention));
        intent.putExtra("webViewRequestLocation", false);
        ActivityUtils.startActivity(intent);
    }

    public static void openWebPageIfValid(Context context, String jumpUrl, String name) {
        // Empty or null jumpUrl does nothing; a null name is passed through as is.
        if (!StringUtils.isEmpty(jumpUrl)) {
            Intent intent = new Intent(context, CustomWebViewActivity.class);
            intent.putExtra("url", jumpUrl);
            intent.putExtra("name", name);
            intent.putExtra("webViewRequestLocation", false);
            ActivityUtils.startActivity(intent);
        }
    }

    /**
     * 返回主页
     */
    public static void backToHome() {
        // Walks the activity list in the order ActivityUtils returns it and finishes each activity
        // until the first one whose simple class name is "MainActivity"; activities after that one
        // are left alone.
        List<Activity> activities = ActivityUtils.getActivityList();
        for (Activity act : activities) {
            if ("MainActivity".equals(act.getClass().getSimpleName())) {
                break;
            } else {
                act.finish();
            }
        }
        // 0 is posted on BACK_TO_HOME_PAGE even when no MainActivity was found and every listed
        // activity was finished.
        RxBus.getDefault().post(0, "BACK_TO_HOME_PAGE");
    }

    /**
     * Like openWebPageIfValid but with an orientation flag; no empty-URL check.
     */
    public static void openWebPageWithOrientation(Context context, String actionUrl, String title, boolean orientation) {
        Intent intent = new Intent(context, CustomWebViewActivity.class);
        intent.putExtra("url", actionUrl);
        intent.putExtra("name", title);
        intent.putExtra("webViewRequestLocation", false);
        intent.putExtra("orientation", orientation);
        ActivityUtils.startActivity(intent);
    }

    public static boolean isAlipayInstalled(Context context) {
        // Detection only asks whether any installed activity resolves an ACTION_VIEW for the
        // alipays scheme. openAlipayMiniApp uses it to choose between launching and showing the
        // install hint.
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        return intent.resolveActivity(context.getPackageManager()) != null;
    }

    /**
     * Adds the no-cache flag to the orientation variant; the extra keys must match the ones
     * CustomWebViewActivity reads.
     */
    public static void openWebPageNoCache(Context context, String actionUrl, String title, boolean orientation, boolean hasNoCache) {
        Intent intent = new Intent(context, CustomWebViewActivity.class);
        intent.putExtra("url", actionUrl);
        intent.putExtra("name", title);
        intent.putExtra("webViewRequestLocation", false);
        intent.putExtra("orientation", orientation);
        intent.putExtra("webview_has_no_cache", hasNoCache);
        ActivityUtils.startActivity(intent);
    }


    /**
     * 功能描述：绑定车辆
     */
    public static void startCarBinding(Context activityContext) {
        // The request is built with an empty string argument and logged through NaviUtils.logError
        // before sending.
        CheckCarRequestModel checkCarRequestModel = new CheckCarRequestModel("");
        NaviUtils.logError(MyApplication.gson.toJson(checkCarRequestModel));

        // PUT with a JSON body; the callback either shows a dialog, starts BindingCarActivity or
        // shows the network-error toast.
        HttpClientUtils.putJson("https://service.example/mobile/wxCar/carWhetherBoundOrNot", MyApplication.gson.toJson(checkCarRequestModel), new TokenStringCallback() {

            @Override
            public void onSuccess(String response) {
                try {
                    // The anonymous TypeToken subclass keeps the generic type, so Gson can build
                    // HCBaseResponse<CheckCarResponseModel> instead of a raw map.
                    HCBaseResponse<CheckCarResponseModel> baseResponse1 = MyApplication.gson.fromJson(response, new TypeToken<HCBaseResponse<CheckCarResponseModel>>() {
                    }.getType());

                    // A non-success response, a parse failure caught below and onError all end in
                    // the same net_error_toast, shown only if activityContext is still the top
                    // activity.
                    if (baseResponse1.isSuccess()) {
                        //可以绑定
                        if (baseResponse1.getResult().isDoesItExceedTen()) {
                            //超过最大可绑定车辆数
                            CommonConfirmDialog3.createDialog(activityContext.getString(R.string.bind_car_max_car_warning), true, activityContext.getString(R.string.know), activityContext.getColor(R.color.text_selected_blue), false, R.mipmap.bg_bindcar_warning).show(((AppCompatActivity) ActivityUtils.getTopActivity()).getSupportFragmentManager(), "WarningDialog");
                        } else {
                            // Launched through activityContext.startActivity, so it relies on the
                            // context passed in when the request began.
                            activityContext.startActivity(new Intent(activityContext, BindingCarActivity.class));
                        }
                    } else {
                        //网络数据异常
                        ToastHelper.showToastIfTopActivity(activityContext, activityContext.getString(R.string.net_error_toast));
                    }

                } catch (Exception e) {
                    //后台数据异常
                    NaviUtils.logError("unCatchException");
                    // Also catches a null result from getResult() or a null parsed response, since
                    // those throw inside the try.
                    ToastHelper.showToastIfTopActivity(activityContext, activityContext.getString(R.string.net_error_toast));
                }

            }

            @Override
            public void onError(Call call, Exception exception) {
                ToastHelper.showToastIfTopActivity(activityContext, activityContext.getString(R.string.net_error_toast));
            }
        });
    }

    /**
     * Adds the image-reset flag to the no-cache variant; otherwise it sets the same extras.
     */
    public static void openWebPageWithImageReset(Context context, String actionUrl, String title, boolean orientation, boolean hasNoCache, boolean needResetImage) {
        Intent intent = new Intent(context, CustomWebViewActivity.class);
        intent.putExtra("url", actionUrl);
        intent.putExtra("name", title);
        intent.putExtra("webViewRequestLocation", false);
        intent.putExtra("orientation", orientation);
        intent.putExtra("webview_has_no_cache", hasNoCache);
        intent.putExtra("webview_need_reset_image", needResetImage);
        ActivityUtils.startActivity(intent);
    }

    /**
     * 功能描述：查询车辆审核信息结果
     *
     * @param activityContext 上下文
     */
    public static void checkAuditAndOpen(Context activityContext) {
        // Asks the paged approval list endpoint whether this user has any car audit records.
        AuditResultRequestModel auditResultRequestModel = new AuditResultRequestModel();
        HttpClientUtils.putJson("https://service.example/mobile/vehicleApprove/list/page", MyApplication.gson.toJson(auditResultRequestModel), new TokenStringCallback() {

            @Override
            public void onSuccess(String response) {
                try {
                    HCPageResponseModel<CarAuditItemResponseModel> baseResponse1 = MyApplication.gson.fromJson(response, new TypeToken<HCPageResponseModel<CarAuditItemResponseModel>>() {
                    }.getType());

                    // A success flag with null or empty rows counts as "never applied". Only a
                    // non-empty rows list leads to the audit result screen.
                    if (baseResponse1.isSuccess()) {
                        //可以获取
                        if (baseResponse1.getRows() != null && !baseResponse1.getRows().isEmpty()) {
                            //有数据(已申请过车辆权益)
                            AppPreferences.getInstance().setUserCarIsAudit(true);
                            // The audit flag is stored before the launch, and the launch repeats
                            // the login check, which may redirect instead.
                            startActivityIfPermitted(activityContext, AuditResultActivity.class);
                        } else {
                            //无数据(未申请车辆权益)
                            AppPreferences.getInstance().setUserCarIsAudit(false);
                            // Starts a second request: startCarBindingFlow calls startCarBinding,
                            // which checks the bound-car limit before opening the binding page.
                            startCarBindingFlow(activityContext);
                        }
                    } else {
                        //网络数据异常
                        ToastHelper.showToastIfTopActivity(activityContext, activityContext.getString(R.string.net_error_toast));
                    }

                } catch (Exception e) {
                    //后台数据异常
                    NaviUtils.logError("unCatchException");
                    // Any exception while parsing or storing state ends here with the same toast
                    // as a failed request.
                    ToastHelper.showToastIfTopActivity(activityContext, activityContext.getString(R.string.net_error_toast));
                }
            }

            @Override
            public void onError(Call call, Exception exception) {
                // Network failures share the network-error toast with bad responses, so the user
                // sees one message for both.
                ToastHelper.showToastIfTopActivity(activityContext, activityContext.getString(R.string.net_error_toast));
            }
        });
    }


    /**
     * 进入WebView界面，可设置方向、缓存、图片重置、边距与分隔线。
     */
    public static void openWebPageWithOptions(Context context, String actionUrl, String title, boolean orientation, boolean hasNoCache, boolean needResetImage, boolean hasMargin,boolean hideDividerLine) {
        // The fullest web view variant: every other CustomWebViewActivity helper here sets a
        // subset of these extras. Location is never requested from here.
        Intent intent = new Intent(context, CustomWebViewActivity.class);
        intent.putExtra("url", actionUrl);
        intent.putExtra("name", title);
        intent.putExtra("webViewRequestLocation", false);
        intent.putExtra("orientation", orientation);
        intent.putExtra("webview_has_no_cache", hasNoCache);
        intent.putExtra("webview_need_reset_image", needResetImage);
        intent.putExtra("has_margin", hasMargin);
        intent.putExtra("hide_divider_line", hideDividerLine);
        ActivityUtils.startActivity(intent);
    }

    public static void openWebPageWithPermission(Context context, String actionUrl, String actionName) {
        // Uses checkLoginForResult with request code 104, so a login redirect can report back to
        // the caller through that code.
        boolean isPermitted = CarBenefitHelper.checkLoginForResult(context, 104);
        if (isPermitted) {
            // Builds its own intent instead of calling openWebPageWithOptions, so orientation,
            // cache and margin extras are left unset.
            Intent intent = new Intent(context, CustomWebViewActivity.class);
            intent.putExtra("url", actionUrl);
            intent.putExtra("name", actionName);
            intent.putExtra("webViewRequestLocation", false);
            ActivityUtils.startActivity(intent);
        }
    }

    /**
     * 是否安装了微信应用
     *
     * @return 是否安装了微信应用
     */
    public static boolean isWeChatInstalled(Context context) {
        final PackageManager packageManager = context.getPackageManager();
        try {
            packageManager.getPackageInfo("com.tencent.mm", PackageManager.GET_ACTIVITIES);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("weixin://"));
            return !packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
        } catch (PackageManager.NameNotFoundException e) {
            // getPackageInfo throws NameNotFoundException when the package is absent, which is
            // mapped to false.
            return false;
        }
    }

    /**
     * 登录校验通过后进入WebView界面。
     * @param orientation      是否横向展示
     * @param hasNoCache       是否清理缓存
     * @param needResetImage   是否需要重置图片
     * @param hasMargin        是否需要边距
     * @param hideDividerLine  是否隐藏分隔线
     */
    public static void openWebPageChecked(Context context, String actionUrl, String title, boolean orientation, boolean hasNoCache, boolean needResetImage, boolean hasMargin,boolean hideDividerLine) {
        // Same 104 login-for-result gate as openWebPageWithPermission, then defers to
        // openWebPageWithOptions for the extras.
        boolean isPermitted = CarBenefitHelper.checkLoginForResult(context, 104);
        if (isPermitted) {
            openWebPageWithOptions(context, actionUrl, title, orientation, hasNoCache, needResetImage, hasMargin,hideDividerLine);
        }
    }

    public static void openUriExternal(String uri, Context context) {
        try {
            // If nothing can handle the URI, startActivity throws ActivityNotFoundException; it is
            // caught and only logged, so the user sees nothing.
            Uri mUri = Uri.parse(uri);
            context.startActivity(new Intent(Intent.ACTION_VIEW, mUri));
        } catch (Exception e) {
            NaviUtils.logError("=======");
        }
    }


    public static void openAlipayPayment(Context context) {

        // The flag is set before anything that can fail, so it is stored even if the jump throws.
        AppPreferences.getInstance().setJumpEtcOrWechat(true);
        try {
            String text = "";
            // URLEncoder.encode declares UnsupportedEncodingException; the catch below logs it
            // with the rest.
            String query = URLEncoder.encode(text, "UTF-8");
            openAlipayMiniApp(context, "<ALIPAY_MINI_APP_ID>", query);
        } catch (Exception e) {
            NaviUtils.logError("unCatchException");
        }
    }


    /**
     * Dispatches on jumpType 1 to 6; any other value does nothing. Which of appId, linkUrl,
     * actionModel, jumpWebUrl or jumpWebTelephone matters depends on the type.
     */
    public static void handleActionLink(Context context, int jumpType, String appId, String linkUrl, ActionItemResponseModel actionModel, boolean jumpUrl, String jumpWebUrl, String jumpWebTelephone, String title) {
        // Logs every argument on each call, including actionModel serialized with Gson.
        NaviUtils.logError("_______jumplink________" + "linkType:" + jumpType + "===" + "appId:" + appId + "===" + "linkUrl:" + linkUrl + "===" + "jumpWeb:" + jumpUrl + "===" + "jumpWebUrl:" + jumpWebUrl + "===" + "phoneString:" + jumpWebTelephone + "===" + "actionModel:" + MyApplication.gson.toJson(actionModel));
        if (jumpType == 1) {
            //跳转网页
            if (!StringUtils.isEmpty(linkUrl)) {
                openWebPageWithOptions(context, StringUtils.formatUrl(linkUrl), title, false, false, false, false,true);
                // The analytics event fires only when the title exactly equals "高速视频", after the
                // page is launched.
                if ("高速视频".equals(title)) {
                    AnalyticsUtils.reportServerEvent("event_show_high_speed_video");
                }
            } else {
                ToastHelper.showToastIfTopActivity(context, context.getString(R.string.etc_code_error));
            }
        } else if (jumpType == 2) {
            //跳转app
            if (context.getString(R.string.points_center).equals(linkUrl) || context.getString(R.string.high_speed_travel).equals(linkUrl)) {
                startActivityIfPermitted(context, PointsCenterActivity.class);
            } else if (context.getString(R.string.bind_car_action).equals(linkUrl)) {
                // The actionType extra picks the PointsActionActivity mode: 1 here, 2 for the
                // new-user gift, 3 for the qixi action and 4 for a web action page.
                Intent intent1 = new Intent(context, PointsActionActivity.class);
                intent1.putExtra("actionType", 1);
                startIntentIfAllowed(context, intent1);
            } else if (context.getString(R.string.htt_action).equals(linkUrl)) {
                startActivityIfLoggedIn(context, HTTActionActivity.class);
            } else if (context.getString(R.string.new_user_gift).equals(linkUrl)) {
                Intent intent2 = new Intent(context, PointsActionActivity.class);
                intent2.putExtra("actionType", 2);
                startIntentIfAllowed(context, intent2);
            } else if (context.getString(R.string.qixi_action).equals(linkUrl)) {
                Intent intent3 = new Intent(context, PointsActionActivity.class);
                intent3.putExtra("actionType", 3);
                startIntentIfAllowed(context, intent3);
            } else if (context.getString(R.string.pass_record).equals(linkUrl)) {
                //通行记录
                //上报通行记录模块入口使用量
                NaviUtils.reportPageView(1);
                openPassRecord(context);
            } else if (context.getString(R.string.charge_policy).equals(linkUrl)) {
                //收费政策
                //上报收费政策模块入口使用量
                NaviUtils.reportPageView(6);
                startActivityIfLoggedIn(context, ChargePolicyActivity.class);
            } else if (context.getString(R.string.service_area).equals(linkUrl)) {
                //服务区
                //上报服务区模块入口使用量
                NaviUtils.reportPageView(3);
                startActivityIfLoggedIn(context, ServiceAreaActivity.class);
            } else if (context.getString(R.string.highspeed_consult).equals(linkUrl)) {
                //高速咨询
                NaviUtils.reportPageView(4);
                // Opens the simple online chat with the consult label as title and an empty extra
                // argument.
                NaviUtils.startOnlineChatSimple(context, context.getString(R.string.highspeed_consult), "");
            } else if (context.getString(R.string.more).equals(linkUrl)) {
                startActivityIfLoggedIn(context, MoreActivity.class);
            }
            else if (context.getString(R.string.subscribe_to_road_conditions).equals(linkUrl)) {
                //路况订阅
                //上报路况订阅的使用量
                NaviUtils.reportPageView(0);
                startActivityIfPermitted(context, RoadConditionSubscribeManagerActivity.class);
            } else if (context.getString(R.string.yayun_title).equals(linkUrl)) {
                NaviUtils.reportPageView(12);
                // Launched for a result with request code 2009, so the context must be an Activity
                // whose onActivityResult handles that code.
                ActivityUtils.startActivityForResult((Activity) context, YayunActionActivity.class, 2009);
            } else if (context.getString(R.string.run_more_and_give_more).equals(linkUrl)) {
                openActionList(context);
            } else if (context.getString(R.string.vehicle_manage).equals(linkUrl)) {
                //车辆管理
                //上报车辆管理模块入口使用量

                NaviUtils.reportPageView(7);
                startActivityIfPermitted(context, CarManageActivity.class);
            } else if (context.getString(R.string.travel_code).equals(linkUrl)) {
                //出行码
                TravelCodeConfirmDialog.newInstance().show(((FragmentActivity) context).getSupportFragmentManager(), " TravelCodeConfirm");
            }
            else if (context.getString(R.string.handling_compensation).equals(linkUrl)) {
                //车险模块
                openInsuranceChoose(context, linkUrl);
            } else if (context.getString(R.string.buy_insurance).equals(linkUrl)) {
                //车险模块
                openInsuranceChoose(context, linkUrl);
            } else if (context.getString(R.string.check_the_insurance_policy).equals(linkUrl)) {
                //车险模块
                openInsuranceChoose(context, linkUrl);
            } else if (context.getString(R.string.designated_driver).equals(linkUrl)) {
                //车险模块
                openInsuranceChoose(context, linkUrl);
            } else if (context.getString(R.string.maintenance_announcement).equals(linkUrl)) {
                //停运检修公告
                Intent intent = new Intent(context, MaintenanceNoticeActivity.class);
                // isBanner true marks that the notice screen was opened from a link, not from its
                // own list entry.
                intent.putExtra("isBanner", true);
                startIntentIfLoggedIn(context, intent);
            } else if (context.getString(R.string.action_insurance).equals(linkUrl)) {
                //车险模块
                openJsWebView(context, "https://weixin.zsins.com/cshop/#/cshop_vhl_vipInsure/home?type=0&fi=zzx");
            } else if (context.getString(R.string.etc_link_url).equals(linkUrl)) {
                //ETC授权
                if (CarBenefitHelper.isLoggedIn()) {
                    UserInfoResponseModel userInfo = AppPreferences.getInstance().getUserInfo();
                    if (userInfo != null && userInfo.isEtcAuth()) {
                        // Passes null as the second argument to NaviUtils.requestEtcCode.
                        NaviUtils.requestEtcCode(context, null);
                    } else {
                        //进入ETC授权界面
                        startActivityIfPermitted(context, ETCAuthPageActivity.class);
                    }
                }

            } else if (context.getString(R.string.high_speed_navi).equals(linkUrl)) {
                //高速导航
                Intent intent = new Intent(context, MapToPlanActivity.class);
                // Passes the caller's title through to the map plan screen.
                intent.putExtra("MapToPlanTitle", title);
                startIntentIfLoggedIn(context, intent);
            } else if (context.getString(R.string.high_speed_tour).equals(linkUrl)) {
                //高速轻旅游
                startActivityIfPermitted(context, HighSpeedTourActivity.class);
            } else if (context.getString(R.string.order_online).equals(linkUrl)) {
                //在线预约
                orderOnlineWithLocation(context, title, null, null);
            } else if (context.getString(R.string.discount_catering).equals(linkUrl)) {
                startActivityIfPermitted(context, DiscountCateringListActivity.class);
            } else if (context.getString(R.string.toll_gate).equals(linkUrl)) {
                //收费站
                startActivityIfLoggedIn(context, TollListActivity.class);
            } else if (context.getString(R.string.title_toll_estimation).equals(linkUrl)) {
                //费用预估
                startActivityIfLoggedIn(context, TollEstimationActivity.class);
            } else if (context.getString(R.string.title_freight).equals(linkUrl)) {
                //货运
                startActivityIfPermitted(context, FreightRoleChooseActivity.class);
            }
            else if (context.getString(R.string.action_page).equals(linkUrl) && jumpUrl && !StringUtils.isEmpty(jumpWebUrl)) {
                Intent intent = new Intent(context, PointsActionActivity.class);
                intent.putExtra("actionType", 4);
                intent.putExtra("actionUrl", StringUtils.formatUrl(jumpWebUrl));
                startIntentIfLoggedIn(context, intent);
            } else if (!NaviUtils.hasNewerAppVersion()) {
                ToastHelper.showToastIfTopActivity(context, context.getString(R.string.link_type_error));
            } else {
                showUpdateDialog(context);
            }
        } else if (jumpType == 3) {
            //跳转微信小程序：appId 是小程序的 userName，linkUrl 是页面路径
            if (!StringUtils.isEmpty(appId)) {
                openWeChatMiniProgram(context, appId, linkUrl);
            } else {
                ToastHelper.showToastIfTopActivity(context, context.getString(R.string.etc_code_error));
            }
        } else if (jumpType == 4) {
            //跳转支付宝小程序
            if (!StringUtils.isEmpty(appId)) {
                // Type 4: an empty appId shows the error toast; otherwise openAlipayMiniApp
                // handles the install check.
                openAlipayMiniApp(context, appId, linkUrl);
            } else {
                ToastHelper.showToastIfTopActivity(context, context.getString(R.string.etc_code_error));
            }
        } else if (jumpType == 5) {
            //跳转到活动详情界面
            if (actionModel != null) {
                Intent intent = new Intent(context, ActionDetailActivity.class);
                // The model goes in whole as the "ActionDetail" extra, so it must be Serializable
                // or Parcelable for putExtra. The launch is throttle-gated.
                intent.putExtra("ActionDetail", actionModel);
                startIntentIfLoggedIn(context, intent);
            } else {
                //没有数据
                ToastHelper.showToastIfTopActivity(context, context.getString(R.string.etc_code_error));
            }
        } else if (jumpType == 6) {
            //拨打电话
            if (!StringUtils.isEmpty(jumpWebTelephone)) {
                // Type 6 calls dialUri directly, so the SIM-state check still applies; an empty
                // number shows the error toast instead.
                dialUri(context, "tel:" + jumpWebTelephone);
            } else {
                ToastHelper.showToastIfTopActivity(context, context.getString(R.string.etc_code_error));
            }

        }
    }

    public static void openAlipayMiniApp(Context context, String filterAppId, String filterUrl) {
        // The jump flag is set even when the app is missing and only the install hint is shown.
        AppPreferences.getInstance().setJumpEtcOrWechat(true);
        if (isAlipayInstalled(context)) {
            try {
                // The URI is built from the appId, a fixed page pages/index/index and an encoded
                // query; an appId "A1" gives ...startapp?appId=A1&page=pages/index/index&query=.
                StringBuffer buffer = new StringBuffer("alipays://platformapi/startapp?");
                buffer.append("appId=").append(filterAppId);
                buffer.append("&");
                buffer.append("page=").append("pages/index/index");
                buffer.append("&");
                String text = "";
                String query = URLEncoder.encode(text, "UTF-8");
                buffer.append("query=").append(query);
                Uri uri = Uri.parse(buffer.toString());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // A launch failure is caught and only logged, the same as in openUriExternal.
                context.startActivity(intent);
            } catch (Exception e) {
                NaviUtils.logError("unCatchException");
            }
        } else {
            //提示未安装支付宝
            showInstallHintAndOpen(context, "https://ur.alipay.com/4MggrUbbfifyvENhmI2irF", context.getString(R.string.please_install_alipay));
        }
    }

    public static void openUrlByApp(Context context, String url, int appType) {
        // Empty or null URLs show the link error toast and launch nothing.
        if (StringUtils.isEmpty(url)) {
            ToastUtils.showShort(context.getString(R.string.link_type_error));
        } else {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // No resolving activity means the target app is absent. appType 0, 1 and 2 each pick
            // their own download page and hint; any other appType does nothing.
            if (intent.resolveActivity(context.getPackageManager()) == null) {

                if (appType == 0) {
                    //云闪付未安装
                    showInstallHintAndOpen(context, "https://youhui.95516.com/hybrid_v3/html/help/download.html?code=62052", context.getString(R.string.please_install_yunpay));
                } else if (appType == 1) {
                    //微信未安装

                    showInstallHintAndOpen(context, "https://weixin.qq.com/", context.getString(R.string.please_install_wechat));

                } else if (appType == 2) {
                    //支付宝未安装

                    showInstallHintAndOpen(context, "https://ur.alipay.com/4MggrUbbfifyvENhmI2irF", context.getString(R.string.please_install_alipay));
                }


            } else {
                // Only this branch launches, and it is throttle-gated rather than login-gated.
                startIntentIfLoggedIn(context, intent);
            }

        }
    }




    public static void showInstallHintAndOpen(Context context, String path, String hint) {
        // An empty hint skips the toast, but the delayed open still happens.
        if (!StringUtils.isEmpty(hint)) {
            ToastUtils.showShort(hint);
        }
        // Posting to the main looper makes this callable from any thread. The external open runs
        // 500 ms after the toast.
        new Handler(Looper.getMainLooper()).postDelayed(() ->
                openUriExternal(path, context), 500);
    }

    public static void showUpdateDialog(Context context) {
        // The context must be a FragmentActivity; it is cast up front because the dialog and its
        // callback both use its fragment manager.
        FragmentActivity activity = (FragmentActivity) context;
        CommonConfirmDialog.createDialogFull(context.getString(R.string.old_verion_hint), true, context.getString(R.string.dialog_cancel), context.getColor(R.color.black), false, context.getString(R.string.update_immediately), context.getColor(R.color.text_color_blue), true, R.mipmap.bg_update_dialog, new CommonConfirmDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
            }

            @Override
            public void cancel() {
                // Only the cancel callback does work: it opens NaviUtils' download dialog with
                // false. onConfirm is empty.
                NaviUtils.showDownloadDialog(activity.getSupportFragmentManager(), false);
            }
        })
                .show(activity.getSupportFragmentManager(), "UploadDownload");
    }

    public static void openWeChatMiniProgram(Context context, String userName, String path) {
        // Host status 1 maps to mini program type 2; any other status maps to type 0.
        if (AppPreferences.getInstance().getAppHostStatus() == 1) {
            launchWeChatMiniProgram(context, userName, path, 2);
        } else {
            launchWeChatMiniProgram(context, userName, path, 0);
        }
    }

    /**
     * @param miniProgramType 小程序类型：1、2，其它值为正式版
     */
    public static void launchWeChatMiniProgram(Context context, String userName, String path, int miniProgramType) {

        // The install check runs before the null checks below, and context is already used inside
        // it.
        if (!isWeChatInstalled(context)) {
            //提示未安装微信
            showInstallHintAndOpen(context, "https://weixin.qq.com/", context.getString(R.string.please_install_wechat));
        } else {
            // An empty userName shows the generic error toast instead of sending a request.
            if (context == null || StringUtils.isEmpty(userName)) {
                ToastUtils.showShort(context.getString(R.string.etc_code_error));
            } else {
                if (path == null) {
                    // The SDK request always gets a non-null path; a null path becomes "".
                    path = "";
                }
                // The jump flag is stored just before the request is sent, only on this successful
                // path.
                AppPreferences.getInstance().setJumpEtcOrWechat(true);
                IWXAPI api = WXAPIFactory.createWXAPI(context, "<WECHAT_APP_ID>");
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = userName;
                req.path = path;
                // Only 1 and 2 pass through unchanged; every other value, including negatives,
                // becomes 0.
                if (miniProgramType == 1) {
                    req.miniprogramType = 1;
                } else if (miniProgramType == 2) {
                    req.miniprogramType = 2;
                } else {
                    req.miniprogramType = 0;//默认正式版
                }
                // sendReq hands the request to the installed app through the WeChat SDK; its
                // result is not checked.
                api.sendReq(req);
            }
        }


    }


    public static void openActionList(Context context) {

        // Reports page code 9 before the throttle-gated launch, so throttled taps are still
        // counted.
        NaviUtils.reportPageView(9);
        startActivityIfLoggedIn(context, ActionListActivity.class);

    }

    public static void startRouteNavi(Context mContext, boolean isSelectRouteNavi, int routeNaviFlag, String startName, double startLat, double startLong, String endName, NaviLatLng mEndPoint, int strategyFlag, String pathString) {
        // Without fine location permission, no navigation screen is started and the settings
        // dialog is shown instead.
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            // Returns early when RouteNaviActivity is already the current activity, so a second
            // navigation screen is not stacked on the first.
            if (MyApplication.currentActivityName.equals("RouteNaviActivity")) {
                return;
            }
            // The start point comes from raw doubles and the end point from mEndPoint, which must
            // be non-null. routeNaviFlag travels as "routeID".
            Intent intent = new Intent(mContext, RouteNaviActivity.class);
            intent.putExtra("startLatitude", startLat);
            intent.putExtra("startLongitude", startLong);
            intent.putExtra("endLatitude", mEndPoint.getLatitude());
            intent.putExtra("endLongitude", mEndPoint.getLongitude());
            intent.putExtra("isSelectRouteNavi", isSelectRouteNavi);
            intent.putExtra("strategyFlag", strategyFlag);
            intent.putExtra("routeID", routeNaviFlag);
            intent.putExtra("startPositionName", startName);
            intent.putExtra("endPositionName", endName);
            intent.putExtra("pathString", pathString);
            startIntentIfLoggedIn(mContext, intent);
        } else {
            showLocationPermissionHint(mContext);
        }
    }

    public static void startNaviToPoint(Context context, String title, NaviLatLng point) {
        // Needs a stored current LatLng and location; their fields are read without null checks.
        LatLng loc = AppPreferences.getInstance().getCurrentLatLng();
        // Fixed values: not a user-picked route, route id -1, strategy 0 and no path string. The
        // start name is the stored location's address.
        startRouteNavi(context, false, -1, AppPreferences.getInstance().getCurrentLocation().getAddress(), loc.latitude, loc.longitude, title, point, 0, null);
    }

    public static void showLocationPermissionHint(Context context) {
        // The empty description means the dialog names no specific permission.
        showPermissionDeniedDialog(context, "");
    }

    public static void startCarBindingFlow(Context activityContext) {
        // Alias kept so the audit flow's "no records" branch reads as a flow step.
        startCarBinding(activityContext);
    }

    /**
     * 是否已绑定车辆
     */
    public static boolean hasBoundCar() {
        // Reads only the cached count; 0 or any negative value counts as unbound.
        int carCount = AppPreferences.getInstance().getUserCarCount();
        return carCount > 0;
    }

    public static void openPolicyMiniProgram(Context context) {
        // Each of these helpers pairs a fixed mini program userName with a fixed path and then
        // goes through openWeChatMiniProgram's type selection.
        openWeChatMiniProgram(context, "<WECHAT_MINI_PROGRAM_ID_1>", "pages/index/index?cshopUrl=policy%2Findex&fi=zzx");
    }

    public static void openDaijiaMiniProgram(Context context) {
        openWeChatMiniProgram(context, "<WECHAT_MINI_PROGRAM_ID_1>", "pages/index/index?cshopUrl=service%2Fdaijia&fi=zzx");
    }

    public static void openClaimsMiniProgram(Context context) {
        openWeChatMiniProgram(context, "<WECHAT_MINI_PROGRAM_ID_1>", "zsins/services/pages/claims/claims?fi=zzx");
    }

    public static void openInquireMiniProgram(Context context) {
        openWeChatMiniProgram(context, "<WECHAT_MINI_PROGRAM_ID_1>", "/pages/index/index?cshopUrl=cshop_vhl_inquire_step1&fi=zzx");
    }

    public static void openHomeMiniProgram(Context context) {
        // An empty path is passed, and launchWeChatMiniProgram sends it as is.
        openWeChatMiniProgram(context, "<WECHAT_MINI_PROGRAM_ID_1>", "");
    }

    public static void openOtherMiniProgram(Context context) {
        // Uses the second configured mini program id with an empty path.
        openWeChatMiniProgram(context, "<WECHAT_MINI_PROGRAM_ID_2>", "");
    }

    public static void openLogsMiniProgram(Context context) {
        // Uses the third configured mini program id and opens its logs page with type=cxm.
        openWeChatMiniProgram(context, "<WECHAT_MINI_PROGRAM_ID_3>", "pages/logs/logs?type=cxm");
    }

    public static void startRouteNaviFromLatLng(Context mContext, int routeNaviFlag, String startName, NaviLatLng mStartPoint, String endName, NaviLatLng mEndPoint, int strategyFlag, String pathString) {
        // Splits the start point into latitude and longitude and sets isSelectRouteNavi to true;
        // mStartPoint must be non-null.
        startRouteNavi(mContext, true, routeNaviFlag, startName, mStartPoint.getLatitude(), mStartPoint.getLongitude(), endName, mEndPoint, strategyFlag, pathString);
    }
}
