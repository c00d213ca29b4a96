/*
 * Wraps R.layout.adapter_service_search_list and exposes its LinearLayout root plus eleven child
 * views as final fields: two ImageViews, five TextViews and four LinearLayouts. Either inflate
 * overload produces the root and passes it to bind, and bind can also be called directly on an
 * existing root. bind looks up every child by ID in a fixed order. It builds the binding only when
 * all eleven are present; otherwise it throws naming the first missing ID.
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

public final class AdapterServiceSearchListBinding implements ViewBinding {
  /**
   * This is the object handed to bind, held as a LinearLayout. getRoot returns it so the caller
   * can place the whole tree.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivRouteInfo;

  @NonNull
  public final ImageView ivRoutePoiMark;

  @NonNull
  public final TextView tvGasStatusText;

  @NonNull
  public final TextView tvItemDistance;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemStatus;

  @NonNull
  public final TextView tvParkStatusText;

  /**
   * The four LinearLayout fields require the views with these IDs to be LinearLayouts in the
   * layout. A view of another type fails with ClassCastException at its assignment in bind.
   */
  @NonNull
  public final LinearLayout viewActionView;

  @NonNull
  public final LinearLayout viewGas;

  @NonNull
  public final LinearLayout viewPark;

  @NonNull
  public final LinearLayout viewServiceDetailStatus;

  public AdapterServiceSearchListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRouteInfo, @NonNull ImageView ivRoutePoiMark,
      @NonNull TextView tvGasStatusText, @NonNull TextView tvItemDistance,
      @NonNull TextView tvItemName, @NonNull TextView tvItemStatus,
      @NonNull TextView tvParkStatusText, @NonNull LinearLayout viewActionView,
      @NonNull LinearLayout viewGas, @NonNull LinearLayout viewPark,
      @NonNull LinearLayout viewServiceDetailStatus) {
    this.rootView = rootView;
    this.ivRouteInfo = ivRouteInfo;
    this.ivRoutePoiMark = ivRoutePoiMark;
    this.tvGasStatusText = tvGasStatusText;
    this.tvItemDistance = tvItemDistance;
    this.tvItemName = tvItemName;
    this.tvItemStatus = tvItemStatus;
    this.tvParkStatusText = tvParkStatusText;
    this.viewActionView = viewActionView;
    this.viewGas = viewGas;
    this.viewPark = viewPark;
    this.viewServiceDetailStatus = viewServiceDetailStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterServiceSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attach, so the layout's root layout_* attributes get no
    // parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterServiceSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the parent only supplies layout params. Attaching
    // happens below, so bind always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.adapter_service_search_list, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterServiceSearchListBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    // Each step sets id before searching, so after a break id names exactly the view that was
    // missing. For example, if both tv_item_name and view_park are absent, the search stops at
    // tv_item_name, the fifth lookup, and view_park is never checked.
    missingId: {
      id = R.id.iv_route_info;
      ImageView ivRouteInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivRouteInfo == null) {
        break missingId;
      }

      id = R.id.iv_route_poi_mark;
      ImageView ivRoutePoiMark = ViewBindings.findChildViewById(rootView, id);
      if (ivRoutePoiMark == null) {
        break missingId;
      }

      id = R.id.tv_gas_status_text;
      TextView tvGasStatusText = ViewBindings.findChildViewById(rootView, id);
      if (tvGasStatusText == null) {
        break missingId;
      }

      id = R.id.tv_item_distance;
      TextView tvItemDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDistance == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_item_status;
      TextView tvItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStatus == null) {
        break missingId;
      }

      id = R.id.tv_park_status_text;
      TextView tvParkStatusText = ViewBindings.findChildViewById(rootView, id);
      if (tvParkStatusText == null) {
        break missingId;
      }

      id = R.id.view_action_view;
      LinearLayout viewActionView = ViewBindings.findChildViewById(rootView, id);
      if (viewActionView == null) {
        break missingId;
      }

      id = R.id.view_gas;
      LinearLayout viewGas = ViewBindings.findChildViewById(rootView, id);
      if (viewGas == null) {
        break missingId;
      }

      id = R.id.view_park;
      LinearLayout viewPark = ViewBindings.findChildViewById(rootView, id);
      if (viewPark == null) {
        break missingId;
      }

      id = R.id.view_service_detail_status;
      LinearLayout viewServiceDetailStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewServiceDetailStatus == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null. The cast to LinearLayout throws
      // ClassCastException if the root is of another type.
      return new AdapterServiceSearchListBinding((LinearLayout) rootView, ivRouteInfo,
          ivRoutePoiMark, tvGasStatusText, tvItemDistance, tvItemName, tvItemStatus,
          tvParkStatusText, viewActionView, viewGas, viewPark, viewServiceDetailStatus);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message is
    // readable. The exception type is NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
