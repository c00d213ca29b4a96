/*
 * Binds the R.layout.item_pending_points_detail layout: an ImageView and four TextViews inside a
 * ConstraintLayout root, with no second field for the root. Both inflate overloads inflate without
 * attaching, optionally add the root to the parent, and call bind. bind finds the five children by
 * id in declared order and returns a binding only when each one is present.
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

public final class ItemPendingPointsDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPointImage;

  @NonNull
  public final TextView tvCarCodeTime;

  @NonNull
  public final TextView tvDriveLocation;

  @NonNull
  public final TextView tvExpireTime;

  @NonNull
  public final TextView tvPoints;

  public ItemPendingPointsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPointImage, @NonNull TextView tvCarCodeTime,
      @NonNull TextView tvDriveLocation, @NonNull TextView tvExpireTime,
      @NonNull TextView tvPoints) {
    this.rootView = rootView;
    this.ivPointImage = ivPointImage;
    this.tvCarCodeTime = tvCarCodeTime;
    this.tvDriveLocation = tvDriveLocation;
    this.tvExpireTime = tvExpireTime;
    this.tvPoints = tvPoints;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPendingPointsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no container layout parameters and the caller
    // decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPendingPointsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build matching layout parameters without
    // adding the view, so addView below is the only place attachment happens.
    View root = inflater.inflate(R.layout.item_pending_points_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPendingPointsDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_point_image;
      ImageView ivPointImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPointImage == null) {
        break missingId;
      }

      id = R.id.tv_carCode_time;
      TextView tvCarCodeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCarCodeTime == null) {
        break missingId;
      }

      id = R.id.tv_drive_location;
      TextView tvDriveLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvDriveLocation == null) {
        break missingId;
      }

      id = R.id.tv_expire_time;
      TextView tvExpireTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireTime == null) {
        break missingId;
      }

      id = R.id.tv_points;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      // The root is cast here, after all five lookups, so a wrong root type throws
      // ClassCastException only once every child was found.
      return new ItemPendingPointsDetailBinding((ConstraintLayout) rootView, ivPointImage,
          tvCarCodeTime, tvDriveLocation, tvExpireTime, tvPoints);
    }
    // For example, if only tv_expire_time is missing, id holds R.id.tv_expire_time at the break
    // and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
