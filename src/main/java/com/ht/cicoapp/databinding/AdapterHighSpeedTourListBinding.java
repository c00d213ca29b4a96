/*
 * Binds the adapter_high_speed_tour_list layout, whose root is a RelativeLayout. inflate builds
 * the tree and hands the root to bind, which finds one ImageView and four TextViews by id and
 * wraps them with the root in a holder. Callers then use the public final fields, assigned once in
 * the constructor, instead of searching the tree again.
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

public final class AdapterHighSpeedTourListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView itemDesc;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemStatus;

  /**
   * Stores the views as passed without checks; only bind ensures they all came from one tree and
   * none was missing.
   */
  public AdapterHighSpeedTourListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemImage, @NonNull TextView distance, @NonNull TextView itemDesc,
      @NonNull TextView itemName, @NonNull TextView itemStatus) {
    this.rootView = rootView;
    this.itemImage = itemImage;
    this.distance = distance;
    this.itemDesc = itemDesc;
    this.itemName = itemName;
    this.itemStatus = itemStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the rootView field, narrowed to RelativeLayout from the View declared by
    // ViewBinding.
    return rootView;
  }

  @NonNull
  public static AdapterHighSpeedTourListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHighSpeedTourListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the layout root, not the parent, comes back. The parent supplies
    // layout params only, and addView below attaches on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_high_speed_tour_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHighSpeedTourListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // The lookups run from iv_item_image to tv_item_status in field order, and id is set before
    // each one. If tv_distance and tv_item_name were both absent, the break would happen at
    // tv_distance and only it would be named.
    missingId: {
      id = R.id.iv_item_image;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.tv_item_desc;
      TextView itemDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemDesc == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.tv_item_status;
      TextView itemStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemStatus == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here instead of the
      // missing-view error.
      return new AdapterHighSpeedTourListBinding((RelativeLayout) rootView, itemImage, distance,
          itemDesc, itemName, itemStatus);
    }
    // Converts the id left at the break into its full resource name, so the message reads the
    // view's package:id/name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
