/*
 * Gives typed access to the views of R.layout.activity_httaction: one button, a back image and
 * three page images under a ConstraintLayout root. inflate builds the tree and passes the root to
 * bind, which finds each child by ID and passes them to the constructor. If any of the five is
 * missing, bind throws.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class ActivityHttactionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as ImageButton, unlike the other children, so R.id.btn_2 must be an ImageButton or bind
   * throws ClassCastException.
   */
  @NonNull
  public final ImageButton btn2;

  @NonNull
  public final ImageView btnHttBack;

  @NonNull
  public final ImageView ivHttPage1;

  @NonNull
  public final ImageView ivHttPage2;

  @NonNull
  public final ImageView ivHttPage3;

  public ActivityHttactionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btn2,
      @NonNull ImageView btnHttBack, @NonNull ImageView ivHttPage1,
      @NonNull ImageView ivHttPage2, @NonNull ImageView ivHttPage3) {
    this.rootView = rootView;
    this.btn2 = btn2;
    this.btnHttBack = btnHttBack;
    this.ivHttPage1 = ivHttPage1;
    this.ivHttPage2 = ivHttPage2;
    this.ivHttPage3 = ivHttPage3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHttactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHttactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_httaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHttactionBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups run in this order, and id keeps the ID of whichever one fails.
    missingId: {
      id = R.id.btn_2;
      ImageButton btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn_htt_back;
      ImageView btnHttBack = ViewBindings.findChildViewById(rootView, id);
      if (btnHttBack == null) {
        break missingId;
      }

      id = R.id.iv_htt_page1;
      ImageView ivHttPage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHttPage1 == null) {
        break missingId;
      }

      id = R.id.iv_htt_page2;
      ImageView ivHttPage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHttPage2 == null) {
        break missingId;
      }

      id = R.id.iv_htt_page3;
      ImageView ivHttPage3 = ViewBindings.findChildViewById(rootView, id);
      if (ivHttPage3 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all five
      // views were found.
      return new ActivityHttactionBinding((ConstraintLayout) rootView, btn2, btnHttBack, ivHttPage1,
          ivHttPage2, ivHttPage3);
    }
    // Example: with iv_htt_page2 missing, the thrown message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
