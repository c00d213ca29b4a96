/*
 * Gives typed access to a service list row: four TextViews, a RecyclerView for actions, and three
 * custom widgets for reminders, status and tags. inflate builds the row and passes its root to
 * bind. bind finds each child by ID and stops at the first missing one with a NullPointerException
 * that names its resource. Otherwise the constructor stores every reference next to the root
 * LinearLayout.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;
import com.ht.cicoapp.ui.widget.ServiceReminderView;
import com.ht.cicoapp.widget.ServiceStatusView;
import com.ht.cicoapp.widget.ServiceTagsView;

public final class AdapterServiceListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Only the reference is held here; nothing in this class sets an adapter or layout manager on
   * the list.
   */
  @NonNull
  public final RecyclerView actionList;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView road;

  @NonNull
  public final ServiceReminderView serviceReminder;

  @NonNull
  public final ServiceStatusView serviceStatus;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView title;

  @NonNull
  public final ServiceTagsView tags;

  /**
   * The TextViews come first, then the list and the custom widgets. This matches the argument
   * order in bind rather than the field order above.
   */
  public AdapterServiceListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView distance, @NonNull TextView road, @NonNull TextView status,
      @NonNull TextView title, @NonNull RecyclerView actionList,
      @NonNull ServiceReminderView serviceReminder, @NonNull ServiceStatusView serviceStatus,
      @NonNull ServiceTagsView tags) {
    this.rootView = rootView;
    this.actionList = actionList;
    this.distance = distance;
    this.road = road;
    this.serviceReminder = serviceReminder;
    this.serviceStatus = serviceStatus;
    this.status = status;
    this.title = title;
    this.tags = tags;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterServiceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterServiceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so bind always works on the row root. Attachment to parent
    // is a separate addView step.
    View root = inflater.inflate(R.layout.adapter_service_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterServiceListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order of the constructor parameters, so the first missing ID in this
      // sequence is the one reported.
      TextView distance = ViewBindings.findChildViewById(rootView, R.id.tv_service_item_distance);
      if (distance == null) {
        id = R.id.tv_service_item_distance;
        break missingId;
      }

      TextView road = ViewBindings.findChildViewById(rootView, R.id.tv_service_item_road);
      if (road == null) {
        id = R.id.tv_service_item_road;
        break missingId;
      }

      TextView status = ViewBindings.findChildViewById(rootView, R.id.tv_service_item_status);
      if (status == null) {
        id = R.id.tv_service_item_status;
        break missingId;
      }

      TextView title = ViewBindings.findChildViewById(rootView, R.id.tv_service_item_title);
      if (title == null) {
        id = R.id.tv_service_item_title;
        break missingId;
      }

      RecyclerView actionList = ViewBindings.findChildViewById(rootView, R.id.view_action_list);
      if (actionList == null) {
        id = R.id.view_action_list;
        break missingId;
      }

      ServiceReminderView serviceReminder = ViewBindings.findChildViewById(rootView, R.id.view_service_reminder);
      if (serviceReminder == null) {
        id = R.id.view_service_reminder;
        break missingId;
      }

      ServiceStatusView serviceStatus = ViewBindings.findChildViewById(rootView, R.id.view_service_status);
      if (serviceStatus == null) {
        id = R.id.view_service_status;
        break missingId;
      }

      // view_tags is looked up as a ServiceTagsView. A view with that ID but another type would
      // fail the cast at this assignment.
      ServiceTagsView tags = ViewBindings.findChildViewById(rootView, R.id.view_tags);
      if (tags == null) {
        id = R.id.view_tags;
        break missingId;
      }

      // Reached only when all eight children were found. The root must be a LinearLayout for the
      // cast.
      return new AdapterServiceListItemBinding((LinearLayout) rootView, distance, road, status,
          title, actionList, serviceReminder, serviceStatus, tags);
    }
    // For example, a layout missing both view_action_list and view_tags reports view_action_list,
    // since the list is checked before the tags.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
