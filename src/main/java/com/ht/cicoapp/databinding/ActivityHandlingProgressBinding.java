/*
 * Gives typed, named access to the views of the activity_handling_progress layout, so callers
 * don't repeat id lookups. The two inflate methods build the view tree from that layout and pass
 * its root to bind; bind can also be called on a tree that already exists. bind looks up each
 * required child by id in a fixed order. It either builds the object from all of them or throws an
 * exception that names the first id it could not find. The fields never change after construction,
 * and the views stay part of the hierarchy they were found in.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class ActivityHandlingProgressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFeedback;

  @NonNull
  public final TextView tvBackAnswer;

  @NonNull
  public final TextView tvFeedbackContent;

  @NonNull
  public final TextView tvFeedbackTime;

  @NonNull
  public final TextView tvFeedbackTitle;

  @NonNull
  public final TextView tvIssueDes;

  @NonNull
  public final TextView tvIssueLocation;

  @NonNull
  public final TextView tvIssuePhone;

  @NonNull
  public final TextView tvIssueProgress;

  @NonNull
  public final TextView tvIssueTitle;

  @NonNull
  public final TextView tvIssueUsername;

  @NonNull
  public final TextView tvSubmitTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final LinearLayout viewFeedBack;

  @NonNull
  public final LinearLayout viewIssue;

  @NonNull
  public final RelativeLayout viewIssueTitle;

  /**
   * Holds the binding object for the included title bar, not its root View, so its inner views are
   * reached through this field.
   */
  @NonNull
  public final ViewTitleBarBinding viewTitle;

  /**
   * Stores the arguments as given and checks nothing; bind is the path that proves each view
   * exists before calling this.
   */
  public ActivityHandlingProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFeedback, @NonNull TextView tvBackAnswer,
      @NonNull TextView tvFeedbackContent, @NonNull TextView tvFeedbackTime,
      @NonNull TextView tvFeedbackTitle, @NonNull TextView tvIssueDes,
      @NonNull TextView tvIssueLocation, @NonNull TextView tvIssuePhone,
      @NonNull TextView tvIssueProgress, @NonNull TextView tvIssueTitle,
      @NonNull TextView tvIssueUsername, @NonNull TextView tvSubmitTime, @NonNull TextView tvType,
      @NonNull LinearLayout viewFeedBack, @NonNull LinearLayout viewIssue,
      @NonNull RelativeLayout viewIssueTitle, @NonNull ViewTitleBarBinding viewTitle) {
    this.rootView = rootView;
    this.ivFeedback = ivFeedback;
    this.tvBackAnswer = tvBackAnswer;
    this.tvFeedbackContent = tvFeedbackContent;
    this.tvFeedbackTime = tvFeedbackTime;
    this.tvFeedbackTitle = tvFeedbackTitle;
    this.tvIssueDes = tvIssueDes;
    this.tvIssueLocation = tvIssueLocation;
    this.tvIssuePhone = tvIssuePhone;
    this.tvIssueProgress = tvIssueProgress;
    this.tvIssueTitle = tvIssueTitle;
    this.tvIssueUsername = tvIssueUsername;
    this.tvSubmitTime = tvSubmitTime;
    this.tvType = tvType;
    this.viewFeedBack = viewFeedBack;
    this.viewIssue = viewIssue;
    this.viewIssueTitle = viewIssueTitle;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the layout's own root, which is what a caller passes to setContentView or adds to a
    // container.
    return rootView;
  }

  @NonNull
  public static ActivityHandlingProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params derived from a container, and the tree is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHandlingProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can derive the root's layout
    // params from it without attaching. With true, inflate would return the parent rather than the
    // layout root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_handling_progress, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHandlingProgressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break out of this labeled block skips the return and falls through to the throw below,
    // with id still holding the lookup that failed.
    missingId: {
      // Lookups run in this order and stop at the first miss. If both tv_type and view_issue were
      // absent, the message would name tv_type, because it is checked first.
      id = R.id.iv_feedback;
      ImageView ivFeedback = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedback == null) {
        break missingId;
      }

      id = R.id.tv_back_answer;
      TextView tvBackAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvBackAnswer == null) {
        break missingId;
      }

      id = R.id.tv_feedback_content;
      TextView tvFeedbackContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackContent == null) {
        break missingId;
      }

      id = R.id.tv_feedback_time;
      TextView tvFeedbackTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackTime == null) {
        break missingId;
      }

      id = R.id.tv_feedback_title;
      TextView tvFeedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackTitle == null) {
        break missingId;
      }

      id = R.id.tv_issue_des;
      TextView tvIssueDes = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueDes == null) {
        break missingId;
      }

      id = R.id.tv_issue_location;
      TextView tvIssueLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueLocation == null) {
        break missingId;
      }

      id = R.id.tv_issue_phone;
      TextView tvIssuePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvIssuePhone == null) {
        break missingId;
      }

      id = R.id.tv_issue_progress;
      TextView tvIssueProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueProgress == null) {
        break missingId;
      }

      id = R.id.tv_issue_title;
      TextView tvIssueTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueTitle == null) {
        break missingId;
      }

      id = R.id.tv_issue_username;
      TextView tvIssueUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueUsername == null) {
        break missingId;
      }

      id = R.id.tv_submit_time;
      TextView tvSubmitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.view_feed_back;
      LinearLayout viewFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (viewFeedBack == null) {
        break missingId;
      }

      id = R.id.view_issue;
      LinearLayout viewIssue = ViewBindings.findChildViewById(rootView, id);
      if (viewIssue == null) {
        break missingId;
      }

      id = R.id.view_issue_title;
      RelativeLayout viewIssueTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewIssueTitle == null) {
        break missingId;
      }

      id = R.id.view_title;
      // The included title bar is fetched as a plain View, because only its presence is checked
      // here.
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }
      // The included view's own children are resolved through ViewTitleBarBinding.bind, and the
      // result is stored in place of the View.
      ViewTitleBarBinding binding_viewTitle = ViewTitleBarBinding.bind(viewTitle);

      // rootView must be a ConstraintLayout: this cast throws ClassCastException even when every
      // child was found.
      return new ActivityHandlingProgressBinding((ConstraintLayout) rootView, ivFeedback,
          tvBackAnswer, tvFeedbackContent, tvFeedbackTime, tvFeedbackTitle, tvIssueDes,
          tvIssueLocation, tvIssuePhone, tvIssueProgress, tvIssueTitle, tvIssueUsername,
          tvSubmitTime, tvType, viewFeedBack, viewIssue, viewIssueTitle, binding_viewTitle);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message, for example com.ht.cicoapp:id/tv_type.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing view as a NullPointerException, whose message carries the resource name of
    // the first id that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
