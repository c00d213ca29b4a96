/*
 * Wraps the views of the dialog_common_confirm_title layout in typed final fields, so callers skip
 * repeated id lookups. A binding comes from inflate, which builds the layout and then calls bind,
 * or from bind on a root inflated elsewhere. bind looks up each required child id in turn and
 * throws a NullPointerException naming the first id that is absent. Several fields are second
 * references to the same view objects, so either name reaches the same widget.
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

public final class DialogCommonConfirmTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Set by bind to the root itself, so it is the same object as rootView and layout.
   */
  @NonNull
  public final ConstraintLayout viewLayout;

  // Names the dialog uses for the same views.
  @NonNull
  public final TextView cancelText, confirmText, messageText, titleText;

  /**
   * Same object as viewLayout, and so the same as rootView when built by bind.
   */
  @NonNull
  public final ConstraintLayout layout;

  public DialogCommonConfirmTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvMessage,
      @NonNull TextView tvTitle, @NonNull ConstraintLayout viewLayout) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.viewLayout = viewLayout;
    // The alias fields take the very same references and no view is duplicated, so setting text
    // through tvCancel also changes what cancelText shows.
    this.cancelText = tvCancel;
    this.confirmText = tvConfirm;
    this.messageText = tvMessage;
    this.titleText = tvTitle;
    this.layout = viewLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonConfirmTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonConfirmTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater use parent for layout params
    // without attaching. The view is then added by hand only when asked, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_common_confirm_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonConfirmTitleBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // A break out of this labelled block skips the return and falls through to the throw below,
    // with id still holding the id that failed. Ids are checked in this order, so if both
    // tv_cancel and tv_title are absent the message names tv_cancel.
    missingId: {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // No lookup happens here because the root itself is used, so the cast throws
      // ClassCastException if rootView is not a ConstraintLayout.
      ConstraintLayout viewLayout = (ConstraintLayout) rootView;

      return new DialogCommonConfirmTitleBinding((ConstraintLayout) rootView, tvCancel, tvConfirm,
          tvMessage, tvTitle, viewLayout);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
