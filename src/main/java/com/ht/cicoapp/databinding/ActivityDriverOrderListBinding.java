/*
 * Binds the activity_driver_order_list layout: two RecyclerViews, a SmartRefreshLayout and two
 * included views, a title bar and a network error view, each wrapped in its own binding. bind
 * finds the children in order, binds the included views through their binding classes and throws
 * with the name of the first missing id. Each inflate method inflates detached, optionally
 * attaches to the parent, then calls bind.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityDriverOrderListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcvOrderList;

  @NonNull
  public final RecyclerView rcvTabList;

  /**
   * Refresh container from the SmartRefresh library, found under sl_order_list.
   */
  @NonNull
  public final SmartRefreshLayout slOrderList;

  /**
   * Binding for the included view found under view_net_error.
   */
  @NonNull
  public final ViewNetErrorBinding viewNetError;

  /**
   * Bound from the view with the view_list_title id, not view_title.
   */
  @NonNull
  public final ViewTitleBarBinding titleBar;

  /**
   * Takes the title binding before the error binding, which is the reverse of the field order. The
   * two have distinct types, so swapping them would not compile.
   */
  public ActivityDriverOrderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcvOrderList,
      @NonNull RecyclerView rcvTabList, @NonNull SmartRefreshLayout slOrderList,
      @NonNull ViewTitleBarBinding viewTitleBar, @NonNull ViewNetErrorBinding viewNetError) {
    this.rootView = rootView;
    this.rcvOrderList = rcvOrderList;
    this.rcvTabList = rcvTabList;
    this.slOrderList = slOrderList;
    this.viewNetError = viewNetError;
    this.titleBar = viewTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDriverOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDriverOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so that bind sees the layout root. The parent, if
    // given, supplies layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_driver_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDriverOrderListBinding bind(@NonNull View rootView) {
    int id;
    // id is recorded before each lookup, so after a break it names the first missing child in this
    // sequence.
    missingId: {
      id = R.id.rcv_order_list;
      RecyclerView rcvOrderList = ViewBindings.findChildViewById(rootView, id);
      if (rcvOrderList == null) {
        break missingId;
      }

      id = R.id.rcv_tab_list;
      RecyclerView rcvTabList = ViewBindings.findChildViewById(rootView, id);
      if (rcvTabList == null) {
        break missingId;
      }

      id = R.id.sl_order_list;
      SmartRefreshLayout slOrderList = ViewBindings.findChildViewById(rootView, id);
      if (slOrderList == null) {
        break missingId;
      }

      id = R.id.view_list_title;
      View viewListTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewListTitle == null) {
        break missingId;
      }
      // The included root is found here first, and then its own children are bound by
      // ViewTitleBarBinding.bind.
      ViewTitleBarBinding binding_viewTitleBar = ViewTitleBarBinding.bind(viewListTitle);

      id = R.id.view_net_error;
      View viewNetError = ViewBindings.findChildViewById(rootView, id);
      if (viewNetError == null) {
        break missingId;
      }
      ViewNetErrorBinding binding_viewNetError = ViewNetErrorBinding.bind(viewNetError);

      // The root is cast to ConstraintLayout only after every lookup has succeeded. Any other root
      // type throws ClassCastException here.
      return new ActivityDriverOrderListBinding((ConstraintLayout) rootView, rcvOrderList,
          rcvTabList, slOrderList, binding_viewTitleBar, binding_viewNetError);
    }
    // Converts the failed id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
