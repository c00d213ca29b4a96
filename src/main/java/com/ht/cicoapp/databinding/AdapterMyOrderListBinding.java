/*
 * Maps the adapter_my_order_list layout onto a binding with a RelativeLayout root, one ImageView
 * and seven TextViews. Creation runs through inflate, which may attach the new tree to a parent,
 * and then through bind. bind resolves all eight children in a fixed order and stops at the first
 * one that is absent. Each field is final and stays the same for the life of the binding.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class AdapterMyOrderListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed as TextView, so the element with id btn_action must be a TextView or a subclass of it.
   * Otherwise the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView btnAction;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTotalPriceTitle;

  public AdapterMyOrderListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnAction, @NonNull ImageView ivProduct, @NonNull TextView tvOrderId,
      @NonNull TextView tvPrice, @NonNull TextView tvProduct, @NonNull TextView tvStatus,
      @NonNull TextView tvTotalPrice, @NonNull TextView tvTotalPriceTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.ivProduct = ivProduct;
    this.tvOrderId = tvOrderId;
    this.tvPrice = tvPrice;
    this.tvProduct = tvProduct;
    this.tvStatus = tvStatus;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalPriceTitle = tvTotalPriceTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMyOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMyOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater derive layout parameters for the root. Attaching, if
    // requested, happens just after.
    View root = inflater.inflate(R.layout.adapter_my_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMyOrderListBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups run in order, and id is updated before each one. A break leaves id on the
    // failing entry. For example, if tv_price were missing, the message would name tv_price and
    // tv_product onward would not be searched.
    missingId: {
      id = R.id.btn_action;
      TextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.iv_product;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_product;
      TextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_total_price_title;
      TextView tvTotalPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPriceTitle == null) {
        break missingId;
      }

      return new AdapterMyOrderListBinding((RelativeLayout) rootView, btnAction, ivProduct,
          tvOrderId, tvPrice, tvProduct, tvStatus, tvTotalPrice, tvTotalPriceTitle);
    }
    // getResourceName turns the numeric id back into its resource name for the message. This runs
    // only after some lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
