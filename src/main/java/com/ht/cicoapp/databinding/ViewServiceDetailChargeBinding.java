/*
 * Inflates or binds a layout with two text views under a LinearLayout root, exposing both through
 * final fields. inflate builds the tree and delegates to bind, which returns the binding or throws
 * with the resource name of the first text view it cannot find.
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

public final class ViewServiceDetailChargeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvFastCharge;

  @NonNull
  public final TextView tvSlowCharge;

  public ViewServiceDetailChargeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFastCharge, @NonNull TextView tvSlowCharge) {
    this.rootView = rootView;
    this.tvFastCharge = tvFastCharge;
    this.tvSlowCharge = tvSlowCharge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewServiceDetailChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewServiceDetailChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater. The view joins parent below only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_service_detail_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewServiceDetailChargeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The fast-charge view is looked up first. If both are missing, only tv_fast_charge is
    // reported, because the break happens before tv_slow_charge is tried.
    missingId: {
      id = R.id.tv_fast_charge;
      TextView tvFastCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvFastCharge == null) {
        break missingId;
      }

      id = R.id.tv_slow_charge;
      TextView tvSlowCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvSlowCharge == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new ViewServiceDetailChargeBinding((LinearLayout) rootView, tvFastCharge, tvSlowCharge);
    }
    // getResourceName gives the id's package:type/entry name, so the message names the exact
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
