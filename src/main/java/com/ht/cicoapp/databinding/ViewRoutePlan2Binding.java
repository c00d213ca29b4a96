/*
 * Binds the view_route_plan2 layout, a ConstraintLayout root with a MapView, a MarqueeView, image
 * views and several text views. The inflate overloads load the layout and delegate to bind. bind
 * casts the root, resolves each child by id in a fixed order, and either builds the instance or
 * throws with the name of the first id not found. The root is exposed twice, as rootView and
 * container, and every field is final.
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

import com.amap.api.maps.MapView;
import com.ht.cicoapp.R;
import com.sunfusheng.marqueeview.MarqueeView;

public final class ViewRoutePlan2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same ConstraintLayout as rootView; bind casts the root instead of finding a child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MapView homeMap;

  /**
   * Declared as a plain View rather than an ImageView, so only View methods are available on it
   * without a cast.
   */
  @NonNull
  public final View circleEndView;

  @NonNull
  public final ImageView exchange;

  @NonNull
  public final ImageView robot;

  /**
   * Comes from the com.sunfusheng marqueeview library, and the view with id mv_road_info must be
   * of this class.
   */
  @NonNull
  public final MarqueeView roadInfo;

  @NonNull
  public final TextView endLocationText;

  @NonNull
  public final TextView endLocationTitle;

  @NonNull
  public final TextView myLocationText;

  @NonNull
  public final TextView myLocationTitle;

  @NonNull
  public final TextView routeCost;

  @NonNull
  public final TextView routeDistance;

  @NonNull
  public final TextView routeLights;

  @NonNull
  public final TextView routeTime;

  @NonNull
  public final TextView startNavi;

  /**
   * Only stores references. The positional order must match the call in bind, since adjacent
   * TextView parameters could be swapped without a compile error.
   */
  public ViewRoutePlan2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull MapView homeMap,
      @NonNull View circleEndView, @NonNull ImageView exchange, @NonNull ImageView robot,
      @NonNull MarqueeView roadInfo, @NonNull TextView endLocationText,
      @NonNull TextView endLocationTitle, @NonNull TextView myLocationText,
      @NonNull TextView myLocationTitle, @NonNull TextView routeCost,
      @NonNull TextView routeDistance, @NonNull TextView routeLights, @NonNull TextView routeTime,
      @NonNull TextView startNavi) {
    this.rootView = rootView;
    this.container = container;
    this.homeMap = homeMap;
    this.circleEndView = circleEndView;
    this.exchange = exchange;
    this.robot = robot;
    this.roadInfo = roadInfo;
    this.endLocationText = endLocationText;
    this.endLocationTitle = endLocationTitle;
    this.myLocationText = myLocationText;
    this.myLocationTitle = myLocationTitle;
    this.routeCost = routeCost;
    this.routeDistance = routeDistance;
    this.routeLights = routeLights;
    this.routeTime = routeTime;
    this.startNavi = startNavi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoutePlan2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root comes back detached and without parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoutePlan2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout's own root, which bind
    // needs. addView then attaches it, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_route_plan2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoutePlan2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A break exits with id left at the failed lookup, skipping the return and reaching the throw.
    missingId: {
      // The cast runs before any lookup, so a wrongly typed root throws ClassCastException rather
      // than a missing-view error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.home_map;
      MapView homeMap = ViewBindings.findChildViewById(rootView, id);
      if (homeMap == null) {
        break missingId;
      }

      id = R.id.iv_circle_end;
      // Unlike the other lookups, this assigns to a plain View, so any view class is accepted for
      // iv_circle_end.
      View circleEndView = ViewBindings.findChildViewById(rootView, id);
      if (circleEndView == null) {
        break missingId;
      }

      id = R.id.iv_exchange;
      ImageView exchange = ViewBindings.findChildViewById(rootView, id);
      if (exchange == null) {
        break missingId;
      }

      id = R.id.iv_robot;
      ImageView robot = ViewBindings.findChildViewById(rootView, id);
      if (robot == null) {
        break missingId;
      }

      id = R.id.mv_road_info;
      // The assignment checks the class at run time, so a view with this id that is not a
      // MarqueeView throws ClassCastException.
      MarqueeView roadInfo = ViewBindings.findChildViewById(rootView, id);
      if (roadInfo == null) {
        break missingId;
      }

      id = R.id.tv_end_location;
      TextView endLocationText = ViewBindings.findChildViewById(rootView, id);
      if (endLocationText == null) {
        break missingId;
      }

      id = R.id.tv_end_location_title;
      TextView endLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (endLocationTitle == null) {
        break missingId;
      }

      id = R.id.tv_my_location;
      TextView myLocationText = ViewBindings.findChildViewById(rootView, id);
      if (myLocationText == null) {
        break missingId;
      }

      id = R.id.tv_my_location_title;
      TextView myLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (myLocationTitle == null) {
        break missingId;
      }

      id = R.id.tv_route_cost;
      TextView routeCost = ViewBindings.findChildViewById(rootView, id);
      if (routeCost == null) {
        break missingId;
      }

      id = R.id.tv_route_distance;
      TextView routeDistance = ViewBindings.findChildViewById(rootView, id);
      if (routeDistance == null) {
        break missingId;
      }

      id = R.id.tv_route_lights;
      TextView routeLights = ViewBindings.findChildViewById(rootView, id);
      if (routeLights == null) {
        break missingId;
      }

      id = R.id.tv_route_time;
      TextView routeTime = ViewBindings.findChildViewById(rootView, id);
      if (routeTime == null) {
        break missingId;
      }

      id = R.id.tv_start_navi;
      TextView startNavi = ViewBindings.findChildViewById(rootView, id);
      if (startNavi == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded, so every argument is non-null.
      return new ViewRoutePlan2Binding((ConstraintLayout) rootView, container, homeMap,
          circleEndView, exchange, robot, roadInfo, endLocationText, endLocationTitle,
          myLocationText, myLocationTitle, routeCost, routeDistance, routeLights, routeTime,
          startNavi);
    }
    // For instance, a layout missing tv_route_time produces a message ending in id/tv_route_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
