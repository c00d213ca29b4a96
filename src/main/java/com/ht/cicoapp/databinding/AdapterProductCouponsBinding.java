/*
 * Binds the adapter_product_coupons layout: a RelativeLayout root holding a status ImageView and
 * name and price TextViews. inflate builds the view tree and delegates to bind, which requires all
 * three children and throws for the first one it cannot find.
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

public final class AdapterProductCouponsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemStatus;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemPrice;

  /**
   * Just stores the given views; the existence checks live in bind.
   */
  public AdapterProductCouponsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivItemStatus, @NonNull TextView tvItemName, @NonNull TextView tvItemPrice) {
    this.rootView = rootView;
    this.ivItemStatus = ivItemStatus;
    this.tvItemName = tvItemName;
    this.tvItemPrice = tvItemPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterProductCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument inflate with a null parent and no attachment, so the root comes
    // back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterProductCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_product_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterProductCouponsBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw, with id
    // holding the lookup that failed; for instance, it is tv_item_price when only that child is
    // missing.
    missingId: {
      id = R.id.iv_item_status;
      ImageView ivItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivItemStatus == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_item_price;
      TextView tvItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPrice == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout; otherwise the cast throws.
      return new AdapterProductCouponsBinding((RelativeLayout) rootView, ivItemStatus, tvItemName,
          tvItemPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
