/*
 * Binds the activity_js_web_view layout to typed fields: close and back ImageButtons, a title
 * TextView, an included network-error layout and a WebView. Both inflate methods inflate the
 * layout and call bind. bind looks up each child in a fixed order and wraps the network-error
 * include in a ViewNetErrorBinding. It throws a NullPointerException naming the first ID that is
 * missing, and otherwise builds the binding around the ConstraintLayout root.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

/**
 * <p>功能: ActivityJsWebViewBinding </p>
 */
public final class ActivityJsWebViewBinding implements ViewBinding {

    /**
     * {{@link #getRoot()}}
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * 关闭按钮
     */
    @NonNull
    public final ImageButton btnClose;

    /**
     * 返回按钮
     */
    @NonNull
    public final ImageButton btnWebviewBack;

    /**
     * 标题
     */
    @NonNull
    public final TextView tvWebviewTitle;

    /**
     * 网络异常
     */
    @NonNull
    public final ViewNetErrorBinding viewNetError;

    /**
     * Bound from the layout ID webView, which is camelCase unlike the other IDs in this layout.
     */
    @NonNull
    public final WebView webView;

    /**
     * <p>函数功能:构造函数  </p>
     */
    public ActivityJsWebViewBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull ImageButton btnClose,
                                    @NonNull ImageButton btnWebviewBack,
                                    @NonNull TextView tvWebviewTitle,
                                    @NonNull ViewNetErrorBinding viewNetError,
                                    @NonNull WebView webView) {
        // Each field is final and set once here, so the binding keeps pointing at the views that
        // bind found.
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnWebviewBack = btnWebviewBack;
        this.tvWebviewTitle = tvWebviewTitle;
        this.viewNetError = viewNetError;
        this.webView = webView;
    }

    /**
     * <p>函数功能: 返回rootView </p>
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * <p>函数功能: inflate </p>
     */
    @NonNull
    public static ActivityJsWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    /**
     * <p>函数功能: inflate </p>
     */
    @NonNull
    public static ActivityJsWebViewBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching. The view is attached only in the branch below,
        // and only if attachToParent is true, in which case parent must be non-null.
        View root = inflater.inflate(R.layout.activity_js_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * <p>函数功能: bind </p>
     */
    @NonNull
    public static ActivityJsWebViewBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block, and id keeps the ID that was being checked, so
        // the exception after the block names that view.
        missingId: {
            // 关闭按钮
            id = R.id.btn_close;
            ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            // 返回按钮
            id = R.id.btn_webview_back;
            ImageButton btnWebviewBack = ViewBindings.findChildViewById(rootView, id);
            if (btnWebviewBack == null) {
                break missingId;
            }

            // 标题
            id = R.id.tv_webview_title;
            TextView tvWebviewTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvWebviewTitle == null) {
                break missingId;
            }

            // 网络异常
            id = R.id.view_net_error;
            // Found as a plain View because view_net_error is an included layout. Its typed
            // children come from the binding built next.
            View viewNetError = ViewBindings.findChildViewById(rootView, id);
            if (viewNetError == null) {
                break missingId;
            }
            // The network-error include is bound before the WebView is looked up. If the WebView
            // is missing, this binding is built and then discarded when the exception is thrown.
            ViewNetErrorBinding binding_viewNetError = ViewNetErrorBinding.bind(viewNetError);

            // The WebView is checked last, so if it and an earlier view are both missing, the
            // earlier ID is the one reported.
            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // Reached only after all five lookups succeed, so every field of the returned binding
            // is non-null.
            return new ActivityJsWebViewBinding((ConstraintLayout) rootView,
                    btnClose, btnWebviewBack,
                    tvWebviewTitle, binding_viewNetError, webView);
        }
        // id here is one of btn_close, btn_webview_back, tv_webview_title, view_net_error or
        // webView, whichever failed first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: "
                .concat(missingId));
    }
}
