/*
 * Binds the view_navi_accident_resume layout: a RelativeLayout root holding two ImageButtons, an
 * ImageView, two TextViews, two LinearLayouts and two RelativeLayouts. Each child is found by ID
 * inside bind's labelled block. A missing one breaks out with id still set, and the code after the
 * block throws a NullPointerException carrying that ID's name. As in the bottom and top-first
 * accident bindings, container is the root itself rather than a looked-up child.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class ViewNaviAccidentResumeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Bound to btn_scan.
   */
  @NonNull
  public final ImageButton scanButton;

  /**
   * Typed as ImageButton for iv_close, so a plain ImageView under that ID in this layout would
   * fail the cast in bind.
   */
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageView robotImage;

  /**
   * Alias of rootView, never searched by ID.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView scanText;

  @NonNull
  public final LinearLayout buttonsLayout;

  /**
   * callLayout, oneClickLayout and swipeLayout come from view_resume_call, view_resume_one_click
   * and view_resume_swipe; the first two must be RelativeLayouts and the third a LinearLayout.
   */
  @NonNull
  public final RelativeLayout callLayout;

  @NonNull
  public final RelativeLayout oneClickLayout;

  @NonNull
  public final LinearLayout swipeLayout;

  /**
   * Read from view_resume_toast as a TextView.
   */
  @NonNull
  public final TextView toastText;

  public ViewNaviAccidentResumeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton scanButton, @NonNull ImageButton closeButton,
      @NonNull ImageView robotImage, @NonNull RelativeLayout container, @NonNull TextView scanText,
      @NonNull LinearLayout buttonsLayout, @NonNull RelativeLayout callLayout,
      @NonNull RelativeLayout oneClickLayout, @NonNull LinearLayout swipeLayout,
      @NonNull TextView toastText) {
    this.rootView = rootView;
    this.scanButton = scanButton;
    this.closeButton = closeButton;
    this.robotImage = robotImage;
    this.container = container;
    this.scanText = scanText;
    this.buttonsLayout = buttonsLayout;
    this.callLayout = callLayout;
    this.oneClickLayout = oneClickLayout;
    this.swipeLayout = swipeLayout;
    this.toastText = toastText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNaviAccidentResumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNaviAccidentResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_navi_accident_resume, parent, false);
    // attachToParent true requires a non-null parent; returning bind(root) rather than the parent
    // keeps the binding rooted at the inflated layout.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNaviAccidentResumeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_scan;
      ImageButton scanButton = ViewBindings.findChildViewById(rootView, id);
      if (scanButton == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.iv_resume_robot;
      ImageView robotImage = ViewBindings.findChildViewById(rootView, id);
      if (robotImage == null) {
        break missingId;
      }

      // Taken straight from the root by cast, so it adds no lookup and cannot trigger the
      // missing-ID path.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.tv_scan;
      TextView scanText = ViewBindings.findChildViewById(rootView, id);
      if (scanText == null) {
        break missingId;
      }

      // view_buttons must be a LinearLayout; it is separate from the three view_resume children
      // checked after it.
      id = R.id.view_buttons;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.view_resume_call;
      RelativeLayout callLayout = ViewBindings.findChildViewById(rootView, id);
      if (callLayout == null) {
        break missingId;
      }

      id = R.id.view_resume_one_click;
      RelativeLayout oneClickLayout = ViewBindings.findChildViewById(rootView, id);
      if (oneClickLayout == null) {
        break missingId;
      }

      id = R.id.view_resume_swipe;
      LinearLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.view_resume_toast;
      TextView toastText = ViewBindings.findChildViewById(rootView, id);
      if (toastText == null) {
        break missingId;
      }

      // All nine lookups have succeeded by this point, so every constructor argument is non-null
      // as the annotations require.
      return new ViewNaviAccidentResumeBinding((RelativeLayout) rootView, scanButton, closeButton,
          robotImage, container, scanText, buttonsLayout, callLayout, oneClickLayout, swipeLayout,
          toastText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
