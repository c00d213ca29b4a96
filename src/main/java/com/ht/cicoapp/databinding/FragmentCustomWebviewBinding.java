/*
 * Gives typed access to the fragment_custom_webview layout: a call button, a WebView and two
 * included sub-layouts. Each included sub-layout is exposed through its own binding class.
 * Inflation ends in bind, which finds each child by id and converts the two included roots with
 * ViewNetErrorBinding.bind and ViewTitleBarBinding.bind. It then passes everything to the
 * constructor, throwing with the first missing id's name if any lookup comes back null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

/**
 * Typed references to the views of the fragment_custom_webview layout.
 */
public final class FragmentCustomWebviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnConsultCall;

  /**
   * These two fields hold nested bindings rather than views, so the error and title sub-layouts
   * are reached through their own typed fields.
   */
  @NonNull
  public final ViewNetErrorBinding viewNetError;

  @NonNull
  public final ViewTitleBarBinding viewTitle;

  @NonNull
  public final WebView webView;

  public FragmentCustomWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnConsultCall, @NonNull ViewNetErrorBinding viewNetError,
      @NonNull ViewTitleBarBinding viewTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnConsultCall = btnConsultCall;
    this.viewNetError = viewNetError;
    this.viewTitle = viewTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the caller must insert getRoot() into a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added to the parent only when requested. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_custom_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomWebviewBinding bind(@NonNull View rootView) {
    int id;
    // The label marks the block that any null lookup breaks out of; id records which lookup that
    // was.
    missingId: {
      id = R.id.btn_consult_call;
      TextView btnConsultCall = ViewBindings.findChildViewById(rootView, id);
      if (btnConsultCall == null) {
        break missingId;
      }

      id = R.id.view_net_error;
      View viewNetError = ViewBindings.findChildViewById(rootView, id);
      if (viewNetError == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. Any exception it throws propagates
      // directly, bypassing the missing-id message below.
      ViewNetErrorBinding binding_viewNetError = ViewNetErrorBinding.bind(viewNetError);

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }
      ViewTitleBarBinding binding_viewTitle = ViewTitleBarBinding.bind(viewTitle);

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, matching the rootView field and getRoot's return type.
      return new FragmentCustomWebviewBinding((LinearLayout) rootView, btnConsultCall,
          binding_viewNetError, binding_viewTitle, webView);
    }
    // If view_title is absent, the lookups for btn_consult_call and view_net_error succeed, then
    // the break leaves id as R.id.view_title for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
