/*
 * Binds the view_publish_supply_location layout to final fields: a LinearLayout root holding name,
 * address and time text views and an arrow image. The inflate overloads create the layout and call
 * bind. bind looks up the four children in order and either builds the binding or throws a
 * NullPointerException naming the first missing id.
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

public final class ViewPublishSupplyLocationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  /**
   * Parameters keep the id-based names while the fields use shorter ones. tv_location_arrow is an
   * ImageView even though it has a tv prefix, and it is stored as arrowIcon.
   */
  public ViewPublishSupplyLocationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLocationAddress, @NonNull ImageView tvLocationArrow,
      @NonNull TextView tvLocationName, @NonNull TextView tvLocationTime) {
    this.rootView = rootView;
    this.addressText = tvLocationAddress;
    this.arrowIcon = tvLocationArrow;
    this.nameText = tvLocationName;
    this.timeText = tvLocationTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPublishSupplyLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPublishSupplyLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root rather than parent goes to bind because attach is false here. parent is only touched by
    // addView and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_publish_supply_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPublishSupplyLocationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_location_address;
      TextView tvLocationAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationAddress == null) {
        break missingId;
      }

      id = R.id.tv_location_arrow;
      ImageView tvLocationArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationArrow == null) {
        break missingId;
      }

      id = R.id.tv_location_name;
      TextView tvLocationName = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationName == null) {
        break missingId;
      }

      id = R.id.tv_location_time;
      TextView tvLocationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationTime == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a LinearLayout fails here with
      // ClassCastException, after all four lookups have passed.
      return new ViewPublishSupplyLocationBinding((LinearLayout) rootView, tvLocationAddress,
          tvLocationArrow, tvLocationName, tvLocationTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
