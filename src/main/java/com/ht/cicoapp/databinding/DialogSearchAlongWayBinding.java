/*
 * Holds typed references to the views of the dialog_search_along_way layout: its ConstraintLayout
 * root, five ImageViews and one TextView. Either inflate builds the tree from that layout, or a
 * caller passes in a tree it already has. Both paths end in bind, which finds each required view
 * by id in a fixed order and hands them all to the constructor. Every field is final and set once,
 * so a binding keeps pointing at the same view objects for as long as it lives.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class DialogSearchAlongWayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChargingStationAlongWay;

  @NonNull
  public final ImageView ivCloseAlongWay;

  @NonNull
  public final ImageView ivGasStationAlongWay;

  @NonNull
  public final ImageView ivServiceAreaAlongWay;

  @NonNull
  public final ImageView ivTollAlongWay;

  @NonNull
  public final TextView tvTitleAlongWay;

  /**
   * Stores the given views as they are, without checking them; bind is the path that first
   * verifies each one exists.
   */
  public DialogSearchAlongWayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivChargingStationAlongWay, @NonNull ImageView ivCloseAlongWay,
      @NonNull ImageView ivGasStationAlongWay, @NonNull ImageView ivServiceAreaAlongWay,
      @NonNull ImageView ivTollAlongWay, @NonNull TextView tvTitleAlongWay) {
    this.rootView = rootView;
    this.ivChargingStationAlongWay = ivChargingStationAlongWay;
    this.ivCloseAlongWay = ivCloseAlongWay;
    this.ivGasStationAlongWay = ivGasStationAlongWay;
    this.ivServiceAreaAlongWay = ivServiceAreaAlongWay;
    this.ivTollAlongWay = ivTollAlongWay;
    this.tvTitleAlongWay = tvTitleAlongWay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSearchAlongWayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSearchAlongWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attaching makes inflate return the layout's own root instead of
    // parent, which bind needs in order to cast it; parent still supplies the root's layout
    // params.
    View root = inflater.inflate(R.layout.dialog_search_along_way, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSearchAlongWayBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so after a break it holds exactly the id that came
    // back null.
    int id;
    missingId: {
      id = R.id.iv_charging_station_along_way;
      ImageView ivChargingStationAlongWay = ViewBindings.findChildViewById(rootView, id);
      if (ivChargingStationAlongWay == null) {
        break missingId;
      }

      id = R.id.iv_close_along_way;
      ImageView ivCloseAlongWay = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseAlongWay == null) {
        break missingId;
      }

      id = R.id.iv_gas_station_along_way;
      ImageView ivGasStationAlongWay = ViewBindings.findChildViewById(rootView, id);
      if (ivGasStationAlongWay == null) {
        break missingId;
      }

      id = R.id.iv_service_area_along_way;
      ImageView ivServiceAreaAlongWay = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceAreaAlongWay == null) {
        break missingId;
      }

      id = R.id.iv_toll_along_way;
      ImageView ivTollAlongWay = ViewBindings.findChildViewById(rootView, id);
      if (ivTollAlongWay == null) {
        break missingId;
      }

      id = R.id.tv_title_along_way;
      TextView tvTitleAlongWay = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAlongWay == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose root is not a ConstraintLayout
      // throws ClassCastException here.
      return new DialogSearchAlongWayBinding((ConstraintLayout) rootView, ivChargingStationAlongWay,
          ivCloseAlongWay, ivGasStationAlongWay, ivServiceAreaAlongWay, ivTollAlongWay,
          tvTitleAlongWay);
    }
    // Example: if iv_gas_station_along_way is absent, the third lookup breaks with id set to its
    // value, getResourceName turns that into a package:type/entry string, and the last three views
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
