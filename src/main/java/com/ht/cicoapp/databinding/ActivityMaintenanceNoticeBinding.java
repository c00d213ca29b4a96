/*
 * Gives typed access to the six required children of the activity_maintenance_notice layout under
 * its ConstraintLayout root. The inflate overloads create the tree and delegate to bind, which
 * resolves each child by id in field order and constructs the binding only after all are found. A
 * missing child ends binding with an exception naming that child.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class ActivityMaintenanceNoticeBinding implements ViewBinding {
  /**
   * Root passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageView iconNoticeNoTime;

  @NonNull
  public final ImageView iconNoticeTime;

  @NonNull
  public final TextView tvNoticeContext;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final LinearLayout viewContent;

  public ActivityMaintenanceNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBack, @NonNull ImageView iconNoticeNoTime,
      @NonNull ImageView iconNoticeTime, @NonNull TextView tvNoticeContext,
      @NonNull TextView tvRefresh, @NonNull LinearLayout viewContent) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.iconNoticeNoTime = iconNoticeNoTime;
    this.iconNoticeTime = iconNoticeTime;
    this.tvNoticeContext = tvNoticeContext;
    this.tvRefresh = tvRefresh;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaintenanceNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintenanceNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept false here so inflate returns the layout's root, which bind needs, rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_maintenance_notice, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order; the first null stops the rest.
   */
  @NonNull
  public static ActivityMaintenanceNoticeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.btn_back;
      // The result is cast to ImageButton, so a view of another class under btn_back throws
      // ClassCastException rather than counting as missing.
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.icon_notice_no_time;
      ImageView iconNoticeNoTime = ViewBindings.findChildViewById(rootView, id);
      if (iconNoticeNoTime == null) {
        break missingId;
      }

      id = R.id.icon_notice_time;
      ImageView iconNoticeTime = ViewBindings.findChildViewById(rootView, id);
      if (iconNoticeTime == null) {
        break missingId;
      }

      id = R.id.tv_notice_context;
      TextView tvNoticeContext = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeContext == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.view_content;
      LinearLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup succeeded, so a root of the wrong type is
      // noticed only once all six children are found.
      return new ActivityMaintenanceNoticeBinding((ConstraintLayout) rootView, btnBack,
          iconNoticeNoTime, iconNoticeTime, tvNoticeContext, tvRefresh, viewContent);
    }
    // For example, if btn_back is found but icon_notice_no_time is not, id holds
    // R.id.icon_notice_no_time and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
