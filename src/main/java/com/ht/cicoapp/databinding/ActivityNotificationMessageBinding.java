/*
 * Binds the notification-message settings screen. Its LinearLayout root holds three CheckBox
 * switches, each with a RelativeLayout row, a plain view named viewLine1, and included
 * network-error and title-bar layouts. Both inflate overloads hand the inflated root to bind,
 * which casts it and then finds each required child below it in alphabetical id order. bind throws
 * a NullPointerException naming the first absent id. Included layouts are wrapped in their own
 * binding objects as soon as they are found.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class ActivityNotificationMessageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView: bind takes it from the root cast rather than from an id lookup.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Declared as CheckBox, so the view under this id must be a CheckBox or a subclass, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CheckBox switchHighSpeedInformation;

  @NonNull
  public final CheckBox switchNotifyMessage;

  @NonNull
  public final CheckBox switchSubscribeToRoadConditions;

  @NonNull
  public final RelativeLayout viewHighSpeedInformation;

  @NonNull
  public final View viewLine1;

  /**
   * Binding for the included network-error layout rather than the view with that id.
   */
  @NonNull
  public final ViewNetErrorBinding viewNetError;

  @NonNull
  public final RelativeLayout viewNotifyMessage;

  @NonNull
  public final RelativeLayout viewSubscribeToRoadConditions;

  /**
   * Binding for the included title bar found under view_title.
   */
  @NonNull
  public final ViewTitleBarBinding viewTitle;

  public ActivityNotificationMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout, @NonNull CheckBox switchHighSpeedInformation,
      @NonNull CheckBox switchNotifyMessage, @NonNull CheckBox switchSubscribeToRoadConditions,
      @NonNull RelativeLayout viewHighSpeedInformation, @NonNull View viewLine1,
      @NonNull ViewNetErrorBinding viewNetError, @NonNull RelativeLayout viewNotifyMessage,
      @NonNull RelativeLayout viewSubscribeToRoadConditions, @NonNull ViewTitleBarBinding viewTitle) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.switchHighSpeedInformation = switchHighSpeedInformation;
    this.switchNotifyMessage = switchNotifyMessage;
    this.switchSubscribeToRoadConditions = switchSubscribeToRoadConditions;
    this.viewHighSpeedInformation = viewHighSpeedInformation;
    this.viewLine1 = viewLine1;
    this.viewNetError = viewNetError;
    this.viewNotifyMessage = viewNotifyMessage;
    this.viewSubscribeToRoadConditions = viewSubscribeToRoadConditions;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the root. false means the inflater never
    // attaches, so the flag below is the only way the root gets added.
    View root = inflater.inflate(R.layout.activity_notification_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a LinearLayout fails with ClassCastException
      // before any id is checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.switch_high_speed_information;
      CheckBox switchHighSpeedInformation = ViewBindings.findChildViewById(rootView, id);
      if (switchHighSpeedInformation == null) {
        break missingId;
      }

      id = R.id.switch_notify_message;
      CheckBox switchNotifyMessage = ViewBindings.findChildViewById(rootView, id);
      if (switchNotifyMessage == null) {
        break missingId;
      }

      id = R.id.switch_subscribe_to_road_conditions;
      CheckBox switchSubscribeToRoadConditions = ViewBindings.findChildViewById(rootView, id);
      if (switchSubscribeToRoadConditions == null) {
        break missingId;
      }

      id = R.id.view_high_speed_information;
      RelativeLayout viewHighSpeedInformation = ViewBindings.findChildViewById(rootView, id);
      if (viewHighSpeedInformation == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_net_error;
      View viewNetError = ViewBindings.findChildViewById(rootView, id);
      if (viewNetError == null) {
        break missingId;
      }
      // Wrapped immediately, before view_notify_message is looked up; the raw included view is not
      // kept.
      ViewNetErrorBinding binding_viewNetError = ViewNetErrorBinding.bind(viewNetError);

      id = R.id.view_notify_message;
      RelativeLayout viewNotifyMessage = ViewBindings.findChildViewById(rootView, id);
      if (viewNotifyMessage == null) {
        break missingId;
      }

      id = R.id.view_subscribe_to_road_conditions;
      RelativeLayout viewSubscribeToRoadConditions = ViewBindings.findChildViewById(rootView, id);
      if (viewSubscribeToRoadConditions == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }
      ViewTitleBarBinding binding_viewTitle = ViewTitleBarBinding.bind(viewTitle);

      // rootView is cast a second time here, giving the same object already held in rootLayout.
      return new ActivityNotificationMessageBinding((LinearLayout) rootView, rootLayout,
          switchHighSpeedInformation, switchNotifyMessage, switchSubscribeToRoadConditions,
          viewHighSpeedInformation, viewLine1, binding_viewNetError, viewNotifyMessage,
          viewSubscribeToRoadConditions, binding_viewTitle);
    }
    // With every switch present but view_line1 missing, id is still R.id.view_line1 when the break
    // lands here, so the message ends with package:id/view_line1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
