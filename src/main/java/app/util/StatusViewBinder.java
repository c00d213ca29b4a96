/*
 * Shows or hides status and tag labels on TextViews. bindStatusLabel and
 * bindStatusLabelInContainer take the background from a drawable looked up by name and the text
 * from ServiceAreaView.STATUS_LABELS. bindStatusText, which setStatus also reaches, uses a fixed
 * mapping for codes 0 to 2. bindTagLabel builds its background in code from a color string.
 */
package app.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import com.ht.cicoapp.R;
import com.ht.cicoapp.widget.ServiceAreaView;
import util.StringUtils;

/**
 * 状态视图绑定工具类
 * <p>负责处理状态标签的显示逻辑和样式设置。</p>
 */
public class StatusViewBinder {

    /**
     * 绑定状态标签到 TextView，根据状态码设置标签内容、背景资源和可见性。
     * <p>假设背景资源名称为 bg_status_0, bg_status_1, 等，基于状态码。</p>
     *
     * @param context   上下文，用于获取资源
     * @param txtStatus 要设置的 TextView
     * @param status    状态码
     */
    public static void bindStatusLabel(Context context, TextView txtStatus, int status) {
        // status must also be below the length of STATUS_LABELS, or the array read throws. If no
        // drawable has the name, getIdentifier returns 0, and setBackgroundResource(0) leaves the
        // view with no background. Example: status 2 uses bg_status_2 and STATUS_LABELS[2].
        if (status >= 0) {
            txtStatus.setVisibility(View.VISIBLE);
            txtStatus.setBackgroundResource(context.getResources().getIdentifier("bg_status_" + status, "drawable", context.getPackageName()));
            txtStatus.setText(ServiceAreaView.STATUS_LABELS[status]);
        } else {
            txtStatus.setVisibility(View.GONE);
        }
    }


    /**
     * Hides the view when the tag is empty. Otherwise it shows the tag in white text on a
     * rectangle with 2 dp corners, filled with backgroundColor.
     */
    public static void bindTagLabel(Context context, TextView txtTag, String tag, String backgroundColor) {
        if (StringUtils.isEmpty(tag)) {
            txtTag.setVisibility(View.GONE);
        } else {
            txtTag.setVisibility(View.VISIBLE);
            txtTag.setText(tag);
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.RECTANGLE);
            drawable.setGradientType(GradientDrawable.RECTANGLE);
            drawable.setCornerRadius(com.blankj.utilcode.util.SizeUtils.dp2px(2.0F));
            // backgroundColor must be in a form Color.parseColor accepts, such as "#RRGGBB".
            // Otherwise this throws after the view is already shown with its text.
            drawable.setColor(Color.parseColor(backgroundColor));
            txtTag.setBackground(drawable);
            txtTag.setTextColor(context.getColor(R.color.white));
        }
    }

    /**
     * 绑定状态标签到容器中的 TextView，根据状态码设置标签内容、背景资源和容器可见性。
     * <p>假设背景资源名称为 bg_status_0, bg_status_1, 等，基于状态码。</p>
     *
     * @param context   上下文，用于获取资源
     * @param container 要控制可见性的父容器 View
     * @param txtStatus 要设置的 TextView
     * @param status    状态码
     */
    public static void bindStatusLabelInContainer(Context context, View container, TextView txtStatus, int status) {
        // Unlike bindStatusLabel, only the container's visibility changes, and txtStatus keeps
        // whatever visibility it had.
        if (status >= 0) {
            container.setVisibility(View.VISIBLE);
            txtStatus.setBackgroundResource(context.getResources().getIdentifier("bg_status_" + status, "drawable", context.getPackageName()));
            txtStatus.setText(ServiceAreaView.STATUS_LABELS[status]);
        } else {
            container.setVisibility(View.GONE);
        }
    }

    /**
     * 绑定状态文本到 TextView，根据状态码设置文本、文本颜色、背景资源和可见性。
     *
     * @param context   上下文，用于获取字符串资源
     * @param txtStatus 要设置的 TextView
     * @param status    状态码
     */
    public static void setStatus(Context context, TextView txtStatus, int status) {
        bindStatusText(context, txtStatus, status);
    }

    public static void bindStatusText(Context context, TextView txtStatus, int status) {
        // Code 0 shows normal in blue on bg_status_4, and codes 1 and 2 show control and close in
        // red on bg_status_3. Every other code, negative ones included, hides the view, so no code
        // here can read past an array.
        if (status == 0) {
            txtStatus.setText(context.getText(R.string.normal));
            txtStatus.setTextColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.text_selected_blue));
            txtStatus.setBackgroundResource(R.drawable.bg_status_4);
            txtStatus.setVisibility(View.VISIBLE);
        } else if (status == 1) {
            txtStatus.setText(context.getText(R.string.control));
            txtStatus.setTextColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.FF4351));
            txtStatus.setBackgroundResource(R.drawable.bg_status_3);
            txtStatus.setVisibility(View.VISIBLE);
        } else if (status == 2) {
            txtStatus.setText(context.getText(R.string.close));
            txtStatus.setTextColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.FF4351));
            txtStatus.setBackgroundResource(R.drawable.bg_status_3);
            txtStatus.setVisibility(View.VISIBLE);
        } else {
            txtStatus.setVisibility(View.GONE);
        }
    }
}
