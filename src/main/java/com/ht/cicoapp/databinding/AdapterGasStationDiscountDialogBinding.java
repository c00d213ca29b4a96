/*
 * Binds the adapter_gas_station_discount_dialog layout with the same ids and field shape as
 * AdapterGasStationDiscountBinding, so that layout must also define iv_discount_item and
 * tv_discount_item under a LinearLayout root. inflate creates the tree, and bind collects the two
 * children plus the root, which serves as both rootView and container.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class AdapterGasStationDiscountDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView discountIcon;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final LinearLayout container;

  public AdapterGasStationDiscountDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView discountIcon, @NonNull TextView discountText,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.discountIcon = discountIcon;
    this.discountText = discountText;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGasStationDiscountDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGasStationDiscountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attach false so the layout root, not the parent, is returned. The parent only
    // contributes layout params, and addView below attaches on request and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.adapter_gas_station_discount_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGasStationDiscountDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // iv_discount_item is checked before tv_discount_item, and id is set before each search, so
    // the error names whichever of the two fails first.
    missingId: {
      id = R.id.iv_discount_item;
      ImageView discountIcon = ViewBindings.findChildViewById(rootView, id);
      if (discountIcon == null) {
        break missingId;
      }

      id = R.id.tv_discount_item;
      TextView discountText = ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      // Reuses the root as container without a lookup; a non-LinearLayout root fails here with
      // ClassCastException rather than the missing-view error.
      LinearLayout container = (LinearLayout) rootView;

      return new AdapterGasStationDiscountDialogBinding((LinearLayout) rootView, discountIcon,
          discountText, container);
    }
    // Looks up the full resource name of the missing id so the message names the view, not a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
