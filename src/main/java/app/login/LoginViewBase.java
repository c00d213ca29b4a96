/*
 * Abstract base for custom login page styles. It holds the Activity, its application context, the
 * phone-number auth helper and a computed screen width and height. Subclasses implement
 * setPrivacyState2 to configure the page, and create maps a style number to a subclass instance.
 * updateOrientation fills widthPx and heightPx from the screen size and the requested or current
 * orientation.
 */
package app.login;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.map.ScreenUtil;

import com.ht.cicoapp.R;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

/**
 * 自定义登录界面基类
 */
public abstract class LoginViewBase {

    public Activity activity;
    public Context appContext;
    public int widthPx;
    public int heightPx;
    public PhoneNumberAuthHelper authHelper;

    public LoginViewBase(Activity activity, PhoneNumberAuthHelper authHelper) {
        this.activity = activity;
        this.appContext = activity.getApplicationContext();
        this.authHelper = authHelper;
    }

    public abstract void setPrivacyState2(boolean isChecked);

    /**
     * 创建"切换账号"文字控件
     * @param marginTopDp 上边距(dp)
     * @return
     */
    public View createSwitchView(int marginTopDp) {
        // Builds a centered label 50 dp tall with the given top margin, in black 13 sp text
        // showing the switch_msg string.
        TextView switchAccTv = new TextView(activity);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ScreenUtil.dpToPx(activity, 50));
        layoutParams.setMargins(0, ScreenUtil.dpToPx(appContext, marginTopDp), 0, 0);//设置上边距
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);//水平居中

        switchAccTv.setText(R.string.switch_msg);
        switchAccTv.setTextColor(Color.BLACK);
        switchAccTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        switchAccTv.setLayoutParams(layoutParams);
        return switchAccTv;
    }

    /**
     * 根据屏幕方向更新宽高(dp)
     * @param landscapeHeightDp 屏幕方向, 为SCREEN_ORIENTATION_BEHIND时取Activity请求的方向
     */
    public void updateOrientation(int landscapeHeightDp) {
        // Both screen dimensions are converted to dp as reported; the rotation worked out below
        // decides whether they are swapped.
        int port_height = ScreenUtil.pxToDp(appContext, ScreenUtil.getScreenHeight(appContext));
        int port_width = ScreenUtil.pxToDp(appContext, ScreenUtil.getScreenWidth(appContext));

        int screenRotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        // SCREEN_ORIENTATION_BEHIND falls back to the Activity's requested orientation. Any
        // landscape request counts as ROTATION_90 and any portrait request as ROTATION_180,
        // overriding the display's real rotation; other values keep it. For example, if the
        // converted sizes are 360 wide and 780 tall, a landscape request yields widthPx 780 and
        // heightPx 360, while a portrait request keeps 360 and 780.
        int layoutRotation = landscapeHeightDp == ActivityInfo.SCREEN_ORIENTATION_BEHIND ? activity.getRequestedOrientation() : landscapeHeightDp;
        /**
         * 旋转角度分为[0,90,180,270]，旋转角度0代表自然方向，可能是横屏也可能是竖屏
         */
        if (layoutRotation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            || layoutRotation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            || layoutRotation == ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE) {
            screenRotation = Surface.ROTATION_90;
        } else if (layoutRotation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                   || layoutRotation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                   || layoutRotation == ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT) {
            screenRotation = Surface.ROTATION_180;
        }

        switch (screenRotation) {
            case Surface.ROTATION_0:
            case Surface.ROTATION_180:
                widthPx = port_width;
                heightPx = port_height;
                break;
            case Surface.ROTATION_90:
            case Surface.ROTATION_270:
                widthPx = port_height;
                heightPx = port_width;
                break;
        }
    }

    public void release() {

    }

    /**
     * Only demoType 0 yields an instance, a CustomLoginView; any other value returns null, so
     * callers must check the result.
     */
    public static LoginViewBase create(int demoType, Activity activity, PhoneNumberAuthHelper authHelper) {
        if (demoType == 0) {
            return new CustomLoginView(activity, authHelper);
        }
        return null;
    }
}
