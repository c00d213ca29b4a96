/*
 * Binds the adapter_tour_detail_free layout to typed fields: a RelativeLayout root with a logo
 * image view and five text views. Views come from either inflate method or from a caller-supplied
 * root passed to bind. Bind checks the six IDs in order and gives up on the first absent one. The
 * binding holds only references and sets no text or images itself.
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

public final class AdapterTourDetailFreeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFreeItemLogo;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvFreeItemCurrentPrice;

  @NonNull
  public final TextView tvFreeItemPrice;

  @NonNull
  public final TextView tvFreeItemTime;

  @NonNull
  public final TextView tvFreeItemTitle;

  /**
   * Only stores the views it is given; all lookups and null checks happen in bind.
   */
  public AdapterTourDetailFreeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivFreeItemLogo, @NonNull TextView tvDistance,
      @NonNull TextView tvFreeItemCurrentPrice, @NonNull TextView tvFreeItemPrice,
      @NonNull TextView tvFreeItemTime, @NonNull TextView tvFreeItemTitle) {
    this.rootView = rootView;
    this.ivFreeItemLogo = ivFreeItemLogo;
    this.tvDistance = tvDistance;
    this.tvFreeItemCurrentPrice = tvFreeItemCurrentPrice;
    this.tvFreeItemPrice = tvFreeItemPrice;
    this.tvFreeItemTime = tvFreeItemTime;
    this.tvFreeItemTitle = tvFreeItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTourDetailFreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTourDetailFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater. attachToParent is honored by the addView below,
    // which fails if parent is null.
    View root = inflater.inflate(R.layout.adapter_tour_detail_free, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTourDetailFreeBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup so the error path knows which view failed. For example,
    // with the logo and tv_distance found but tv_free_item_current_price absent, the message names
    // tv_free_item_current_price and the last three lookups are skipped.
    missingId: {
      id = R.id.iv_free_item_logo;
      ImageView ivFreeItemLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivFreeItemLogo == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_free_item_current_price;
      TextView tvFreeItemCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeItemCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tv_free_item_price;
      TextView tvFreeItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeItemPrice == null) {
        break missingId;
      }

      id = R.id.tv_free_item_time;
      TextView tvFreeItemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeItemTime == null) {
        break missingId;
      }

      id = R.id.tv_free_item_title;
      TextView tvFreeItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeItemTitle == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; otherwise the cast throws ClassCastException.
      return new AdapterTourDetailFreeBinding((RelativeLayout) rootView, ivFreeItemLogo,
          tvDistance, tvFreeItemCurrentPrice, tvFreeItemPrice, tvFreeItemTime, tvFreeItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
