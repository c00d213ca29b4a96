/*
 * Binds a gas price row: two TextViews, for item and price, inside a RelativeLayout root. inflate
 * builds the layout and passes the root to bind. bind finds both labels and fails with the missing
 * view's resource name if either is absent. Otherwise it returns a binding whose rootView and
 * rootContainer hold the same view.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class AdapterServiceGasStationBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView gasItem;

  @NonNull
  public final TextView gasPrice;

  /**
   * Same object as rootView; bind fills both from the cast root.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  public AdapterServiceGasStationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView gasItem, @NonNull TextView gasPrice,
      @NonNull RelativeLayout rootContainer) {
    this.rootView = rootView;
    this.gasItem = gasItem;
    this.gasPrice = gasPrice;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterServiceGasStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterServiceGasStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the row's own root. The parent only lends layout
    // parameters unless attachToParent adds the row to it.
    View root = inflater.inflate(R.layout.adapter_service_gas_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterServiceGasStationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      TextView gasItem = ViewBindings.findChildViewById(rootView, R.id.tv_gas_item);
      if (gasItem == null) {
        id = R.id.tv_gas_item;
        break missingId;
      }

      TextView gasPrice = ViewBindings.findChildViewById(rootView, R.id.tv_gas_price);
      if (gasPrice == null) {
        id = R.id.tv_gas_price;
        break missingId;
      }

      // The container is the root itself, so no lookup can fail for it. It is taken only after
      // both labels are found.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      return new AdapterServiceGasStationBinding((RelativeLayout) rootView, gasItem, gasPrice,
          rootContainer);
    }
    // tv_gas_item is checked before tv_gas_price, so when both are absent only tv_gas_item is
    // reported.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
