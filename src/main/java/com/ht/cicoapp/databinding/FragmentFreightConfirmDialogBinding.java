/*
 * Binds the fragment_freight_confirm_dialog layout, with two Buttons, a title image, a title and a
 * message text under a LinearLayout root. Callers inflate through either inflate overload or call
 * bind on an existing root. bind checks the five ids in order and returns a new binding only when
 * all are found; otherwise it throws, naming the first missing id.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

/**
 * Typed references to the views of the fragment_freight_confirm_dialog layout.
 */
public final class FragmentFreightConfirmDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  public FragmentFreightConfirmDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnConfirm, @NonNull ImageView ivTitle,
      @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.ivTitle = ivTitle;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFreightConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no container and keeps only the layout params from its
    // XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFreightConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attachment happens just below when requested, and needs parent to
    // be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_freight_confirm_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFreightConfirmDialogBinding bind(@NonNull View rootView) {
    int id;
    // id always names the lookup in progress, so a break reports the first view of btn_cancel,
    // btn_confirm, iv_title, tv_message, tv_title that was not found.
    missingId: {
      id = R.id.btn_cancel;
      // Unlike the TextView buttons in other layouts, this is typed as Button. A btn_cancel view
      // of another type fails with a ClassCastException at this assignment.
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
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

      // The root cast requires a LinearLayout top element.
      return new FragmentFreightConfirmDialogBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          ivTitle, tvMessage, tvTitle);
    }
    // For example, a layout lacking only tv_message passes three checks and breaks at the fourth,
    // so the exception text ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
