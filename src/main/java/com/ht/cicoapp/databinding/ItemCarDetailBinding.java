/*
 * Holds the views of one car detail item: a photo preview text button, a car image, color and fuel
 * text, and plate text. It also holds the root again under the name container. inflate loads
 * item_car_detail and calls bind, which looks up four children in order and builds the holder, or
 * throws a NullPointerException naming the first missing id.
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

public final class ItemCarDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView photoPreviewButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView carImage;

  @NonNull
  public final TextView carColorFuelText;

  @NonNull
  public final TextView plateText;

  public ItemCarDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView photoPreviewButton, @NonNull ConstraintLayout container,
      @NonNull ImageView carImage, @NonNull TextView carColorFuelText,
      @NonNull TextView plateText) {
    this.rootView = rootView;
    this.photoPreviewButton = photoPreviewButton;
    this.container = container;
    this.carImage = carImage;
    this.carColorFuelText = carColorFuelText;
    this.plateText = plateText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_car_detail, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; the inflate call above never attaches by itself.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.btn_photo_preview;
      TextView photoPreviewButton = ViewBindings.findChildViewById(rootView, id);
      if (photoPreviewButton == null) {
        break missingId;
      }

      // container is the root itself, not a looked-up child, so it needs no null check and does
      // not change id. The cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iv_car_detail;
      ImageView carImage = ViewBindings.findChildViewById(rootView, id);
      if (carImage == null) {
        break missingId;
      }

      id = R.id.tv_car_color_fuel;
      TextView carColorFuelText = ViewBindings.findChildViewById(rootView, id);
      if (carColorFuelText == null) {
        break missingId;
      }

      id = R.id.tv_plate;
      TextView plateText = ViewBindings.findChildViewById(rootView, id);
      if (plateText == null) {
        break missingId;
      }

      return new ItemCarDetailBinding((ConstraintLayout) rootView, photoPreviewButton, container,
          carImage, carColorFuelText, plateText);
    }
    // If btn_photo_preview and iv_car_detail are found but tv_car_color_fuel is not, id is
    // R.id.tv_car_color_fuel and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
