/*
 * Binds the adapter_toll_estimation_station layout, a LinearLayout root with two text views, to
 * typed fields. Both inflate methods inflate without letting the inflater attach, optionally add
 * the root to the parent, then call bind, which fails on the first of the two IDs it cannot find.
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

public final class AdapterTollEstimationStationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvName;

  public AdapterTollEstimationStationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvKey, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvKey = tvKey;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTollEstimationStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTollEstimationStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, since the root is added by hand
    // right after inflating.
    View root = inflater.inflate(R.layout.adapter_toll_estimation_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTollEstimationStationBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for error reporting: tv_key is checked before tv_name, so if both are absent
    // only tv_key is named.
    missingId: {
      id = R.id.tv_key;
      TextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new AdapterTollEstimationStationBinding((LinearLayout) rootView, tvKey, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
