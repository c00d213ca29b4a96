/*
 * Gives typed access to the activity_points_action layout. Its FrameLayout root holds a DWebView,
 * page title controls, an error area and two included sub-layouts. inflate creates the layout and
 * hands its root to bind, which resolves each id in a fixed order. bind returns an instance with
 * every field set, or throws a NullPointerException naming the first id it could not find.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;
import com.ht.cicoapp.dsbridge.DWebView;

public final class ActivityPointsActionBinding implements ViewBinding {
  /**
   * Root view passed to bind and returned from getRoot; typed as FrameLayout, so bind's cast
   * requires a FrameLayout root.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final DWebView actionWebView;

  @NonNull
  public final ImageView btnWebviewBack;

  @NonNull
  public final ImageButton btnWebviewClose;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvWebviewTitle;

  /**
   * viewError and viewNetError are separate views: the first is a plain LinearLayout from this
   * layout, the second a binding for an included layout.
   */
  @NonNull
  public final LinearLayout viewError;

  @NonNull
  public final ViewNetErrorBinding viewNetError;

  @NonNull
  public final RelativeLayout viewPageTitle;

  @NonNull
  public final ViewTitleBarBinding viewTitle;

  public ActivityPointsActionBinding(@NonNull FrameLayout rootView,
      @NonNull DWebView actionWebView, @NonNull ImageView btnWebviewBack,
      @NonNull ImageButton btnWebviewClose, @NonNull ImageView ivBack,
      @NonNull TextView tvWebviewTitle, @NonNull LinearLayout viewError,
      @NonNull ViewNetErrorBinding viewNetError, @NonNull RelativeLayout viewPageTitle,
      @NonNull ViewTitleBarBinding viewTitle) {
    this.rootView = rootView;
    this.actionWebView = actionWebView;
    this.btnWebviewBack = btnWebviewBack;
    this.btnWebviewClose = btnWebviewClose;
    this.ivBack = ivBack;
    this.tvWebviewTitle = tvWebviewTitle;
    this.viewError = viewError;
    this.viewNetError = viewNetError;
    this.viewPageTitle = viewPageTitle;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointsActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointsActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only helps it build layout params, and
    // attachToParent is handled by the explicit addView.
    View root = inflater.inflate(R.layout.activity_points_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointsActionBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    // Views are checked in this order, so the message names the earliest missing one; with
    // action_webView present but btn_webview_back missing, the NullPointerException names
    // btn_webview_back.
    missingId: {
      id = R.id.action_webView;
      // The result is typed as DWebView, so the view with this id must be that class or a
      // subclass, or the assignment throws ClassCastException.
      DWebView actionWebView = ViewBindings.findChildViewById(rootView, id);
      if (actionWebView == null) {
        break missingId;
      }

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

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_webview_title;
      TextView tvWebviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWebviewTitle == null) {
        break missingId;
      }

      id = R.id.view_error;
      LinearLayout viewError = ViewBindings.findChildViewById(rootView, id);
      if (viewError == null) {
        break missingId;
      }

      id = R.id.view_net_error;
      View viewNetError = ViewBindings.findChildViewById(rootView, id);
      if (viewNetError == null) {
        break missingId;
      }
      ViewNetErrorBinding binding_viewNetError = ViewNetErrorBinding.bind(viewNetError);

      id = R.id.view_page_title;
      RelativeLayout viewPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewPageTitle == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }
      // Wrapped immediately so the returned binding exposes the included title bar's views through
      // viewTitle.
      ViewTitleBarBinding binding_viewTitle = ViewTitleBarBinding.bind(viewTitle);

      // Throws ClassCastException if bind was given a root that is not a FrameLayout.
      return new ActivityPointsActionBinding((FrameLayout) rootView, actionWebView, btnWebviewBack,
          btnWebviewClose, ivBack, tvWebviewTitle, viewError, binding_viewNetError, viewPageTitle,
          binding_viewTitle);
    }
    // Only reached through a break; converts the numeric id into its resource name for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
