/*
 * Binds the activity_my_order_list layout: a RelativeLayout root holding two RecyclerViews, a
 * LinearLayout content area, and nested net-error and title-bar bindings. inflate inflates the
 * layout and passes the tree to bind. bind resolves the children in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. The constructor stores each view once
 * under its layout-derived name and again under a shorter alias, both referring to the same
 * object.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class ActivityMyOrderListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RecyclerView rcvOrderList;

  @NonNull
  public final RecyclerView rcvOrderListType;

  @NonNull
  public final LinearLayout viewContent;

  @NonNull
  public final ViewNetErrorBinding viewNetError;

  @NonNull
  public final ViewTitleBarBinding viewTitle;

  // Other names the screen uses for the same views.
  @NonNull
  public final RecyclerView orderTypeList, orderList;

  @NonNull
  public final ViewTitleBarBinding titleBar;

  @NonNull
  public final ViewNetErrorBinding netError;

  public ActivityMyOrderListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull RecyclerView rcvOrderList,
      @NonNull RecyclerView rcvOrderListType, @NonNull LinearLayout viewContent,
      @NonNull ViewNetErrorBinding viewNetError, @NonNull ViewTitleBarBinding viewTitle) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.rcvOrderList = rcvOrderList;
    this.rcvOrderListType = rcvOrderListType;
    this.viewContent = viewContent;
    this.viewNetError = viewNetError;
    this.viewTitle = viewTitle;
    // Aliases are matched by name: orderTypeList takes rcvOrderListType and orderList takes
    // rcvOrderList. Both are RecyclerView fields, so the compiler would not catch the two being
    // crossed.
    this.orderTypeList = rcvOrderListType;
    this.orderList = rcvOrderList;
    this.titleBar = viewTitle;
    this.netError = viewNetError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrderListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root doubles as contentLayout, so both fields hold one object. Casting here means a
      // root that is not a RelativeLayout throws ClassCastException before any child lookup.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.rcv_order_list;
      RecyclerView rcvOrderList = ViewBindings.findChildViewById(rootView, id);
      if (rcvOrderList == null) {
        break missingId;
      }

      id = R.id.rcv_order_list_type;
      RecyclerView rcvOrderListType = ViewBindings.findChildViewById(rootView, id);
      if (rcvOrderListType == null) {
        break missingId;
      }

      id = R.id.view_content;
      // The lookup is assigned to LinearLayout. A view with this id of another class throws
      // ClassCastException instead of taking the missing-view path.
      LinearLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.view_net_error;
      View viewNetError = ViewBindings.findChildViewById(rootView, id);
      if (viewNetError == null) {
        break missingId;
      }
      // Each nested binding is built as soon as its view is found. A failure inside
      // ViewNetErrorBinding.bind therefore surfaces before view_title is even checked.
      ViewNetErrorBinding binding_viewNetError = ViewNetErrorBinding.bind(viewNetError);

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }
      ViewTitleBarBinding binding_viewTitle = ViewTitleBarBinding.bind(viewTitle);

      return new ActivityMyOrderListBinding((RelativeLayout) rootView, contentLayout, rcvOrderList,
          rcvOrderListType, viewContent, binding_viewNetError, binding_viewTitle);
    }
    // id holds the last id assigned, which is the one whose lookup failed. getResourceName turns
    // that int into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
