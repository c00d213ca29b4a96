package app.util;

import android.content.Context;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;

/**
 * Short toasts. showToastIfTopActivity drops the message when the page that asked for it is no
 * longer in front (a late network answer after the user left).
 */
public class ToastHelper {

    public static void showToast(String message) {
        ToastUtils.showShort(message);
    }

    public static void show(String message) {
        ToastUtils.showShort(message);
    }

    public static void show(Context context, String message) {
        ToastUtils.showShort(message);
    }

    public static void showToastIfTopActivity(Context context, String message) {
        if (ActivityUtils.getTopActivity() == context) {
            ToastUtils.showShort(message);
        }
    }
}
