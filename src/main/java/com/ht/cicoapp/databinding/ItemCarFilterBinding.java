/*
 * Holds the check image and name label of one car filter item. inflate loads item_car_filter and
 * calls bind, which requires iv_car_check and then tv_car_name under the ConstraintLayout root.
 * bind builds the holder, or throws a NullPointerException naming the first id not found.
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

public final class ItemCarFilterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView carCheckImage;

  @NonNull
  public final TextView carNameText;

  public ItemCarFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView carCheckImage, @NonNull TextView carNameText) {
    this.rootView = rootView;
    this.carCheckImage = carCheckImage;
    this.carNameText = carNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_car_filter, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which then requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarFilterBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // A failed lookup breaks to the throw below with id set to the id just tried. If both views
    // are missing, only iv_car_check is reported.
    missingId: {
      id = R.id.iv_car_check;
      ImageView carCheckImage = ViewBindings.findChildViewById(rootView, id);
      if (carCheckImage == null) {
        break missingId;
      }

      id = R.id.tv_car_name;
      TextView carNameText = ViewBindings.findChildViewById(rootView, id);
      if (carNameText == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, or it throws ClassCastException.
      return new ItemCarFilterBinding((ConstraintLayout) rootView, carCheckImage, carNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
