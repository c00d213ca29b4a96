/*
 * Wraps the invite-code dialog layout and exposes its top ConstraintLayout, one EditText and three
 * TextViews as final fields. Both inflate overloads end in bind, and bind can also be called on a
 * view that already exists. bind looks up each child by id and builds the object only when all
 * four are found, so every field of an instance is non-null.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class DialogInviteCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etInviteCode;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvInviteCodeTitle;

  public DialogInviteCodeBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etInviteCode,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvInviteCodeTitle) {
    this.rootView = rootView;
    this.etInviteCode = etInviteCode;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvInviteCodeTitle = tvInviteCodeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that bind cast and stored, so code that only knows ViewBinding still
    // gets the layout's top view.
    return rootView;
  }

  @NonNull
  public static DialogInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here and attaches by hand below, because with true the inflater returns the
    // parent rather than the layout root that bind must receive; a non-null parent still lends its
    // layout params.
    View root = inflater.inflate(R.layout.dialog_invite_code, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteCodeBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.et_invite_code;
      EditText etInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (etInviteCode == null) {
        break missingId;
      }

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

      id = R.id.tv_invite_code_title;
      TextView tvInviteCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCodeTitle == null) {
        break missingId;
      }

      // The cast holds only while the layout's top element is a ConstraintLayout; any other root
      // type throws ClassCastException here.
      return new DialogInviteCodeBinding((ConstraintLayout) rootView, etInviteCode, tvCancel,
          tvConfirm, tvInviteCodeTitle);
    }
    // id still holds the last id tried, so the first absent view in lookup order is named: with
    // et_invite_code and tv_confirm both gone, the message names et_invite_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
