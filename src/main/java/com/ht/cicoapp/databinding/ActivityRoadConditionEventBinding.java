/*
 * Holds references to three direct views of the activity_road_condition_event layout, plus two
 * nested bindings for the net-error and title-bar layouts included in it. The inflate methods
 * inflate the layout and delegate to bind. bind resolves each id in order, wraps each included
 * root in its own binding class, and throws an exception naming the first id that returns null.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class ActivityRoadConditionEventBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNoEvent;

  @NonNull
  public final ImageView ivNoEvent;

  @NonNull
  public final RecyclerView rcvRoadConditionEvent;

  /**
   * A nested binding built from the view at id view_net_error; the field name differs from that
   * id. Its inner views are reached through this object.
   */
  @NonNull
  public final ViewNetErrorBinding netErrorView;

  @NonNull
  public final ViewTitleBarBinding titleBar;

  /**
   * The constructor parameters viewNetError and viewTitle are stored as netErrorView and titleBar.
   */
  public ActivityRoadConditionEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNoEvent, @NonNull ImageView ivNoEvent,
      @NonNull RecyclerView rcvRoadConditionEvent, @NonNull ViewNetErrorBinding viewNetError,
      @NonNull ViewTitleBarBinding viewTitle) {
    this.rootView = rootView;
    this.clNoEvent = clNoEvent;
    this.ivNoEvent = ivNoEvent;
    this.rcvRoadConditionEvent = rcvRoadConditionEvent;
    this.netErrorView = viewNetError;
    this.titleBar = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoadConditionEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoadConditionEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot set to false gives the root layout params matching parent's
    // type. Attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.activity_road_condition_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoadConditionEventBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_no_event;
      ConstraintLayout clNoEvent = ViewBindings.findChildViewById(rootView, id);
      if (clNoEvent == null) {
        break missingId;
      }

      id = R.id.iv_no_event;
      ImageView ivNoEvent = ViewBindings.findChildViewById(rootView, id);
      if (ivNoEvent == null) {
        break missingId;
      }

      id = R.id.rcv_road_condition_event;
      RecyclerView rcvRoadConditionEvent = ViewBindings.findChildViewById(rootView, id);
      if (rcvRoadConditionEvent == null) {
        break missingId;
      }

      id = R.id.view_net_error;
      View viewNetError = ViewBindings.findChildViewById(rootView, id);
      if (viewNetError == null) {
        break missingId;
      }
      // Only the included root was null-checked. Any exception from ViewNetErrorBinding.bind
      // propagates unchanged and bypasses the missingId message.
      ViewNetErrorBinding binding_viewNetError = ViewNetErrorBinding.bind(viewNetError);

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }
      ViewTitleBarBinding binding_viewTitle = ViewTitleBarBinding.bind(viewTitle);

      // The root must be a ConstraintLayout. Any other type throws ClassCastException here after
      // all the lookups have passed.
      return new ActivityRoadConditionEventBinding((ConstraintLayout) rootView, clNoEvent, ivNoEvent,
          rcvRoadConditionEvent, binding_viewNetError, binding_viewTitle);
    }
    // This line is reached only by a break, so id is the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
