/*
 * Binds the activity_verified_success layout: a background, an image, three texts and an included
 * title bar. inflate builds the tree and calls bind, which resolves the children by id in
 * sequence, wraps the title bar child in its own binding, and only then constructs the object. A
 * missing child ends binding with an exception naming that child.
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

public final class ActivityVerifiedSuccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View successBackground;

  @NonNull
  public final ImageView successImage;

  @NonNull
  public final TextView backHomeText;

  @NonNull
  public final TextView bindCarText;

  @NonNull
  public final TextView successText;

  @NonNull
  public final ViewTitleBarBinding titleBar;

  /**
   * Stores the views exactly as bind passes them; three TextView parameters sit side by side, so
   * their order matters.
   */
  public ActivityVerifiedSuccessBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull View successBackground, @NonNull ImageView successImage,
      @NonNull TextView backHomeText, @NonNull TextView bindCarText, @NonNull TextView successText,
      @NonNull ViewTitleBarBinding titleBar) {
    this.rootLayout = rootLayout;
    this.successBackground = successBackground;
    this.successImage = successImage;
    this.backHomeText = backHomeText;
    this.bindCarText = bindCarText;
    this.successText = successText;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Shortcut for inflating with no parent: the root gets no layout params from a container and is
   * not attached.
   */
  @NonNull
  public static ActivityVerifiedSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifiedSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the inflater never adds the view itself; addView below is the only
    // attachment.
    View root = inflater.inflate(R.layout.activity_verified_success, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Reports only the first absent child, because the labeled block is left at that point and the
   * later lookups are skipped.
   */
  @NonNull
  public static ActivityVerifiedSuccessBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.bg_verified_success;
      View bgVerifiedSuccess = ViewBindings.findChildViewById(rootView, id);
      if (bgVerifiedSuccess == null) {
        break missingId;
      }

      id = R.id.iv_verified_success;
      ImageView ivVerifiedSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivVerifiedSuccess == null) {
        break missingId;
      }

      id = R.id.tv_back_home;
      TextView tvBackHome = ViewBindings.findChildViewById(rootView, id);
      if (tvBackHome == null) {
        break missingId;
      }

      id = R.id.tv_bind_car;
      TextView tvBindCar = ViewBindings.findChildViewById(rootView, id);
      if (tvBindCar == null) {
        break missingId;
      }

      id = R.id.tv_verified_success;
      TextView tvVerifiedSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifiedSuccess == null) {
        break missingId;
      }

      // Found as a plain View, then wrapped in ViewTitleBarBinding so its inner views can be
      // reached.
      id = R.id.view_verified_success_title;
      View viewVerifiedSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewVerifiedSuccessTitle == null) {
        break missingId;
      }
      ViewTitleBarBinding titleBar = ViewTitleBarBinding.bind(viewVerifiedSuccessTitle);

      return new ActivityVerifiedSuccessBinding((ConstraintLayout) rootView, bgVerifiedSuccess,
          ivVerifiedSuccess, tvBackHome, tvBindCar, tvVerifiedSuccess, titleBar);
    }
    // Converts the stored numeric id to its resource name, for example one ending in
    // id/tv_bind_car when that text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
