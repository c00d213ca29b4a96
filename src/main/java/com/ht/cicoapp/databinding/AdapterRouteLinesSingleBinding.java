/*
 * Binds the adapter_route_lines_single layout, rooted in a ConstraintLayout, to six typed child
 * views. Inflating passes the new root to bind, which resolves each child by id in a fixed order
 * and either builds the binding or throws for the first id it cannot find.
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

public final class AdapterRouteLinesSingleBinding implements ViewBinding {
  /**
   * The ConstraintLayout root returned by getRoot; bind casts the given view to this type only
   * after all lookups succeed.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRouteLineLights;

  @NonNull
  public final TextView routeLineCost;

  @NonNull
  public final TextView routeLineDistance;

  @NonNull
  public final TextView routeLineLights;

  @NonNull
  public final TextView routeLineStrategy;

  @NonNull
  public final TextView routeLineTime;

  /**
   * Stores the views as given without checks; bind is the path that proves each one exists.
   */
  public AdapterRouteLinesSingleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRouteLineLights, @NonNull TextView routeLineCost,
      @NonNull TextView routeLineDistance, @NonNull TextView routeLineLights,
      @NonNull TextView routeLineStrategy, @NonNull TextView routeLineTime) {
    this.rootView = rootView;
    this.ivRouteLineLights = ivRouteLineLights;
    this.routeLineCost = routeLineCost;
    this.routeLineDistance = routeLineDistance;
    this.routeLineLights = routeLineLights;
    this.routeLineStrategy = routeLineStrategy;
    this.routeLineTime = routeLineTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRouteLinesSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container LayoutParams and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRouteLinesSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so the layout root, not the parent, comes back to bind.
    View root = inflater.inflate(R.layout.adapter_route_lines_single, parent, false);
    // parent must be non-null here, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRouteLinesSingleBinding bind(@NonNull View rootView) {
    // Tracks the current lookup's id for the error path.
    int id;
    // Breaking out of this block reports the id of the child view that was not found.
    missingId: {
      id = R.id.iv_route_line_lights;
      // The first missing view ends the block, so later ids are never checked or reported.
      ImageView ivRouteLineLights = ViewBindings.findChildViewById(rootView, id);
      if (ivRouteLineLights == null) {
        break missingId;
      }

      id = R.id.route_line_cost;
      TextView routeLineCost = ViewBindings.findChildViewById(rootView, id);
      if (routeLineCost == null) {
        break missingId;
      }

      id = R.id.route_line_distance;
      TextView routeLineDistance = ViewBindings.findChildViewById(rootView, id);
      if (routeLineDistance == null) {
        break missingId;
      }

      id = R.id.route_line_lights;
      TextView routeLineLights = ViewBindings.findChildViewById(rootView, id);
      if (routeLineLights == null) {
        break missingId;
      }

      id = R.id.route_line_strategy;
      TextView routeLineStrategy = ViewBindings.findChildViewById(rootView, id);
      if (routeLineStrategy == null) {
        break missingId;
      }

      id = R.id.route_line_time;
      TextView routeLineTime = ViewBindings.findChildViewById(rootView, id);
      if (routeLineTime == null) {
        break missingId;
      }

      // The ConstraintLayout cast is reached only after all six children are found; a root of
      // another type throws ClassCastException here.
      return new AdapterRouteLinesSingleBinding((ConstraintLayout) rootView, ivRouteLineLights,
          routeLineCost, routeLineDistance, routeLineLights, routeLineStrategy, routeLineTime);
    }
    // Example: with only route_line_time missing, five lookups pass, id stays
    // R.id.route_line_time, and the message ends with id/route_line_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
