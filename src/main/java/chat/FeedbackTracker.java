package chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;

import com.blankj.utilcode.util.ToastUtils;
import com.ht.cicoapp.R;
import com.ht.cicoapp.databinding.CustomAiToastBinding;
import com.ht.cicoapp.ui.feedback.FeedBackActivity;

/**
 * What the AI assistant answers the user's feedback with: a short centred toast (custom_ai_toast,
 * icon and text) after copy, like, dislike or an error, and the way to the feedback page.
 */
public class FeedbackTracker {

    public static void openFeedback(Activity activity) {
        activity.startActivity(new Intent(activity, FeedBackActivity.class));
    }

    public static void trackCopy(Context context) {
        showToast(context, true, context.getString(R.string.copy_success));
    }

    public static void trackThumbsUp(Context context) {
        showToast(context, true, "感谢您的点赞");
    }

    public static void trackThumbsDown(Context context) {
        showToast(context, true, "感谢您的反馈，我们会继续改进");
    }

    public static void trackError(Context context, boolean success, String message) {
        showToast(context, success, message);
    }

    /**
     * ToastUtils shows it on the main thread, so callers on other threads (speech callbacks) may
     * use it too.
     */
    private static void showToast(Context context, boolean success, String message) {
        CustomAiToastBinding binding = CustomAiToastBinding.inflate(LayoutInflater.from(context));
        binding.ivToast.setImageResource(success ? R.mipmap.icon_signin_success : R.mipmap.icon_action_item_error);
        binding.tvToastText.setText(message);
        ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(binding.getRoot());
    }
}
