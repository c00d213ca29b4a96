/*
 * Shows a modal asking the user to accept or decline the protocol terms, then reports the choice
 * with its dialogType to an AgreeListener. Type 1 inflates the agreement layout and turns each
 * 《》-bracketed title in the message into a link that opens the matching web page through
 * openProtocolPage. Any other type inflates the disagree layout with no text processing. Agreeing
 * dismisses the dialog before calling back, while disagreeing leaves it open. dialogType and
 * cancelable are set by newInstance and carried across recreation by onSaveInstanceState and
 * onCreate. The listener is not carried across.
 */
package com.ht.cicoapp.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;

import app.util.AppNavigator;

import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ProtocolAgreeDialog extends DialogFragment {
    /**
     * Not saved with the instance state, so after recreation it is null until setListener is
     * called again, and both button callbacks are skipped until then.
     */
    public AgreeListener listener;
    /**
     * Value 1 selects the agreement layout with linked titles, and every other value selects the
     * disagree layout; the same value is passed back to the listener.
     */
    public int dialogType;
    /**
     * Read in onStart and applied to both back-press and outside-touch cancelling.
     */
    public boolean cancelable;

    /**
     * Dismisses first and then notifies the listener, so the callback runs after the dismiss has
     * been requested.
     */
    private void onAgreeClicked(View view) {
        ProtocolAgreeDialog.this.dismiss();
        if (listener != null) {
            listener.onAgree(dialogType);
        }

    }

    /**
     * Fields are assigned directly rather than through arguments; onSaveInstanceState and onCreate
     * keep them across recreation.
     */
    public static ProtocolAgreeDialog newInstance(int dialogType, boolean cancelable) {
        ProtocolAgreeDialog dialog = new ProtocolAgreeDialog();
        dialog.dialogType = dialogType;
        dialog.cancelable = cancelable;
        return dialog;
    }

    /**
     * The title must equal one of the two string resources exactly, without its 《》 brackets; any
     * other title opens nothing.
     */
    public final void openProtocolPage(String title) {
        if(MyApplication.getInstance().getString(R.string.privacy_policy).equals(title)) {
            AppNavigator.openWebPageIfValid(getActivity(), "http://portal.example:10001/h5/#/privacyTerms", title);
        }else if (MyApplication.getInstance().getString(R.string.service_terms).equals(title)) {
            AppNavigator.openWebPageIfValid(getActivity(), "http://portal.example:10001/h5/#/serviceTerms", title);
        }

    }



    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        if (dialogType == 1) {
            view = inflater.inflate(R.layout.fragment_protocol_agree_dialog, container, false);

            TextView textView = view.findViewById(R.id.tv_protocol_text);

            String fullText = getString(R.string.protocol_dialog_info);

            ForegroundColorSpan foregroundColorSpan=new ForegroundColorSpan(requireActivity().getColor(R.color.black));
            SpannableString spannableString = new SpannableString(fullText);

            // Matches 《 followed by one or more CJK ideographs, ASCII letters, digits or
            // underscores, then 》. For example "《ServiceTerms》" matches, while "《Service Terms》"
            // does not because of the space.
            Pattern pattern = Pattern.compile("《[\\u4E00-\\u9FA5A-Za-z0-9_]+》");
            Matcher matcher = pattern.matcher(fullText);

            while (matcher.find()) {
                // The same span object is reused, so each call moves it rather than adding
                // another. After the loop it covers index 0 up to the start of the last matched
                // title.
                spannableString.setSpan(foregroundColorSpan,0,matcher.start(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                final String matchedText = matcher.group(); // 保存当前匹配的文字以便匿名内部类使用
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(requireActivity().getColor(R.color.text_selected_blue)); // 设置文本颜色
                        ds.setUnderlineText(false); // 不显示下划线
                    }

                    @Override
                    public void onClick(@NonNull View widget) {
                        // 去掉书名号《》后按标题打开对应的协议页面
                        String processedText = matchedText.replace("《", "").replace("》", "");

                        openProtocolPage(processedText);
                    }
                };

                // The clickable range includes both brackets, so they take the link colour too.
                spannableString.setSpan(clickableSpan, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            textView.setText(spannableString, TextView.BufferType.SPANNABLE);
            // Without this movement method the ClickableSpans would not receive taps.
            textView.setMovementMethod(LinkMovementMethod.getInstance());

        } else {
            view = inflater.inflate(R.layout.fragment_protocol_disagree_dialog, container, false);
        }
        // Initialize and add listeners to buttons
        Button btnAgree = view.findViewById(R.id.btn_agree);
        // Both layouts must contain btn_agree and btn_disagree, otherwise findViewById returns
        // null and setting the listener throws.
        btnAgree.setOnClickListener(this::onAgreeClicked);

        Button btnDisagree = view.findViewById(R.id.btn_disagree);
        btnDisagree.setOnClickListener(this::onDisagreeClicked);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // 设置对话框宽高均为 WRAP_CONTENT，居中显示
        Objects.requireNonNull(getDialog()).getWindow().getAttributes().width = WindowManager.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().getAttributes().height = WindowManager.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().getAttributes().gravity = Gravity.CENTER;
        // 设置是否可以取消对话框
        getDialog().setCancelable(cancelable); // 是否允许返回键取消
        getDialog().setCanceledOnTouchOutside(cancelable); // 是否允许触摸外部取消

        // Ensure the dialog background is transparent
        getDialog().getWindow()
                .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }


    /**
     * Does not dismiss, unlike onAgreeClicked; the dialog stays showing unless the listener closes
     * it.
     */
    private void onDisagreeClicked(View view) {
        if (listener != null) {
            listener.onDisagree(dialogType);
        }
    }

    /**
     * Each callback receives the dialogType the dialog was created with, so one listener can tell
     * the two layouts apart.
     */
    public interface AgreeListener {
        void onDisagree(int type);

        void onAgree(int type);
    }


    public void setListener(AgreeListener l) {
        this.listener = l;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Saved values override those from newInstance, and the current field value is the
            // fallback when a key is absent.
            dialogType = savedInstanceState.getInt("dialogType", dialogType);
            cancelable = savedInstanceState.getBoolean("cancelable", cancelable);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read in onCreate.
        outState.putInt("dialogType", dialogType);
        outState.putBoolean("cancelable", cancelable);
    }
}
