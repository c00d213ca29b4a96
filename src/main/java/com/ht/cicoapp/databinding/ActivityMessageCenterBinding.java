/*
 * Binds the activity_message_center layout: an empty-state group, its image, and a title bar with
 * its own nested ViewTitleBarBinding. inflate builds the tree and calls bind, which finds the
 * three children in order, binds the title bar, and then constructs this binding. A missing child
 * ends binding with an exception naming it.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class ActivityMessageCenterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A separate child found under cl_no_message, not the root, even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout clNoMessage;

  @NonNull
  public final ImageView ivNoMessage;

  @NonNull
  public final ViewTitleBarBinding viewMessageTitle;

  public ActivityMessageCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNoMessage, @NonNull ImageView ivNoMessage,
      @NonNull ViewTitleBarBinding viewMessageTitle) {
    this.rootView = rootView;
    this.clNoMessage = clNoMessage;
    this.ivNoMessage = ivNoMessage;
    this.viewMessageTitle = viewMessageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not the parent, is returned and bound.
    View root = inflater.inflate(R.layout.activity_message_center, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.cl_no_message;
      // Cast to ConstraintLayout through the generic result, so a different class under this id
      // throws ClassCastException.
      ConstraintLayout clNoMessage = ViewBindings.findChildViewById(rootView, id);
      if (clNoMessage == null) {
        break missingId;
      }

      id = R.id.iv_no_message;
      ImageView ivNoMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivNoMessage == null) {
        break missingId;
      }

      id = R.id.view_message_title;
      View viewMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewMessageTitle == null) {
        break missingId;
      }
      // Runs only after all three lookups passed; a failure inside the nested bind propagates
      // unchanged.
      ViewTitleBarBinding binding_viewMessageTitle = ViewTitleBarBinding.bind(viewMessageTitle);

      return new ActivityMessageCenterBinding((ConstraintLayout) rootView,
          clNoMessage, ivNoMessage, binding_viewMessageTitle);
    }
    // For example, if cl_no_message and iv_no_message exist but view_message_title does not, id
    // holds R.id.view_message_title and its full resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
