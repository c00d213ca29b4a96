/*
 * Binds the views of the activity_discount_catering_detail layout, a screen that combines a Banner
 * carousel, a scan button, detail texts and two included sub-layouts. inflate inflates the layout
 * and delegates to bind. bind resolves each required child by id, in field order, and wraps the
 * included network-error and title-bar roots in their own bindings before calling the constructor.
 * A missing id ends binding with a NullPointerException naming the first one not found; a root
 * that is not a ConstraintLayout fails at the cast.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;
import com.youth.banner.Banner;

/**
 * The constructor only stores references. bind is the path that checks every view exists before
 * building an instance.
 */
public final class ActivityDiscountCateringDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as the Banner widget from com.youth.banner, so findChildViewById below must find a view
   * of that class under banner_list, or the assignment fails with ClassCastException.
   */
  @NonNull
  public final Banner bannerList;

  @NonNull
  public final Button btnScan;

  @NonNull
  public final ImageView iconDiscountDetailMethod;

  @NonNull
  public final ImageView ivDetail;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvDetailDesc;

  @NonNull
  public final TextView tvDetailMethod;

  @NonNull
  public final TextView tvDetailService;

  @NonNull
  public final TextView tvDetailTitle;

  @NonNull
  public final ViewNetErrorBinding viewNetError;

  @NonNull
  public final ViewTitleBarBinding viewTitle;

  public ActivityDiscountCateringDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner bannerList, @NonNull Button btnScan,
      @NonNull ImageView iconDiscountDetailMethod, @NonNull ImageView ivDetail,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView tvDetailDesc,
      @NonNull TextView tvDetailMethod, @NonNull TextView tvDetailService,
      @NonNull TextView tvDetailTitle, @NonNull ViewNetErrorBinding viewNetError,
      @NonNull ViewTitleBarBinding viewTitle) {
    this.rootView = rootView;
    this.bannerList = bannerList;
    this.btnScan = btnScan;
    this.iconDiscountDetailMethod = iconDiscountDetailMethod;
    this.ivDetail = ivDetail;
    this.rootLayout = rootLayout;
    this.tvDetailDesc = tvDetailDesc;
    this.tvDetailMethod = tvDetailMethod;
    this.tvDetailService = tvDetailService;
    this.tvDetailTitle = tvDetailTitle;
    this.viewNetError = viewNetError;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscountCateringDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached instance. A caller that needs it in a container must add getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscountCateringDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached whatever attachToParent says. The attach step is done separately so that
    // bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_discount_catering_detail, parent, false);
    // attachToParent true requires a non-null parent; with null, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscountCateringDetailBinding bind(@NonNull View rootView) {
    int id;
    // On any break, control skips to the throw below with id set to the id that failed. On
    // success, the return inside the block means the throw is never reached.
    missingId: {
      id = R.id.banner_list;
      Banner bannerList = ViewBindings.findChildViewById(rootView, id);
      if (bannerList == null) {
        break missingId;
      }

      id = R.id.btn_scan;
      Button btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.icon_discount_detail_method;
      ImageView iconDiscountDetailMethod = ViewBindings.findChildViewById(rootView, id);
      if (iconDiscountDetailMethod == null) {
        break missingId;
      }

      id = R.id.iv_detail;
      ImageView ivDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivDetail == null) {
        break missingId;
      }

      // Uses the root itself, not a child lookup, so it cannot fail as a missing id. Only the cast
      // can fail here.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tv_detail_desc;
      TextView tvDetailDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailDesc == null) {
        break missingId;
      }

      id = R.id.tv_detail_method;
      TextView tvDetailMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailMethod == null) {
        break missingId;
      }

      id = R.id.tv_detail_service;
      TextView tvDetailService = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailService == null) {
        break missingId;
      }

      id = R.id.tv_detail_title;
      TextView tvDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTitle == null) {
        break missingId;
      }

      id = R.id.view_net_error;
      View viewNetError = ViewBindings.findChildViewById(rootView, id);
      if (viewNetError == null) {
        break missingId;
      }
      // The nested binding resolves the included layout's inner views, so a problem inside that
      // include surfaces from ViewNetErrorBinding.bind, not from this block.
      ViewNetErrorBinding binding_viewNetError = ViewNetErrorBinding.bind(viewNetError);

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }
      ViewTitleBarBinding binding_viewTitle = ViewTitleBarBinding.bind(viewTitle);

      return new ActivityDiscountCateringDetailBinding((ConstraintLayout) rootView, bannerList,
          btnScan, iconDiscountDetailMethod, ivDetail, rootLayout, tvDetailDesc, tvDetailMethod,
          tvDetailService, tvDetailTitle, binding_viewNetError, binding_viewTitle);
    }
    // Converts the failing numeric id into its resource name so the exception message reads as a
    // layout id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
