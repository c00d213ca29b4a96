/*
 * Binds the adapter_toll_list layout to typed fields: a LinearLayout root holding five text views,
 * a RecyclerView and two custom views for service status and tags. Callers reach bind either
 * directly with an inflated root or through inflate. Bind searches the eight IDs in a fixed order,
 * stopping at the first one it cannot find. Nothing here sets the RecyclerView's adapter or any
 * text; the binding only holds final references for whoever uses it.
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
import com.ht.cicoapp.widget.ServiceStatusView;
import com.ht.cicoapp.widget.ServiceTagsView;

public final class AdapterTollListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvServiceItemDistance;

  @NonNull
  public final TextView tvServiceItemRoad;

  @NonNull
  public final TextView tvServiceItemTitle;

  @NonNull
  public final TextView tvTollItemStatus1;

  @NonNull
  public final TextView tvTollItemStatus2;

  /**
   * Exposed exactly as found under view_action_list; the binding configures nothing on it.
   */
  @NonNull
  public final RecyclerView viewActionList;

  @NonNull
  public final ServiceStatusView viewServiceStatus;

  @NonNull
  public final ServiceTagsView viewTags;

  /**
   * Builds the binding from views bind has already located. It checks nothing, so direct callers
   * must pass views taken from the same tree as rootView.
   */
  public AdapterTollListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvServiceItemDistance, @NonNull TextView tvServiceItemRoad,
      @NonNull TextView tvServiceItemTitle, @NonNull TextView tvTollItemStatus1,
      @NonNull TextView tvTollItemStatus2, @NonNull RecyclerView viewActionList,
      @NonNull ServiceStatusView viewServiceStatus, @NonNull ServiceTagsView viewTags) {
    this.rootView = rootView;
    this.tvServiceItemDistance = tvServiceItemDistance;
    this.tvServiceItemRoad = tvServiceItemRoad;
    this.tvServiceItemTitle = tvServiceItemTitle;
    this.tvTollItemStatus1 = tvTollItemStatus1;
    this.tvTollItemStatus2 = tvTollItemStatus2;
    this.viewActionList = viewActionList;
    this.viewServiceStatus = viewServiceStatus;
    this.viewTags = viewTags;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTollListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root gets no layout params from a container
    // until one is applied later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTollListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. With attachToParent true, the root is added here
    // instead, and parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_toll_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTollListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding that lookup's ID. For example, if the five text views are found but view_action_list
    // is not, the exception names view_action_list and the two custom views are not searched.
    missingId: {
      id = R.id.tv_service_item_distance;
      TextView tvServiceItemDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceItemDistance == null) {
        break missingId;
      }

      id = R.id.tv_service_item_road;
      TextView tvServiceItemRoad = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceItemRoad == null) {
        break missingId;
      }

      id = R.id.tv_service_item_title;
      TextView tvServiceItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_toll_item_status1;
      TextView tvTollItemStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTollItemStatus1 == null) {
        break missingId;
      }

      id = R.id.tv_toll_item_status2;
      TextView tvTollItemStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTollItemStatus2 == null) {
        break missingId;
      }

      id = R.id.view_action_list;
      RecyclerView viewActionList = ViewBindings.findChildViewById(rootView, id);
      if (viewActionList == null) {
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

      return new AdapterTollListBinding((LinearLayout) rootView, tvServiceItemDistance,
          tvServiceItemRoad, tvServiceItemTitle, tvTollItemStatus1, tvTollItemStatus2,
          viewActionList, viewServiceStatus, viewTags);
    }
    // getResourceName turns the numeric ID into its full resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
