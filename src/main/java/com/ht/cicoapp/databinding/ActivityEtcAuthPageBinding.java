/*
 * Wraps the inflated auth-page layout in an object holding typed references to its agree,
 * disagree, view-policy and check-icon views and its nested title-bar binding. The inflate methods
 * inflate the layout and hand the root to bind. bind finds each child in a fixed order and either
 * returns a fully populated binding or throws. Every field is final, so a binding stays tied to
 * the views it was built from.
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

public final class ActivityEtcAuthPageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAgree;

  @NonNull
  public final TextView btnDisagree;

  @NonNull
  public final TextView btnViewPolicy;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ViewTitleBarBinding viewTitle;

  public ActivityEtcAuthPageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAgree,
      @NonNull TextView btnDisagree, @NonNull TextView btnViewPolicy, @NonNull ImageView ivCheck,
      @NonNull ViewTitleBarBinding viewTitle) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnDisagree = btnDisagree;
    this.btnViewPolicy = btnViewPolicy;
    this.ivCheck = ivCheck;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEtcAuthPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEtcAuthPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the parent only supplies layout params.
    // Attaching is done by the addView below, which throws NullPointerException if attachToParent
    // is true with a null parent.
    View root = inflater.inflate(R.layout.activity_etc_auth_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEtcAuthPageBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_agree;
      TextView btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_disagree;
      TextView btnDisagree = ViewBindings.findChildViewById(rootView, id);
      if (btnDisagree == null) {
        break missingId;
      }

      id = R.id.btn_view_policy;
      TextView btnViewPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnViewPolicy == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }
      // The nested binding built from the title view, not the raw view, is what gets stored in
      // viewTitle.
      ViewTitleBarBinding binding_viewTitle = ViewTitleBarBinding.bind(viewTitle);

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after every lookup has succeeded.
      return new ActivityEtcAuthPageBinding((ConstraintLayout) rootView, btnAgree, btnDisagree,
          btnViewPolicy, ivCheck, binding_viewTitle);
    }
    // Only reached through a break, so id holds the first id whose lookup failed in the order
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
