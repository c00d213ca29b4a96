/*
 * Wraps the adapter_route_lines layout, whose root is a LinearLayout, in a binding of seven typed
 * child views. inflate creates the tree and passes its root to bind. bind, also usable on a tree
 * inflated elsewhere, finds each child by id in order and returns the binding, or throws naming
 * the first id not found.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class AdapterRouteLinesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivRouteLineLights;

  /**
   * A child container found by id, so it is a different view from rootView even though both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout llRouteLine;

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

  public AdapterRouteLinesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRouteLineLights, @NonNull LinearLayout llRouteLine,
      @NonNull TextView routeLineCost, @NonNull TextView routeLineDistance,
      @NonNull TextView routeLineLights, @NonNull TextView routeLineStrategy,
      @NonNull TextView routeLineTime) {
    this.rootView = rootView;
    this.ivRouteLineLights = ivRouteLineLights;
    this.llRouteLine = llRouteLine;
    this.routeLineCost = routeLineCost;
    this.routeLineDistance = routeLineDistance;
    this.routeLineLights = routeLineLights;
    this.routeLineStrategy = routeLineStrategy;
    this.routeLineTime = routeLineTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRouteLinesBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached and without parent LayoutParams; the caller adds it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRouteLinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed for attachment so the layout root is returned and bound; attaching happens
    // below only on request.
    View root = inflater.inflate(R.layout.adapter_route_lines, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRouteLinesBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, which is the one reported after a break.
    int id;
    // Breaking out of this block reports the id of the child view that was not found.
    missingId: {
      id = R.id.iv_route_line_lights;
      // The search covers views under rootView only. A null result ends the block at once, so
      // later ids are not checked.
      ImageView ivRouteLineLights = ViewBindings.findChildViewById(rootView, id);
      if (ivRouteLineLights == null) {
        break missingId;
      }

      id = R.id.ll_route_line;
      LinearLayout llRouteLine = ViewBindings.findChildViewById(rootView, id);
      if (llRouteLine == null) {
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

      // Reached only when all seven lookups succeeded. The cast requires the root to be a
      // LinearLayout and otherwise throws ClassCastException.
      return new AdapterRouteLinesBinding((LinearLayout) rootView, ivRouteLineLights, llRouteLine,
          routeLineCost, routeLineDistance, routeLineLights, routeLineStrategy, routeLineTime);
    }
    // Example: with route_line_cost absent, the first two lookups pass, id is
    // R.id.route_line_cost, and the message ends with id/route_line_cost.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
