/*
 * Binds a driver order list row made of seventeen children under a LinearLayout root: five
 * btn-prefixed TextViews, the order id, fee, time and time-status texts, a status image, and a
 * start/end location block. That block has two LinearLayout containers, their icons and texts, and
 * a connecting image. inflate creates the row from its layout and hands it to bind. bind resolves
 * every child by id in a fixed sequence and constructs the binding only when all are present, so
 * holders of this object may read any field without null checks.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class AdapterDriverOrderListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnCancelOrder;

  @NonNull
  public final TextView btnConfirmDelivery;

  @NonNull
  public final TextView btnConfirmLoading;

  @NonNull
  public final TextView btnCustomerService;

  @NonNull
  public final TextView btnViewDetail;

  @NonNull
  public final ImageView ivLocationEnd;

  @NonNull
  public final ImageView ivLocationStart;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvLocationEnd;

  @NonNull
  public final TextView tvLocationStart;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeStatus;

  @NonNull
  public final LinearLayout viewLocationEnd;

  /**
   * Despite the view prefix, this field is an ImageView, unlike the two LinearLayout fields beside
   * it, and bind looks it up with that type.
   */
  @NonNull
  public final ImageView viewLocationLine;

  @NonNull
  public final LinearLayout viewLocationStart;

  /**
   * Parameters follow the field order exactly. Because most share the type TextView, swapping two
   * of them still compiles, so direct callers must keep the order that bind uses.
   */
  public AdapterDriverOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancelOrder, @NonNull TextView btnConfirmDelivery,
      @NonNull TextView btnConfirmLoading, @NonNull TextView btnCustomerService,
      @NonNull TextView btnViewDetail, @NonNull ImageView ivLocationEnd,
      @NonNull ImageView ivLocationStart, @NonNull ImageView ivStatus, @NonNull TextView tvFee,
      @NonNull TextView tvLocationEnd, @NonNull TextView tvLocationStart,
      @NonNull TextView tvOrderId, @NonNull TextView tvTime, @NonNull TextView tvTimeStatus,
      @NonNull LinearLayout viewLocationEnd, @NonNull ImageView viewLocationLine,
      @NonNull LinearLayout viewLocationStart) {
    this.rootView = rootView;
    this.btnCancelOrder = btnCancelOrder;
    this.btnConfirmDelivery = btnConfirmDelivery;
    this.btnConfirmLoading = btnConfirmLoading;
    this.btnCustomerService = btnCustomerService;
    this.btnViewDetail = btnViewDetail;
    this.ivLocationEnd = ivLocationEnd;
    this.ivLocationStart = ivLocationStart;
    this.ivStatus = ivStatus;
    this.tvFee = tvFee;
    this.tvLocationEnd = tvLocationEnd;
    this.tvLocationStart = tvLocationStart;
    this.tvOrderId = tvOrderId;
    this.tvTime = tvTime;
    this.tvTimeStatus = tvTimeStatus;
    this.viewLocationEnd = viewLocationEnd;
    this.viewLocationLine = viewLocationLine;
    this.viewLocationStart = viewLocationStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the row is inflated without container layout parameters and stays detached.
   */
  @NonNull
  public static AdapterDriverOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDriverOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but never attaching here keeps attachment in one place: the addView
    // below, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_driver_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDriverOrderListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order of the field declarations, and each stores its id before searching
    // so that a break leaves id on the view that was not found. For example, if every view through
    // tv_order_id is found but tv_time is absent, the block exits at that check, id equals
    // R.id.tv_time, and later views such as tv_time_status are never searched.
    missingId: {
      id = R.id.btn_cancel_order;
      TextView btnCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelOrder == null) {
        break missingId;
      }

      id = R.id.btn_confirm_delivery;
      TextView btnConfirmDelivery = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmDelivery == null) {
        break missingId;
      }

      id = R.id.btn_confirm_loading;
      TextView btnConfirmLoading = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmLoading == null) {
        break missingId;
      }

      id = R.id.btn_customer_service;
      TextView btnCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomerService == null) {
        break missingId;
      }

      id = R.id.btn_view_detail;
      TextView btnViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnViewDetail == null) {
        break missingId;
      }

      id = R.id.iv_location_end;
      ImageView ivLocationEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationEnd == null) {
        break missingId;
      }

      id = R.id.iv_location_start;
      ImageView ivLocationStart = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationStart == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_location_end;
      TextView tvLocationEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationEnd == null) {
        break missingId;
      }

      id = R.id.tv_location_start;
      TextView tvLocationStart = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationStart == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_status;
      TextView tvTimeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeStatus == null) {
        break missingId;
      }

      // The result is assigned straight to a LinearLayout variable; if the view with this id has
      // some other type, the assignment fails with ClassCastException rather than the missing-view
      // message.
      id = R.id.view_location_end;
      LinearLayout viewLocationEnd = ViewBindings.findChildViewById(rootView, id);
      if (viewLocationEnd == null) {
        break missingId;
      }

      id = R.id.view_location_line;
      ImageView viewLocationLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLocationLine == null) {
        break missingId;
      }

      id = R.id.view_location_start;
      LinearLayout viewLocationStart = ViewBindings.findChildViewById(rootView, id);
      if (viewLocationStart == null) {
        break missingId;
      }

      // Every argument here has passed its null check, so the new binding meets the fields'
      // NonNull annotations; the root cast still requires the layout's top element to be a
      // LinearLayout.
      return new AdapterDriverOrderListBinding((LinearLayout) rootView, btnCancelOrder,
          btnConfirmDelivery, btnConfirmLoading, btnCustomerService, btnViewDetail, ivLocationEnd,
          ivLocationStart, ivStatus, tvFee, tvLocationEnd, tvLocationStart, tvOrderId, tvTime,
          tvTimeStatus, viewLocationEnd, viewLocationLine, viewLocationStart);
    }
    // Reached only through a break; getResourceName renders the failing id as package:id/entry for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
