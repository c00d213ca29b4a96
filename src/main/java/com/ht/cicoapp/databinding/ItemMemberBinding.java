/*
 * Binds the item_member layout to an object holding its root ConstraintLayout and 21 child views:
 * a background image, two ConstraintLayout Groups, three circle markers, two progress bars, eleven
 * texts and two line views. inflate builds the tree and passes it to bind, which looks up each
 * child id in a fixed order and constructs the object only if all 21 are found. The first missing
 * id stops the search, and only that id is reported in the thrown exception. Several children are
 * held as plain View, so callers can use only View methods on them without a cast.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class ItemMemberBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound to id bg_level, the first id bind checks.
   */
  @NonNull
  public final ImageView levelBackground;

  /**
   * A ConstraintLayout Group, which applies its own visibility and elevation to the views it
   * references, so toggling it affects several views at once.
   */
  @NonNull
  public final Group currentPointGroup;

  /**
   * Bound to id group_uncompletedPoint; like currentPointGroup, it is looked up as a Group and
   * must exist in the layout.
   */
  @NonNull
  public final Group uncompletedPointGroup;

  /**
   * Typed as ImageView, unlike endCircle and startCircle, which are held as plain View.
   */
  @NonNull
  public final ImageView currentCircle;

  /**
   * Declared as View, so bind does no ImageView cast for iv_end_circle and any view type with that
   * id is accepted.
   */
  @NonNull
  public final View endCircle;

  @NonNull
  public final View startCircle;

  /**
   * Bound to id progressbar; progressBarLeft below is a separate ProgressBar bound to
   * progressbar_left.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarLeft;

  /**
   * Bound to tv_current_experience; currentExperienceTitleText is a separate view bound to
   * tv_current_experience_title.
   */
  @NonNull
  public final TextView currentExperienceText;

  @NonNull
  public final TextView currentExperienceTitleText;

  @NonNull
  public final TextView currentLevelText;

  @NonNull
  public final TextView exceedMemberText;

  @NonNull
  public final TextView levelNameText;

  @NonNull
  public final TextView levelNumberText;

  @NonNull
  public final TextView levelTipsText;

  @NonNull
  public final TextView nextLevelText;

  @NonNull
  public final TextView previousLevelText;

  /**
   * Bound to tv_uncompletedPoint; the id mixes camel case with underscores, so search the layout
   * by the exact id.
   */
  @NonNull
  public final TextView uncompletedPointText;

  @NonNull
  public final TextView uncompletedPointTitleText;

  /**
   * Bound to view_left_black_line and held as plain View.
   */
  @NonNull
  public final View leftBlackLine;

  /**
   * Bound to view_line; the last id bind checks, so it is reported only when all 20 earlier
   * lookups succeeded.
   */
  @NonNull
  public final View line;

  /**
   * Parameters follow the same order as the field declarations and the lookups in bind; reordering
   * one without the others would swap same-typed views silently.
   */
  public ItemMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView levelBackground, @NonNull Group currentPointGroup,
      @NonNull Group uncompletedPointGroup, @NonNull ImageView currentCircle,
      @NonNull View endCircle, @NonNull View startCircle, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressBarLeft, @NonNull TextView currentExperienceText,
      @NonNull TextView currentExperienceTitleText, @NonNull TextView currentLevelText,
      @NonNull TextView exceedMemberText, @NonNull TextView levelNameText,
      @NonNull TextView levelNumberText, @NonNull TextView levelTipsText,
      @NonNull TextView nextLevelText, @NonNull TextView previousLevelText,
      @NonNull TextView uncompletedPointText, @NonNull TextView uncompletedPointTitleText,
      @NonNull View leftBlackLine, @NonNull View line) {
    this.rootView = rootView;
    this.levelBackground = levelBackground;
    this.currentPointGroup = currentPointGroup;
    this.uncompletedPointGroup = uncompletedPointGroup;
    this.currentCircle = currentCircle;
    this.endCircle = endCircle;
    this.startCircle = startCircle;
    this.progressBar = progressBar;
    this.progressBarLeft = progressBarLeft;
    this.currentExperienceText = currentExperienceText;
    this.currentExperienceTitleText = currentExperienceTitleText;
    this.currentLevelText = currentLevelText;
    this.exceedMemberText = exceedMemberText;
    this.levelNameText = levelNameText;
    this.levelNumberText = levelNumberText;
    this.levelTipsText = levelTipsText;
    this.nextLevelText = nextLevelText;
    this.previousLevelText = previousLevelText;
    this.uncompletedPointText = uncompletedPointText;
    this.uncompletedPointTitleText = uncompletedPointTitleText;
    this.leftBlackLine = leftBlackLine;
    this.line = line;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false give a detached view with no layout parameters taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout parameters for it, while attachToRoot
    // false leaves adding to the code below.
    View root = inflater.inflate(R.layout.item_member, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup returns null when its id is absent under the root, and that null routes
      // control to the throw after the block.
      ImageView levelBackground = ViewBindings.findChildViewById(rootView, R.id.bg_level);
      if (levelBackground == null) {
        id = R.id.bg_level;
        break missingId;
      }

      // Group has to be looked up like any other child; the cast to Group happens inside
      // findChildViewById through its generic return type.
      Group currentPointGroup = ViewBindings.findChildViewById(rootView, R.id.group_currentPoint);
      if (currentPointGroup == null) {
        id = R.id.group_currentPoint;
        break missingId;
      }

      Group uncompletedPointGroup = ViewBindings.findChildViewById(rootView, R.id.group_uncompletedPoint);
      if (uncompletedPointGroup == null) {
        id = R.id.group_uncompletedPoint;
        break missingId;
      }

      ImageView currentCircle = ViewBindings.findChildViewById(rootView, R.id.iv_current_circle);
      if (currentCircle == null) {
        id = R.id.iv_current_circle;
        break missingId;
      }

      // Typed as View, so no narrower cast applies to iv_end_circle; the same holds for
      // iv_start_circle below.
      View endCircle = ViewBindings.findChildViewById(rootView, R.id.iv_end_circle);
      if (endCircle == null) {
        id = R.id.iv_end_circle;
        break missingId;
      }

      View startCircle = ViewBindings.findChildViewById(rootView, R.id.iv_start_circle);
      if (startCircle == null) {
        id = R.id.iv_start_circle;
        break missingId;
      }

      // The two progress bars are checked one after the other, progressbar before
      // progressbar_left.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progressbar);
      if (progressBar == null) {
        id = R.id.progressbar;
        break missingId;
      }

      ProgressBar progressBarLeft = ViewBindings.findChildViewById(rootView, R.id.progressbar_left);
      if (progressBarLeft == null) {
        id = R.id.progressbar_left;
        break missingId;
      }

      // The eleven text lookups run from tv_current_experience to tv_uncompletedPoint_title in the
      // order the fields are declared.
      TextView currentExperienceText = ViewBindings.findChildViewById(rootView, R.id.tv_current_experience);
      if (currentExperienceText == null) {
        id = R.id.tv_current_experience;
        break missingId;
      }

      TextView currentExperienceTitleText = ViewBindings.findChildViewById(rootView, R.id.tv_current_experience_title);
      if (currentExperienceTitleText == null) {
        id = R.id.tv_current_experience_title;
        break missingId;
      }

      TextView currentLevelText = ViewBindings.findChildViewById(rootView, R.id.tv_current_level);
      if (currentLevelText == null) {
        id = R.id.tv_current_level;
        break missingId;
      }

      TextView exceedMemberText = ViewBindings.findChildViewById(rootView, R.id.tv_exceed_member);
      if (exceedMemberText == null) {
        id = R.id.tv_exceed_member;
        break missingId;
      }

      TextView levelNameText = ViewBindings.findChildViewById(rootView, R.id.tv_level_name);
      if (levelNameText == null) {
        id = R.id.tv_level_name;
        break missingId;
      }

      TextView levelNumberText = ViewBindings.findChildViewById(rootView, R.id.tv_level_number);
      if (levelNumberText == null) {
        id = R.id.tv_level_number;
        break missingId;
      }

      TextView levelTipsText = ViewBindings.findChildViewById(rootView, R.id.tv_level_tips);
      if (levelTipsText == null) {
        id = R.id.tv_level_tips;
        break missingId;
      }

      TextView nextLevelText = ViewBindings.findChildViewById(rootView, R.id.tv_next_level);
      if (nextLevelText == null) {
        id = R.id.tv_next_level;
        break missingId;
      }

      TextView previousLevelText = ViewBindings.findChildViewById(rootView, R.id.tv_previous_level);
      if (previousLevelText == null) {
        id = R.id.tv_previous_level;
        break missingId;
      }

      // Example: if tv_uncompletedPoint is absent while all earlier ids exist, id becomes
      // R.id.tv_uncompletedPoint and the two line views are never looked up.
      TextView uncompletedPointText = ViewBindings.findChildViewById(rootView, R.id.tv_uncompletedPoint);
      if (uncompletedPointText == null) {
        id = R.id.tv_uncompletedPoint;
        break missingId;
      }

      TextView uncompletedPointTitleText = ViewBindings.findChildViewById(rootView, R.id.tv_uncompletedPoint_title);
      if (uncompletedPointTitleText == null) {
        id = R.id.tv_uncompletedPoint_title;
        break missingId;
      }

      // The two line views are the last lookups and are stored as plain View like the two circle
      // markers.
      View leftBlackLine = ViewBindings.findChildViewById(rootView, R.id.view_left_black_line);
      if (leftBlackLine == null) {
        id = R.id.view_left_black_line;
        break missingId;
      }

      View line = ViewBindings.findChildViewById(rootView, R.id.view_line);
      if (line == null) {
        id = R.id.view_line;
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every child was found, so a missing
      // child is reported before a wrong root type.
      return new ItemMemberBinding((ConstraintLayout) rootView, levelBackground, currentPointGroup,
          uncompletedPointGroup, currentCircle, endCircle, startCircle, progressBar, progressBarLeft,
          currentExperienceText, currentExperienceTitleText, currentLevelText, exceedMemberText,
          levelNameText, levelNumberText, levelTipsText, nextLevelText, previousLevelText,
          uncompletedPointText, uncompletedPointTitleText, leftBlackLine, line);
    }
    // Only a break reaches this point; getResourceName turns the saved id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
