/*
 * Holds typed references to the views of the order-confirm screen layout, built in one of two
 * ways: inflate turns the layout resource into a view tree and passes its root to bind, while bind
 * alone attaches to a tree that already exists. bind looks up every required view by resource ID
 * and binds the three included sub-layouts through their own binding classes. It then calls the
 * constructor, which only stores the references. The object keeps no other state; callers read the
 * public final fields and show the tree through getRoot.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

/**
 * Each field is final and set once in the constructor, so one instance always refers to the same
 * views; a fresh view tree needs a fresh binding from inflate or bind.
 */
public final class ActivityOrderConfirmBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout addAddressLayout;

  /**
   * Wraps an included sub-layout rather than a single view; its inner views are reached through
   * this nested binding.
   */
  @NonNull
  public final ViewProductAddressBinding addressDetailBinding;

  @NonNull
  public final Button btnExchangeProduct;

  @NonNull
  public final RelativeLayout couponsLayout;

  @NonNull
  public final ImageView ivCouponsImage;

  @NonNull
  public final ImageView ivProductImage;

  @NonNull
  public final ViewNetErrorBinding netErrorBinding;

  @NonNull
  public final LinearLayout orderDetailLayout;

  @NonNull
  public final ImageView plusImage;

  @NonNull
  public final TextView tvCouponsName;

  @NonNull
  public final TextView tvCouponsPrice;

  @NonNull
  public final TextView tvCouponsTitle;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductNumber;

  @NonNull
  public final TextView tvProductPoint;

  @NonNull
  public final TextView tvTotalPoints;

  @NonNull
  public final ViewTitleBarBinding titleBarBinding;

  // Other names the screen uses for the same views.
  @NonNull
  public final TextView couponsName, couponsPrice, totalPoints;

  /**
   * Stores the given views without checking them; bind is the usual caller. The parameter order
   * follows bind's lookup order, not the field order, and neighbouring parameters often share a
   * type, such as the run of TextViews, so swapping two arguments still compiles and quietly binds
   * the wrong view.
   */
  public ActivityOrderConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnExchangeProduct, @NonNull ImageView plusImage,
      @NonNull ImageView ivCouponsImage, @NonNull ImageView ivProductImage,
      @NonNull TextView tvCouponsName, @NonNull TextView tvCouponsPrice,
      @NonNull TextView tvCouponsTitle, @NonNull TextView tvProductName,
      @NonNull TextView tvProductNumber, @NonNull TextView tvProductPoint,
      @NonNull TextView tvTotalPoints, @NonNull RelativeLayout addAddressLayout,
      @NonNull ViewProductAddressBinding addressDetailBinding, @NonNull RelativeLayout couponsLayout,
      @NonNull ViewNetErrorBinding netErrorBinding, @NonNull ViewTitleBarBinding titleBarBinding,
      @NonNull LinearLayout orderDetailLayout) {
    this.rootView = rootView;
    this.addAddressLayout = addAddressLayout;
    this.addressDetailBinding = addressDetailBinding;
    this.btnExchangeProduct = btnExchangeProduct;
    this.couponsLayout = couponsLayout;
    this.ivCouponsImage = ivCouponsImage;
    this.ivProductImage = ivProductImage;
    this.netErrorBinding = netErrorBinding;
    this.orderDetailLayout = orderDetailLayout;
    this.plusImage = plusImage;
    this.tvCouponsName = tvCouponsName;
    this.tvCouponsPrice = tvCouponsPrice;
    this.tvCouponsTitle = tvCouponsTitle;
    this.tvProductName = tvProductName;
    this.tvProductNumber = tvProductNumber;
    this.tvProductPoint = tvProductPoint;
    this.tvTotalPoints = tvTotalPoints;
    this.titleBarBinding = titleBarBinding;
    // The aliases take the same constructor arguments as tvCouponsName, tvCouponsPrice and
    // tvTotalPoints, so each pair refers to one TextView object and a change made through either
    // name shows on screen.
    this.couponsName = tvCouponsName;
    this.couponsPrice = tvCouponsPrice;
    this.totalPoints = tvTotalPoints;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for the root, while attachToRoot
    // false makes the call return the layout's own root, which bind needs, rather than the parent;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_order_confirm, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails at the first required view it cannot find, in the order listed below, instead of
   * returning a partly filled binding.
   */
  @NonNull
  public static ActivityOrderConfirmBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it still holds the ID of the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.btn_exchange_product;
      // The variable's declared type fixes the cast of the lookup result, so if the layout puts
      // another view class under this ID, a ClassCastException is thrown here rather than the
      // missing-view error below.
      Button btnExchangeProduct = ViewBindings.findChildViewById(rootView, id);
      if (btnExchangeProduct == null) {
        break missingId;
      }

      id = R.id.image_plus;
      ImageView plusImage = ViewBindings.findChildViewById(rootView, id);
      if (plusImage == null) {
        break missingId;
      }

      id = R.id.iv_coupons_image;
      ImageView ivCouponsImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponsImage == null) {
        break missingId;
      }

      id = R.id.iv_product_image;
      ImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = R.id.tv_coupons_name;
      TextView tvCouponsName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponsName == null) {
        break missingId;
      }

      id = R.id.tv_coupons_price;
      TextView tvCouponsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponsPrice == null) {
        break missingId;
      }

      id = R.id.tv_coupons_title;
      TextView tvCouponsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponsTitle == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_number;
      TextView tvProductNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvProductNumber == null) {
        break missingId;
      }

      id = R.id.tv_product_point;
      TextView tvProductPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPoint == null) {
        break missingId;
      }

      id = R.id.tv_total_points;
      TextView tvTotalPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPoints == null) {
        break missingId;
      }

      id = R.id.view_add_address;
      RelativeLayout addAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addAddressLayout == null) {
        break missingId;
      }

      id = R.id.view_address_detail;
      View addressDetailBinding = ViewBindings.findChildViewById(rootView, id);
      if (addressDetailBinding == null) {
        break missingId;
      }
      // The included layout's root is found first as a plain View, so only its presence is checked
      // above; it is then handed to the sub-layout's own bind, which resolves its inner views.
      ViewProductAddressBinding addressDetailBinding_ = ViewProductAddressBinding.bind(addressDetailBinding);

      id = R.id.view_coupons;
      RelativeLayout couponsLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponsLayout == null) {
        break missingId;
      }

      id = R.id.view_net_error;
      View netErrorBinding = ViewBindings.findChildViewById(rootView, id);
      if (netErrorBinding == null) {
        break missingId;
      }
      ViewNetErrorBinding netErrorBinding_ = ViewNetErrorBinding.bind(netErrorBinding);

      id = R.id.view_order_confirm_title;
      View titleBarBinding = ViewBindings.findChildViewById(rootView, id);
      if (titleBarBinding == null) {
        break missingId;
      }
      ViewTitleBarBinding titleBarBinding_ = ViewTitleBarBinding.bind(titleBarBinding);

      id = R.id.view_order_detail;
      LinearLayout orderDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast to ConstraintLayout, so binding
      // a tree whose root is another class throws ClassCastException.
      return new ActivityOrderConfirmBinding((ConstraintLayout) rootView, btnExchangeProduct,
          plusImage, ivCouponsImage, ivProductImage, tvCouponsName, tvCouponsPrice,
          tvCouponsTitle, tvProductName, tvProductNumber, tvProductPoint, tvTotalPoints,
          addAddressLayout, addressDetailBinding_, couponsLayout, netErrorBinding_,
          titleBarBinding_, orderDetailLayout);
    }
    // Example: if btn_exchange_product is found but image_plus is not, the break leaves id at
    // R.id.image_plus, and the message ends with that resource's full name as returned by
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
