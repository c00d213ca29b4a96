/*
 * Configures the phone-number auth helper's authorization page in a full-screen portrait style: a
 * click listener for the page's built-in controls, two custom views registered on the page, and a
 * full AuthUIConfig. The privacyChecked field mirrors the page's privacy checkbox. It is seeded
 * from the argument to setPrivacyState2 and updated by checkbox click events. It gates the custom
 * icon view and is handed to the callback when the user switches away. setCallback must be called
 * before the user can reach those controls, since both paths call the callback directly.
 */
package app.login;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.SizeUtils;
import com.ht.cicoapp.R;
import com.mobile.auth.gatewayauth.AuthRegisterViewConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

import app.map.ScreenUtil;
import app.util.NaviUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 以竖屏全屏为基础的自定义登录view
 */
public class CustomLoginView extends LoginViewBase {
    /**
     * Used as the log tag for the click events the listener logs.
     */
    public final String styleName = "全屏竖屏样式";
    public CustomViewCallback callback;
    /**
     * Read by onCustomLoginClick and reported through onPrivacyChecked when the page is left by
     * the 700001 event.
     */
    public boolean privacyChecked; // 同应用协议选中框, 默认未选中
    /**
     * Holds the same helper as the inherited authHelper field; the methods in this class go
     * through authHelper.
     */
    public PhoneNumberAuthHelper authHelper2;

    public CustomLoginView(Activity activity, PhoneNumberAuthHelper authHelper) {
        super(activity, authHelper);
        this.authHelper2 = authHelper;
    }

