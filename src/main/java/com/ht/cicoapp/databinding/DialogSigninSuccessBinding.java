/*
 * Gives typed access to the dialog_signin_success layout, whose ConstraintLayout root holds an
 * image and two text views. inflate builds the tree and hands it to bind. bind requires all three
 * children before it constructs the binding; otherwise it throws, naming the first missing id.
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

public final class DialogSigninSuccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSignInSuccess;

  @NonNull
  public final TextView tvISee;

  @NonNull
  public final TextView tvSignInSuccess;

  public DialogSigninSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSignInSuccess, @NonNull TextView tvISee,
      @NonNull TextView tvSignInSuccess) {
    this.rootView = rootView;
    this.ivSignInSuccess = ivSignInSuccess;
    this.tvISee = tvISee;
    this.tvSignInSuccess = tvSignInSuccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSigninSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSigninSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned even when a parent is given, because attaching is done
    // separately below, and that step requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_signin_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSigninSuccessBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block, which skips the constructor and reaches the
    // exception with id set to the view that failed.
    missingId: {
      id = R.id.iv_sign_in_success;
      ImageView ivSignInSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSignInSuccess == null) {
        break missingId;
      }

      id = R.id.tv_i_see;
      TextView tvISee = ViewBindings.findChildViewById(rootView, id);
      if (tvISee == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_success;
      TextView tvSignInSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInSuccess == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; it runs only after all three
      // children were found.
      return new DialogSigninSuccessBinding((ConstraintLayout) rootView, ivSignInSuccess, tvISee,
          tvSignInSuccess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
