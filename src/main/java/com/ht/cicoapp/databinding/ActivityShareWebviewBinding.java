/*
 * Binds the activity_share_webview layout: a share icon, a WebView, and two sections wrapped in
 * their own bindings for the network error view and the title bar. inflate builds the layout and
 * calls bind, which looks up each id in order and throws a NullPointerException naming the first
 * one missing.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class ActivityShareWebviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnShare;

  /**
   * Nested binding built by ViewNetErrorBinding from the view under view_net_error, giving typed
   * access to that section's children.
   */
  @NonNull
  public final ViewNetErrorBinding viewNetError;

  @NonNull
  public final ViewTitleBarBinding viewTitleBar;

  @NonNull
  public final WebView webView;

  public ActivityShareWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnShare, @NonNull ViewNetErrorBinding viewNetError,
      @NonNull ViewTitleBarBinding viewTitleBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.viewNetError = viewNetError;
    this.viewTitleBar = viewTitleBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attaching by hand below keeps this layout's own
    // root as the value bind receives.
    View root = inflater.inflate(R.layout.activity_share_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareWebviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.btn_share;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.view_net_error;
      View viewNetError = ViewBindings.findChildViewById(rootView, id);
      if (viewNetError == null) {
        break missingId;
      }
      ViewNetErrorBinding binding_viewNetError = ViewNetErrorBinding.bind(viewNetError);

      // The title bar's id here is view_title_view, while the field is viewTitleBar; the resulting
      // binding fills that constructor slot.
      id = R.id.view_title_view;
      View viewTitleView = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleView == null) {
        break missingId;
      }
      ViewTitleBarBinding binding_viewTitleView = ViewTitleBarBinding.bind(viewTitleView);

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups succeed, so a missing id is reported
      // before any type mismatch of the root.
      return new ActivityShareWebviewBinding((ConstraintLayout) rootView, btnShare,
          binding_viewNetError, binding_viewTitleView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
