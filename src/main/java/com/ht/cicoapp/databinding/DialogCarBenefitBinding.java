/*
 * Binds the dialog_car_benefit layout, a ConstraintLayout root holding a close ImageView and a
 * background ImageView. bind checks both ids and builds the binding only when both are present,
 * and inflate is a thin path into bind.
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

public final class DialogCarBenefitBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView ivBackground;

  public DialogCarBenefitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull ImageView ivBackground) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.ivBackground = ivBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout given to bind, typed narrower than View.
    return rootView;
  }

  @NonNull
  public static DialogCarBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCarBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always created detached. When attachToParent is true it is added to parent
    // afterwards, which must then be non-null.
    View root = inflater.inflate(R.layout.dialog_car_benefit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCarBenefitBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    missingId: {
      // btn_close is checked first, so when both views are absent the error names btn_close, not
      // iv_background.
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the root cast requires a ConstraintLayout.
      return new DialogCarBenefitBinding((ConstraintLayout) rootView, btnClose, ivBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
