/*
 * Inflates or binds a popup layout and keeps typed references to twenty text views and nine
 * containers under a root LinearLayout. Six of the containers can also be reached through a second
 * field name, assigned the same object in the constructor, so the two names always refer to one
 * view. inflate builds the tree and passes it to bind. bind looks up all twenty-nine children in a
 * fixed order and stops at the first missing one, throwing with its resource name. Every field
 * refers to a live view inside the tree returned by getRoot, so changes made through a field show
 * on screen.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

/**
 * bind creates an instance only after every lookup succeeds, and the constructor stores each
 * argument exactly as given.
 */
public final class ViewServiceAreaPopupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Each text field is named after its id with the tv_ prefix dropped and the rest camel-cased.
   * For example, tv_charge_number_h5 becomes chargeNumberH5 and tv_title1 becomes title1.
   */
  @NonNull
  public final TextView chargeCode;

  @NonNull
  public final TextView chargeNumberH5;

  @NonNull
  public final TextView chargeService;

  @NonNull
  public final TextView chargeServiceH5;

  @NonNull
  public final TextView chargeStatus;

  @NonNull
  public final TextView chargeStatusH5;

  @NonNull
  public final TextView chargeTime;

  @NonNull
  public final TextView chargeTitle;

  @NonNull
  public final TextView chargeTitleH5;

  @NonNull
  public final TextView orderPlaceNumber;

  @NonNull
  public final TextView orderTimeToll;

  @NonNull
  public final TextView orderType;

  @NonNull
  public final TextView pickupCode;

  @NonNull
  public final TextView pickupCodeToll;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView statusToll;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView titleToll;

  @NonNull
  public final TextView titleTollName;

  /**
   * Container fields keep the view_ part of their id, camel-cased: view_charge_time_h5 becomes
   * viewChargeTimeH5.
   */
  @NonNull
  public final LinearLayout viewCharge;

  @NonNull
  public final LinearLayout viewChargeH5;

  @NonNull
  public final LinearLayout viewChargeTime;

  @NonNull
  public final LinearLayout viewChargeTimeH5;

  /**
   * viewInfo is the only RelativeLayout among the containers, so code that treats the containers
   * alike must not cast it to LinearLayout.
   */
  @NonNull
  public final RelativeLayout viewInfo;

  @NonNull
  public final LinearLayout viewOrderOnline;

  @NonNull
  public final LinearLayout viewOrderOnlineToll;

  @NonNull
  public final LinearLayout viewOrderPlaceNumber;

  @NonNull
  public final LinearLayout viewTollStatus;

  // Names ServiceAreaPopupView uses for the same views.
  @NonNull
  public final LinearLayout chargeView, chargeViewH5, orderOnlineView, orderOnlineTollView,
      orderPlaceNumberView;

  /**
   * Refers to the same RelativeLayout object as viewInfo. It is assigned in the constructor, not
   * looked up again.
   */
  @NonNull
  public final RelativeLayout infoView;

  /**
   * Takes the root and then the twenty-nine children in the order bind passes them. Neighbouring
   * parameters often share a type, so a swapped pair still compiles and quietly binds the wrong
   * view; keep this list and the call in bind aligned.
   */
  public ViewServiceAreaPopupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chargeCode, @NonNull TextView chargeNumberH5,
      @NonNull TextView chargeService, @NonNull TextView chargeServiceH5,
      @NonNull TextView chargeStatus, @NonNull TextView chargeStatusH5,
      @NonNull TextView chargeTime, @NonNull TextView chargeTitle, @NonNull TextView chargeTitleH5,
      @NonNull TextView orderPlaceNumber, @NonNull TextView orderTimeToll,
      @NonNull TextView orderType, @NonNull TextView pickupCode, @NonNull TextView pickupCodeToll,
      @NonNull TextView status, @NonNull TextView statusToll, @NonNull TextView title,
      @NonNull TextView title1, @NonNull TextView titleToll, @NonNull TextView titleTollName,
      @NonNull LinearLayout viewCharge, @NonNull LinearLayout viewChargeH5,
      @NonNull LinearLayout viewChargeTime, @NonNull LinearLayout viewChargeTimeH5,
      @NonNull RelativeLayout viewInfo, @NonNull LinearLayout viewOrderOnline,
      @NonNull LinearLayout viewOrderOnlineToll, @NonNull LinearLayout viewOrderPlaceNumber,
      @NonNull LinearLayout viewTollStatus) {
    this.rootView = rootView;
    this.chargeCode = chargeCode;
    this.chargeNumberH5 = chargeNumberH5;
    this.chargeService = chargeService;
    this.chargeServiceH5 = chargeServiceH5;
    this.chargeStatus = chargeStatus;
    this.chargeStatusH5 = chargeStatusH5;
    this.chargeTime = chargeTime;
    this.chargeTitle = chargeTitle;
    this.chargeTitleH5 = chargeTitleH5;
    this.orderPlaceNumber = orderPlaceNumber;
    this.orderTimeToll = orderTimeToll;
    this.orderType = orderType;
    this.pickupCode = pickupCode;
    this.pickupCodeToll = pickupCodeToll;
    this.status = status;
    this.statusToll = statusToll;
    this.title = title;
    this.title1 = title1;
    this.titleToll = titleToll;
    this.titleTollName = titleTollName;
    this.viewCharge = viewCharge;
    this.viewChargeH5 = viewChargeH5;
    this.viewChargeTime = viewChargeTime;
    this.viewChargeTimeH5 = viewChargeTimeH5;
    this.viewInfo = viewInfo;
    this.viewOrderOnline = viewOrderOnline;
    this.viewOrderOnlineToll = viewOrderOnlineToll;
    this.viewOrderPlaceNumber = viewOrderPlaceNumber;
    this.viewTollStatus = viewTollStatus;
    // The alias fields get the same references as their view-prefixed counterparts, so hiding
    // chargeView also hides viewCharge. viewChargeTime, viewChargeTimeH5 and viewTollStatus have
    // no alias.
    this.chargeView = viewCharge;
    this.chargeViewH5 = viewChargeH5;
    this.orderOnlineView = viewOrderOnline;
    this.orderOnlineTollView = viewOrderOnlineToll;
    this.orderPlaceNumberView = viewOrderPlaceNumber;
    this.infoView = viewInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewServiceAreaPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewServiceAreaPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater. The view joins parent below only when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.view_service_area_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewServiceAreaPopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Text views are looked up first, then containers. A null jumps past the return with id still
    // set to the failed lookup. For example, if the first nineteen text lookups succeed and
    // tv_title_toll_name is absent, the message names that id and none of the nine container
    // lookups run.
    missingId: {
      // Each local's declared type sets the cast applied to the result of findChildViewById. A
      // layout that puts a different widget class under one of these ids fails with
      // ClassCastException here, not with the missing-view message.
      id = R.id.tv_charge_code;
      TextView chargeCode = ViewBindings.findChildViewById(rootView, id);
      if (chargeCode == null) {
        break missingId;
      }

      id = R.id.tv_charge_number_h5;
      TextView chargeNumberH5 = ViewBindings.findChildViewById(rootView, id);
      if (chargeNumberH5 == null) {
        break missingId;
      }

      id = R.id.tv_charge_service;
      TextView chargeService = ViewBindings.findChildViewById(rootView, id);
      if (chargeService == null) {
        break missingId;
      }

      id = R.id.tv_charge_service_h5;
      TextView chargeServiceH5 = ViewBindings.findChildViewById(rootView, id);
      if (chargeServiceH5 == null) {
        break missingId;
      }

      id = R.id.tv_charge_status;
      TextView chargeStatus = ViewBindings.findChildViewById(rootView, id);
      if (chargeStatus == null) {
        break missingId;
      }

      id = R.id.tv_charge_status_h5;
      TextView chargeStatusH5 = ViewBindings.findChildViewById(rootView, id);
      if (chargeStatusH5 == null) {
        break missingId;
      }

      id = R.id.tv_charge_time;
      TextView chargeTime = ViewBindings.findChildViewById(rootView, id);
      if (chargeTime == null) {
        break missingId;
      }

      id = R.id.tv_charge_title;
      TextView chargeTitle = ViewBindings.findChildViewById(rootView, id);
      if (chargeTitle == null) {
        break missingId;
      }

      id = R.id.tv_charge_title_h5;
      TextView chargeTitleH5 = ViewBindings.findChildViewById(rootView, id);
      if (chargeTitleH5 == null) {
        break missingId;
      }

      id = R.id.tv_order_place_number;
      TextView orderPlaceNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderPlaceNumber == null) {
        break missingId;
      }

      id = R.id.tv_order_time_toll;
      TextView orderTimeToll = ViewBindings.findChildViewById(rootView, id);
      if (orderTimeToll == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView orderType = ViewBindings.findChildViewById(rootView, id);
      if (orderType == null) {
        break missingId;
      }

      id = R.id.tv_pickup_code;
      TextView pickupCode = ViewBindings.findChildViewById(rootView, id);
      if (pickupCode == null) {
        break missingId;
      }

      id = R.id.tv_pickup_code_toll;
      TextView pickupCodeToll = ViewBindings.findChildViewById(rootView, id);
      if (pickupCodeToll == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tv_status_toll;
      TextView statusToll = ViewBindings.findChildViewById(rootView, id);
      if (statusToll == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.tv_title_toll;
      TextView titleToll = ViewBindings.findChildViewById(rootView, id);
      if (titleToll == null) {
        break missingId;
      }

      id = R.id.tv_title_toll_name;
      TextView titleTollName = ViewBindings.findChildViewById(rootView, id);
      if (titleTollName == null) {
        break missingId;
      }

      // From here the lookups return containers. Only the view_info lookup expects a
      // RelativeLayout; every other container must be a LinearLayout or a subclass.
      id = R.id.view_charge;
      LinearLayout viewCharge = ViewBindings.findChildViewById(rootView, id);
      if (viewCharge == null) {
        break missingId;
      }

      id = R.id.view_charge_h5;
      LinearLayout viewChargeH5 = ViewBindings.findChildViewById(rootView, id);
      if (viewChargeH5 == null) {
        break missingId;
      }

      id = R.id.view_charge_time;
      LinearLayout viewChargeTime = ViewBindings.findChildViewById(rootView, id);
      if (viewChargeTime == null) {
        break missingId;
      }

      id = R.id.view_charge_time_h5;
      LinearLayout viewChargeTimeH5 = ViewBindings.findChildViewById(rootView, id);
      if (viewChargeTimeH5 == null) {
        break missingId;
      }

      // view_info is the one container typed as RelativeLayout, matching the viewInfo and infoView
      // fields.
      id = R.id.view_info;
      RelativeLayout viewInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewInfo == null) {
        break missingId;
      }

      id = R.id.view_order_online;
      LinearLayout viewOrderOnline = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderOnline == null) {
        break missingId;
      }

      id = R.id.view_order_online_toll;
      LinearLayout viewOrderOnlineToll = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderOnlineToll == null) {
        break missingId;
      }

      id = R.id.view_order_place_number;
      LinearLayout viewOrderPlaceNumber = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderPlaceNumber == null) {
        break missingId;
      }

      id = R.id.view_toll_status;
      LinearLayout viewTollStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewTollStatus == null) {
        break missingId;
      }

      // Reached only when all twenty-nine lookups returned non-null. The root cast needs the
      // layout's top view to be a LinearLayout.
      return new ViewServiceAreaPopupBinding((LinearLayout) rootView, chargeCode, chargeNumberH5,
          chargeService, chargeServiceH5, chargeStatus, chargeStatusH5, chargeTime, chargeTitle,
          chargeTitleH5, orderPlaceNumber, orderTimeToll, orderType, pickupCode, pickupCodeToll,
          status, statusToll, title, title1, titleToll, titleTollName, viewCharge, viewChargeH5,
          viewChargeTime, viewChargeTimeH5, viewInfo, viewOrderOnline, viewOrderOnlineToll,
          viewOrderPlaceNumber, viewTollStatus);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message shows a
    // readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
