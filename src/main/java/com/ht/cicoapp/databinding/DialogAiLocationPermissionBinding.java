/*
 * Binds the dialog_ai_location_permission layout, whose root ConstraintLayout holds four text
 * views and a plain View. bind looks up those five children by ID. It reuses the root itself as
 * viewContent instead of searching for it, so viewContent and rootView refer to the same object.
 * inflate always routes through bind, and a missing child stops binding with an exception that
 * names its ID.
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

public final class DialogAiLocationPermissionBinding implements ViewBinding {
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
   * bind sets this from the root view, so it is the same object as rootView and the value getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout viewContent;

  /**
   * This field is declared as a plain View, so any view class under view_line is accepted.
   */
  @NonNull
  public final View viewLine;

  public DialogAiLocationPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvMessage,
      @NonNull TextView tvTitle, @NonNull ConstraintLayout viewContent, @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.viewContent = viewContent;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAiLocationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAiLocationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by addView if asked. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_ai_location_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAiLocationPermissionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    missingId: {
      // The four text views are checked first. For example, a missing tv_confirm breaks at the
      // second check with id still set to tv_confirm.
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

      // There is no lookup or check here: the root is taken as this view. id still holds tv_title
      // at this point, which does no harm because nothing breaks at this step.
      ConstraintLayout viewContent = (ConstraintLayout) rootView;

      // view_line is searched last, after the root has been reused as viewContent.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as viewContent, and both
      // casts need a ConstraintLayout.
      return new DialogAiLocationPermissionBinding((ConstraintLayout) rootView, tvCancel, tvConfirm,
          tvMessage, tvTitle, viewContent, viewLine);
    }
    // The message names the view from the failed lookup by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
