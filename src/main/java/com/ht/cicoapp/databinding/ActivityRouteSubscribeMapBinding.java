/*
 * Binds the activity_route_subscribe_map layout, a ConstraintLayout holding a map view and a
 * NaviInfoView, into typed fields. Both inflate overloads end in bind, which requires both
 * children and throws a NullPointerException naming the first one missing.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.TextureMapView;
import com.ht.cicoapp.R;
import com.ht.cicoapp.widget.NaviInfoView;

public final class ActivityRouteSubscribeMapBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextureMapView mapView;

  @NonNull
  public final NaviInfoView viewFinishNavi;

  public ActivityRouteSubscribeMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextureMapView mapView, @NonNull NaviInfoView viewFinishNavi) {
    this.rootView = rootView;
    this.mapView = mapView;
    this.viewFinishNavi = viewFinishNavi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRouteSubscribeMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRouteSubscribeMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater only takes layout parameters from parent; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_route_subscribe_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRouteSubscribeMapBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The ID map is stored in the field mapView, and the lookup is typed to TextureMapView.
      id = R.id.map;
      TextureMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.view_finish_navi;
      NaviInfoView viewFinishNavi = ViewBindings.findChildViewById(rootView, id);
      if (viewFinishNavi == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so another root type throws ClassCastException.
      return new ActivityRouteSubscribeMapBinding((ConstraintLayout) rootView, mapView,
          viewFinishNavi);
    }
    // id names whichever of the two lookups returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
