/*
 * Gives typed access to the fragment_freight_mine layout: an avatar, name and phone text, several
 * text rows, a plain divider-like View and an included title bar, all under a LinearLayout root.
 * inflate produces the view tree and hands it to bind. bind finds each of the nine children in
 * order, wraps the included title root with ViewTitleBarBinding.bind, and builds the instance. The
 * first id that cannot be found ends the process with a NullPointerException naming it.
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

/**
 * Typed references to the views of the fragment_freight_mine layout.
 */
public final class FragmentFreightMineBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView viewAllOrders;

  @NonNull
  public final TextView viewCustomerService;

  /**
   * This field is kept as a plain View, not a subtype, so only View members are available on it
   * without a cast.
   */
  @NonNull
  public final View viewLinePlate;

  @NonNull
  public final TextView viewPersonal;

  /**
   * A nested binding for the included title bar; its children are reached through
   * ViewTitleBarBinding's fields, not through this class.
   */
  @NonNull
  public final ViewTitleBarBinding viewTitle;

  @NonNull
  public final TextView viewVehicleManagement;

  public FragmentFreightMineBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView viewAllOrders,
      @NonNull TextView viewCustomerService, @NonNull View viewLinePlate,
      @NonNull TextView viewPersonal, @NonNull ViewTitleBarBinding viewTitle,
      @NonNull TextView viewVehicleManagement) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.viewAllOrders = viewAllOrders;
    this.viewCustomerService = viewCustomerService;
    this.viewLinePlate = viewLinePlate;
    this.viewPersonal = viewPersonal;
    this.viewTitle = viewTitle;
    this.viewVehicleManagement = viewVehicleManagement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFreightMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFreightMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached by hand afterwards when requested.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_freight_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFreightMineBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id first and then looks it up, so on a break id names the view that was
    // missing; later lookups are skipped.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.view_all_orders;
      TextView viewAllOrders = ViewBindings.findChildViewById(rootView, id);
      if (viewAllOrders == null) {
        break missingId;
      }

      id = R.id.view_customer_service;
      TextView viewCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (viewCustomerService == null) {
        break missingId;
      }

      // Looked up as View to match the field's declared type, so any view type under
      // view_line_plate is accepted.
      id = R.id.view_line_plate;
      View viewLinePlate = ViewBindings.findChildViewById(rootView, id);
      if (viewLinePlate == null) {
        break missingId;
      }

      id = R.id.view_personal;
      TextView viewPersonal = ViewBindings.findChildViewById(rootView, id);
      if (viewPersonal == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }
      // The nested binding is created only after the null check above. Any exception from
      // ViewTitleBarBinding.bind propagates as is, without the missing-id message.
      ViewTitleBarBinding binding_viewTitle = ViewTitleBarBinding.bind(viewTitle);

      id = R.id.view_vehicle_management;
      TextView viewVehicleManagement = ViewBindings.findChildViewById(rootView, id);
      if (viewVehicleManagement == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Most are TextViews, so swapping two of
      // them would still compile but bind the wrong rows.
      return new FragmentFreightMineBinding((LinearLayout) rootView, ivAvatar, tvName, tvPhone,
          viewAllOrders, viewCustomerService, viewLinePlate, viewPersonal, binding_viewTitle,
          viewVehicleManagement);
    }
    // If view_personal were missing, six lookups would succeed and the seventh would break, so the
    // message names R.id.view_personal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
