/*
 * Gives typed access to the views of the shipper identity review screen: an image, a help text, a
 * contact-service area and a title bar. Both inflate overloads create the layout and pass its root
 * to bind. bind finds the four required views and builds the instance, or throws naming the
 * missing id.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class ActivityShipperIdVerificationReviewingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found under id btn_contact_service and typed RelativeLayout, not Button.
   */
  @NonNull
  public final RelativeLayout contactServiceButton;

  @NonNull
  public final ImageView reviewingImage;

  @NonNull
  public final TextView helpLink;

  @NonNull
  public final ViewTitleBarBinding titleBar;

  public ActivityShipperIdVerificationReviewingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout contactServiceButton, @NonNull ImageView reviewingImage,
      @NonNull TextView helpLink, @NonNull ViewTitleBarBinding titleBar) {
    this.rootView = rootView;
    this.contactServiceButton = contactServiceButton;
    this.reviewingImage = reviewingImage;
    this.helpLink = helpLink;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShipperIdVerificationReviewingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShipperIdVerificationReviewingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated root; parent only lends layout params, and a
    // true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_shipper_id_verification_reviewing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShipperIdVerificationReviewingBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one leaves the block.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing only the first one reached,
      // starting from btn_contact_service, is named.
      id = R.id.btn_contact_service;
      RelativeLayout contactServiceButton = ViewBindings.findChildViewById(rootView, id);
      if (contactServiceButton == null) {
        break missingId;
      }

      id = R.id.iv_reviewing;
      ImageView reviewingImage = ViewBindings.findChildViewById(rootView, id);
      if (reviewingImage == null) {
        break missingId;
      }

      id = R.id.tv_help_link;
      TextView helpLink = ViewBindings.findChildViewById(rootView, id);
      if (helpLink == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }
      ViewTitleBarBinding titleBar = ViewTitleBarBinding.bind(viewTitle);

      // The LinearLayout cast of rootView runs only after all four lookups succeed, so a wrong
      // root type shows up as ClassCastException here.
      return new ActivityShipperIdVerificationReviewingBinding((LinearLayout) rootView,
          contactServiceButton, reviewingImage, helpLink, titleBar);
    }
    // getResourceName gives a name such as package:id/iv_reviewing for the id last set, or throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
