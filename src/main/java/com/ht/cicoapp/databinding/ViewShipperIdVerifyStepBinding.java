/*
 * Binds the view_shipper_id_verify_step layout, which exposes only its LinearLayout root and no
 * child views. inflate creates the tree and hands it to bind, which checks the root for null and
 * casts it.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ht.cicoapp.R;

public final class ViewShipperIdVerifyStepBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ViewShipperIdVerifyStepBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShipperIdVerifyStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShipperIdVerifyStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attachToParent true then adds the view and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_shipper_id_verify_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShipperIdVerifyStepBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new ViewShipperIdVerifyStepBinding((LinearLayout) rootView);
  }
}
