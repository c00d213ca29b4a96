/*
 * Gives typed access to the six views of the activity_pass_record_unagreed layout, all plain
 * ImageViews and TextViews with no included sub-layouts. inflate creates the layout and passes its
 * root to bind. bind looks up each id in turn and either returns a new instance or throws a
 * NullPointerException naming the first id it did not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class ActivityPassRecordUnagreedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivTitleBack;

  @NonNull
  public final TextView tvAgreeTips;

  @NonNull
  public final TextView tvAgreeTips2;

  @NonNull
  public final TextView tvClickOpen;

  @NonNull
  public final TextView tvServiceDescription;

  /**
   * Takes views that bind has already found; the constructor itself does no lookup and no null
   * check.
   */
  public ActivityPassRecordUnagreedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCheck, @NonNull ImageView ivTitleBack, @NonNull TextView tvAgreeTips,
      @NonNull TextView tvAgreeTips2, @NonNull TextView tvClickOpen,
      @NonNull TextView tvServiceDescription) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivTitleBack = ivTitleBack;
    this.tvAgreeTips = tvAgreeTips;
    this.tvAgreeTips2 = tvAgreeTips2;
    this.tvClickOpen = tvClickOpen;
    this.tvServiceDescription = tvServiceDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPassRecordUnagreedBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the root gets no parent-derived layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPassRecordUnagreedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; a true value triggers the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pass_record_unagreed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPassRecordUnagreedBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    // Because iv_check is checked first, a layout lacking every one of these views reports
    // iv_check and nothing after it.
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_title_back;
      ImageView ivTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBack == null) {
        break missingId;
      }

      id = R.id.tv_agree_tips;
      TextView tvAgreeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeTips == null) {
        break missingId;
      }

      id = R.id.tv_agree_tips2;
      TextView tvAgreeTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeTips2 == null) {
        break missingId;
      }

      id = R.id.tv_click_open;
      TextView tvClickOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvClickOpen == null) {
        break missingId;
      }

      id = R.id.tv_service_description;
      TextView tvServiceDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceDescription == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException unless bind was given a ConstraintLayout.
      return new ActivityPassRecordUnagreedBinding((ConstraintLayout) rootView, ivCheck, ivTitleBack,
          tvAgreeTips, tvAgreeTips2, tvClickOpen, tvServiceDescription);
    }
    // getResourceName expands the id into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
