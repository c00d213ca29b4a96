/*
 * Binds the dialog_car_license_preview layout, a RelativeLayout root with two arrow ImageViews and
 * a RecyclerView. Callers either inflate the layout, which ends in bind, or call bind on a root
 * they already have. bind returns an instance only when all three children exist, and otherwise
 * throws with the missing id's name.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class DialogCarLicensePreviewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrowNext;

  @NonNull
  public final ImageView ivArrowPrev;

  /**
   * Only the view reference is bound; nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rcvPhoto;

  public DialogCarLicensePreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivArrowNext, @NonNull ImageView ivArrowPrev,
      @NonNull RecyclerView rcvPhoto) {
    this.rootView = rootView;
    this.ivArrowNext = ivArrowNext;
    this.ivArrowPrev = ivArrowPrev;
    this.rcvPhoto = rcvPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCarLicensePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCarLicensePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the returned view the layout root. With a non-null
    // parent, its layout parameters still come from that parent.
    View root = inflater.inflate(R.layout.dialog_car_license_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCarLicensePreviewBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // Order matters for the error: with neither arrow present, the message names iv_arrow_next
    // because it is looked up first.
    missingId: {
      id = R.id.iv_arrow_next;
      ImageView ivArrowNext = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowNext == null) {
        break missingId;
      }

      id = R.id.iv_arrow_prev;
      ImageView ivArrowPrev = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowPrev == null) {
        break missingId;
      }

      id = R.id.rcv_photo;
      RecyclerView rcvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rcvPhoto == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout makes this cast throw ClassCastException.
      return new DialogCarLicensePreviewBinding((RelativeLayout) rootView, ivArrowNext, ivArrowPrev,
          rcvPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
