/*
 * Binds the activity_edit_personal_info layout: two plain background views, an arrow image, a head
 * image, a name text view and an included title bar. Each inflate method inflates the layout
 * detached, optionally adds it to the parent and passes the root to bind. bind looks up each child
 * in a fixed order, binds the title bar through ViewTitleBarBinding, and either returns a filled
 * instance or throws a NullPointerException naming the first missing id.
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

public final class ActivityEditPersonalInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under bg_personal_info_head and typed only as View, so anything beyond View methods
   * needs a cast.
   */
  @NonNull
  public final View bgPersonalInfoHead;

  /**
   * Found under bg_personal_info_name and typed only as View.
   */
  @NonNull
  public final View bgPersonalInfoName;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvName;

  /**
   * Binding for the included title bar found under view_edit_info_title.
   */
  @NonNull
  public final ViewTitleBarBinding viewEditInfoTitle;

  public ActivityEditPersonalInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgPersonalInfoHead, @NonNull View bgPersonalInfoName,
      @NonNull ImageView ivArrowRight, @NonNull ImageView ivHead,
      @NonNull TextView tvName,
      @NonNull ViewTitleBarBinding viewEditInfoTitle) {
    this.rootView = rootView;
    this.bgPersonalInfoHead = bgPersonalInfoHead;
    this.bgPersonalInfoName = bgPersonalInfoName;
    this.ivArrowRight = ivArrowRight;
    this.ivHead = ivHead;
    this.tvName = tvName;
    this.viewEditInfoTitle = viewEditInfoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view separately, so bind receives the
    // layout's own root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_personal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditPersonalInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so a break leaves it naming the first view not found in
    // this order.
    missingId: {
      id = R.id.bg_personal_info_head;
      View bgPersonalInfoHead = ViewBindings.findChildViewById(rootView, id);
      if (bgPersonalInfoHead == null) {
        break missingId;
      }

      id = R.id.bg_personal_info_name;
      View bgPersonalInfoName = ViewBindings.findChildViewById(rootView, id);
      if (bgPersonalInfoName == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_edit_info_title;
      View viewEditInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewEditInfoTitle == null) {
        break missingId;
      }
      // Binds the included title view's own children after the included root itself has been
      // found.
      ViewTitleBarBinding binding_viewEditInfoTitle = ViewTitleBarBinding.bind(viewEditInfoTitle);

      // The root is cast to ConstraintLayout only once all lookups have passed. A root of another
      // type throws ClassCastException here rather than the missing-view exception.
      return new ActivityEditPersonalInfoBinding((ConstraintLayout) rootView, bgPersonalInfoHead,
          bgPersonalInfoName, ivArrowRight, ivHead, tvName,
          binding_viewEditInfoTitle);
    }
    // Reached only through a break. getResourceName gives the package:type/entry name of the
    // missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
