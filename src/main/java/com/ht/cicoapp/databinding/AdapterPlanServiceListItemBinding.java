/*
 * Binds the adapter_plan_service_list_item layout to fourteen typed child fields, three of them
 * custom widgets from the app's widget packages. Either inflate overload builds the view tree and
 * passes it to bind. bind resolves each child by ID in declaration order and creates the binding
 * only after all fourteen are found. If any child is absent, bind stops at that one and throws a
 * NullPointerException with its resource name, so later IDs are never looked up. The fields are
 * final and public, so callers read them directly.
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
import com.ht.cicoapp.ui.widget.ServiceReminderView;
import com.ht.cicoapp.widget.ServiceStatusView;
import com.ht.cicoapp.widget.ServiceTagsView;

public final class AdapterPlanServiceListItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot returns it, and bind requires it to be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivServiceItemLogo;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvDistance;

  /**
   * The three action views and the two action line views are each required by bind, so removing
   * any of them from the layout makes bind throw.
   */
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
  public final TextView tvServiceAreaStatus;

  @NonNull
  public final TextView tvServiceItemTitle;

  @NonNull
  public final LinearLayout viewServiceAction;

  /**
   * Typed as the custom widget, so the layout entry with this ID must be that class or a subclass;
   * any other view type there fails with ClassCastException in bind.
   */
  @NonNull
  public final ServiceReminderView viewServiceReminder;

  @NonNull
  public final ServiceStatusView viewServiceStatus;

  @NonNull
  public final ServiceTagsView viewTags;

  /**
   * Only bind checks that the views exist; this constructor just stores them.
   */
  public AdapterPlanServiceListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivServiceItemLogo, @NonNull LinearLayout llParent,
      @NonNull TextView tvDistance, @NonNull TextView tvServiceAction0,
      @NonNull TextView tvServiceAction1, @NonNull TextView tvServiceAction2,
      @NonNull TextView tvServiceActionLine0, @NonNull TextView tvServiceActionLine1,
      @NonNull TextView tvServiceAreaStatus, @NonNull TextView tvServiceItemTitle,
      @NonNull LinearLayout viewServiceAction, @NonNull ServiceReminderView viewServiceReminder,
      @NonNull ServiceStatusView viewServiceStatus, @NonNull ServiceTagsView viewTags) {
    this.rootView = rootView;
    this.ivServiceItemLogo = ivServiceItemLogo;
    this.llParent = llParent;
    this.tvDistance = tvDistance;
    this.tvServiceAction0 = tvServiceAction0;
    this.tvServiceAction1 = tvServiceAction1;
    this.tvServiceAction2 = tvServiceAction2;
    this.tvServiceActionLine0 = tvServiceActionLine0;
    this.tvServiceActionLine1 = tvServiceActionLine1;
    this.tvServiceAreaStatus = tvServiceAreaStatus;
    this.tvServiceItemTitle = tvServiceItemTitle;
    this.viewServiceAction = viewServiceAction;
    this.viewServiceReminder = viewServiceReminder;
    this.viewServiceStatus = viewServiceStatus;
    this.viewTags = viewTags;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPlanServiceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root without a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPlanServiceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater returns the layout root itself rather than the
    // parent, so bind always receives the item view; the explicit addView does the attaching.
    View root = inflater.inflate(R.layout.adapter_plan_service_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPlanServiceListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, and a break leaves id on the missing one; for
    // example, if view_service_reminder is absent, the first eleven lookups succeed, the break
    // comes at the twelfth, and the message names view_service_reminder.
    missingId: {
      id = R.id.iv_service_item_logo;
      ImageView ivServiceItemLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceItemLogo == null) {
        break missingId;
      }

      id = R.id.ll_parent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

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

      id = R.id.tv_service_area_status;
      TextView tvServiceAreaStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceAreaStatus == null) {
        break missingId;
      }

      id = R.id.tv_service_item_title;
      TextView tvServiceItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceItemTitle == null) {
        break missingId;
      }

      id = R.id.view_service_action;
      LinearLayout viewServiceAction = ViewBindings.findChildViewById(rootView, id);
      if (viewServiceAction == null) {
        break missingId;
      }

      id = R.id.view_service_reminder;
      ServiceReminderView viewServiceReminder = ViewBindings.findChildViewById(rootView, id);
      if (viewServiceReminder == null) {
        break missingId;
      }

      id = R.id.view_service_status;
      ServiceStatusView viewServiceStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewServiceStatus == null) {
        break missingId;
      }

      id = R.id.view_tags;
      ServiceTagsView viewTags = ViewBindings.findChildViewById(rootView, id);
      if (viewTags == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException here, even after
      // every child was found.
      return new AdapterPlanServiceListItemBinding((LinearLayout) rootView, ivServiceItemLogo,
          llParent, tvDistance, tvServiceAction0, tvServiceAction1, tvServiceAction2,
          tvServiceActionLine0, tvServiceActionLine1, tvServiceAreaStatus, tvServiceItemTitle,
          viewServiceAction, viewServiceReminder, viewServiceStatus, viewTags);
    }
    // Converts the numeric ID to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
