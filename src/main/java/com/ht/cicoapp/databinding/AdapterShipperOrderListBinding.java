/*
 * Binds R.layout.adapter_shipper_order_list, giving final, typed access to its LinearLayout root
 * and 25 child views: 15 TextViews, four ImageViews, four LinearLayouts, one RelativeLayout and
 * one plain View. Callers get an instance from either inflate overload, which creates the tree and
 * forwards it to bind, or by calling bind on an existing root. bind resolves the 25 IDs one at a
 * time in a fixed order. The first absent one aborts the binding with a NullPointerException
 * carrying its resource name, so a partly filled instance is never returned.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class AdapterShipperOrderListBinding implements ViewBinding {
  /**
   * This is the root given to bind, cast to LinearLayout; getRoot returns this same object.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * The six btn fields are TextViews, so bind accepts any TextView, including a Button subclass,
   * under those IDs.
   */
  @NonNull
  public final TextView btnCancelOrder;

  @NonNull
  public final TextView btnConfirmSign;

  @NonNull
  public final TextView btnContactCarrier;

  @NonNull
  public final TextView btnCustomerService;

  @NonNull
  public final TextView btnEditPublishSupply;

  @NonNull
  public final TextView btnViewDetail;

  /**
   * The three iv fields must be ImageViews in the layout, or their assignments in bind throw
   * ClassCastException.
   */
  @NonNull
  public final ImageView ivLocationEnd;

  @NonNull
  public final ImageView ivLocationStart;

  @NonNull
  public final ImageView ivOrderStatus;

  @NonNull
  public final TextView tvLocationEnd;

  @NonNull
  public final TextView tvLocationStart;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderName;

  @NonNull
  public final TextView tvOrderWeight;

  @NonNull
  public final TextView tvTimeLabel;

  @NonNull
  public final TextView tvTimeValue;

  @NonNull
  public final TextView tvTrunkPlate;

  @NonNull
  public final TextView tvTrunkType;

  /**
   * Declared as a plain View, so the element with ID view_line may be of any view type.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final LinearLayout viewLocationEnd;

  /**
   * Must be an ImageView in the layout, unlike its LinearLayout neighbours viewLocationStart and
   * viewLocationEnd.
   */
  @NonNull
  public final ImageView viewLocationLine;

  @NonNull
  public final LinearLayout viewLocationStart;

  @NonNull
  public final LinearLayout viewOrderInfo;

  @NonNull
  public final LinearLayout viewTime;

  /**
   * The only RelativeLayout child; the view_trunk_info lookup in bind is typed to match.
   */
  @NonNull
  public final RelativeLayout viewTrunkInfo;

  public AdapterShipperOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancelOrder, @NonNull TextView btnConfirmSign,
      @NonNull TextView btnContactCarrier, @NonNull TextView btnCustomerService,
      @NonNull TextView btnEditPublishSupply, @NonNull TextView btnViewDetail,
      @NonNull ImageView ivLocationEnd, @NonNull ImageView ivLocationStart,
      @NonNull ImageView ivOrderStatus, @NonNull TextView tvLocationEnd,
      @NonNull TextView tvLocationStart, @NonNull TextView tvOrderId,
      @NonNull TextView tvOrderName, @NonNull TextView tvOrderWeight,
      @NonNull TextView tvTimeLabel, @NonNull TextView tvTimeValue,
      @NonNull TextView tvTrunkPlate, @NonNull TextView tvTrunkType, @NonNull View viewLine,
      @NonNull LinearLayout viewLocationEnd, @NonNull ImageView viewLocationLine,
      @NonNull LinearLayout viewLocationStart, @NonNull LinearLayout viewOrderInfo,
      @NonNull LinearLayout viewTime, @NonNull RelativeLayout viewTrunkInfo) {
    this.rootView = rootView;
    this.btnCancelOrder = btnCancelOrder;
    this.btnConfirmSign = btnConfirmSign;
    this.btnContactCarrier = btnContactCarrier;
    this.btnCustomerService = btnCustomerService;
    this.btnEditPublishSupply = btnEditPublishSupply;
    this.btnViewDetail = btnViewDetail;
    this.ivLocationEnd = ivLocationEnd;
    this.ivLocationStart = ivLocationStart;
    this.ivOrderStatus = ivOrderStatus;
    this.tvLocationEnd = tvLocationEnd;
    this.tvLocationStart = tvLocationStart;
    this.tvOrderId = tvOrderId;
    this.tvOrderName = tvOrderName;
    this.tvOrderWeight = tvOrderWeight;
    this.tvTimeLabel = tvTimeLabel;
    this.tvTimeValue = tvTimeValue;
    this.tvTrunkPlate = tvTrunkPlate;
    this.tvTrunkType = tvTrunkType;
    this.viewLine = viewLine;
    this.viewLocationEnd = viewLocationEnd;
    this.viewLocationLine = viewLocationLine;
    this.viewLocationStart = viewLocationStart;
    this.viewOrderInfo = viewOrderInfo;
    this.viewTime = viewTime;
    this.viewTrunkInfo = viewTrunkInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterShipperOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attach; the caller adds getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterShipperOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies layout params.
    // Attaching is done below by hand, so bind always receives the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.adapter_shipper_order_list, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterShipperOrderListBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    // Each step sets id before searching, so a break leaves id naming the missing view. For
    // example, if both tv_order_id and view_time are absent, the lookups stop at tv_order_id, the
    // twelfth one, and the message names it; view_time is never searched.
    missingId: {
      id = R.id.btn_cancel_order;
      // Any lookup that returns null ends the block at once; later views are not examined.
      TextView btnCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelOrder == null) {
        break missingId;
      }

      id = R.id.btn_confirm_sign;
      TextView btnConfirmSign = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmSign == null) {
        break missingId;
      }

      id = R.id.btn_contact_carrier;
      TextView btnContactCarrier = ViewBindings.findChildViewById(rootView, id);
      if (btnContactCarrier == null) {
        break missingId;
      }

      id = R.id.btn_customer_service;
      TextView btnCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomerService == null) {
        break missingId;
      }

      id = R.id.btn_edit_publish_supply;
      TextView btnEditPublishSupply = ViewBindings.findChildViewById(rootView, id);
      if (btnEditPublishSupply == null) {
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

      id = R.id.iv_order_status;
      ImageView ivOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderStatus == null) {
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

      id = R.id.tv_order_name;
      TextView tvOrderName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderName == null) {
        break missingId;
      }

      id = R.id.tv_order_weight;
      TextView tvOrderWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWeight == null) {
        break missingId;
      }

      id = R.id.tv_time_label;
      TextView tvTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLabel == null) {
        break missingId;
      }

      id = R.id.tv_time_value;
      TextView tvTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeValue == null) {
        break missingId;
      }

      id = R.id.tv_trunk_plate;
      TextView tvTrunkPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvTrunkPlate == null) {
        break missingId;
      }

      id = R.id.tv_trunk_type;
      TextView tvTrunkType = ViewBindings.findChildViewById(rootView, id);
      if (tvTrunkType == null) {
        break missingId;
      }

      // Looked up as a plain View, so this step tests only presence, not type.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_location_end;
      LinearLayout viewLocationEnd = ViewBindings.findChildViewById(rootView, id);
      if (viewLocationEnd == null) {
        break missingId;
      }

      // Typed as ImageView; a view of another type with this ID throws ClassCastException here
      // instead of the missing-view exception.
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

      id = R.id.view_order_info;
      LinearLayout viewOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderInfo == null) {
        break missingId;
      }

      id = R.id.view_time;
      LinearLayout viewTime = ViewBindings.findChildViewById(rootView, id);
      if (viewTime == null) {
        break missingId;
      }

      id = R.id.view_trunk_info;
      // Last of the 25 lookups; reaching the return below means every one was non-null.
      RelativeLayout viewTrunkInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewTrunkInfo == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many neighbours share a type,
      // such as adjacent TextViews, so swapping two of them still compiles but binds the wrong
      // widget to a field.
      return new AdapterShipperOrderListBinding((LinearLayout) rootView, btnCancelOrder,
          btnConfirmSign, btnContactCarrier, btnCustomerService, btnEditPublishSupply,
          btnViewDetail, ivLocationEnd, ivLocationStart, ivOrderStatus, tvLocationEnd,
          tvLocationStart, tvOrderId, tvOrderName, tvOrderWeight, tvTimeLabel, tvTimeValue,
          tvTrunkPlate, tvTrunkType, viewLine, viewLocationEnd, viewLocationLine,
          viewLocationStart, viewOrderInfo, viewTime, viewTrunkInfo);
    }
    // getResourceName yields the package:type/entry name of the failed ID. For example, the name
    // ends in id/view_time when that was the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name; the exception type is
    // NullPointerException even though nothing was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
