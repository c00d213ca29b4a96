/*
 * Holds direct references to the child views of the view_toll_exit_item layout, so callers can
 * reach them without repeating id lookups. The two inflate overloads create the layout, may add it
 * to a parent, and pass the root to bind. bind looks up each required child by id in a fixed order
 * and passes them to the constructor. If any child is absent, no binding is built and an exception
 * names the first id that could not be found.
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

public final class ViewTollExitItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivExitStatus1;

  @NonNull
  public final ImageView ivExitStatus2;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvExitStatus1;

  @NonNull
  public final TextView tvExitStatus2;

  /**
   * Same object as rootView: bind casts the root instead of looking it up, so both fields point to
   * one RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout viewExitStatus;

  @NonNull
  public final LinearLayout viewLookingMore;

  @NonNull
  public final RelativeLayout viewLookingMoreBottom;

  @NonNull
  public final LinearLayout viewStatus2;

  /**
   * Stores the views exactly as given and does no checks; only bind verifies that each one exists.
   */
  public ViewTollExitItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivExitStatus1,
      @NonNull ImageView ivExitStatus2, @NonNull TextView tvCarType, @NonNull TextView tvExitStatus1,
      @NonNull TextView tvExitStatus2, @NonNull RelativeLayout rootLayout,
      @NonNull LinearLayout viewExitStatus, @NonNull LinearLayout viewLookingMore,
      @NonNull RelativeLayout viewLookingMoreBottom, @NonNull LinearLayout viewStatus2) {
    this.rootView = rootView;
    this.ivExitStatus1 = ivExitStatus1;
    this.ivExitStatus2 = ivExitStatus2;
    this.tvCarType = tvCarType;
    this.tvExitStatus1 = tvExitStatus1;
    this.tvExitStatus2 = tvExitStatus2;
    this.rootLayout = rootLayout;
    this.viewExitStatus = viewExitStatus;
    this.viewLookingMore = viewLookingMore;
    this.viewLookingMoreBottom = viewLookingMoreBottom;
    this.viewStatus2 = viewStatus2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTollExitItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so layout_
    // attributes on the root are not applied until something adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTollExitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params that match the parent's type, while
    // the false flag leaves attaching to the explicit addView below. The parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_toll_exit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required child is missing, the root is already in the
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ViewTollExitItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id before the lookup, so a break leaves id on the lookup that failed.
    // For example, if tv_car_type is absent, both image views are found, id holds
    // R.id.tv_car_type, and that name appears in the message.
    missingId: {
      id = R.id.iv_exit_status1;
      ImageView ivExitStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (ivExitStatus1 == null) {
        break missingId;
      }

      id = R.id.iv_exit_status2;
      ImageView ivExitStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (ivExitStatus2 == null) {
        break missingId;
      }

      id = R.id.tv_car_type;
      TextView tvCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tv_exit_status1;
      TextView tvExitStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (tvExitStatus1 == null) {
        break missingId;
      }

      id = R.id.tv_exit_status2;
      TextView tvExitStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (tvExitStatus2 == null) {
        break missingId;
      }

      // This is a cast, not a lookup, so it throws ClassCastException for a root that is not a
      // RelativeLayout. It is reached only after the five lookups above succeed, so a missing id
      // among them is reported first.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.view_exit_status;
      LinearLayout viewExitStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewExitStatus == null) {
        break missingId;
      }

      id = R.id.view_looking_more;
      LinearLayout viewLookingMore = ViewBindings.findChildViewById(rootView, id);
      if (viewLookingMore == null) {
        break missingId;
      }

      id = R.id.view_looking_more_bottom;
      RelativeLayout viewLookingMoreBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewLookingMoreBottom == null) {
        break missingId;
      }

      id = R.id.view_status2;
      LinearLayout viewStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus2 == null) {
        break missingId;
      }

      return new ViewTollExitItemBinding((RelativeLayout) rootView, ivExitStatus1, ivExitStatus2,
          tvCarType, tvExitStatus1, tvExitStatus2, rootLayout, viewExitStatus, viewLookingMore,
          viewLookingMoreBottom, viewStatus2);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
