/*
 * Gives a shipper order list screen typed, final references to its two lists, refresh layout,
 * publish-order container and two included sub-layouts. The inflate overloads read
 * fragment_shipper_order_list and hand the root to bind, and bind can also be called on a root
 * inflated elsewhere. bind looks up six children in a fixed order and wraps the title bar and
 * network error views in their own binding objects. It then builds the holder, or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentShipperOrderListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView orderList;

  @NonNull
  public final RecyclerView tabList;

  @NonNull
  public final SmartRefreshLayout orderRefreshLayout;

  @NonNull
  public final ViewTitleBarBinding titleBar;

  @NonNull
  public final ViewNetErrorBinding netError;

  @NonNull
  public final RelativeLayout publishOrderView;

  public FragmentShipperOrderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView orderList, @NonNull RecyclerView tabList,
      @NonNull SmartRefreshLayout orderRefreshLayout, @NonNull ViewTitleBarBinding titleBar,
      @NonNull ViewNetErrorBinding netError, @NonNull RelativeLayout publishOrderView) {
    this.rootView = rootView;
    this.orderList = orderList;
    this.tabList = tabList;
    this.orderRefreshLayout = orderRefreshLayout;
    this.titleBar = titleBar;
    this.netError = netError;
    this.publishOrderView = publishOrderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShipperOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShipperOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach. A given parent only supplies layout params, and
    // attaching happens below only on request.
    View root = inflater.inflate(R.layout.fragment_shipper_order_list, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShipperOrderListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.rcv_order_list;
      RecyclerView orderList = ViewBindings.findChildViewById(rootView, id);
      if (orderList == null) {
        break missingId;
      }

      id = R.id.rcv_tab_list;
      RecyclerView tabList = ViewBindings.findChildViewById(rootView, id);
      if (tabList == null) {
        break missingId;
      }

      id = R.id.sl_order_list;
      SmartRefreshLayout orderRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderRefreshLayout == null) {
        break missingId;
      }

      id = R.id.view_list_title;
      View viewListTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewListTitle == null) {
        break missingId;
      }
      // Binding the included title bar runs only once its view is found, and that bind may throw
      // for its own children.
      ViewTitleBarBinding titleBar = ViewTitleBarBinding.bind(viewListTitle);

      id = R.id.view_net_error;
      View viewNetError = ViewBindings.findChildViewById(rootView, id);
      if (viewNetError == null) {
        break missingId;
      }
      ViewNetErrorBinding netError = ViewNetErrorBinding.bind(viewNetError);

      id = R.id.view_publish_order;
      RelativeLayout publishOrderView = ViewBindings.findChildViewById(rootView, id);
      if (publishOrderView == null) {
        break missingId;
      }

      return new FragmentShipperOrderListBinding((ConstraintLayout) rootView, orderList, tabList,
          orderRefreshLayout, titleBar, netError, publishOrderView);
    }
    // Reached only by a break. For example, if rcv_order_list is found but rcv_tab_list is not, id
    // is R.id.rcv_tab_list and the message ends with its full name, package:id/rcv_tab_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
