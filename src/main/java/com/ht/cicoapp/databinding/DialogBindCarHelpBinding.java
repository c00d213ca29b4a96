/*
 * Gives typed access to the close button, image, title and two option rows of the
 * dialog_bind_car_help layout, whose root is a LinearLayout. inflate builds the view tree and
 * hands its root to bind. bind looks up each child by id in a fixed order, and either returns a
 * binding with every field set or throws. A returned instance therefore never holds a missing
 * view.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class DialogBindCarHelpBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView ivIgImage;

  @NonNull
  public final TextView tvHelpTitle;

  @NonNull
  public final LinearLayout viewCamera;

  @NonNull
  public final LinearLayout viewUpdatePic;

  public DialogBindCarHelpBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull ImageView ivIgImage, @NonNull TextView tvHelpTitle,
      @NonNull LinearLayout viewCamera, @NonNull LinearLayout viewUpdatePic) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.ivIgImage = ivIgImage;
    this.tvHelpTitle = tvHelpTitle;
    this.viewCamera = viewCamera;
    this.viewUpdatePic = viewUpdatePic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindCarHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindCarHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout root rather than the parent, which is
    // what bind needs. Attaching is then done by hand, and attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_bind_car_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindCarHelpBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // A failed lookup stops the chain. If btn_close and iv_ig_image are found but tv_help_title is
    // not, id is left at R.id.tv_help_title and the last two lookups never run.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.iv_ig_image;
      ImageView ivIgImage = ViewBindings.findChildViewById(rootView, id);
      if (ivIgImage == null) {
        break missingId;
      }

      id = R.id.tv_help_title;
      TextView tvHelpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpTitle == null) {
        break missingId;
      }

      id = R.id.view_camera;
      LinearLayout viewCamera = ViewBindings.findChildViewById(rootView, id);
      if (viewCamera == null) {
        break missingId;
      }

      id = R.id.view_update_pic;
      LinearLayout viewUpdatePic = ViewBindings.findChildViewById(rootView, id);
      if (viewUpdatePic == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all five
      // children were found.
      return new DialogBindCarHelpBinding((LinearLayout) rootView, btnClose, ivIgImage, tvHelpTitle,
          viewCamera, viewUpdatePic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
