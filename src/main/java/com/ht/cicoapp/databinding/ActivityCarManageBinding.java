/*
 * Binds the car management screen's layout to typed fields, so callers reach its views without
 * their own lookups. Callers either inflate, which creates the layout and passes its root to bind,
 * or call bind on a root they already have. bind looks up each required id in a fixed order and
 * stops at the first one that is absent, turning that id into a NullPointerException that names
 * the resource. The title bar is wrapped as its own ViewTitleBarBinding, and the root is exposed
 * both as rootView and as viewHome.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 车辆管理页面
 */
public final class ActivityCarManageBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; every other view field except viewHome was
   * found beneath it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bgFunction;

  @NonNull
  public final LinearLayout bgNoCar;

  /**
   * Declared as a plain View, so only View methods are available without a cast; viewArrow and
   * viewFilterPassRecord are the same.
   */
  @NonNull
  public final View bgPassRecord;

  /**
   * Same object as rootView: bind casts the root rather than searching for an id, so a change
   * through one field shows through the other.
   */
  @NonNull
  public final ConstraintLayout viewHome;

  @NonNull
  public final ConstraintLayout clHaveCar;

  @NonNull
  public final LinearLayout groupNoCar;

  @NonNull
  public final RelativeLayout groupNotAuthorized;

  @NonNull
  public final ImageView ivNoCar;

  @NonNull
  public final ImageView ivNotAuthorized;

  @NonNull
  public final RecyclerView rcvCarFunction;

  @NonNull
  public final RecyclerView rcvCarManage;

  @NonNull
  public final RecyclerView rcvIndicator;

  @NonNull
  public final RecyclerView rcvPassRecord;

  @NonNull
  public final SmartRefreshLayout slPassRecord;

  @NonNull
  public final TextView tvBindCar;

  @NonNull
  public final TextView tvFilterPassRecord;

  @NonNull
  public final TextView tvManageBindCar;

  @NonNull
  public final TextView tvNoCarTips;

  @NonNull
  public final TextView tvNotAuthorizedTips;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitlePassRecord;

  @NonNull
  public final TextView tvToAuthorized;

  @NonNull
  public final View viewArrow;

  /**
   * A nested binding for the included title bar, not a View; its own views are reached through
   * that binding's fields.
   */
  @NonNull
  public final ViewTitleBarBinding viewCarManagerTitle;

  @NonNull
  public final View viewFilterPassRecord;

  @NonNull
  public final LinearLayout viewPassRecord;

  /**
   * Stores the given views without checking them; bind is the path that finds and validates them,
   * so direct callers must supply views from one hierarchy themselves.
   */
  public ActivityCarManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bgFunction, @NonNull LinearLayout bgNoCar, @NonNull View bgPassRecord,
      @NonNull ConstraintLayout viewHome, @NonNull ConstraintLayout clHaveCar,
      @NonNull LinearLayout groupNoCar,
      @NonNull RelativeLayout groupNotAuthorized, @NonNull ImageView ivNoCar,
      @NonNull ImageView ivNotAuthorized, @NonNull RecyclerView rcvCarFunction,
      @NonNull RecyclerView rcvCarManage, @NonNull RecyclerView rcvIndicator,
      @NonNull RecyclerView rcvPassRecord, @NonNull SmartRefreshLayout slPassRecord,
      @NonNull TextView tvBindCar, @NonNull TextView tvFilterPassRecord,
      @NonNull TextView tvManageBindCar, @NonNull TextView tvNoCarTips,
      @NonNull TextView tvNotAuthorizedTips, @NonNull TextView tvTips,
      @NonNull TextView tvTitlePassRecord, @NonNull TextView tvToAuthorized, @NonNull View viewArrow,
      @NonNull ViewTitleBarBinding viewCarManagerTitle, @NonNull View viewFilterPassRecord,
      @NonNull LinearLayout viewPassRecord) {
    this.rootView = rootView;
    this.bgFunction = bgFunction;
    this.bgNoCar = bgNoCar;
    this.bgPassRecord = bgPassRecord;
    this.viewHome = viewHome;
    this.clHaveCar = clHaveCar;
    this.groupNoCar = groupNoCar;
    this.groupNotAuthorized = groupNotAuthorized;
    this.ivNoCar = ivNoCar;
    this.ivNotAuthorized = ivNotAuthorized;
    this.rcvCarFunction = rcvCarFunction;
    this.rcvCarManage = rcvCarManage;
    this.rcvIndicator = rcvIndicator;
    this.rcvPassRecord = rcvPassRecord;
    this.slPassRecord = slPassRecord;
    this.tvBindCar = tvBindCar;
    this.tvFilterPassRecord = tvFilterPassRecord;
    this.tvManageBindCar = tvManageBindCar;
    this.tvNoCarTips = tvNoCarTips;
    this.tvNotAuthorizedTips = tvNotAuthorizedTips;
    this.tvTips = tvTips;
    this.tvTitlePassRecord = tvTitlePassRecord;
    this.tvToAuthorized = tvToAuthorized;
    this.viewArrow = viewArrow;
    this.viewCarManagerTitle = viewCarManagerTitle;
    this.viewFilterPassRecord = viewFilterPassRecord;
    this.viewPassRecord = viewPassRecord;
  }

  /**
   * Returns the same object that rootView and viewHome both hold.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container, which suits an
   * activity's setContentView.
   */
  @NonNull
  public static ActivityCarManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Creates the layout under parent and then binds it. When attachToParent is true, parent must be
   * non-null, because addView is called on it directly.
   */
  @NonNull
  public static ActivityCarManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater take layout params from parent without attaching, so the
    // inflater returns the new root rather than parent, and attaching happens exactly once below.
    View root = inflater.inflate(R.layout.activity_car_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView in the listed order and builds the binding only
   * when all are present. rootView must be a ConstraintLayout, or the casts throw
   * ClassCastException. Each lookup is assigned through a generic return, so a view whose class
   * differs from the declared type also fails with ClassCastException.
   */
  @NonNull
  public static ActivityCarManageBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the last id tried when a break leaves
    // the block.
    int id;
    // Any missing view breaks out of this block to the error path below; reaching its end means
    // every lookup succeeded, and the method returns from inside.
    missingId: {
      id = R.id.bg_function;
      LinearLayout bgFunction = ViewBindings.findChildViewById(rootView, id);
      if (bgFunction == null) {
        break missingId;
      }

      id = R.id.bg_no_car;
      LinearLayout bgNoCar = ViewBindings.findChildViewById(rootView, id);
      if (bgNoCar == null) {
        break missingId;
      }

      id = R.id.bg_pass_record;
      View bgPassRecord = ViewBindings.findChildViewById(rootView, id);
      if (bgPassRecord == null) {
        break missingId;
      }

      // The root needs no lookup; it is cast directly, so viewHome and rootView end up as one
      // object.
      ConstraintLayout viewHome = (ConstraintLayout) rootView;

      id = R.id.cl_have_car;
      ConstraintLayout clHaveCar = ViewBindings.findChildViewById(rootView, id);
      if (clHaveCar == null) {
        break missingId;
      }

      id = R.id.group_no_car;
      LinearLayout groupNoCar = ViewBindings.findChildViewById(rootView, id);
      if (groupNoCar == null) {
        break missingId;
      }

      id = R.id.group_not_authorized;
      RelativeLayout groupNotAuthorized = ViewBindings.findChildViewById(rootView, id);
      if (groupNotAuthorized == null) {
        break missingId;
      }

      id = R.id.iv_no_car;
      ImageView ivNoCar = ViewBindings.findChildViewById(rootView, id);
      if (ivNoCar == null) {
        break missingId;
      }

      id = R.id.iv_not_authorized;
      ImageView ivNotAuthorized = ViewBindings.findChildViewById(rootView, id);
      if (ivNotAuthorized == null) {
        break missingId;
      }

      id = R.id.rcv_car_function;
      RecyclerView rcvCarFunction = ViewBindings.findChildViewById(rootView, id);
      if (rcvCarFunction == null) {
        break missingId;
      }

      id = R.id.rcv_car_manage;
      RecyclerView rcvCarManage = ViewBindings.findChildViewById(rootView, id);
      if (rcvCarManage == null) {
        break missingId;
      }

      id = R.id.rcv_indicator;
      RecyclerView rcvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rcvIndicator == null) {
        break missingId;
      }

      id = R.id.rcv_pass_record;
      RecyclerView rcvPassRecord = ViewBindings.findChildViewById(rootView, id);
      if (rcvPassRecord == null) {
        break missingId;
      }

      id = R.id.sl_pass_record;
      SmartRefreshLayout slPassRecord = ViewBindings.findChildViewById(rootView, id);
      if (slPassRecord == null) {
        break missingId;
      }

      id = R.id.tv_bind_car;
      TextView tvBindCar = ViewBindings.findChildViewById(rootView, id);
      if (tvBindCar == null) {
        break missingId;
      }

      id = R.id.tv_filter_pass_record;
      TextView tvFilterPassRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterPassRecord == null) {
        break missingId;
      }

      id = R.id.tv_manage_bind_car;
      TextView tvManageBindCar = ViewBindings.findChildViewById(rootView, id);
      if (tvManageBindCar == null) {
        break missingId;
      }

      id = R.id.tv_no_car_tips;
      TextView tvNoCarTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCarTips == null) {
        break missingId;
      }

      id = R.id.tv_not_authorized_tips;
      TextView tvNotAuthorizedTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNotAuthorizedTips == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title_pass_record;
      TextView tvTitlePassRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePassRecord == null) {
        break missingId;
      }

      id = R.id.tv_to_authorized;
      TextView tvToAuthorized = ViewBindings.findChildViewById(rootView, id);
      if (tvToAuthorized == null) {
        break missingId;
      }

      id = R.id.view_arrow;
      View viewArrow = ViewBindings.findChildViewById(rootView, id);
      if (viewArrow == null) {
        break missingId;
      }

      // The title bar is first found as a plain View and checked for null here, then wrapped by
      // ViewTitleBarBinding.bind before construction.
      id = R.id.view_car_manager_title;
      View viewCarManagerTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewCarManagerTitle == null) {
        break missingId;
      }
      ViewTitleBarBinding binding_viewCarManagerTitle = ViewTitleBarBinding.bind(viewCarManagerTitle);

      id = R.id.view_filter_pass_record;
      View viewFilterPassRecord = ViewBindings.findChildViewById(rootView, id);
      if (viewFilterPassRecord == null) {
        break missingId;
      }

      id = R.id.view_pass_record;
      LinearLayout viewPassRecord = ViewBindings.findChildViewById(rootView, id);
      if (viewPassRecord == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as viewHome, and passes the nested title
      // binding in place of its raw view.
      return new ActivityCarManageBinding((ConstraintLayout) rootView, bgFunction, bgNoCar,
          bgPassRecord, viewHome, clHaveCar, groupNoCar, groupNotAuthorized, ivNoCar, ivNotAuthorized,
          rcvCarFunction, rcvCarManage, rcvIndicator, rcvPassRecord, slPassRecord, tvBindCar,
          tvFilterPassRecord, tvManageBindCar, tvNoCarTips, tvNotAuthorizedTips, tvTips,
          tvTitlePassRecord, tvToAuthorized, viewArrow, binding_viewCarManagerTitle,
          viewFilterPassRecord, viewPassRecord);
    }
    // Reached only through a break; converts the failing id to its resource name, so a missing
    // tv_tips gives a name ending in id/tv_tips.
    String missingId = rootView.getResources().getResourceName(id);
    // Because the block stops at the first null, only the first absent id in lookup order is
    // reported, even when later ones are also missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
