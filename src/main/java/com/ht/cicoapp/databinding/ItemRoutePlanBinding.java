/*
 * Wraps the item_route_plan layout, a ConstraintLayout root with ivCheck and three TextViews, in
 * an object of final references. inflate builds the tree and passes its root to bind. bind first
 * casts the root, then finds each child by id. It returns the holder once all four children are
 * found, or throws with the name of the first missing one.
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

public final class ItemRoutePlanBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A field named getRoot that holds the same ConstraintLayout as rootView; it sits beside the
   * getRoot() method without clashing because Java keeps field and method names apart, and the
   * method returns rootView.
   */
  @NonNull
  public final ConstraintLayout getRoot;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDistanceTime;

  @NonNull
  public final TextView tvName;

  public ItemRoutePlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout getRoot, @NonNull ImageView ivCheck, @NonNull TextView tvDistance,
      @NonNull TextView tvDistanceTime, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.getRoot = getRoot;
    this.ivCheck = ivCheck;
    this.tvDistance = tvDistance;
    this.tvDistanceTime = tvDistanceTime;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoutePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoutePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_route_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoutePlanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken by cast, not by id lookup, because the search below covers only the
      // root's descendants; a root that is not a ConstraintLayout fails here with
      // ClassCastException before any child is checked.
      ConstraintLayout getRoot = (ConstraintLayout) rootView;

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_distance_time;
      TextView tvDistanceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemRoutePlanBinding((ConstraintLayout) rootView, getRoot, ivCheck, tvDistance,
          tvDistanceTime, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
