/*
 * Binds the dialog_high_speed_tour layout: two ImageViews inside a LinearLayout root, each also
 * reachable through a second field name. inflate builds the tree and calls bind. bind finds
 * btn_close and iv_content in turn and throws a NullPointerException naming the first one missing.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class DialogHighSpeedTourBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the view whose id is btn_close; bind looks it up under that id.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivContent;

  // Names the dialog uses for the same views.
  @NonNull
  public final ImageView closeImage, contentImage;

  public DialogHighSpeedTourBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivContent) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivContent = ivContent;
    // The second names get the same references, so closeImage and ivClose are one view, as are
    // contentImage and ivContent.
    this.closeImage = ivClose;
    this.contentImage = ivContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHighSpeedTourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHighSpeedTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_high_speed_tour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHighSpeedTourBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // btn_close is checked before iv_content; the first null breaks out with id naming it.
    missingId: {
      id = R.id.btn_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_content;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to pass.
      return new DialogHighSpeedTourBinding((LinearLayout) rootView, ivClose, ivContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
