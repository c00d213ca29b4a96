/*
 * Holds typed references to the toll estimation screen's views: a back image, the estimation
 * button, a top image, the car type, start and end toll texts with their error texts, a tip text
 * and three row layouts. Inflation goes through bind, which finds each child by id in a fixed
 * order, and the constructor only stores what it receives. The root also serves as contentLayout.
 * If any listed id is absent, bind throws with that id's name instead of returning.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class ActivityTollEstimationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as ImageView even though its id is btn_back, so users of this field get ImageView
   * methods, not Button ones.
   */
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final Button estimationButton;

  @NonNull
  public final ImageView topImage;

  /**
   * The root itself, held a second time under this name.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView carTypeText;

  /**
   * Start and end each pair a toll text with an error text and a row layout, each looked up on its
   * own, so all must exist in the layout even while no error is shown.
   */
  @NonNull
  public final TextView endErrorText;

  @NonNull
  public final TextView endTollText;

  @NonNull
  public final TextView startErrorText;

  @NonNull
  public final TextView startTollText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final RelativeLayout carChooseLayout;

  @NonNull
  public final RelativeLayout endTollLayout;

  @NonNull
  public final RelativeLayout startTollLayout;

  /**
   * Stores the views with no checks of its own; bind is where their presence is verified.
   */
  public ActivityTollEstimationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull Button estimationButton, @NonNull ImageView topImage,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView carTypeText,
      @NonNull TextView endErrorText, @NonNull TextView endTollText,
      @NonNull TextView startErrorText, @NonNull TextView startTollText, @NonNull TextView tipText,
      @NonNull RelativeLayout carChooseLayout, @NonNull RelativeLayout endTollLayout,
      @NonNull RelativeLayout startTollLayout) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.estimationButton = estimationButton;
    this.topImage = topImage;
    this.contentLayout = contentLayout;
    this.carTypeText = carTypeText;
    this.endErrorText = endErrorText;
    this.endTollText = endTollText;
    this.startErrorText = startErrorText;
    this.startTollText = startTollText;
    this.tipText = tipText;
    this.carChooseLayout = carChooseLayout;
    this.endTollLayout = endTollLayout;
    this.startTollLayout = startTollLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTollEstimationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout parameters are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTollEstimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind always gets the layout root; the manual addView needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_toll_estimation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTollEstimationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Stops at the first lookup that returns null; if btn_back and btn_estimation exist but iv_top
    // does not, id holds iv_top and nothing after it is searched.
    missingId: {
      id = R.id.btn_back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btn_estimation;
      Button estimationButton = ViewBindings.findChildViewById(rootView, id);
      if (estimationButton == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      // No id lookup here, so this step never breaks out; a root of another class throws
      // ClassCastException.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.tv_car_type;
      TextView carTypeText = ViewBindings.findChildViewById(rootView, id);
      if (carTypeText == null) {
        break missingId;
      }

      id = R.id.tv_end_error;
      TextView endErrorText = ViewBindings.findChildViewById(rootView, id);
      if (endErrorText == null) {
        break missingId;
      }

      id = R.id.tv_end_toll;
      TextView endTollText = ViewBindings.findChildViewById(rootView, id);
      if (endTollText == null) {
        break missingId;
      }

      id = R.id.tv_start_error;
      TextView startErrorText = ViewBindings.findChildViewById(rootView, id);
      if (startErrorText == null) {
        break missingId;
      }

      id = R.id.tv_start_toll;
      TextView startTollText = ViewBindings.findChildViewById(rootView, id);
      if (startTollText == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.view_car_choose;
      RelativeLayout carChooseLayout = ViewBindings.findChildViewById(rootView, id);
      if (carChooseLayout == null) {
        break missingId;
      }

      id = R.id.view_end_toll;
      RelativeLayout endTollLayout = ViewBindings.findChildViewById(rootView, id);
      if (endTollLayout == null) {
        break missingId;
      }

      id = R.id.view_start_toll;
      RelativeLayout startTollLayout = ViewBindings.findChildViewById(rootView, id);
      if (startTollLayout == null) {
        break missingId;
      }

      // Parameter order must match the constructor; six TextViews and three RelativeLayouts sit
      // side by side, so a swap would compile and bind the wrong view.
      return new ActivityTollEstimationBinding((ConstraintLayout) rootView, backButton,
          estimationButton, topImage, contentLayout, carTypeText, endErrorText, endTollText,
          startErrorText, startTollText, tipText, carChooseLayout, endTollLayout, startTollLayout);
    }
    // Maps the id left by the break to its resource name, so the message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
