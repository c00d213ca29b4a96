/*
 * Binds the activity_verified layout: two background views, two images, their two texts, a
 * next-step text and an included title bar. inflate creates the tree, and bind resolves each child
 * by id in the order the checks appear and wraps the title bar child in its own binding. The
 * constructor then stores the results in final fields, so a binding exists only when all eight
 * children were found.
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

public final class ActivityVerifiedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View cardBackBackground;

  @NonNull
  public final View cardFrontBackground;

  @NonNull
  public final ImageView cardBackImage;

  @NonNull
  public final ImageView cardFrontImage;

  @NonNull
  public final TextView cardBackText;

  @NonNull
  public final TextView cardFrontText;

  @NonNull
  public final TextView nextStepText;

  @NonNull
  public final ViewTitleBarBinding titleBar;

  /**
   * The parameter order matches the order in which bind passes the found views; swapping two
   * arguments of the same type would compile but mix up front and back.
   */
  public ActivityVerifiedBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull View cardBackBackground, @NonNull View cardFrontBackground,
      @NonNull ImageView cardBackImage, @NonNull ImageView cardFrontImage,
      @NonNull TextView cardBackText, @NonNull TextView cardFrontText,
      @NonNull TextView nextStepText, @NonNull ViewTitleBarBinding titleBar) {
    this.rootLayout = rootLayout;
    this.cardBackBackground = cardBackBackground;
    this.cardFrontBackground = cardFrontBackground;
    this.cardBackImage = cardBackImage;
    this.cardFrontImage = cardFrontImage;
    this.cardBackText = cardBackText;
    this.cardFrontText = cardFrontText;
    this.nextStepText = nextStepText;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given to the constructor, the top of the tree this binding describes.
    return rootLayout;
  }

  @NonNull
  public static ActivityVerifiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given, so the parent only informs layout
    // params; attaching is decided separately below.
    View root = inflater.inflate(R.layout.activity_verified, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns only when every lookup succeeds; the root is then cast to ConstraintLayout, which
   * fails with ClassCastException for a root of another type.
   */
  @NonNull
  public static ActivityVerifiedBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.bg_id_card_back;
      View bgIdCardBack = ViewBindings.findChildViewById(rootView, id);
      if (bgIdCardBack == null) {
        break missingId;
      }

      id = R.id.bg_id_card_front;
      View bgIdCardFront = ViewBindings.findChildViewById(rootView, id);
      if (bgIdCardFront == null) {
        break missingId;
      }

      id = R.id.iv_id_card_back;
      ImageView ivIdCardBack = ViewBindings.findChildViewById(rootView, id);
      if (ivIdCardBack == null) {
        break missingId;
      }

      id = R.id.iv_id_card_front;
      ImageView ivIdCardFront = ViewBindings.findChildViewById(rootView, id);
      if (ivIdCardFront == null) {
        break missingId;
      }

      id = R.id.tv_id_card_back;
      TextView tvIdCardBack = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCardBack == null) {
        break missingId;
      }

      id = R.id.tv_id_card_front;
      TextView tvIdCardFront = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCardFront == null) {
        break missingId;
      }

      id = R.id.tv_verified_next_step;
      TextView tvVerifiedNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifiedNextStep == null) {
        break missingId;
      }

      id = R.id.view_verified_title;
      View viewVerifiedTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewVerifiedTitle == null) {
        break missingId;
      }
      // The title bar child is wrapped in its own binding before the constructor call.
      ViewTitleBarBinding titleBar = ViewTitleBarBinding.bind(viewVerifiedTitle);

      return new ActivityVerifiedBinding((ConstraintLayout) rootView, bgIdCardBack, bgIdCardFront,
          ivIdCardBack, ivIdCardFront, tvIdCardBack, tvIdCardFront, tvVerifiedNextStep, titleBar);
    }
    // If, say, iv_id_card_front is absent, the two background lookups and the back-image lookup
    // have already passed, and the message names iv_id_card_front.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
