/*
 * Binds the activity_discount_confirm layout, which holds several text fields, an info container,
 * a RecyclerView and two included sub-layouts. Creation goes through inflate, which delegates to
 * bind, or through bind directly on an inflated root. bind checks each required view by id in a
 * fixed order and wraps the included network-error and title-bar roots in their own bindings. A
 * missing view ends binding with a NullPointerException naming the first id not found. Unlike the
 * other screens, this layout does not also expose its root as a separate rootLayout field.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class ActivityDiscountConfirmBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnPhotoPreview;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvConfirmFooter;

  @NonNull
  public final TextView tvLicenseId;

  @NonNull
  public final TextView tvOwner;

  @NonNull
  public final TextView tvServiceTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final LinearLayout viewInfo;

  @NonNull
  public final ViewNetErrorBinding viewNetError;

  @NonNull
  public final RecyclerView viewPayList;

  @NonNull
  public final ViewTitleBarBinding viewTitle;

  /**
   * Every argument is stored as is. bind is the path that guarantees none is null before this
   * runs.
   */
  public ActivityDiscountConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnPhotoPreview, @NonNull TextView tvCarType,
      @NonNull TextView tvConfirmFooter, @NonNull TextView tvLicenseId, @NonNull TextView tvOwner,
      @NonNull TextView tvServiceTitle, @NonNull TextView tvTime, @NonNull LinearLayout viewInfo,
      @NonNull ViewNetErrorBinding viewNetError, @NonNull RecyclerView viewPayList,
      @NonNull ViewTitleBarBinding viewTitle) {
    this.rootView = rootView;
    this.btnPhotoPreview = btnPhotoPreview;
    this.tvCarType = tvCarType;
    this.tvConfirmFooter = tvConfirmFooter;
    this.tvLicenseId = tvLicenseId;
    this.tvOwner = tvOwner;
    this.tvServiceTitle = tvServiceTitle;
    this.tvTime = tvTime;
    this.viewInfo = viewInfo;
    this.viewNetError = viewNetError;
    this.viewPayList = viewPayList;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscountConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscountConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root and not the
    // parent, as bind needs.
    View root = inflater.inflate(R.layout.activity_discount_confirm, parent, false);
    // With attachToParent true and a null parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscountConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so on a break id names the view that failed. When more
    // than one is missing, only the earliest in this order is reported.
    missingId: {
      id = R.id.btn_photo_preview;
      TextView btnPhotoPreview = ViewBindings.findChildViewById(rootView, id);
      if (btnPhotoPreview == null) {
        break missingId;
      }

      id = R.id.tv_car_type;
      TextView tvCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tv_confirm_footer;
      TextView tvConfirmFooter = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmFooter == null) {
        break missingId;
      }

      id = R.id.tv_license_id;
      TextView tvLicenseId = ViewBindings.findChildViewById(rootView, id);
      if (tvLicenseId == null) {
        break missingId;
      }

      id = R.id.tv_owner;
      TextView tvOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvOwner == null) {
        break missingId;
      }

      id = R.id.tv_service_title;
      TextView tvServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_info;
      LinearLayout viewInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewInfo == null) {
        break missingId;
      }

      id = R.id.view_net_error;
      View viewNetError = ViewBindings.findChildViewById(rootView, id);
      if (viewNetError == null) {
        break missingId;
      }
      // Only the include's presence is checked here. ViewNetErrorBinding.bind resolves the views
      // inside it.
      ViewNetErrorBinding binding_viewNetError = ViewNetErrorBinding.bind(viewNetError);

      id = R.id.view_pay_list;
      // Despite the view_ prefix, this id must resolve to a RecyclerView, or the assignment fails
      // with ClassCastException.
      RecyclerView viewPayList = ViewBindings.findChildViewById(rootView, id);
      if (viewPayList == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }
      ViewTitleBarBinding binding_viewTitle = ViewTitleBarBinding.bind(viewTitle);

      // The root is cast to ConstraintLayout only at this point, so a root of another type fails
      // with ClassCastException after all lookups have succeeded.
      return new ActivityDiscountConfirmBinding((ConstraintLayout) rootView, btnPhotoPreview,
          tvCarType, tvConfirmFooter, tvLicenseId, tvOwner, tvServiceTitle, tvTime, viewInfo,
          binding_viewNetError, viewPayList, binding_viewTitle);
    }
    // Turns the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
