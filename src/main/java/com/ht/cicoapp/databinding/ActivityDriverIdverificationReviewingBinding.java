/*
 * Binds the activity_driver_idverification_reviewing layout, exposing a container found under
 * btn_contact_service, an image found under iv_reviewing and the nested title bar. Each inflate
 * method inflates the layout detached, optionally adds it to the given parent, then calls bind.
 * bind looks up the three children in order and throws a NullPointerException naming the first one
 * missing.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class ActivityDriverIdverificationReviewingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Despite its btn prefix, this is typed as a RelativeLayout, so callers get layout methods and
   * not Button methods.
   */
  @NonNull
  public final RelativeLayout btnContactService;

  @NonNull
  public final ImageView ivReviewing;

  @NonNull
  public final ViewTitleBarBinding titleBar;

  public ActivityDriverIdverificationReviewingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnContactService, @NonNull ImageView ivReviewing,
      @NonNull ViewTitleBarBinding titleBar) {
    this.rootView = rootView;
    this.btnContactService = btnContactService;
    this.ivReviewing = ivReviewing;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDriverIdverificationReviewingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDriverIdverificationReviewingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, and the add happens separately so that bind works on
    // this layout's root. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_driver_idverification_reviewing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDriverIdverificationReviewingBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so a break leaves id naming the view that was not
    // found.
    missingId: {
      id = R.id.btn_contact_service;
      RelativeLayout btnContactService = ViewBindings.findChildViewById(rootView, id);
      if (btnContactService == null) {
        break missingId;
      }

      id = R.id.iv_reviewing;
      ImageView ivReviewing = ViewBindings.findChildViewById(rootView, id);
      if (ivReviewing == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }
      ViewTitleBarBinding titleBar = ViewTitleBarBinding.bind(viewTitle);

      // The root is cast to LinearLayout only after every lookup has succeeded, so a root of
      // another type fails with ClassCastException at this point.
      return new ActivityDriverIdverificationReviewingBinding((LinearLayout) rootView,
          btnContactService, ivReviewing, titleBar);
    }
    // Turns the failed id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
