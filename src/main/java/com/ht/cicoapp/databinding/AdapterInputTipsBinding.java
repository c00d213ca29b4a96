/*
 * Binds the adapter_input_tips layout, a ConstraintLayout root with one ImageView and three
 * TextViews, to final fields. bind checks the four children in the order image, address, distance,
 * name. The first one not found ends the block and its id is named in the thrown
 * NullPointerException; otherwise the root is cast and all five views go to the constructor.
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

public final class AdapterInputTipsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvName;

  /**
   * The three TextView parameters share one type, so their order (address, distance, name) is the
   * only thing linking each to its field.
   */
  public AdapterInputTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLocation, @NonNull TextView tvAddress, @NonNull TextView tvDistance,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivLocation = ivLocation;
    this.tvAddress = tvAddress;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterInputTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInputTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The explicit false keeps inflate returning the new ConstraintLayout. Passing attachToParent
    // straight through would return parent when true, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.adapter_input_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInputTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      // tv_name is checked last, so it is reported only when the other three children were all
      // found.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new AdapterInputTipsBinding((ConstraintLayout) rootView, ivLocation, tvAddress,
          tvDistance, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
