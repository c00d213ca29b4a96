/*
 * Binds the dialog_common_confirm2 layout, a ConstraintLayout root with cancel, confirm and
 * message TextViews. bind resolves the three child ids, then exposes the root a second time as
 * container, so both fields refer to one object. inflate is a path into bind.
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

public final class DialogCommonConfirm2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvMessage;

  /**
   * Parameter order differs from field order: container comes last here, though it is the second
   * field declared.
   */
  public DialogCommonConfirm2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvMessage,
      @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.container = container;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonConfirm2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonConfirm2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the layout root. A true attachToParent then
    // adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.dialog_common_confirm2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonConfirm2Binding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    missingId: {
      // If tv_cancel is absent, the block exits at once and the error names tv_cancel, even when
      // tv_confirm and tv_message are also absent.
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // container is not looked up by id. It is the root itself, cast the same way as for
      // rootView, so getRoot() and container give the same view.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new DialogCommonConfirm2Binding((ConstraintLayout) rootView, tvCancel, tvConfirm,
          tvMessage, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
