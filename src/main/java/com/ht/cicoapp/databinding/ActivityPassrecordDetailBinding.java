/*
 * Binds the activity_passrecord_detail layout, a ConstraintLayout root holding ten plain views and
 * one included title bar, all exposed as public final fields. The static inflate methods inflate
 * the layout and delegate to bind, the single place where views are resolved. bind checks the ids
 * one after another. It either builds the instance with every field filled or throws a
 * NullPointerException naming the first missing id. Instances do not re-check their fields
 * afterwards.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class ActivityPassrecordDetailBinding implements ViewBinding {
  /**
   * Root view given to bind; getRoot returns this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers needing a specific subclass must cast it themselves.
   */
  @NonNull
  public final View bgRoute;

  @NonNull
  public final ImageView ivNameLine;

  @NonNull
  public final ImageView ivTravelTrack;

  @NonNull
  public final RecyclerView rcvPassDetail;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvCostTitle;

  @NonNull
  public final TextView tvRouteEnd;

  @NonNull
  public final TextView tvRouteStart;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTitle;

  /**
   * Nested binding for the included title bar; its inner views are reached through this object.
   */
  @NonNull
  public final ViewTitleBarBinding viewPassRecordDetailTitle;

  public ActivityPassrecordDetailBinding(@NonNull ConstraintLayout rootView, @NonNull View bgRoute,
      @NonNull ImageView ivNameLine, @NonNull ImageView ivTravelTrack,
      @NonNull RecyclerView rcvPassDetail, @NonNull TextView tvCost, @NonNull TextView tvCostTitle,
      @NonNull TextView tvRouteEnd, @NonNull TextView tvRouteStart, @NonNull TextView tvTime,
      @NonNull TextView tvTimeTitle, @NonNull ViewTitleBarBinding viewPassRecordDetailTitle) {
    this.rootView = rootView;
    this.bgRoute = bgRoute;
    this.ivNameLine = ivNameLine;
    this.ivTravelTrack = ivTravelTrack;
    this.rcvPassDetail = rcvPassDetail;
    this.tvCost = tvCost;
    this.tvCostTitle = tvCostTitle;
    this.tvRouteEnd = tvRouteEnd;
    this.tvRouteStart = tvRouteStart;
    this.tvTime = tvTime;
    this.tvTimeTitle = tvTimeTitle;
    this.viewPassRecordDetailTitle = viewPassRecordDetailTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPassrecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the result is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPassrecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout params here; attaching happens in the
    // explicit addView step.
    View root = inflater.inflate(R.layout.activity_passrecord_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws with the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPassrecordDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    // A missing view stops the checks at once; for example, if tv_cost is absent, the break after
    // its lookup makes the message name tv_cost, and tv_cost_title and the later ids are never
    // examined.
    missingId: {
      id = R.id.bg_route;
      View bgRoute = ViewBindings.findChildViewById(rootView, id);
      if (bgRoute == null) {
        break missingId;
      }

      id = R.id.iv_name_line;
      ImageView ivNameLine = ViewBindings.findChildViewById(rootView, id);
      if (ivNameLine == null) {
        break missingId;
      }

      id = R.id.iv_travel_track;
      ImageView ivTravelTrack = ViewBindings.findChildViewById(rootView, id);
      if (ivTravelTrack == null) {
        break missingId;
      }

      id = R.id.rcv_pass_detail;
      RecyclerView rcvPassDetail = ViewBindings.findChildViewById(rootView, id);
      if (rcvPassDetail == null) {
        break missingId;
      }

      id = R.id.tv_cost;
      TextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tv_cost_title;
      TextView tvCostTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCostTitle == null) {
        break missingId;
      }

      id = R.id.tv_route_end;
      TextView tvRouteEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteEnd == null) {
        break missingId;
      }

      id = R.id.tv_route_start;
      TextView tvRouteStart = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteStart == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_title;
      TextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      id = R.id.view_pass_record_detail_title;
      View viewPassRecordDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewPassRecordDetailTitle == null) {
        break missingId;
      }
      // The found title bar root is passed to ViewTitleBarBinding.bind, which builds the nested
      // binding stored in viewPassRecordDetailTitle.
      ViewTitleBarBinding binding_viewPassRecordDetailTitle = ViewTitleBarBinding.bind(viewPassRecordDetailTitle);

      // The cast requires the root handed to bind to be a ConstraintLayout; anything else throws
      // ClassCastException.
      return new ActivityPassrecordDetailBinding((ConstraintLayout) rootView, bgRoute, ivNameLine,
          ivTravelTrack, rcvPassDetail, tvCost, tvCostTitle, tvRouteEnd, tvRouteStart, tvTime,
          tvTimeTitle, binding_viewPassRecordDetailTitle);
    }
    // Only reached through break missingId; turns the stored id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
