/*
 * Gives typed access to the four TextViews of the dialog_camera layout, which sit under a
 * ConstraintLayout root. inflate creates the views and passes the root to bind. bind resolves each
 * id in turn and fails on the first one that is absent.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class DialogCameraBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOpenCamera;

  @NonNull
  public final TextView tvOpenPic;

  @NonNull
  public final TextView tvTitlePic;

  public DialogCameraBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvOpenCamera, @NonNull TextView tvOpenPic, @NonNull TextView tvTitlePic) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvOpenCamera = tvOpenCamera;
    this.tvOpenPic = tvOpenPic;
    this.tvTitlePic = tvTitlePic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The root returned here is the view given to bind, so it already contains all four bound
    // TextViews.
    return rootView;
  }

  @NonNull
  public static DialogCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the inflater give the root that parent's layout
    // parameters. addView then attaches it only when asked, and a null parent cannot be attached.
    View root = inflater.inflate(R.layout.dialog_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCameraBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    missingId: {
      // Lookups run in the order tv_cancel, tv_open_camera, tv_open_pic, tv_title_pic. The first
      // null leaves id naming that view for the error below.
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_open_camera;
      TextView tvOpenCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenCamera == null) {
        break missingId;
      }

      id = R.id.tv_open_pic;
      TextView tvOpenPic = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenPic == null) {
        break missingId;
      }

      id = R.id.tv_title_pic;
      TextView tvTitlePic = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePic == null) {
        break missingId;
      }

      return new DialogCameraBinding((ConstraintLayout) rootView, tvCancel, tvOpenCamera, tvOpenPic,
          tvTitlePic);
    }
    // getResourceName gives the full package:type/entry name. When tv_open_pic is absent, the
    // message is the fixed prefix followed by that view's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
