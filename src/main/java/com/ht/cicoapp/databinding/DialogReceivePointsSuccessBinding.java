/*
 * Binds the dialog_receive_points_success layout: a ConstraintLayout root holding one required
 * ImageView and two required TextViews. inflate builds the tree and passes it to bind, which finds
 * the three children by id. bind throws, naming the first child it cannot find.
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

public final class DialogReceivePointsSuccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSignInSuccess;

  @NonNull
  public final TextView tvReceiveMorePoints;

  @NonNull
  public final TextView tvSignInSuccess;

  /**
   * The three children are stored as given, without checks. Building through bind ensures none is
   * null.
   */
  public DialogReceivePointsSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSignInSuccess, @NonNull TextView tvReceiveMorePoints,
      @NonNull TextView tvSignInSuccess) {
    this.rootView = rootView;
    this.ivSignInSuccess = ivSignInSuccess;
    this.tvReceiveMorePoints = tvReceiveMorePoints;
    this.tvSignInSuccess = tvSignInSuccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReceivePointsSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReceivePointsSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets fitting layout params. Attaching is done
    // separately, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_receive_points_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReceivePointsSuccessBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_sign_in_success;
      ImageView ivSignInSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSignInSuccess == null) {
        break missingId;
      }

      id = R.id.tv_receive_more_points;
      TextView tvReceiveMorePoints = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveMorePoints == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_success;
      TextView tvSignInSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInSuccess == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three children are found. A different
      // root class throws ClassCastException.
      return new DialogReceivePointsSuccessBinding((ConstraintLayout) rootView, ivSignInSuccess,
          tvReceiveMorePoints, tvSignInSuccess);
    }
    // For example, if only tv_sign_in_success is missing, the first two lookups succeed and id
    // holds R.id.tv_sign_in_success when control reaches here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
