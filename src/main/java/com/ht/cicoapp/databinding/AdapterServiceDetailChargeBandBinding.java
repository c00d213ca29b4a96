/*
 * Binds a charge row made of an image, a name label, a custom charge view and a bottom view.
 * inflate builds the layout and hands the root to bind. bind looks up the four children in a fixed
 * order and either builds the binding or throws, naming the first missing ID.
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
import com.ht.cicoapp.widget.ServiceDetailChargeView;

public final class AdapterServiceDetailChargeBandBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final View itemBottom;

  @NonNull
  public final ServiceDetailChargeView chargeTotal;

  /**
   * chargeTotal comes before itemBottom in this parameter list, the reverse of the field order, so
   * callers must pass arguments in this order.
   */
  public AdapterServiceDetailChargeBandBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemImage, @NonNull TextView itemName,
      @NonNull ServiceDetailChargeView chargeTotal, @NonNull View itemBottom) {
    this.rootView = rootView;
    this.itemImage = itemImage;
    this.itemName = itemName;
    this.itemBottom = itemBottom;
    this.chargeTotal = chargeTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterServiceDetailChargeBandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterServiceDetailChargeBandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so bind receives this layout's root. The parent, if
    // given, is joined afterwards by addView.
    View root = inflater.inflate(R.layout.adapter_service_detail_charge_band, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterServiceDetailChargeBandBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ImageView itemImage = ViewBindings.findChildViewById(rootView, R.id.iv_item_image);
      if (itemImage == null) {
        id = R.id.iv_item_image;
        break missingId;
      }

      TextView itemName = ViewBindings.findChildViewById(rootView, R.id.iv_item_name);
      if (itemName == null) {
        id = R.id.iv_item_name;
        break missingId;
      }

      // The charge view is looked up directly as the custom ServiceDetailChargeView type, with no
      // nested binding around it.
      ServiceDetailChargeView chargeTotal = ViewBindings.findChildViewById(rootView, R.id.view_charge_total);
      if (chargeTotal == null) {
        id = R.id.view_charge_total;
        break missingId;
      }

      View itemBottom = ViewBindings.findChildViewById(rootView, R.id.view_item_bottom);
      if (itemBottom == null) {
        id = R.id.view_item_bottom;
        break missingId;
      }

      // Arguments follow the constructor's order, with chargeTotal before itemBottom. The root is
      // cast to LinearLayout.
      return new AdapterServiceDetailChargeBandBinding((LinearLayout) rootView, itemImage, itemName,
          chargeTotal, itemBottom);
    }
    // Only the first missing child is reported. With iv_item_image and view_item_bottom both
    // absent, the message names iv_item_image.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
