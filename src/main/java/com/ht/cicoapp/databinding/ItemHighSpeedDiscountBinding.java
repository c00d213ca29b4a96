/*
 * Binds the item_high_speed_discount layout to an object that holds its root and an ImageView with
 * id iv_content. inflate builds the view tree and passes it to bind, which resolves the image and
 * throws if it is absent. bind stores the root view twice, as rootView and as contentLayout, so
 * those two fields refer to the same ConstraintLayout.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class ItemHighSpeedDiscountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView contentImage;

  public ItemHighSpeedDiscountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView contentImage) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.contentImage = contentImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHighSpeedDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHighSpeedDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a non-null parent still lets the inflater build matching layout
    // parameters for the new root without adding it.
    View root = inflater.inflate(R.layout.item_high_speed_discount, parent, false);
    if (attachToParent) {
      // Attaching only on request lets list adapters and other callers that add views themselves
      // pass false and avoid a double add.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHighSpeedDiscountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout, before
      // any child is looked up.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      ImageView contentImage = ViewBindings.findChildViewById(rootView, R.id.iv_content);
      if (contentImage == null) {
        id = R.id.iv_content;
        break missingId;
      }

      return new ItemHighSpeedDiscountBinding((ConstraintLayout) rootView, contentLayout,
          contentImage);
    }
    // Only the break from the iv_content check gets here; the exception carries that id's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
