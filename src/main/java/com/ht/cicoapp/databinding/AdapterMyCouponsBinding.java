/*
 * Gives typed access to the views of the adapter_my_coupons layout: the root and three text views.
 * inflate builds the view tree and hands it to bind. bind checks that each required text view
 * exists before it constructs the binding, and otherwise throws with the name of the first absent
 * id.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class AdapterMyCouponsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns it from the root instead of
   * looking it up by id.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvItemDatetime;

  @NonNull
  public final TextView tvStatus;

  public AdapterMyCouponsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull TextView tvCouponName,
      @NonNull TextView tvItemDatetime, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.tvCouponName = tvCouponName;
    this.tvItemDatetime = tvItemDatetime;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMyCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMyCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the parent's layout parameters and leaves the choice to
    // attach to the code below.
    View root = inflater.inflate(R.layout.adapter_my_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMyCouponsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root needs no lookup, so this step cannot reach the missing-id branch. A root that is
      // not a LinearLayout fails here with ClassCastException instead.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.tv_coupon_name;
      TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tv_item_datetime;
      TextView tvItemDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDatetime == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // rootView and linearLayout get the same view, cast once for each parameter.
      return new AdapterMyCouponsBinding((LinearLayout) rootView, linearLayout, tvCouponName,
          tvItemDatetime, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
