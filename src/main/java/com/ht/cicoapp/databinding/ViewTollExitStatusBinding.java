/*
 * Binds the view_toll_exit_status layout: a LinearLayout root holding header text views,
 * direction-change controls, a custom exit-status item view, fold controls and a RecyclerView. The
 * inflate overloads inflate the layout, may attach it to a parent, and always finish in bind. bind
 * resolves twelve required children by id, one after another, and builds the binding only when
 * every lookup succeeds. A missing child stops the lookups at that point and throws with the
 * resource name of that id.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;
import com.ht.cicoapp.ui.widget.TollExitStatusItemView;

public final class ViewTollExitStatusBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Held as a LinearLayout, not a Button. Any click handling must be set on it by the caller.
   */
  @NonNull
  public final LinearLayout btnChangeDirection;

  /**
   * Only the reference is kept. Nothing here sets an adapter or layout manager, so the list shows
   * nothing until the caller supplies both.
   */
  @NonNull
  public final RecyclerView rcvExitStatusItem;

  @NonNull
  public final TextView tvTollHeaderDirection1;

  @NonNull
  public final TextView tvTollHeaderDirection2;

  @NonNull
  public final TextView tvTollHeaderExit;

  @NonNull
  public final RelativeLayout viewChangeDirection;

  /**
   * An app-specific widget type. The view found under view_exit_status_item must be this class, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TollExitStatusItemView viewExitStatusItem;

  @NonNull
  public final LinearLayout viewExitStatusItemExpand;

  @NonNull
  public final LinearLayout viewHeadView;

  @NonNull
  public final LinearLayout viewToFold;

  @NonNull
  public final RelativeLayout viewToFoldBottom;

  @NonNull
  public final RelativeLayout viewTollHeaderDirection2;

  /**
   * Takes the views as already resolved and checks none of them; bind is the path that guarantees
   * all are present.
   */
  public ViewTollExitStatusBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnChangeDirection, @NonNull RecyclerView rcvExitStatusItem,
      @NonNull TextView tvTollHeaderDirection1, @NonNull TextView tvTollHeaderDirection2,
      @NonNull TextView tvTollHeaderExit, @NonNull RelativeLayout viewChangeDirection,
      @NonNull TollExitStatusItemView viewExitStatusItem,
      @NonNull LinearLayout viewExitStatusItemExpand, @NonNull LinearLayout viewHeadView,
      @NonNull LinearLayout viewToFold, @NonNull RelativeLayout viewToFoldBottom,
      @NonNull RelativeLayout viewTollHeaderDirection2) {
    this.rootView = rootView;
    this.btnChangeDirection = btnChangeDirection;
    this.rcvExitStatusItem = rcvExitStatusItem;
    this.tvTollHeaderDirection1 = tvTollHeaderDirection1;
    this.tvTollHeaderDirection2 = tvTollHeaderDirection2;
    this.tvTollHeaderExit = tvTollHeaderExit;
    this.viewChangeDirection = viewChangeDirection;
    this.viewExitStatusItem = viewExitStatusItem;
    this.viewExitStatusItemExpand = viewExitStatusItemExpand;
    this.viewHeadView = viewHeadView;
    this.viewToFold = viewToFold;
    this.viewToFoldBottom = viewToFoldBottom;
    this.viewTollHeaderDirection2 = viewTollHeaderDirection2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTollExitStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTollExitStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Attaching is done separately below, and the
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_toll_exit_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView, so if a child is missing, the exception is raised with
    // the root already inside the parent.
    return bind(root);
  }

  @NonNull
  public static ViewTollExitStatusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order written, and id is set before each one. If both tv_toll_header_exit
    // and view_to_fold are missing, the break at tv_toll_header_exit comes first, and that is the
    // name reported.
    missingId: {
      id = R.id.btn_change_direction;
      LinearLayout btnChangeDirection = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeDirection == null) {
        break missingId;
      }

      id = R.id.rcv_exit_status_item;
      RecyclerView rcvExitStatusItem = ViewBindings.findChildViewById(rootView, id);
      if (rcvExitStatusItem == null) {
        break missingId;
      }

      id = R.id.tv_toll_header_direction1;
      TextView tvTollHeaderDirection1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTollHeaderDirection1 == null) {
        break missingId;
      }

      id = R.id.tv_toll_header_direction2;
      TextView tvTollHeaderDirection2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTollHeaderDirection2 == null) {
        break missingId;
      }

      id = R.id.tv_toll_header_exit;
      TextView tvTollHeaderExit = ViewBindings.findChildViewById(rootView, id);
      if (tvTollHeaderExit == null) {
        break missingId;
      }

      id = R.id.view_change_direction;
      RelativeLayout viewChangeDirection = ViewBindings.findChildViewById(rootView, id);
      if (viewChangeDirection == null) {
        break missingId;
      }

      id = R.id.view_exit_status_item;
      // The lookup is generic, so the type comes from this declaration. An id that matches a view
      // of a different class fails here rather than at the null check.
      TollExitStatusItemView viewExitStatusItem = ViewBindings.findChildViewById(rootView, id);
      if (viewExitStatusItem == null) {
        break missingId;
      }

      id = R.id.view_exit_status_item_expand;
      LinearLayout viewExitStatusItemExpand = ViewBindings.findChildViewById(rootView, id);
      if (viewExitStatusItemExpand == null) {
        break missingId;
      }

      id = R.id.view_head_view;
      LinearLayout viewHeadView = ViewBindings.findChildViewById(rootView, id);
      if (viewHeadView == null) {
        break missingId;
      }

      id = R.id.view_to_fold;
      LinearLayout viewToFold = ViewBindings.findChildViewById(rootView, id);
      if (viewToFold == null) {
        break missingId;
      }

      id = R.id.view_to_fold_bottom;
      RelativeLayout viewToFoldBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewToFoldBottom == null) {
        break missingId;
      }

      id = R.id.view_toll_header_direction2;
      RelativeLayout viewTollHeaderDirection2 = ViewBindings.findChildViewById(rootView, id);
      if (viewTollHeaderDirection2 == null) {
        break missingId;
      }

      // The root is cast only here, after all twelve lookups have passed. A root that is not a
      // LinearLayout therefore throws ClassCastException only when no child is missing.
      return new ViewTollExitStatusBinding((LinearLayout) rootView, btnChangeDirection,
          rcvExitStatusItem, tvTollHeaderDirection1, tvTollHeaderDirection2, tvTollHeaderExit,
          viewChangeDirection, viewExitStatusItem, viewExitStatusItemExpand, viewHeadView,
          viewToFold, viewToFoldBottom, viewTollHeaderDirection2);
    }
    // Only reachable through a break, so id is always the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
