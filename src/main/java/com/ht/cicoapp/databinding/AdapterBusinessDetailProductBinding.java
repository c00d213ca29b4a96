/*
 * Wraps the adapter_business_detail_product layout, exposing its product image and product name
 * views. The inflate overloads create the tree and pass the root to bind. bind checks the image
 * first, then the text, so when both are missing the error names only iv_product_name. A returned
 * binding therefore always holds both views.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class AdapterBusinessDetailProductBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Holds the same object as rootView; bind supplies the one cast root for both parameters.
   */
  @NonNull
  public final RelativeLayout rootMapPlanType;

  @NonNull
  public final ImageView ivProductName;

  @NonNull
  public final TextView tvProductName;

  /**
   * Parameter order differs from field order: the root comes first and rootMapPlanType comes last,
   * even though both receive the same view from bind.
   */
  public AdapterBusinessDetailProductBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivProductName, @NonNull TextView tvProductName,
      @NonNull RelativeLayout rootMapPlanType) {
    this.rootView = rootView;
    this.rootMapPlanType = rootMapPlanType;
    this.ivProductName = ivProductName;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBusinessDetailProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBusinessDetailProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and attaching afterwards ensures bind always receives the item root
    // rather than the parent.
    View root = inflater.inflate(R.layout.adapter_business_detail_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBusinessDetailProductBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      ImageView ivProductName = ViewBindings.findChildViewById(rootView, R.id.iv_product_name);
      if (ivProductName == null) {
        id = R.id.iv_product_name;
        break missingId;
      }

      TextView tvProductName = ViewBindings.findChildViewById(rootView, R.id.tv_product_name);
      if (tvProductName == null) {
        id = R.id.tv_product_name;
        break missingId;
      }

      // Casting after both lookups means a wrong root type is only found once both children exist,
      // and it then fails with ClassCastException.
      RelativeLayout rootMapPlanType = (RelativeLayout) rootView;

      return new AdapterBusinessDetailProductBinding(rootMapPlanType, ivProductName,
          tvProductName, rootMapPlanType);
    }
    // Builds a readable resource name from the id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
