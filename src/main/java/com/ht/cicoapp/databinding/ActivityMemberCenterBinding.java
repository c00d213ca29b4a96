/*
 * Gives typed access to the activity_member_center layout: images, texts, a RecyclerView, a
 * ScrollView and a title bar with its own nested binding. Both inflate overloads build the tree
 * and delegate to bind, which finds the twenty required children by id in a fixed order, builds
 * the nested title binding last, and passes everything to the constructor. If any child is
 * missing, bind stops at the first one and throws with its resource name. This class only stores
 * references; nothing here configures or fills the views.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class ActivityMemberCenterBinding implements ViewBinding {
  /**
   * Root given to bind and returned by getRoot; bind casts it to ConstraintLayout only when
   * constructing.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgBonusPoints;

  @NonNull
  public final ImageView bgContractPass;

  /**
   * Typed as plain View, so bind accepts any view class under bg_driving_navigation and callers
   * get only View methods.
   */
  @NonNull
  public final View bgDrivingNavigation;

  @NonNull
  public final ImageView bgIncreaseGift;

  @NonNull
  public final ImageView bgLevelWelfare;

  /**
   * Also a plain View, for the same reason: any class under bg_online_consumption satisfies bind.
   */
  @NonNull
  public final View bgOnlineConsumption;

  @NonNull
  public final ImageView ivDrivingNavigation;

  @NonNull
  public final ImageView ivLv;

  @NonNull
  public final ImageView ivOnlineConsumption;

  @NonNull
  public final ImageView ivUserHead;

  /**
   * Only the reference is kept; setting up this list is left to whoever holds the binding.
   */
  @NonNull
  public final RecyclerView rcvMemberCenter;

  /**
   * Stored as a ScrollView, so the view under sv_member must be a ScrollView or a subclass, or
   * bind fails on the cast.
   */
  @NonNull
  public final ScrollView svMember;

  @NonNull
  public final TextView tvExperienceDifference;

  @NonNull
  public final TextView tvLv;

  @NonNull
  public final TextView tvOnlineConsumption;

  @NonNull
  public final TextView tvTitleDrivingNavigation;

  @NonNull
  public final TextView tvTitleExperience;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWeekPoints;

  /**
   * Nested binding built from the view under view_member_center_title after all other lookups
   * succeeded.
   */
  @NonNull
  public final ViewTitleBarBinding viewMemberCenterTitle;

  public ActivityMemberCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgBonusPoints, @NonNull ImageView bgContractPass,
      @NonNull View bgDrivingNavigation, @NonNull ImageView bgIncreaseGift,
      @NonNull ImageView bgLevelWelfare, @NonNull View bgOnlineConsumption,
      @NonNull ImageView ivDrivingNavigation, @NonNull ImageView ivLv,
      @NonNull ImageView ivOnlineConsumption, @NonNull ImageView ivUserHead,
      @NonNull RecyclerView rcvMemberCenter, @NonNull ScrollView svMember,
      @NonNull TextView tvExperienceDifference, @NonNull TextView tvLv,
      @NonNull TextView tvOnlineConsumption, @NonNull TextView tvTitleDrivingNavigation,
      @NonNull TextView tvTitleExperience, @NonNull TextView tvUserName,
      @NonNull TextView tvWeekPoints, @NonNull ViewTitleBarBinding viewMemberCenterTitle) {
    this.rootView = rootView;
    this.bgBonusPoints = bgBonusPoints;
    this.bgContractPass = bgContractPass;
    this.bgDrivingNavigation = bgDrivingNavigation;
    this.bgIncreaseGift = bgIncreaseGift;
    this.bgLevelWelfare = bgLevelWelfare;
    this.bgOnlineConsumption = bgOnlineConsumption;
    this.ivDrivingNavigation = ivDrivingNavigation;
    this.ivLv = ivLv;
    this.ivOnlineConsumption = ivOnlineConsumption;
    this.ivUserHead = ivUserHead;
    this.rcvMemberCenter = rcvMemberCenter;
    this.svMember = svMember;
    this.tvExperienceDifference = tvExperienceDifference;
    this.tvLv = tvLv;
    this.tvOnlineConsumption = tvOnlineConsumption;
    this.tvTitleDrivingNavigation = tvTitleDrivingNavigation;
    this.tvTitleExperience = tvTitleExperience;
    this.tvUserName = tvUserName;
    this.tvWeekPoints = tvWeekPoints;
    this.viewMemberCenterTitle = viewMemberCenterTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done separately below, so inflate returns the layout root that bind
    // expects.
    View root = inflater.inflate(R.layout.activity_member_center, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow field order; views found before a missing one are discarded with the exception.
   */
  @NonNull
  public static ActivityMemberCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.bg_bonus_points;
      // The generic result is cast to ImageView, so a view of another class under this id throws
      // ClassCastException instead of being reported as missing.
      ImageView bgBonusPoints = ViewBindings.findChildViewById(rootView, id);
      if (bgBonusPoints == null) {
        break missingId;
      }

      id = R.id.bg_contract_pass;
      ImageView bgContractPass = ViewBindings.findChildViewById(rootView, id);
      if (bgContractPass == null) {
        break missingId;
      }

      id = R.id.bg_driving_navigation;
      // Assigned to View, so no cast can fail here; only a missing view stops binding.
      View bgDrivingNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bgDrivingNavigation == null) {
        break missingId;
      }

      id = R.id.bg_increase_gift;
      ImageView bgIncreaseGift = ViewBindings.findChildViewById(rootView, id);
      if (bgIncreaseGift == null) {
        break missingId;
      }

      id = R.id.bg_level_welfare;
      ImageView bgLevelWelfare = ViewBindings.findChildViewById(rootView, id);
      if (bgLevelWelfare == null) {
        break missingId;
      }

      id = R.id.bg_online_consumption;
      View bgOnlineConsumption = ViewBindings.findChildViewById(rootView, id);
      if (bgOnlineConsumption == null) {
        break missingId;
      }

      id = R.id.iv_driving_navigation;
      ImageView ivDrivingNavigation = ViewBindings.findChildViewById(rootView, id);
      if (ivDrivingNavigation == null) {
        break missingId;
      }

      id = R.id.iv_lv;
      ImageView ivLv = ViewBindings.findChildViewById(rootView, id);
      if (ivLv == null) {
        break missingId;
      }

      id = R.id.iv_online_consumption;
      ImageView ivOnlineConsumption = ViewBindings.findChildViewById(rootView, id);
      if (ivOnlineConsumption == null) {
        break missingId;
      }

      id = R.id.iv_user_head;
      ImageView ivUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.rcv_member_center;
      // The found view must be a RecyclerView or subclass for this assignment to succeed.
      RecyclerView rcvMemberCenter = ViewBindings.findChildViewById(rootView, id);
      if (rcvMemberCenter == null) {
        break missingId;
      }

      id = R.id.sv_member;
      ScrollView svMember = ViewBindings.findChildViewById(rootView, id);
      if (svMember == null) {
        break missingId;
      }

      id = R.id.tv_experience_difference;
      TextView tvExperienceDifference = ViewBindings.findChildViewById(rootView, id);
      if (tvExperienceDifference == null) {
        break missingId;
      }

      id = R.id.tv_lv;
      TextView tvLv = ViewBindings.findChildViewById(rootView, id);
      if (tvLv == null) {
        break missingId;
      }

      id = R.id.tv_online_consumption;
      TextView tvOnlineConsumption = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineConsumption == null) {
        break missingId;
      }

      id = R.id.tv_title_driving_navigation;
      TextView tvTitleDrivingNavigation = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDrivingNavigation == null) {
        break missingId;
      }

      id = R.id.tv_title_experience;
      TextView tvTitleExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleExperience == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_week_points;
      TextView tvWeekPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekPoints == null) {
        break missingId;
      }

      id = R.id.view_member_center_title;
      View viewMemberCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewMemberCenterTitle == null) {
        break missingId;
      }
      // Built last, only once every other child was found; an exception from the nested bind
      // passes out unchanged.
      ViewTitleBarBinding binding_viewMemberCenterTitle = ViewTitleBarBinding.bind(viewMemberCenterTitle);

      // The root cast happens only here, so a root that is not a ConstraintLayout is detected only
      // after all twenty lookups and the nested bind have succeeded.
      return new ActivityMemberCenterBinding((ConstraintLayout) rootView, bgBonusPoints,
          bgContractPass, bgDrivingNavigation, bgIncreaseGift, bgLevelWelfare, bgOnlineConsumption,
          ivDrivingNavigation, ivLv, ivOnlineConsumption, ivUserHead, rcvMemberCenter, svMember,
          tvExperienceDifference, tvLv, tvOnlineConsumption, tvTitleDrivingNavigation,
          tvTitleExperience, tvUserName, tvWeekPoints, binding_viewMemberCenterTitle);
    }
    // For example, if every view through tv_week_points exists but view_member_center_title does
    // not, id holds R.id.view_member_center_title, no nested binding is made, and the message
    // names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
