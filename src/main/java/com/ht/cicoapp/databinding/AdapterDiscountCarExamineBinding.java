/*
 * Binds a car-examine row laid out in a RelativeLayout with an image and two text views. Inflation
 * goes through bind, which casts the root, finds the three children by id in order, and throws an
 * exception naming the first one that is absent.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class AdapterDiscountCarExamineBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The same object as rootView: bind fills it by casting the root, not by an id lookup, so it is
   * never searched for and never reported missing.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final ImageView ivExamine;

  @NonNull
  public final TextView tvExaminePlate;

  @NonNull
  public final TextView tvExamineType;

  public AdapterDiscountCarExamineBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rl, @NonNull ImageView ivExamine, @NonNull TextView tvExaminePlate,
      @NonNull TextView tvExamineType) {
    this.rootView = rootView;
    this.rl = rl;
    this.ivExamine = ivExamine;
    this.tvExaminePlate = tvExaminePlate;
    this.tvExamineType = tvExamineType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDiscountCarExamineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDiscountCarExamineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_discount_car_examine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDiscountCarExamineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any id is assigned, so a root of another type fails with
      // ClassCastException rather than the missing-view message.
      RelativeLayout rl = (RelativeLayout) rootView;

      // For example, if iv_examine is found but tv_examine_plate is not, id still holds
      // R.id.tv_examine_plate when the block is left, and the thrown message carries that resource
      // name.
      id = R.id.iv_examine;
      ImageView ivExamine = ViewBindings.findChildViewById(rootView, id);
      if (ivExamine == null) {
        break missingId;
      }

      id = R.id.tv_examine_plate;
      TextView tvExaminePlate = ViewBindings.findChildViewById(rootView, id);
      if (tvExaminePlate == null) {
        break missingId;
      }

      id = R.id.tv_examine_type;
      TextView tvExamineType = ViewBindings.findChildViewById(rootView, id);
      if (tvExamineType == null) {
        break missingId;
      }

      return new AdapterDiscountCarExamineBinding((RelativeLayout) rootView, rl, ivExamine,
          tvExaminePlate, tvExamineType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
