/*
 * Holds typed references to the views of the adapter_navi_marker_data layout: an ImageView field
 * named btnCopy and four text views under a RelativeLayout root. The one-argument inflate forwards
 * to the three-argument form with no parent. That form inflates, attaches if asked, and hands the
 * root to bind. bind finds each of the five children by id, in field order, and stops at the first
 * one that is absent.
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

public final class AdapterNaviMarkerDataBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView btnCopy;

  @NonNull
  public final TextView tvItemDirection;

  @NonNull
  public final TextView tvItemLatlng;

  @NonNull
  public final TextView tvItemRoadName;

  @NonNull
  public final TextView tvItemTime;

  public AdapterNaviMarkerDataBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnCopy, @NonNull TextView tvItemDirection,
      @NonNull TextView tvItemLatlng, @NonNull TextView tvItemRoadName,
      @NonNull TextView tvItemTime) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.tvItemDirection = tvItemDirection;
    this.tvItemLatlng = tvItemLatlng;
    this.tvItemRoadName = tvItemRoadName;
    this.tvItemTime = tvItemTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNaviMarkerDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive layout parameters from. The
    // attach branch is skipped because attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNaviMarkerDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_navi_marker_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNaviMarkerDataBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump past the constructor call to the error path
    // while id still holds the id that failed, for example R.id.tv_item_latlng if that view is
    // absent.
    missingId: {
      id = R.id.btn_copy;
      ImageView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.tv_item_direction;
      TextView tvItemDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDirection == null) {
        break missingId;
      }

      id = R.id.tv_item_latlng;
      TextView tvItemLatlng = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLatlng == null) {
        break missingId;
      }

      id = R.id.tv_item_road_name;
      TextView tvItemRoadName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRoadName == null) {
        break missingId;
      }

      id = R.id.tv_item_time;
      TextView tvItemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTime == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The root must be a RelativeLayout for this
      // cast to pass.
      return new AdapterNaviMarkerDataBinding((RelativeLayout) rootView, btnCopy, tvItemDirection,
          tvItemLatlng, tvItemRoadName, tvItemTime);
    }
    // Only reached through a break. The numeric id is turned back into a resource name so the
    // exception shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
