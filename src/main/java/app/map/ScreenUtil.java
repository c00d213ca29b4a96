/*
 * Static helpers that give the screen size in pixels and convert between dp and px using the
 * display density.
 */
package app.map;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class ScreenUtil {
    /**
     * get screen height
     *
     * @return height
     */
    public static int getScreenHeight(Context ctx) {
        WindowManager wm = (WindowManager) ctx
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        // Without a window manager the metrics are never filled, so the result is whatever a new
        // DisplayMetrics holds.
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(dm);
        }
        return (dm.heightPixels);

    }

    /**
     * get screen width
     */
    public static int getScreenWidth(Context ctx) {
        WindowManager wm = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(dm);
        }
        return dm.widthPixels;
    }

    /*
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dpToPx(Context context, float dpValue) {
        final float scale;
        try {
            // If the density can't be read, the value is returned truncated and unconverted.
            scale = context.getResources().getDisplayMetrics().density;
        } catch (Exception e) {
            return (int) dpValue;
        }
        // Adding 0.5 before the cast rounds to nearest; e.g. 10 dp at density 2.75 gives 27.5 plus
        // 0.5, so 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    /*
     * 根据手机的分辨率从px转成为dp
     */
    public static int pxToDp(Context context, float pxValue) {
        final float scale;
        try {
            scale = context.getResources().getDisplayMetrics().density;
        } catch (Exception e) {
            return (int) pxValue;
        }
        // e.g. 100 px at density 2.75 gives about 36.36, plus 0.5 and truncated, so 36 dp.
        return (int) (pxValue / scale + 0.5f);
    }


}
