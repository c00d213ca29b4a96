/*
 * Holds typed references to the views of the activity_pass_record layout, so callers can use them
 * without doing their own id lookups. Callers get an instance from inflate, which inflates the
 * layout and then calls bind, or they call bind directly on a root that is already inflated. bind
 * resolves every required id in a fixed order and throws a NullPointerException naming the first
 * one it cannot find. The root must be a ConstraintLayout. The two included sub-layouts are
 * exposed as their own binding objects rather than as plain views.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityPassRecordBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view it was given to this
   * type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bgTopTips;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final Group groupContent;

  @NonNull
  public final ImageView ivFilterPassRecord;

  @NonNull
  public final RecyclerView rcvPassRecord;

  @NonNull
  public final SmartRefreshLayout slPassRecord;

  @NonNull
  public final TextView tvFilterPassRecord;

  @NonNull
  public final TextView tvSupportRoad;

  @NonNull
  public final TextView tvTips;

  /**
   * Included sub-layouts are stored as binding objects, so their inner views are reached through
   * viewNetError and viewPassRecordTitle rather than from this class directly.
   */
  @NonNull
  public final ViewNetErrorBinding viewNetError;

  @NonNull
  public final ViewTitleBarBinding viewPassRecordTitle;

  /**
   * Stores views that are already resolved and does no checking of its own; bind is the path that
   * ensures none of them is null.
   */
  public ActivityPassRecordBinding(@NonNull ConstraintLayout rootView, @NonNull View bgTopTips,
      @NonNull ConstraintLayout clContent, @NonNull Group groupContent,
      @NonNull ImageView ivFilterPassRecord, @NonNull RecyclerView rcvPassRecord,
      @NonNull SmartRefreshLayout slPassRecord, @NonNull TextView tvFilterPassRecord,
      @NonNull TextView tvSupportRoad, @NonNull TextView tvTips,
      @NonNull ViewNetErrorBinding viewNetError, @NonNull ViewTitleBarBinding viewPassRecordTitle) {
    this.rootView = rootView;
    this.bgTopTips = bgTopTips;
    this.clContent = clContent;
    this.groupContent = groupContent;
    this.ivFilterPassRecord = ivFilterPassRecord;
    this.rcvPassRecord = rcvPassRecord;
    this.slPassRecord = slPassRecord;
    this.tvFilterPassRecord = tvFilterPassRecord;
    this.tvSupportRoad = tvSupportRoad;
    this.tvTips = tvTips;
    this.viewNetError = viewNetError;
    this.viewPassRecordTitle = viewPassRecordTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPassRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent-derived layout params by delegating with a null
    // parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPassRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done separately below, and if attachToParent is true with a null parent, the addView call
    // throws.
    View root = inflater.inflate(R.layout.activity_pass_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing id is reported only after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPassRecordBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    // Lookups happen in this order, so when several views are absent the earliest one wins; for
    // example, if both tv_tips and view_net_error are missing, the break after tv_tips fires first
    // and view_net_error is never examined.
    missingId: {
      id = R.id.bg_top_tips;
      View bgTopTips = ViewBindings.findChildViewById(rootView, id);
      if (bgTopTips == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.group_content;
      Group groupContent = ViewBindings.findChildViewById(rootView, id);
      if (groupContent == null) {
        break missingId;
      }

      id = R.id.iv_filter_pass_record;
      ImageView ivFilterPassRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterPassRecord == null) {
        break missingId;
      }

      id = R.id.rcv_pass_record;
      RecyclerView rcvPassRecord = ViewBindings.findChildViewById(rootView, id);
      if (rcvPassRecord == null) {
        break missingId;
      }

      id = R.id.sl_pass_record;
      SmartRefreshLayout slPassRecord = ViewBindings.findChildViewById(rootView, id);
      if (slPassRecord == null) {
        break missingId;
      }

      id = R.id.tv_filter_pass_record;
      TextView tvFilterPassRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterPassRecord == null) {
        break missingId;
      }

      id = R.id.tv_support_road;
      TextView tvSupportRoad = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportRoad == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.view_net_error;
      View viewNetError = ViewBindings.findChildViewById(rootView, id);
      if (viewNetError == null) {
        break missingId;
      }
      // The included root is wrapped in its own binding as soon as it is found, before the next id
      // is checked.
      ViewNetErrorBinding binding_viewNetError = ViewNetErrorBinding.bind(viewNetError);

      id = R.id.view_pass_record_title;
      View viewPassRecordTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewPassRecordTitle == null) {
        break missingId;
      }
      ViewTitleBarBinding binding_viewPassRecordTitle = ViewTitleBarBinding.bind(viewPassRecordTitle);

      // This cast throws ClassCastException if the root given to bind is not a ConstraintLayout.
      return new ActivityPassRecordBinding((ConstraintLayout) rootView, bgTopTips, clContent,
          groupContent, ivFilterPassRecord, rcvPassRecord, slPassRecord, tvFilterPassRecord,
          tvSupportRoad, tvTips, binding_viewNetError, binding_viewPassRecordTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
