/*
 * Holds the image and label of one color item in a ConstraintLayout root. inflate loads
 * item_bindcar_color and calls bind, which needs iv_item_color and then tv_item_color under the
 * root before it builds the holder. If either is absent, bind throws a NullPointerException naming
 * that id.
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

public final class ItemBindcarColorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView colorImage;

  @NonNull
  public final TextView colorText;

  public ItemBindcarColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView colorImage, @NonNull TextView colorText) {
    this.rootView = rootView;
    this.colorImage = colorImage;
    this.colorText = colorText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBindcarColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the item root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBindcarColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bindcar_color, parent, false);
    if (attachToParent) {
      // Runs only on request and needs a non-null parent; the inflater itself was told not to
      // attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBindcarColorBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.iv_item_color;
      ImageView colorImage = ViewBindings.findChildViewById(rootView, id);
      if (colorImage == null) {
        break missingId;
      }

      // This lookup is reached only once the image was found, so a missing label alone leaves id
      // at R.id.tv_item_color for the message below.
      id = R.id.tv_item_color;
      TextView colorText = ViewBindings.findChildViewById(rootView, id);
      if (colorText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemBindcarColorBinding((ConstraintLayout) rootView, colorImage, colorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
