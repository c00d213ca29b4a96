/*
 * Binds the charge policy detail screen, exposing a source text view, a content container, a
 * detail title, a WebView and two included parts wrapped as bindings. As on the list screen, the
 * title bar and network-error bindings come from the ids view_charge_policy_detail_title and
 * view_net_error. bind looks up ids in order and throws a NullPointerException naming the first
 * missing one.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

/**
 * 计费政策详情
 */
public final class ActivityChargePolicyDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as TextView even though it is named as a button, so only TextView methods are available
   * without a cast.
   */
  @NonNull
  public final TextView btnSource;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvChargeDetailTitle;

  @NonNull
  public final ViewTitleBarBinding viewChargePolicyDetailTitle;

  @NonNull
  public final ViewNetErrorBinding viewNetError;

  /**
   * Platform WebView found by the id webView_content, the only id in this class written in mixed
   * case.
   */
  @NonNull
  public final WebView webViewContent;

  public ActivityChargePolicyDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSource, @NonNull LinearLayout llContent,
      @NonNull TextView tvChargeDetailTitle, @NonNull ViewTitleBarBinding viewChargePolicyDetailTitle,
      @NonNull ViewNetErrorBinding viewNetError, @NonNull WebView webViewContent) {
    this.rootView = rootView;
    this.btnSource = btnSource;
    this.llContent = llContent;
    this.tvChargeDetailTitle = tvChargeDetailTitle;
    this.viewChargePolicyDetailTitle = viewChargePolicyDetailTitle;
    this.viewNetError = viewNetError;
    this.webViewContent = webViewContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargePolicyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargePolicyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflate call so the root view is returned; the explicit addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_charge_policy_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, and a found view whose class does not match its field
   * type throws ClassCastException at the assignment.
   */
  @NonNull
  public static ActivityChargePolicyDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_source;
      TextView btnSource = ViewBindings.findChildViewById(rootView, id);
      if (btnSource == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_charge_detail_title;
      TextView tvChargeDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeDetailTitle == null) {
        break missingId;
      }

      // The include is found as a View and null-checked before being wrapped, so a missing include
      // reports this id rather than failing later.
      id = R.id.view_charge_policy_detail_title;
      View viewChargePolicyDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewChargePolicyDetailTitle == null) {
        break missingId;
      }
      ViewTitleBarBinding binding_viewChargePolicyDetailTitle = ViewTitleBarBinding.bind(viewChargePolicyDetailTitle);

      id = R.id.view_net_error;
      View viewNetError = ViewBindings.findChildViewById(rootView, id);
      if (viewNetError == null) {
        break missingId;
      }
      ViewNetErrorBinding binding_viewNetError = ViewNetErrorBinding.bind(viewNetError);

      // Last lookup: the WebView is searched only after both nested bindings have been built.
      id = R.id.webView_content;
      WebView webViewContent = ViewBindings.findChildViewById(rootView, id);
      if (webViewContent == null) {
        break missingId;
      }

      return new ActivityChargePolicyDetailBinding((ConstraintLayout) rootView, btnSource, llContent,
          tvChargeDetailTitle, binding_viewChargePolicyDetailTitle, binding_viewNetError,
          webViewContent);
    }
    // For example, if webView_content is absent, id equals R.id.webView_content here and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
