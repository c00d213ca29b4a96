/*
 * Gives typed access to the R.layout.item_pass_record views: an ImageView and three TextViews
 * under a ConstraintLayout root. Both inflate overloads end in bind. bind looks up each child by
 * id in a fixed order and builds the binding only when all four are found; otherwise it throws,
 * naming the first id it could not find. The container field and rootView hold the same object.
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

public final class ItemPassRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivPassRecord;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDrivingTime;

  @NonNull
  public final TextView tvStartTime;

  public ItemPassRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView ivPassRecord,
      @NonNull TextView tvAddress, @NonNull TextView tvDrivingTime,
      @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.container = container;
    this.ivPassRecord = ivPassRecord;
    this.tvAddress = tvAddress;
    this.tvDrivingTime = tvDrivingTime;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPassRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root's layout parameters are not resolved against any
    // container, and the caller must attach the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPassRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A given parent only supplies layout parameters,
    // and addView below does the attaching, so attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_pass_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPassRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException before
      // any id is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iv_pass_record;
      ImageView ivPassRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivPassRecord == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_driving_time;
      TextView tvDrivingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDrivingTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      return new ItemPassRecordBinding((ConstraintLayout) rootView, container, ivPassRecord,
          tvAddress, tvDrivingTime, tvStartTime);
    }
    // If tv_driving_time and tv_start_time are both absent, id still holds R.id.tv_driving_time,
    // because it is checked first, and getResourceName turns it into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
