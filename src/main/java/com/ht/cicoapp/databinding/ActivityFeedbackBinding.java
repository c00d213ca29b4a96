/*
 * Holds typed references to the feedback screen's views. Each of its two choice areas has a
 * background view, an icon and a label, and the screen also has a divider, a check-my-feedback
 * label and a nested title-bar binding. inflate inflates the layout and delegates to bind. bind
 * resolves nine children in a fixed order and returns a complete binding only when all are
 * present; otherwise it throws naming the first one it could not find. The binding holds no state
 * beyond these final view references.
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

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bgDysfunction;

  @NonNull
  public final View bgProductProposal;

  @NonNull
  public final ImageView ivDysfunction;

  @NonNull
  public final ImageView ivProductProposal;

  @NonNull
  public final View lineDysfunction;

  @NonNull
  public final TextView tvCheckMyFeedback;

  @NonNull
  public final TextView tvDysfunction;

  @NonNull
  public final TextView tvProductProposal;

  @NonNull
  public final ViewTitleBarBinding viewFeedbackTitle;

  public ActivityFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull View bgDysfunction,
      @NonNull View bgProductProposal, @NonNull ImageView ivDysfunction,
      @NonNull ImageView ivProductProposal, @NonNull View lineDysfunction,
      @NonNull TextView tvCheckMyFeedback, @NonNull TextView tvDysfunction,
      @NonNull TextView tvProductProposal, @NonNull ViewTitleBarBinding viewFeedbackTitle) {
    this.rootView = rootView;
    this.bgDysfunction = bgDysfunction;
    this.bgProductProposal = bgProductProposal;
    this.ivDysfunction = ivDysfunction;
    this.ivProductProposal = ivProductProposal;
    this.lineDysfunction = lineDysfunction;
    this.tvCheckMyFeedback = tvCheckMyFeedback;
    this.tvDysfunction = tvDysfunction;
    this.tvProductProposal = tvProductProposal;
    this.viewFeedbackTitle = viewFeedbackTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached, and the caller must place getRoot() into a
    // window or hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView separately gives the same
    // result as attaching during inflation. However, a true flag with a null parent fails with
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in the order of the field declarations. If, for example, both iv_dysfunction
      // and tv_product_proposal are absent, the loop stops at iv_dysfunction, and that is the id
      // reported.
      id = R.id.bg_dysfunction;
      View bgDysfunction = ViewBindings.findChildViewById(rootView, id);
      if (bgDysfunction == null) {
        break missingId;
      }

      id = R.id.bg_product_proposal;
      View bgProductProposal = ViewBindings.findChildViewById(rootView, id);
      if (bgProductProposal == null) {
        break missingId;
      }

      id = R.id.iv_dysfunction;
      ImageView ivDysfunction = ViewBindings.findChildViewById(rootView, id);
      if (ivDysfunction == null) {
        break missingId;
      }

      id = R.id.iv_product_proposal;
      ImageView ivProductProposal = ViewBindings.findChildViewById(rootView, id);
      if (ivProductProposal == null) {
        break missingId;
      }

      id = R.id.line_dysfunction;
      // lineDysfunction is looked up as a plain View, so any widget type carrying this id
      // satisfies the check.
      View lineDysfunction = ViewBindings.findChildViewById(rootView, id);
      if (lineDysfunction == null) {
        break missingId;
      }

      id = R.id.tv_check_my_feedback;
      TextView tvCheckMyFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckMyFeedback == null) {
        break missingId;
      }

      id = R.id.tv_dysfunction;
      TextView tvDysfunction = ViewBindings.findChildViewById(rootView, id);
      if (tvDysfunction == null) {
        break missingId;
      }

      id = R.id.tv_product_proposal;
      TextView tvProductProposal = ViewBindings.findChildViewById(rootView, id);
      if (tvProductProposal == null) {
        break missingId;
      }

      id = R.id.view_feedback_title;
      View viewFeedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewFeedbackTitle == null) {
        break missingId;
      }
      // The title child is turned into its own nested binding, and only that nested binding is
      // kept, so callers reach the title's widgets through viewFeedbackTitle.
      ViewTitleBarBinding binding_viewFeedbackTitle = ViewTitleBarBinding.bind(viewFeedbackTitle);

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // all nine children were found.
      return new ActivityFeedbackBinding((ConstraintLayout) rootView, bgDysfunction,
          bgProductProposal, ivDysfunction, ivProductProposal, lineDysfunction, tvCheckMyFeedback,
          tvDysfunction, tvProductProposal, binding_viewFeedbackTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form, e.g.
    // com.ht.cicoapp:id/tv_dysfunction, so the message names the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
