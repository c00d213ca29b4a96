/*
 * Binds the view_robot layout, whose root is a RelativeLayout, to typed fields. The layout holds a
 * frame with several robot images, two TypeTextView texts, a close area and several LinearLayout
 * sections. The inflate overloads create the layout and call bind, which resolves fourteen child
 * ids in a fixed order and throws a NullPointerException naming the first missing one. The
 * constructor stores every looked-up view twice, under its id-based name and under a second name,
 * except ivRobotaaa, which has only one field.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;
import com.ht.cicoapp.ui.widget.robot.TypeTextView;

public final class ViewRobotBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * This is a FrameLayout even though it has an iv prefix, and it is exposed again as robotFrame.
   * ivRobot1 to ivRobot3 are separate ImageViews looked up by their own ids.
   */
  @NonNull
  public final FrameLayout ivRobot;

  @NonNull
  public final ImageView ivRobot1;

  @NonNull
  public final ImageView ivRobot2;

  @NonNull
  public final ImageView ivRobot3;

  @NonNull
  public final ImageView ivRobotaaa;

  /**
   * tv_close resolves to a RelativeLayout rather than a TextView; the same object is exposed as
   * closeLayout.
   */
  @NonNull
  public final RelativeLayout tvClose;

  /**
   * Both text fields are the app's TypeTextView class. If the layout puts a plain TextView at
   * tv_hello or tv_help_tip, the lookup fails with ClassCastException.
   */
  @NonNull
  public final TypeTextView tvHello;

  @NonNull
  public final TypeTextView tvHelpTip;

  @NonNull
  public final LinearLayout viewButtons;

  @NonNull
  public final LinearLayout viewDialog;

  @NonNull
  public final LinearLayout viewFeedbackTitle;

  @NonNull
  public final RelativeLayout viewHelpContent;

  @NonNull
  public final LinearLayout viewHighspeedConsult;

  @NonNull
  public final LinearLayout viewServiceSupervision;

  // Other names RobotView uses for the same views.
  @NonNull
  public final LinearLayout feedbackTitleLayout, serviceSupervisionLayout, highspeedConsultLayout,
      dialogLayout, buttonsLayout;

  @NonNull
  public final RelativeLayout closeLayout, helpContentLayout;

  /**
   * Each of these fields is assigned from the same constructor argument as its id-named field, so
   * the two names never refer to different views unless one of the assignments is changed on its
   * own.
   */
  @NonNull
  public final FrameLayout robotFrame;

  @NonNull
  public final ImageView robotImage1, robotImage2, robotImage3;

  @NonNull
  public final TypeTextView helloText, helpTipText;

  public ViewRobotBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout ivRobot,
      @NonNull ImageView ivRobot1, @NonNull ImageView ivRobot2, @NonNull ImageView ivRobot3,
      @NonNull ImageView ivRobotaaa, @NonNull RelativeLayout tvClose,
      @NonNull TypeTextView tvHello, @NonNull TypeTextView tvHelpTip,
      @NonNull LinearLayout viewButtons, @NonNull LinearLayout viewDialog,
      @NonNull LinearLayout viewFeedbackTitle, @NonNull RelativeLayout viewHelpContent,
      @NonNull LinearLayout viewHighspeedConsult,
      @NonNull LinearLayout viewServiceSupervision) {
    this.rootView = rootView;
    this.ivRobot = ivRobot;
    this.ivRobot1 = ivRobot1;
    this.ivRobot2 = ivRobot2;
    this.ivRobot3 = ivRobot3;
    this.ivRobotaaa = ivRobotaaa;
    this.tvClose = tvClose;
    this.tvHello = tvHello;
    this.tvHelpTip = tvHelpTip;
    this.viewButtons = viewButtons;
    this.viewDialog = viewDialog;
    this.viewFeedbackTitle = viewFeedbackTitle;
    this.viewHelpContent = viewHelpContent;
    this.viewHighspeedConsult = viewHighspeedConsult;
    this.viewServiceSupervision = viewServiceSupervision;
    // These assignments read the parameters, not the fields, so their order relative to each other
    // and to the id-named assignments does not matter.
    this.feedbackTitleLayout = viewFeedbackTitle;
    this.serviceSupervisionLayout = viewServiceSupervision;
    this.highspeedConsultLayout = viewHighspeedConsult;
    this.dialogLayout = viewDialog;
    this.buttonsLayout = viewButtons;
    this.closeLayout = tvClose;
    this.helpContentLayout = viewHelpContent;
    this.robotFrame = ivRobot;
    this.robotImage1 = ivRobot1;
    this.robotImage2 = ivRobot2;
    this.robotImage3 = ivRobot3;
    this.helloText = tvHello;
    this.helpTipText = tvHelpTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRobotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRobotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind gets the view_robot root itself. When attachToParent is true,
    // the caller must pass a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_robot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRobotBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order and only the first failure is reported; for example, if both
      // iv_robot2 and tv_hello are absent, the message names iv_robot2.
      id = R.id.iv_robot;
      FrameLayout ivRobot = ViewBindings.findChildViewById(rootView, id);
      if (ivRobot == null) {
        break missingId;
      }

      id = R.id.iv_robot1;
      ImageView ivRobot1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRobot1 == null) {
        break missingId;
      }

      id = R.id.iv_robot2;
      ImageView ivRobot2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRobot2 == null) {
        break missingId;
      }

      id = R.id.iv_robot3;
      ImageView ivRobot3 = ViewBindings.findChildViewById(rootView, id);
      if (ivRobot3 == null) {
        break missingId;
      }

      id = R.id.iv_robotaaa;
      ImageView ivRobotaaa = ViewBindings.findChildViewById(rootView, id);
      if (ivRobotaaa == null) {
        break missingId;
      }

      id = R.id.tv_close;
      RelativeLayout tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_hello;
      TypeTextView tvHello = ViewBindings.findChildViewById(rootView, id);
      if (tvHello == null) {
        break missingId;
      }

      id = R.id.tv_help_tip;
      TypeTextView tvHelpTip = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpTip == null) {
        break missingId;
      }

      id = R.id.view_buttons;
      LinearLayout viewButtons = ViewBindings.findChildViewById(rootView, id);
      if (viewButtons == null) {
        break missingId;
      }

      id = R.id.view_dialog;
      LinearLayout viewDialog = ViewBindings.findChildViewById(rootView, id);
      if (viewDialog == null) {
        break missingId;
      }

      id = R.id.view_feedback_title;
      LinearLayout viewFeedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewFeedbackTitle == null) {
        break missingId;
      }

      id = R.id.view_help_content;
      RelativeLayout viewHelpContent = ViewBindings.findChildViewById(rootView, id);
      if (viewHelpContent == null) {
        break missingId;
      }

      id = R.id.view_highspeed_consult;
      LinearLayout viewHighspeedConsult = ViewBindings.findChildViewById(rootView, id);
      if (viewHighspeedConsult == null) {
        break missingId;
      }

      id = R.id.view_service_supervision;
      LinearLayout viewServiceSupervision = ViewBindings.findChildViewById(rootView, id);
      if (viewServiceSupervision == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a view_robot root that is not a RelativeLayout
      // throws ClassCastException here rather than the missing-id error.
      return new ViewRobotBinding((RelativeLayout) rootView, ivRobot, ivRobot1, ivRobot2, ivRobot3,
          ivRobotaaa, tvClose, tvHello, tvHelpTip, viewButtons, viewDialog, viewFeedbackTitle,
          viewHelpContent, viewHighspeedConsult, viewServiceSupervision);
    }
    // The id left set by the last lookup before the break becomes its resource name, such as
    // com.ht.cicoapp:id/view_dialog, in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
