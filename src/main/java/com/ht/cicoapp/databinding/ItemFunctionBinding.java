/*
 * Holds the icon, red dot image and name label of one function item, plus the ConstraintLayout
 * root again under the name container. inflate loads item_function and calls bind, which looks up
 * three children in order. bind builds the holder, or throws a NullPointerException naming the
 * first missing id.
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

public final class ItemFunctionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView functionImage;

  @NonNull
  public final ImageView redDotImage;

  @NonNull
  public final TextView functionNameText;

  public ItemFunctionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView functionImage,
      @NonNull ImageView redDotImage, @NonNull TextView functionNameText) {
    this.rootView = rootView;
    this.container = container;
    this.functionImage = functionImage;
    this.redDotImage = redDotImage;
    this.functionNameText = functionNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_function, parent, false);
    if (attachToParent) {
      // Runs only on request, and only with a non-null parent; the inflate call above never
      // attaches.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFunctionBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // container is the root, cast before any lookup, so it needs no null check and leaves id
      // untouched.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iv_function_image;
      ImageView functionImage = ViewBindings.findChildViewById(rootView, id);
      if (functionImage == null) {
        break missingId;
      }

      // redDotImage is required like the others, so a layout without iv_red_dot fails here even
      // when the icon is found.
      id = R.id.iv_red_dot;
      ImageView redDotImage = ViewBindings.findChildViewById(rootView, id);
      if (redDotImage == null) {
        break missingId;
      }

      id = R.id.tv_function_name;
      TextView functionNameText = ViewBindings.findChildViewById(rootView, id);
      if (functionNameText == null) {
        break missingId;
      }

      return new ItemFunctionBinding((ConstraintLayout) rootView, container, functionImage,
          redDotImage, functionNameText);
    }
    // If iv_function_image and iv_red_dot are found but tv_function_name is not, id is
    // R.id.tv_function_name and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
