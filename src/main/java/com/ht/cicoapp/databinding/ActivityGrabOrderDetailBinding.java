/*
 * Binds the grab order detail layout to typed view references. inflate creates the tree from
 * R.layout.activity_grab_order_detail, and bind resolves each required child by id before building
 * the instance. A null lookup breaks out of the labeled block, and bind then throws with that id's
 * resource name. The root LinearLayout is stored twice, as rootView and as linearLayout, and the
 * title bar is held as its nested ViewTitleBarBinding.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

/**
 * All fields are final and set once. Only inflate and bind verify that each view was found before
 * construction.
 */
public final class ActivityGrabOrderDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnGrab;

  @NonNull
  public final ImageView ivLocationEnd;

  @NonNull
  public final ImageView ivLocationStart;

  /**
   * Same object as rootView: bind passes the cast root for both parameters, so this field has no
   * lookup of its own and cannot be reported missing.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvGoodVolume;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsWeight;

  @NonNull
  public final TextView tvLoadingTime;

  @NonNull
  public final TextView tvLocationEnd;

  @NonNull
  public final TextView tvLocationStart;

  @NonNull
  public final TextView tvShipperRemark;

  @NonNull
  public final TextView tvUnloadingTime;

  @NonNull
  public final LinearLayout viewLocationEnd;

  /**
   * Typed ImageView. The assignment in bind casts the found view to it, so another widget class at
   * this id fails with ClassCastException.
   */
  @NonNull
  public final ImageView viewLocationLine;

  @NonNull
  public final LinearLayout viewLocationStart;

  @NonNull
  public final LinearLayout viewPhoneConsult;

  /**
   * Binding of the included title bar, created in bind from the view found at R.id.view_title.
   */
  @NonNull
  public final ViewTitleBarBinding viewTitle;

  /**
   * Stores arguments without checks. bind passes the root as both the first and the fifth
   * argument.
   */
  public ActivityGrabOrderDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btnGrab,
      @NonNull ImageView ivLocationEnd, @NonNull ImageView ivLocationStart,
      @NonNull LinearLayout linearLayout, @NonNull TextView tvFee, @NonNull TextView tvGoodVolume,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsWeight,
      @NonNull TextView tvLoadingTime, @NonNull TextView tvLocationEnd,
      @NonNull TextView tvLocationStart, @NonNull TextView tvShipperRemark,
      @NonNull TextView tvUnloadingTime, @NonNull LinearLayout viewLocationEnd,
      @NonNull ImageView viewLocationLine, @NonNull LinearLayout viewLocationStart,
      @NonNull LinearLayout viewPhoneConsult, @NonNull ViewTitleBarBinding viewTitle) {
    this.rootView = rootView;
    this.btnGrab = btnGrab;
    this.ivLocationEnd = ivLocationEnd;
    this.ivLocationStart = ivLocationStart;
    this.linearLayout = linearLayout;
    this.tvFee = tvFee;
    this.tvGoodVolume = tvGoodVolume;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsWeight = tvGoodsWeight;
    this.tvLoadingTime = tvLoadingTime;
    this.tvLocationEnd = tvLocationEnd;
    this.tvLocationStart = tvLocationStart;
    this.tvShipperRemark = tvShipperRemark;
    this.tvUnloadingTime = tvUnloadingTime;
    this.viewLocationEnd = viewLocationEnd;
    this.viewLocationLine = viewLocationLine;
    this.viewLocationStart = viewLocationStart;
    this.viewPhoneConsult = viewPhoneConsult;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGrabOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGrabOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the inflated root, not the parent, comes back. The parent only
    // supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_grab_order_detail, parent, false);
    // parent must be non-null here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches for each id under rootView in field order and casts each result by the declared type
   * of its local variable. The first absent view leaves the block with id still set to that view's
   * id.
   */
  @NonNull
  public static ActivityGrabOrderDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_grab;
      Button btnGrab = ViewBindings.findChildViewById(rootView, id);
      if (btnGrab == null) {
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

      // Unlike the other locals, this is the root itself, cast without a lookup, so it needs no
      // null check and id is not updated. If rootView is not a LinearLayout, this cast throws
      // ClassCastException, but only after btn_grab and both location icons were found.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.tv_fee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_good_volume;
      TextView tvGoodVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodVolume == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_weight;
      TextView tvGoodsWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsWeight == null) {
        break missingId;
      }

      id = R.id.tv_loading_time;
      TextView tvLoadingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingTime == null) {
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

      id = R.id.tv_shipper_remark;
      TextView tvShipperRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvShipperRemark == null) {
        break missingId;
      }

      id = R.id.tv_unloading_time;
      TextView tvUnloadingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadingTime == null) {
        break missingId;
      }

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

      id = R.id.view_phone_consult;
      LinearLayout viewPhoneConsult = ViewBindings.findChildViewById(rootView, id);
      if (viewPhoneConsult == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }
      // The title bar view becomes a nested binding before construction. Any exception from
      // ViewTitleBarBinding.bind propagates out of this method unchanged.
      ViewTitleBarBinding binding_viewTitle = ViewTitleBarBinding.bind(viewTitle);

      // linearLayout fills both the rootView and the linearLayout parameters, so getRoot and the
      // linearLayout field return the same view.
      return new ActivityGrabOrderDetailBinding(linearLayout, btnGrab, ivLocationEnd,
          ivLocationStart, linearLayout, tvFee, tvGoodVolume, tvGoodsName, tvGoodsWeight,
          tvLoadingTime, tvLocationEnd, tvLocationStart, tvShipperRemark, tvUnloadingTime,
          viewLocationEnd, viewLocationLine, viewLocationStart, viewPhoneConsult, binding_viewTitle);
    }
    // Converts the id of the first missing view into its full resource name, which the
    // NullPointerException message then carries after a fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
