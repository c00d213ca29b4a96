/*
 * Binds the activity_my_coupons layout: a coupon RecyclerView, three TextViews, an embedded
 * net-error view and a title bar, the last two wrapped in their own bindings. inflate inflates the
 * layout and hands the tree to bind. bind resolves the children in a fixed order and stops at the
 * first missing one, reporting its resource name in a NullPointerException. The constructor also
 * fills a second set of field names that point at the very same view objects, so either name can
 * be used.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class ActivityMyCouponsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView rcvCouponsList;

  @NonNull
  public final TextView tvExpired;

  @NonNull
  public final TextView tvToBeUsed;

  @NonNull
  public final TextView tvUsed;

  @NonNull
  public final ViewNetErrorBinding viewNetError;

  @NonNull
  public final ViewTitleBarBinding viewTitle;

  // Other names the screen uses for the same views.
  @NonNull
  public final RecyclerView couponList;

  /**
   * Each of these is assigned from the matching tv field in the constructor. Setting text through
   * one name changes what the other name shows.
   */
  @NonNull
  public final TextView toBeUsedText, usedText, expiredText;

  @NonNull
  public final ViewTitleBarBinding titleBar;

  public ActivityMyCouponsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull RecyclerView rcvCouponsList,
      @NonNull TextView tvExpired, @NonNull TextView tvToBeUsed, @NonNull TextView tvUsed,
      @NonNull ViewNetErrorBinding viewNetError, @NonNull ViewTitleBarBinding viewTitle) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.rcvCouponsList = rcvCouponsList;
    this.tvExpired = tvExpired;
    this.tvToBeUsed = tvToBeUsed;
    this.tvUsed = tvUsed;
    this.viewNetError = viewNetError;
    this.viewTitle = viewTitle;
    // The alias fields are copied from the parameters, not looked up again. couponList is
    // rcvCouponsList and titleBar is viewTitle, by reference.
    this.couponList = rcvCouponsList;
    this.toBeUsedText = tvToBeUsed;
    this.usedText = tvUsed;
    this.expiredText = tvExpired;
    this.titleBar = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCouponsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      // contentLayout is the root itself, cast rather than looked up, so contentLayout and
      // rootView hold the same object. A root of another type throws ClassCastException before any
      // child lookup runs.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.rcv_coupons_list;
      RecyclerView rcvCouponsList = ViewBindings.findChildViewById(rootView, id);
      if (rcvCouponsList == null) {
        break missingId;
      }

      id = R.id.tv_expired;
      TextView tvExpired = ViewBindings.findChildViewById(rootView, id);
      if (tvExpired == null) {
        break missingId;
      }

      id = R.id.tv_to_be_used;
      TextView tvToBeUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvToBeUsed == null) {
        break missingId;
      }

      id = R.id.tv_used;
      TextView tvUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvUsed == null) {
        break missingId;
      }

      id = R.id.view_net_error;
      // Looked up as a plain View and then handed to ViewNetErrorBinding.bind. Only the resulting
      // binding is kept.
      View viewNetError = ViewBindings.findChildViewById(rootView, id);
      if (viewNetError == null) {
        break missingId;
      }
      ViewNetErrorBinding binding_viewNetError = ViewNetErrorBinding.bind(viewNetError);

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }
      ViewTitleBarBinding binding_viewTitle = ViewTitleBarBinding.bind(viewTitle);

      return new ActivityMyCouponsBinding((ConstraintLayout) rootView, contentLayout, rcvCouponsList,
          tvExpired, tvToBeUsed, tvUsed, binding_viewNetError, binding_viewTitle);
    }
    // id still holds the last id tried, so the message names the first missing view in lookup
    // order. For example, if tv_expired and tv_used are both absent, only tv_expired is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
