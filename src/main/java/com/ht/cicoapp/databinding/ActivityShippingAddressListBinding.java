/*
 * Gives the address list screen typed references to the activity_shipping_address_list layout: two
 * add-address buttons, the RecyclerView of addresses, an empty view, and nested bindings for a
 * network-error view and the title bar. inflate builds the tree and hands its root to bind, which
 * resolves each required id in order and throws a NullPointerException naming the first missing
 * one. contentLayout and addressRecyclerView are second names set to the same objects as
 * shippingAddressListView and shippingAddressList.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class ActivityShippingAddressListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout btnAddShippingAddress;

  @NonNull
  public final RelativeLayout btnViewAddAddress;

  @NonNull
  public final LinearLayout emptyView;

  /**
   * Nested binding over the view with id view_net_error, built in bind before the remaining
   * lookups.
   */
  @NonNull
  public final ViewNetErrorBinding netErrorView;

  @NonNull
  public final RecyclerView shippingAddressList;

  @NonNull
  public final ConstraintLayout shippingAddressListView;

  @NonNull
  public final ViewTitleBarBinding titleBar;

  // Other names the screen uses for the same views.
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView addressRecyclerView;

  /**
   * The RecyclerView and LinearLayout parameters come in a different order here than the fields
   * do; bind passes them in this order.
   */
  public ActivityShippingAddressListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btnAddShippingAddress, @NonNull RelativeLayout btnViewAddAddress,
      @NonNull RecyclerView shippingAddressList, @NonNull LinearLayout emptyView,
      @NonNull ViewNetErrorBinding netErrorView, @NonNull ConstraintLayout shippingAddressListView,
      @NonNull ViewTitleBarBinding titleBar) {
    this.rootView = rootView;
    this.btnAddShippingAddress = btnAddShippingAddress;
    this.btnViewAddAddress = btnViewAddAddress;
    this.emptyView = emptyView;
    this.netErrorView = netErrorView;
    this.shippingAddressList = shippingAddressList;
    this.shippingAddressListView = shippingAddressListView;
    this.titleBar = titleBar;
    // Both alias fields hold the same references, so an adapter or visibility set through
    // addressRecyclerView applies to shippingAddressList as well.
    this.contentLayout = shippingAddressListView;
    this.addressRecyclerView = shippingAddressList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShippingAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShippingAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, or addView throws; the root is added
    // once, here, never by the inflater.
    View root = inflater.inflate(R.layout.activity_shipping_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShippingAddressListBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // Label for the early exit: id keeps the value of the lookup that returned null, and no later
    // id is tried.
    missingId: {
      id = R.id.btn_add_shipping_address;
      RelativeLayout btnAddShippingAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnAddShippingAddress == null) {
        break missingId;
      }

      id = R.id.btn_view_add_address;
      RelativeLayout btnViewAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnViewAddAddress == null) {
        break missingId;
      }

      id = R.id.rcv_shipping_address;
      RecyclerView shippingAddressList = ViewBindings.findChildViewById(rootView, id);
      if (shippingAddressList == null) {
        break missingId;
      }

      id = R.id.view_empty_view;
      LinearLayout viewEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyView == null) {
        break missingId;
      }

      id = R.id.view_net_error;
      View viewNetError = ViewBindings.findChildViewById(rootView, id);
      if (viewNetError == null) {
        break missingId;
      }
      // The net-error binding is made as soon as its view is found; if a later id such as
      // view_shipping_address_title is missing, this binding is dropped and the method throws.
      ViewNetErrorBinding netErrorView = ViewNetErrorBinding.bind(viewNetError);

      id = R.id.view_shipping_address_list;
      ConstraintLayout shippingAddressListView = ViewBindings.findChildViewById(rootView, id);
      if (shippingAddressListView == null) {
        break missingId;
      }

      id = R.id.view_shipping_address_title;
      View viewShippingAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewShippingAddressTitle == null) {
        break missingId;
      }
      ViewTitleBarBinding titleBar = ViewTitleBarBinding.bind(viewShippingAddressTitle);

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ActivityShippingAddressListBinding((ConstraintLayout) rootView,
          btnAddShippingAddress, btnViewAddAddress, shippingAddressList, viewEmptyView, netErrorView,
          shippingAddressListView, titleBar);
    }
    // Builds the resource name of the id that caused the break, for example one ending in
    // id/rcv_shipping_address when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
