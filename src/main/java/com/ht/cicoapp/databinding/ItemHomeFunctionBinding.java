/*
 * Binds the item_home_function layout: a root ConstraintLayout with a function icon, a red dot
 * image and a name text. inflate builds the tree and hands it to bind, which checks the three
 * child ids in the fixed order iv_function_image, iv_red_dot, tv_function_name. bind stops at the
 * first id it cannot find, so one failure hides any later ones. functionLayout is the root view
 * itself, not a separate child.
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

public final class ItemHomeFunctionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout functionLayout;

  @NonNull
  public final ImageView functionImage;

  @NonNull
  public final ImageView redDotImage;

  @NonNull
  public final TextView functionNameText;

  public ItemHomeFunctionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout functionLayout, @NonNull ImageView functionImage,
      @NonNull ImageView redDotImage, @NonNull TextView functionNameText) {
    this.rootView = rootView;
    this.functionLayout = functionLayout;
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
  public static ItemHomeFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_function, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFunctionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting the root here means a root of any other type fails with ClassCastException instead
      // of the missing-view error.
      ConstraintLayout functionLayout = (ConstraintLayout) rootView;

      ImageView functionImage = ViewBindings.findChildViewById(rootView, R.id.iv_function_image);
      if (functionImage == null) {
        id = R.id.iv_function_image;
        break missingId;
      }

      // Checked only after the icon was found; if iv_function_image is also missing, that earlier
      // id is the one reported.
      ImageView redDotImage = ViewBindings.findChildViewById(rootView, R.id.iv_red_dot);
      if (redDotImage == null) {
        id = R.id.iv_red_dot;
        break missingId;
      }

      TextView functionNameText = ViewBindings.findChildViewById(rootView, R.id.tv_function_name);
      if (functionNameText == null) {
        id = R.id.tv_function_name;
        break missingId;
      }

      return new ItemHomeFunctionBinding((ConstraintLayout) rootView, functionLayout, functionImage,
          redDotImage, functionNameText);
    }
    // Example: icon present but iv_red_dot absent sets id to R.id.iv_red_dot, the break skips the
    // constructor, and the message ends with that id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