    /**
     * 授权页核心配置
     */
    @Override
    public void setPrivacyState2(boolean isChecked2) {
        // Event codes are matched as strings; the optional JSON payload carries fields such as
        // isChecked, name and url.
        authHelper.setUIClickListener(new AuthUIControlClickListener() {
            @Override
            public void onClick(String code, Context context, String jsonObj) {
                JSONObject jsonObject = null;
                // An empty payload leaves jsonObject null. Malformed JSON yields an empty object,
                // for which optBoolean returns false and optString returns an empty string.
                try {
                    if (!TextUtils.isEmpty(jsonObj)) {
                        jsonObject = new JSONObject(jsonObj);
                    }
                } catch (JSONException e) {
                    jsonObject = new JSONObject();
                }
                switch (code) {
                    case "700001":
                        // 切换其他登录方式
                        NaviUtils.logErrorWithTag(styleName, "点击了授权页默认切换其他登录方式");
                        // The current checkbox state is reported to the callback before the page
                        // is closed.
                        callback.onPrivacyChecked(privacyChecked);
                        authHelper.quitLoginPage();
                        break;
                    case "700002":
                        // 未勾选隐私协议框，点击登录按钮时，弹出Toast提示
                        boolean loginClicked = jsonObject.optBoolean("isChecked");
                        if (!loginClicked) {
                            Toast.makeText(appContext, R.string.custom_toast, Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case "700000":
                        NaviUtils.logErrorWithTag(styleName, "点击了授权页默认返回按钮");
                        authHelper.quitLoginPage();
                        break;
                    case "700003":
                        // Keeps privacyChecked in step with the page checkbox; a payload without
                        // isChecked sets it to false.
                        privacyChecked = jsonObject.optBoolean("isChecked");
                        NaviUtils.logErrorWithTag(styleName, "checkbox状态变为" + jsonObject.optBoolean("isChecked"));
                        break;
                    case "700004":
                        NaviUtils.logErrorWithTag(styleName, "点击协议，name: " + jsonObject.optString("name") + ", url: " + jsonObject.optString("url"));//协议参数有name和url
                        break;
                    default:
                        break;
                }
            }
        });
        // On API 26 (Android O) exactly, the page uses SCREEN_ORIENTATION_BEHIND; every other API
        // level gets sensor portrait.
        int screenOrientation = Build.VERSION.SDK_INT == Build.VERSION_CODES.O ? ActivityInfo.SCREEN_ORIENTATION_BEHIND
                                                                               : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;

        // Earlier XML and view registrations are removed first, so each call registers its custom
        // views afresh.
        authHelper.removeAuthRegisterXmlConfig();
        authHelper.removeAuthRegisterViewConfig();

        // The text label from createOtherLoginView gets a 520 dp top margin and sends clicks to
        // onCustomView. The icon from createWechatView gets a 550 dp top margin, placing it 30 dp
        // lower, and sends clicks to onCustomLoginClick.
        authHelper.addAuthRegistViewConfig("switch_msg1", new AuthRegisterViewConfig.Builder().
        setView(createOtherLoginView(520)).setRootViewId(0).
        setCustomInterface(context -> onCustomView(context)).build());
        authHelper.addAuthRegistViewConfig("switch_msg3", new AuthRegisterViewConfig.Builder().
        setView(createWechatView(550)).setRootViewId(0).
        setCustomInterface(context -> onCustomLoginClick(context)).build());

        // setPrivacyState sets the checkbox's initial state from isChecked2, and the same value is
        // copied into privacyChecked once the config is applied.
        authHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                .setSloganTextColor(activity.getColor(R.color.black)) //slogan字体颜色 int
                .setSloganTextSizeDp(18) //slogan字体大小  dp
                .setSloganText("欢迎登录" + appContext.getText(com.xiaomi.R.string.app_name))
                .setNumberColor(activity.getColor(R.color.text_black)) //手机号码字体颜色 int
                .setNumberSizeDp(40) //手机号码字体大小  dp
                .setNumberLayoutGravity(Gravity.CENTER_HORIZONTAL) //手机号码水平居中
                .setLogBtnTextSizeDp(18) //登录按钮字体大小  dp
                .setLogBtnBackgroundPath("one_click_login_btn") //登录按钮背景图片名
                .setPrivacyOperatorIndex(2) //运营商协议名称的位置
                .setAppPrivacyOne("《服务条款》", "http://portal.example:10001/zhgsh5prod/#/serviceTerms") //开发者隐私条款1名称和URL(名称，url)
                .setAppPrivacyTwo("《隐私政策》", "http://portal.example:10001/zhgsh5prod/#/privacyTerms") //开发者隐私条款2名称和url(名称，url)
                .setPrivacyEnd("；未注册的手机号将自动注册") // 协议结尾
                .setAppPrivacyColor(appContext.getColor(R.color.light_gray_text), appContext.getColor(R.color.text_selected_blue)) // 基础文字颜色，协议文字颜色
                .setSwitchAccHidden(false) // 切换账号按钮不隐藏
                .setSwitchAccText("切换手机号") // 切换账号按钮文字
                .setSwitchAccTextColor(activity.getColor(R.color.text_selected_blue)) // 切换账号按钮文字颜色 int
                .setSwitchAccTextSizeDp(14) // 切换账号按钮字体大小dp
                .setSwitchOffsetY_B(SizeUtils.dp2px(-20)) // 切换账号按钮Y轴偏移
                .setNavText("")  //导航栏标题
                .setLogBtnToastHidden(true) // 是否隐藏登录按钮toast提示
                .setNavColor(activity.getColor(R.color.white)) // 设置导航栏背景颜色
                .setStatusBarColor(activity.getColor(R.color.white)) // 设置状态栏背景颜色
                .setWebViewStatusBarColor(activity.getColor(R.color.white)) // 设置web页面状态栏颜色
                .setLightColor(false) //状态栏字体深色，true 深色，false 白色
                .setWebNavTextSizeDp(20)
                .setVendorPrivacyPrefix("《") //运营商协议左书名号
                .setVendorPrivacySuffix("》") //运营商协议右书名号
                .setLogoImgPath("mytel_app_launcher")
                .setLogBtnBackgroundPath("login_btn_bg")
                .setScreenOrientation(screenOrientation) // 屏幕方向
                .setPrivacyState(isChecked2) //设置默认勾选 隐私协议选择框
                .setCheckedImgPath("icon_privacy_checked")
                .setUncheckedImgPath("icon_privacy_unchecked")
                .create());
        // Without this the field would keep its old value until the first checkbox event, and
        // onCustomLoginClick could disagree with what the page shows.
        privacyChecked = isChecked2;
    }

    public void setCallback(CustomViewCallback callback) {
        this.callback = callback;
    }

    /**
     * onPrivacyChecked receives the checkbox state when the page is left through code 700001;
     * onLoginRequested fires only when the custom icon is clicked while privacyChecked is true.
     */
    public interface CustomViewCallback {
        void onPrivacyChecked(boolean isChecked);
        void onLoginRequested();
    }

    /**
     * Returns a 48x48 dp icon, centered horizontally, with the given top margin; the size is
     * converted with the Activity and the margin with the application context.
     */
    public View createWechatView(int marginTopDp) {
        ImageView wechat = new ImageView(activity);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ScreenUtil.dpToPx(activity, 48),
                ScreenUtil.dpToPx(activity, 48));
        layoutParams.setMargins(0, ScreenUtil.dpToPx(appContext, marginTopDp), 0, 0);//设置上边距
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        wechat.setImageResource(R.mipmap.wechat);
        wechat.setLayoutParams(layoutParams);
        return wechat;
    }

    /**
     * Returns a 12 sp gray label, wrap-content wide and 50 dp tall, centered horizontally with the
     * given top margin in dp.
     */
    public View createOtherLoginView(int marginTopDp) {
        TextView loginMethod = new TextView(activity);
        RelativeLayout.LayoutParams layoutParams;
        layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ScreenUtil.dpToPx(activity, 50));
        layoutParams.setMargins(0, ScreenUtil.dpToPx(appContext, marginTopDp), 0, 0);//设置上边距
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);//水平居中
        loginMethod.setText(R.string.other_login_method);
        loginMethod.setTextColor(appContext.getColor(R.color.light_gray_text));
        loginMethod.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        loginMethod.setLayoutParams(layoutParams);
        return loginMethod;
    }

    public static void onCustomView(Context context) {
    }

    private void onCustomLoginClick(Context context) {
        // Only a checked privacy box lets the click reach onLoginRequested; otherwise the same
        // custom_toast message as the unchecked login-button event is shown.
        if (privacyChecked) {
            callback.onLoginRequested();
        } else {
            Toast.makeText(appContext, R.string.custom_toast, Toast.LENGTH_SHORT).show();
        }
    }
}
