/*
 * Binds the activity_custom_web_view layout, giving typed access to the title row with its back
 * and close controls and title text, a divider, an included network error view and a DWebView. The
 * inflate overloads build the tree and pass its root to bind. bind resolves each id in order and
 * wraps the included error view in ViewNetErrorBinding. It returns a complete binding or throws
 * with the name of the first absent id.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;
import com.ht.cicoapp.dsbridge.DWebView;

public final class ActivityCustomWebViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnWebviewBack;

  @NonNull
  public final ImageButton btnWebviewClose;

  @NonNull
  public final TextView tvWebviewTitle;

  /**
   * Typed only as View, so callers get no widget-specific methods from this field.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Holds a nested binding for the included error layout rather than the raw view found under
   * view_net_error.
   */
  @NonNull
  public final ViewNetErrorBinding viewNetError;

  @NonNull
  public final RelativeLayout viewPageTitle;

  /**
   * Typed as the app's own DWebView class, so the view under id webView must be that class or a
   * subclass; otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final DWebView webView;

  public ActivityCustomWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnWebviewBack, @NonNull ImageButton btnWebviewClose,
      @NonNull TextView tvWebviewTitle, @NonNull View viewDivider,
      @NonNull ViewNetErrorBinding viewNetError, @NonNull RelativeLayout viewPageTitle,
      @NonNull DWebView webView) {
    this.rootView = rootView;
    this.btnWebviewBack = btnWebviewBack;
    this.btnWebviewClose = btnWebviewClose;
    this.tvWebviewTitle = tvWebviewTitle;
    this.viewDivider = viewDivider;
    this.viewNetError = viewNetError;
    this.viewPageTitle = viewPageTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters unless attachToParent is true. In that case parent must
   * be non-null, because addView is called on it directly.
   */
  @NonNull
  public static ActivityCustomWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_custom_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomWebViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups follow id order, so the error view is wrapped before view_page_title and webView are
    // checked. A later missing id still throws even though that wrapping has already happened.
    missingId: {
      id = R.id.btn_webview_back;
      ImageView btnWebviewBack = ViewBindings.findChildViewById(rootView, id);
      if (btnWebviewBack == null) {
        break missingId;
      }

      id = R.id.btn_webview_close;
      ImageButton btnWebviewClose = ViewBindings.findChildViewById(rootView, id);
      if (btnWebviewClose == null) {
        break missingId;
      }

      id = R.id.tv_webview_title;
      TextView tvWebviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWebviewTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_net_error;
      View viewNetError = ViewBindings.findChildViewById(rootView, id);
      if (viewNetError == null) {
        break missingId;
      }
      // Built as soon as its view is found, ahead of the remaining lookups.
      ViewNetErrorBinding binding_viewNetError = ViewNetErrorBinding.bind(viewNetError);

      id = R.id.view_page_title;
      RelativeLayout viewPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewPageTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      DWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Arguments must stay in constructor order,
      // because viewDivider is a plain View and several neighbouring parameters are broad view
      // types.
      return new ActivityCustomWebViewBinding((ConstraintLayout) rootView, btnWebviewBack,
          btnWebviewClose, tvWebviewTitle, viewDivider, binding_viewNetError, viewPageTitle,
          webView);
    }
    // For example, with webView absent the message ends with the resource name
    // com.ht.cicoapp:id/webView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
