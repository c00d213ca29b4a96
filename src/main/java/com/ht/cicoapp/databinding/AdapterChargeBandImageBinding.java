/*
 * Wraps the adapter_charge_band_image layout, a LinearLayout root with one ImageView. The inflate
 * overloads build the tree and pass its root to bind. bind throws a NullPointerException naming
 * iv_item_view if that view is not found.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class AdapterChargeBandImageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemView;

  public AdapterChargeBandImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemView) {
    this.rootView = rootView;
    this.ivItemView = ivItemView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root's layout_ attributes get no container to resolve against.
   */
  @NonNull
  public static AdapterChargeBandImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChargeBandImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and done afterwards, so bind gets the new root instead of the
    // parent.
    View root = inflater.inflate(R.layout.adapter_charge_band_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChargeBandImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      ImageView ivItemView = ViewBindings.findChildViewById(rootView, R.id.iv_item_view);
      if (ivItemView == null) {
        id = R.id.iv_item_view;
        break missingId;
      }

      // Requires a LinearLayout root; other root types fail with ClassCastException.
      return new AdapterChargeBandImageBinding((LinearLayout) rootView, ivItemView);
    }
    // Converts the id to its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
