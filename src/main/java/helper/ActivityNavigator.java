/*
 * Static helpers that start Glide loads into an ImageView and reach the service hotline. Many
 * public entry points only forward to loadImageOrError, loadRoundedImage or openCustomerService,
 * so a change to one of these three changes every name that forwards to it.
 */
package helper;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import app.util.AppNavigator;

/**
 * 货运模块的图片加载与页面跳转。
 */
public class ActivityNavigator {

    public static void loadImage(ImageView imageView, String url) {
        // No error image is set here; use loadImageOrError when a failed load should show a
        // placeholder.
        Glide.with(imageView).load(url).into(imageView);
    }

    /**
     * 加载失败时显示 errorRes。
     */
    public static void loadImageOrError(ImageView imageView, String url, int errorRes) {
        Glide.with(imageView).load(url).error(errorRes).into(imageView);
    }

    public static void loadImageWithFallback(ImageView imageView, String url, int errorRes) {
        loadImageOrError(imageView, url, errorRes);
    }

    /**
     * 圆角图片，radius 为像素值。
     */
    public static void loadRoundedImage(Context context, ImageView imageView, int radius, int errorRes, String url) {
        // The RoundedCorners transform is applied to the loaded bitmap, and errorRes is shown when
        // the load fails.
        Glide.with(context).load(url)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(radius)))
                .error(errorRes)
                .into(imageView);
    }

    public static void loadRectImage(Context context, ImageView imageView, int radius, int errorRes, String url) {
        loadRoundedImage(context, imageView, radius, errorRes, url);
    }

    public static void loadCircleImage(Context context, ImageView imageView, int radius, int errorRes, String url) {
        loadRoundedImage(context, imageView, radius, errorRes, url);
    }

    public static void finishActivity(Activity activity) {
        activity.finish();
    }

    /**
     * 联系客服：拨打服务热线。
     */
    public static void openCustomerService(Context context) {
        AppNavigator.callServiceHotline(context);
    }

    public static void callCustomerService(Context context) {
        openCustomerService(context);
    }

    public static void openService(Context context) {
        openCustomerService(context);
    }

    public static void openSettings(Context context) {
        openCustomerService(context);
    }
}
