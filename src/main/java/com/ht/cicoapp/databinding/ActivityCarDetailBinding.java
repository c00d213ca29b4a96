/*
 * Provides typed references to the views of the activity_car_detail layout: two background views,
 * a Button, an ImageView, four TextViews and an included title bar. Both inflate overloads turn
 * the layout resource into a view tree and pass its root to bind. bind looks each view up by id in
 * a fixed order and wraps the title bar in a ViewTitleBarBinding. It then builds the instance, or
 * throws a NullPointerException naming the first id it could not find. Callers reach the root
 * through getRoot, for example to set it as an activity's content view.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class ActivityCarDetailBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the inflated root to ConstraintLayout, so another root
   * element type would throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bgCarColorFuel;

  @NonNull
  public final View bgCarDetail;

  /**
   * The view under btn_car_error_help must be a Button or a subclass, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final Button btnCarErrorHelp;

  @NonNull
  public final ImageView ivCarDetail;

  @NonNull
  public final TextView tvCarColor;

  @NonNull
  public final TextView tvCarFuel;

  @NonNull
  public final TextView tvPlate;

  @NonNull
  public final TextView tvUnbindCar;

  /**
   * Stored as a nested binding so the title bar's inner views are reached through it rather than
   * through a raw View.
   */
  @NonNull
  public final ViewTitleBarBinding viewCarDetailTitle;

  public ActivityCarDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgCarColorFuel, @NonNull View bgCarDetail, @NonNull Button btnCarErrorHelp,
      @NonNull ImageView ivCarDetail, @NonNull TextView tvCarColor, @NonNull TextView tvCarFuel,
      @NonNull TextView tvPlate, @NonNull TextView tvUnbindCar,
      @NonNull ViewTitleBarBinding viewCarDetailTitle) {
    this.rootView = rootView;
    this.bgCarColorFuel = bgCarColorFuel;
    this.bgCarDetail = bgCarDetail;
    this.btnCarErrorHelp = btnCarErrorHelp;
    this.ivCarDetail = ivCarDetail;
    this.tvCarColor = tvCarColor;
    this.tvCarFuel = tvCarFuel;
    this.tvPlate = tvPlate;
    this.tvUnbindCar = tvUnbindCar;
    this.viewCarDetailTitle = viewCarDetailTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no layout params from a parent and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater size root's layout params for parent.
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_car_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarDetailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which the error below reports.
    int id;
    // Lookups follow the constructor's parameter order; the first null breaks out with id still
    // holding that view's id.
    missingId: {
      id = R.id.bg_car_color_fuel;
      View bgCarColorFuel = ViewBindings.findChildViewById(rootView, id);
      if (bgCarColorFuel == null) {
        break missingId;
      }

      id = R.id.bg_car_detail;
      View bgCarDetail = ViewBindings.findChildViewById(rootView, id);
      if (bgCarDetail == null) {
        break missingId;
      }

      id = R.id.btn_car_error_help;
      Button btnCarErrorHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnCarErrorHelp == null) {
        break missingId;
      }

      id = R.id.iv_car_detail;
      ImageView ivCarDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivCarDetail == null) {
        break missingId;
      }

      id = R.id.tv_car_color;
      TextView tvCarColor = ViewBindings.findChildViewById(rootView, id);
      if (tvCarColor == null) {
        break missingId;
      }

      id = R.id.tv_car_fuel;
      TextView tvCarFuel = ViewBindings.findChildViewById(rootView, id);
      if (tvCarFuel == null) {
        break missingId;
      }

      id = R.id.tv_plate;
      TextView tvPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvPlate == null) {
        break missingId;
      }

      id = R.id.tv_unbind_car;
      TextView tvUnbindCar = ViewBindings.findChildViewById(rootView, id);
      if (tvUnbindCar == null) {
        break missingId;
      }

      id = R.id.view_car_detail_title;
      View viewCarDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewCarDetailTitle == null) {
        break missingId;
      }
      // The title bar is the last lookup, so its binding is only built once every other required
      // view has been found.
      ViewTitleBarBinding binding_viewCarDetailTitle = ViewTitleBarBinding.bind(viewCarDetailTitle);

      // Arguments must match the parameter order. tvCarColor, tvCarFuel, tvPlate and tvUnbindCar
      // are all TextViews, so a swap among them would compile yet bind the wrong views.
      return new ActivityCarDetailBinding((ConstraintLayout) rootView, bgCarColorFuel, bgCarDetail,
          btnCarErrorHelp, ivCarDetail, tvCarColor, tvCarFuel, tvPlate, tvUnbindCar,
          binding_viewCarDetailTitle);
    }
    // If bg_car_detail is absent but bg_car_color_fuel is present, the block stops at the second
    // lookup and the message ends in com.ht.cicoapp:id/bg_car_detail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
