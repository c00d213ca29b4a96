/*
 * Gives typed, final references to the views of the adapter_route_event_toll layout. inflate
 * builds the tree and passes its root to bind, which looks up each of the twelve required children
 * by id in a fixed order. It returns a binding holding all of them or throws for the first one
 * absent. The binding keeps no other state: every field is final and points into the one tree it
 * was built from.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class AdapterRouteEventTollBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivRouteEventTollImg;

  /**
   * Not looked up: bind sets it to the root view cast to LinearLayout, so it and rootView are one
   * object.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvExpectTime;

  @NonNull
  public final TextView tvRouteEventTollTitle;

  @NonNull
  public final TextView tvServiceAction0;

  @NonNull
  public final TextView tvServiceAction1;

  @NonNull
  public final TextView tvServiceAction2;

  @NonNull
  public final TextView tvServiceActionLine0;

  @NonNull
  public final TextView tvServiceActionLine1;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTollInfo;

  @NonNull
  public final LinearLayout viewServiceAction;

  @NonNull
  public final RelativeLayout viewTopTitle;

  /**
   * Stores the views as given without checks, so building a binding directly skips the presence
   * checks that bind performs.
   */
  public AdapterRouteEventTollBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRouteEventTollImg, @NonNull LinearLayout root,
      @NonNull TextView tvExpectTime, @NonNull TextView tvRouteEventTollTitle,
      @NonNull TextView tvServiceAction0, @NonNull TextView tvServiceAction1,
      @NonNull TextView tvServiceAction2, @NonNull TextView tvServiceActionLine0,
      @NonNull TextView tvServiceActionLine1, @NonNull TextView tvStatus,
      @NonNull TextView tvTollInfo, @NonNull LinearLayout viewServiceAction,
      @NonNull RelativeLayout viewTopTitle) {
    this.rootView = rootView;
    this.ivRouteEventTollImg = ivRouteEventTollImg;
    this.root = root;
    this.tvExpectTime = tvExpectTime;
    this.tvRouteEventTollTitle = tvRouteEventTollTitle;
    this.tvServiceAction0 = tvServiceAction0;
    this.tvServiceAction1 = tvServiceAction1;
    this.tvServiceAction2 = tvServiceAction2;
    this.tvServiceActionLine0 = tvServiceActionLine0;
    this.tvServiceActionLine1 = tvServiceActionLine1;
    this.tvStatus = tvStatus;
    this.tvTollInfo = tvTollInfo;
    this.viewServiceAction = viewServiceAction;
    this.viewTopTitle = viewTopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRouteEventTollBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and no attach, so the returned root carries no LayoutParams
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRouteEventTollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the call returns the layout root for bind; the parent,
    // if given, only shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.adapter_route_event_toll, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must supply the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRouteEventTollBinding bind(@NonNull View rootView) {
    // Updated before every lookup; its last value is the one the error message reports.
    int id;
    // Breaking out of this block reports the id of the child view that was not found.
    missingId: {
      id = R.id.iv_route_event_toll_img;
      // Returns null when no view under rootView has this id. The names tv_expect_time and
      // view_top_title resolve to the same R.id constants used in other layouts, but the search is
      // confined to this tree, so each binding finds only its own views.
      ImageView ivRouteEventTollImg = ViewBindings.findChildViewById(rootView, id);
      if (ivRouteEventTollImg == null) {
        break missingId;
      }

      // Cast after the first lookup, so a wrong root type shows up as ClassCastException only once
      // the image view has been found.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_expect_time;
      TextView tvExpectTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpectTime == null) {
        break missingId;
      }

      id = R.id.tv_route_event_toll_title;
      TextView tvRouteEventTollTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteEventTollTitle == null) {
        break missingId;
      }

      // The three action texts and the two line texts are each required; removing any one from the
      // layout makes bind throw for it.
      id = R.id.tv_service_action_0;
      TextView tvServiceAction0 = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceAction0 == null) {
        break missingId;
      }

      id = R.id.tv_service_action_1;
      TextView tvServiceAction1 = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceAction1 == null) {
        break missingId;
      }

      id = R.id.tv_service_action_2;
      TextView tvServiceAction2 = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceAction2 == null) {
        break missingId;
      }

      id = R.id.tv_service_action_line_0;
      TextView tvServiceActionLine0 = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceActionLine0 == null) {
        break missingId;
      }

      id = R.id.tv_service_action_line_1;
      TextView tvServiceActionLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceActionLine1 == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_toll_info;
      TextView tvTollInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTollInfo == null) {
        break missingId;
      }

      id = R.id.view_service_action;
      LinearLayout viewServiceAction = ViewBindings.findChildViewById(rootView, id);
      if (viewServiceAction == null) {
        break missingId;
      }

      id = R.id.view_top_title;
      RelativeLayout viewTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTopTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; rootView supplies both the rootView and
      // the root arguments.
      return new AdapterRouteEventTollBinding((LinearLayout) rootView, ivRouteEventTollImg, root,
          tvExpectTime, tvRouteEventTollTitle, tvServiceAction0, tvServiceAction1, tvServiceAction2,
          tvServiceActionLine0, tvServiceActionLine1, tvStatus, tvTollInfo, viewServiceAction,
          viewTopTitle);
    }
    // Example: if only tv_status is absent, eight lookups succeed, id ends as R.id.tv_status, and
    // the exception text ends with id/tv_status.
    String missingId = rootView.getResources().getResourceName(id);
    // Because bind throws, a binding object never exists with a missing view in any of its fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
