/*
 * Binds the views of the adapter_more_service_charge layout to typed fields, so callers reach its
 * three text views without repeated lookups. Callers either inflate the layout through one of the
 * two inflate methods or pass an already inflated root to bind. Both paths end in bind, which
 * looks up every required child by id before it builds the instance. The binding keeps no state
 * beyond these final view references.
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

public final class AdapterMoreServiceChargeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvFastCharge;

  @NonNull
  public final TextView tvNextServiceDistance;

  @NonNull
  public final TextView tvNextServiceName;

  public AdapterMoreServiceChargeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFastCharge, @NonNull TextView tvNextServiceDistance,
      @NonNull TextView tvNextServiceName) {
    this.rootView = rootView;
    this.tvFastCharge = tvFastCharge;
    this.tvNextServiceDistance = tvNextServiceDistance;
    this.tvNextServiceName = tvNextServiceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMoreServiceChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMoreServiceChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout parameters. Attaching
    // happens in the next step, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_more_service_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMoreServiceChargeBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the most recent id tried, so a break makes the message name the first
    // missing view. For example, if tv_next_service_distance is absent, the lookup for
    // tv_next_service_name never runs.
    missingId: {
      id = R.id.tv_fast_charge;
      TextView tvFastCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvFastCharge == null) {
        break missingId;
      }

      id = R.id.tv_next_service_distance;
      TextView tvNextServiceDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvNextServiceDistance == null) {
        break missingId;
      }

      id = R.id.tv_next_service_name;
      TextView tvNextServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvNextServiceName == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The root must itself be a LinearLayout, or
      // this cast throws ClassCastException.
      return new AdapterMoreServiceChargeBinding((LinearLayout) rootView, tvFastCharge,
          tvNextServiceDistance, tvNextServiceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
