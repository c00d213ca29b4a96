/*
 * Holds typed references to the scan screen's views: a barcode scanner view, three images and two
 * text views under a ConstraintLayout root. Both inflate methods end in bind, and callers with an
 * already inflated root can call bind directly. bind looks up each child by id and builds the
 * holder, whose fields are final. If a child is missing, binding stops with a NullPointerException
 * that names that child's resource.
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
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public final class ActivityScanBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DecoratedBarcodeView barcodeView;

  @NonNull
  public final ImageView flashImage;

  @NonNull
  public final ImageView picImage;

  @NonNull
  public final ImageView titleBackImage;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final TextView titleText;

  /**
   * Stores the given views as they are, so views passed here directly are not checked against the
   * layout the way bind checks them.
   */
  public ActivityScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull DecoratedBarcodeView barcodeView, @NonNull ImageView flashImage,
      @NonNull ImageView picImage, @NonNull ImageView titleBackImage, @NonNull TextView tipsText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.barcodeView = barcodeView;
    this.flashImage = flashImage;
    this.picImage = picImage;
    this.titleBackImage = titleBackImage;
    this.tipsText = tipsText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand just below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Children are checked in a fixed order, so when several are missing the message names the
    // first in this order. For example, with iv_flash and tv_tips both absent, id stops at
    // iv_flash.
    missingId: {
      id = R.id.dbv_custom;
      DecoratedBarcodeView barcodeView = ViewBindings.findChildViewById(rootView, id);
      if (barcodeView == null) {
        break missingId;
      }

      id = R.id.iv_flash;
      ImageView flashImage = ViewBindings.findChildViewById(rootView, id);
      if (flashImage == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView picImage = ViewBindings.findChildViewById(rootView, id);
      if (picImage == null) {
        break missingId;
      }

      id = R.id.iv_title_back;
      ImageView titleBackImage = ViewBindings.findChildViewById(rootView, id);
      if (titleBackImage == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, and it runs only after all
      // six children were found.
      return new ActivityScanBinding((ConstraintLayout) rootView, barcodeView, flashImage, picImage,
          titleBackImage, tipsText, titleText);
    }
    // Turns the numeric id into its full resource name so the error says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
