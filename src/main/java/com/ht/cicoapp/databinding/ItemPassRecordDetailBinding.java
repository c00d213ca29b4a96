/*
 * Binds the R.layout.item_pass_record_detail layout: a ConstraintLayout root holding a nested
 * ConstraintLayout, an ImageView and five TextViews. inflate builds the view tree and hands it to
 * bind. bind resolves the seven children by id and builds an instance that stores the root twice,
 * as rootView and as parent. A missing child stops binding with a NullPointerException naming its
 * resource.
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

public final class ItemPassRecordDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clGasStation;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final ImageView ivGasStation;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvCostTitle;

  @NonNull
  public final TextView tvGasStation;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTime;

  public ItemPassRecordDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGasStation, @NonNull ConstraintLayout parent,
      @NonNull ImageView ivGasStation, @NonNull TextView tvCost, @NonNull TextView tvCostTitle,
      @NonNull TextView tvGasStation, @NonNull TextView tvLocation, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clGasStation = clGasStation;
    this.parent = parent;
    this.ivGasStation = ivGasStation;
    this.tvCost = tvCost;
    this.tvCostTitle = tvCostTitle;
    this.tvGasStation = tvGasStation;
    this.tvLocation = tvLocation;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPassRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container, and the caller
    // decides where to attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPassRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, lets the inflater create matching layout parameters without adding
    // the view. Attachment happens only through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pass_record_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPassRecordDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // cl_gas_station is checked before the root is cast, so if it is missing, the error names it
      // even when the root is not a ConstraintLayout.
      id = R.id.cl_gas_station;
      ConstraintLayout clGasStation = ViewBindings.findChildViewById(rootView, id);
      if (clGasStation == null) {
        break missingId;
      }

      // A root of any other type throws ClassCastException here, and only after cl_gas_station was
      // found.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.iv_gas_station;
      ImageView ivGasStation = ViewBindings.findChildViewById(rootView, id);
      if (ivGasStation == null) {
        break missingId;
      }

      id = R.id.tv_cost;
      TextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tv_cost_title;
      TextView tvCostTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCostTitle == null) {
        break missingId;
      }

      id = R.id.tv_gas_station;
      TextView tvGasStation = ViewBindings.findChildViewById(rootView, id);
      if (tvGasStation == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The same root object is passed for both rootView and parent, so those two fields always
      // refer to one view.
      return new ItemPassRecordDetailBinding((ConstraintLayout) rootView, clGasStation,
          (ConstraintLayout) rootView, ivGasStation, tvCost, tvCostTitle, tvGasStation, tvLocation,
          tvTime);
    }
    // id holds the last id tried, which is the missing one. For example, if tv_cost and tv_time
    // are both absent, tv_cost is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
