/*
 * Holds typed references to the views of the audit result layout so callers reach them without
 * repeated lookups. Both inflate overloads build the view tree from R.layout.activity_audit_result
 * and hand its root to bind. bind finds each required child by ID, wraps the nested title bar in
 * its own ViewTitleBarBinding and only then builds the immutable holder. If any child is missing,
 * binding stops with a NullPointerException naming that ID, so no partly filled instance is ever
 * returned.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class ActivityAuditResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnHelp;

  @NonNull
  public final Button btnStatusItem;

  @NonNull
  public final ImageView ivStatusItem;

  @NonNull
  public final TextView tvStatusItem;

  @NonNull
  public final TextView tvStatusItemHint;

  @NonNull
  public final RelativeLayout viewMain;

  @NonNull
  public final LinearLayout viewResultHanding;

  /**
   * This is not a raw view: the included title bar arrives already wrapped in its own binding, so
   * its children are reached through this field's members.
   */
  @NonNull
  public final ViewTitleBarBinding viewTitleView;

  public ActivityAuditResultBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnHelp,
      @NonNull Button btnStatusItem, @NonNull ImageView ivStatusItem,
      @NonNull TextView tvStatusItem, @NonNull TextView tvStatusItemHint,
      @NonNull RelativeLayout viewMain, @NonNull LinearLayout viewResultHanding,
      @NonNull ViewTitleBarBinding viewTitleView) {
    this.rootView = rootView;
    this.btnHelp = btnHelp;
    this.btnStatusItem = btnStatusItem;
    this.ivStatusItem = ivStatusItem;
    this.tvStatusItem = tvStatusItem;
    this.tvStatusItemHint = tvStatusItemHint;
    this.viewMain = viewMain;
    this.viewResultHanding = viewResultHanding;
    this.viewTitleView = viewTitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuditResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a parent and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuditResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build the root's layout parameters from
    // the parent. Attaching is then done by hand, because an attaching inflate would return the
    // parent and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.activity_audit_result, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuditResultBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.btn_help;
      Button btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.btn_status_item;
      Button btnStatusItem = ViewBindings.findChildViewById(rootView, id);
      if (btnStatusItem == null) {
        break missingId;
      }

      id = R.id.iv_status_item;
      ImageView ivStatusItem = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusItem == null) {
        break missingId;
      }

      id = R.id.tv_status_item;
      TextView tvStatusItem = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusItem == null) {
        break missingId;
      }

      id = R.id.tv_status_item_hint;
      TextView tvStatusItemHint = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusItemHint == null) {
        break missingId;
      }

      id = R.id.view_main;
      RelativeLayout viewMain = ViewBindings.findChildViewById(rootView, id);
      if (viewMain == null) {
        break missingId;
      }

      id = R.id.view_result_handing;
      LinearLayout viewResultHanding = ViewBindings.findChildViewById(rootView, id);
      if (viewResultHanding == null) {
        break missingId;
      }

      id = R.id.view_title_view;
      View viewTitleView = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleView == null) {
        break missingId;
      }
      // Runs only after the null check above has passed, so ViewTitleBarBinding.bind is always
      // given a real view.
      ViewTitleBarBinding binding_viewTitleView = ViewTitleBarBinding.bind(viewTitleView);

      // The cast requires the layout's top view to be a ConstraintLayout; any other root type
      // fails here with a ClassCastException.
      return new ActivityAuditResultBinding((ConstraintLayout) rootView, btnHelp, btnStatusItem,
          ivStatusItem, tvStatusItem, tvStatusItemHint, viewMain, viewResultHanding,
          binding_viewTitleView);
    }
    // Reached only through a break, so id still holds the ID whose lookup failed. getResourceName
    // expands it to the package:type/name form shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
