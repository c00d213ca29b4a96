/*
 * Wraps the subscribe-setting screen's inflated layout as typed references to its views, so
 * callers reach the push time, push way and traffic-event rows without doing their own lookups.
 * Either inflate overload inflates the layout and hands the root to bind. bind finds each required
 * child by id in a fixed order and passes them to the constructor, which only stores them. The
 * network-error view and the title bar are wrapped in their own binding objects rather than kept
 * as plain views. A layout that lacks any required id makes bind throw instead of returning a
 * partly filled object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class ActivitySubscribeSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow3Image;

  @NonNull
  public final ImageView pushTimeIcon;

  @NonNull
  public final ImageView pushWayIcon;

  @NonNull
  public final TextView pushTimeValue;

  @NonNull
  public final TextView pushTimeTitle;

  @NonNull
  public final TextView pushTrafficEventsText;

  @NonNull
  public final TextView pushWayValue;

  @NonNull
  public final TextView pushWayTitle;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  /**
   * Held as a nested binding built from the view with id view_net_error, so that view's children
   * are reached through this object rather than a raw View.
   */
  @NonNull
  public final ViewNetErrorBinding netErrorView;

  @NonNull
  public final RelativeLayout pushTrafficEventsLayout;

  @NonNull
  public final ViewTitleBarBinding titleBar;

  /**
   * Stores the views as given with no checks of its own; bind is the path that checks each one was
   * actually found.
   */
  public ActivitySubscribeSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrow3Image, @NonNull ImageView pushTimeIcon,
      @NonNull ImageView pushWayIcon, @NonNull TextView pushTimeValue,
      @NonNull TextView pushTimeTitle, @NonNull TextView pushTrafficEventsText,
      @NonNull TextView pushWayValue, @NonNull TextView pushWayTitle, @NonNull View line1,
      @NonNull View line2, @NonNull ViewNetErrorBinding netErrorView,
      @NonNull RelativeLayout pushTrafficEventsLayout, @NonNull ViewTitleBarBinding titleBar) {
    this.rootView = rootView;
    this.arrow3Image = arrow3Image;
    this.pushTimeIcon = pushTimeIcon;
    this.pushWayIcon = pushWayIcon;
    this.pushTimeValue = pushTimeValue;
    this.pushTimeTitle = pushTimeTitle;
    this.pushTrafficEventsText = pushTrafficEventsText;
    this.pushWayValue = pushWayValue;
    this.pushWayTitle = pushWayTitle;
    this.line1 = line1;
    this.line2 = line2;
    this.netErrorView = netErrorView;
    this.pushTrafficEventsLayout = pushTrafficEventsLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscribeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscribeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout parameters from it without
    // attaching, and the attach is done by hand below so bind still gets the inflated root; a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_subscribe_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscribeSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before searching, so when a search returns null the break leaves id
    // holding that view's id; if iv_arrow3 is found but iv_push_time is not, the message names
    // iv_push_time and no later ids are tried.
    missingId: {
      id = R.id.iv_arrow3;
      ImageView arrow3Image = ViewBindings.findChildViewById(rootView, id);
      if (arrow3Image == null) {
        break missingId;
      }

      id = R.id.iv_push_time;
      ImageView pushTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (pushTimeIcon == null) {
        break missingId;
      }

      id = R.id.iv_push_way;
      ImageView pushWayIcon = ViewBindings.findChildViewById(rootView, id);
      if (pushWayIcon == null) {
        break missingId;
      }

      id = R.id.tv_push_time;
      TextView pushTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (pushTimeValue == null) {
        break missingId;
      }

      id = R.id.tv_push_time_title;
      TextView pushTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (pushTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_push_traffic_events;
      TextView pushTrafficEventsText = ViewBindings.findChildViewById(rootView, id);
      if (pushTrafficEventsText == null) {
        break missingId;
      }

      id = R.id.tv_push_way;
      TextView pushWayValue = ViewBindings.findChildViewById(rootView, id);
      if (pushWayValue == null) {
        break missingId;
      }

      id = R.id.tv_push_way_title;
      TextView pushWayTitle = ViewBindings.findChildViewById(rootView, id);
      if (pushWayTitle == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.view_net_error;
      View viewNetError = ViewBindings.findChildViewById(rootView, id);
      if (viewNetError == null) {
        break missingId;
      }
      // Reached only after the null check, so the nested binding is never built from a missing
      // view.
      ViewNetErrorBinding netErrorView = ViewNetErrorBinding.bind(viewNetError);

      id = R.id.view_push_traffic_events;
      RelativeLayout pushTrafficEventsLayout = ViewBindings.findChildViewById(rootView, id);
      if (pushTrafficEventsLayout == null) {
        break missingId;
      }

      id = R.id.view_title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      ViewTitleBarBinding binding_titleBar = ViewTitleBarBinding.bind(titleBar);

      // The argument order must match the constructor's parameters; several share a type, so a
      // swap would still compile and bind the wrong view.
      return new ActivitySubscribeSettingBinding((ConstraintLayout) rootView, arrow3Image,
          pushTimeIcon, pushWayIcon, pushTimeValue, pushTimeTitle, pushTrafficEventsText,
          pushWayValue, pushWayTitle, line1, line2, netErrorView, pushTrafficEventsLayout,
          binding_titleBar);
    }
    // Turns the numeric id left by the break into its resource name, so the failure names the view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
