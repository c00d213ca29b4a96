/*
 * Binds the dialog_push_time layout: its ConstraintLayout root plus 17 required children, which
 * are two button TextViews, two ImageViews, three RecyclerViews, eight more TextViews and two
 * plain Views. Callers either inflate a new tree or call bind on an existing one. Both paths end
 * in bind, the only code shown that checks every child exists before building the binding. The
 * binding stores references only; it sets no text, adapters or listeners, so all behaviour is
 * added by whoever holds it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

/**
 * Each public final field is fixed at construction, so replacing a view in the tree later does not
 * update the binding.
 */
public final class DialogPushTimeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnFilterCancel;

  @NonNull
  public final TextView btnFilterOk;

  @NonNull
  public final ImageView ivPushBySpecifyTime;

  @NonNull
  public final ImageView ivPushBySubscribeTime;

  @NonNull
  public final RecyclerView rcvSpecifyTime;

  @NonNull
  public final RecyclerView rcvSubscribeTime;

  @NonNull
  public final RecyclerView rcvTimePushWay;

  @NonNull
  public final TextView tvPushBySpecifyTime;

  @NonNull
  public final TextView tvPushBySubscribeTime;

  @NonNull
  public final TextView tvPushBySubscribeTimeTips;

  @NonNull
  public final TextView tvPushDeadline;

  @NonNull
  public final TextView tvPushTimeTitle;

  @NonNull
  public final TextView tvSetPushTime;

  @NonNull
  public final TextView tvTimePushTime;

  @NonNull
  public final TextView tvTimePushWay;

  /**
   * This field is typed as plain View, so any view class under view_line1 is accepted. The typed
   * fields instead throw ClassCastException during bind if the id holds a different class.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  public DialogPushTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnFilterCancel, @NonNull TextView btnFilterOk,
      @NonNull ImageView ivPushBySpecifyTime, @NonNull ImageView ivPushBySubscribeTime,
      @NonNull RecyclerView rcvSpecifyTime, @NonNull RecyclerView rcvSubscribeTime,
      @NonNull RecyclerView rcvTimePushWay, @NonNull TextView tvPushBySpecifyTime,
      @NonNull TextView tvPushBySubscribeTime, @NonNull TextView tvPushBySubscribeTimeTips,
      @NonNull TextView tvPushDeadline, @NonNull TextView tvPushTimeTitle,
      @NonNull TextView tvSetPushTime, @NonNull TextView tvTimePushTime,
      @NonNull TextView tvTimePushWay, @NonNull View viewLine1, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.btnFilterCancel = btnFilterCancel;
    this.btnFilterOk = btnFilterOk;
    this.ivPushBySpecifyTime = ivPushBySpecifyTime;
    this.ivPushBySubscribeTime = ivPushBySubscribeTime;
    this.rcvSpecifyTime = rcvSpecifyTime;
    this.rcvSubscribeTime = rcvSubscribeTime;
    this.rcvTimePushWay = rcvTimePushWay;
    this.tvPushBySpecifyTime = tvPushBySpecifyTime;
    this.tvPushBySubscribeTime = tvPushBySubscribeTime;
    this.tvPushBySubscribeTimeTips = tvPushBySubscribeTimeTips;
    this.tvPushDeadline = tvPushDeadline;
    this.tvPushTimeTitle = tvPushTimeTitle;
    this.tvSetPushTime = tvSetPushTime;
    this.tvTimePushTime = tvTimePushTime;
    this.tvTimePushWay = tvTimePushWay;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPushTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPushTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, never for attaching. This lets the attach below
    // happen under one explicit check. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_push_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPushTimeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Every failed lookup breaks out of this block with id still set to the view that was sought.
    // Falling off the end is impossible because the block ends in a return.
    missingId: {
      // Lookups run in field order, which is alphabetical by id. ViewBindings.findChildViewById
      // searches below rootView, so an id carried only by the root itself is not found.
      id = R.id.btn_filter_cancel;
      // If the view under this id is not a TextView, the implicit cast on this assignment throws
      // ClassCastException before the null check is reached.
      TextView btnFilterCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterCancel == null) {
        break missingId;
      }

      id = R.id.btn_filter_ok;
      TextView btnFilterOk = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterOk == null) {
        break missingId;
      }

      id = R.id.iv_push_by_specify_time;
      ImageView ivPushBySpecifyTime = ViewBindings.findChildViewById(rootView, id);
      if (ivPushBySpecifyTime == null) {
        break missingId;
      }

      id = R.id.iv_push_by_subscribe_time;
      ImageView ivPushBySubscribeTime = ViewBindings.findChildViewById(rootView, id);
      if (ivPushBySubscribeTime == null) {
        break missingId;
      }

      id = R.id.rcv_specify_time;
      RecyclerView rcvSpecifyTime = ViewBindings.findChildViewById(rootView, id);
      if (rcvSpecifyTime == null) {
        break missingId;
      }

      id = R.id.rcv_subscribe_time;
      RecyclerView rcvSubscribeTime = ViewBindings.findChildViewById(rootView, id);
      if (rcvSubscribeTime == null) {
        break missingId;
      }

      id = R.id.rcv_time_push_way;
      RecyclerView rcvTimePushWay = ViewBindings.findChildViewById(rootView, id);
      if (rcvTimePushWay == null) {
        break missingId;
      }

      id = R.id.tv_push_by_specify_time;
      TextView tvPushBySpecifyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPushBySpecifyTime == null) {
        break missingId;
      }

      id = R.id.tv_push_by_subscribe_time;
      TextView tvPushBySubscribeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPushBySubscribeTime == null) {
        break missingId;
      }

      id = R.id.tv_push_by_subscribe_time_tips;
      TextView tvPushBySubscribeTimeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPushBySubscribeTimeTips == null) {
        break missingId;
      }

      id = R.id.tv_push_deadline;
      TextView tvPushDeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvPushDeadline == null) {
        break missingId;
      }

      id = R.id.tv_push_time_title;
      TextView tvPushTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPushTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_set_push_time;
      TextView tvSetPushTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSetPushTime == null) {
        break missingId;
      }

      id = R.id.tv_time_push_time;
      TextView tvTimePushTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTimePushTime == null) {
        break missingId;
      }

      id = R.id.tv_time_push_way;
      TextView tvTimePushWay = ViewBindings.findChildViewById(rootView, id);
      if (tvTimePushWay == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // The root is cast only after all 17 children are found. A root of another class throws
      // ClassCastException here even though every child exists.
      return new DialogPushTimeBinding((ConstraintLayout) rootView, btnFilterCancel, btnFilterOk,
          ivPushBySpecifyTime, ivPushBySubscribeTime, rcvSpecifyTime, rcvSubscribeTime,
          rcvTimePushWay, tvPushBySpecifyTime, tvPushBySubscribeTime, tvPushBySubscribeTimeTips,
          tvPushDeadline, tvPushTimeTitle, tvSetPushTime, tvTimePushTime, tvTimePushWay, viewLine1,
          viewLine2);
    }
    // For example, if tv_push_deadline is absent, id is R.id.tv_push_deadline. The six later
    // lookups never run, and the message names only that id in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
