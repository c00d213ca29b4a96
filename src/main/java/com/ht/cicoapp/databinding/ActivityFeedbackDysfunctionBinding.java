/*
 * Binds the dysfunction feedback layout, whose only required child is a title bar stored as a
 * nested ViewTitleBarBinding. inflate inflates the layout and passes the root to bind. bind either
 * returns the binding or throws NullPointerException naming the title id when that view is absent.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class ActivityFeedbackDysfunctionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ViewTitleBarBinding viewFeedbackDysfunctionTitle;

  public ActivityFeedbackDysfunctionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewTitleBarBinding viewFeedbackDysfunctionTitle) {
    this.rootView = rootView;
    this.viewFeedbackDysfunctionTitle = viewFeedbackDysfunctionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackDysfunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackDysfunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; if attachToParent is true, the addView below does it and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_feedback_dysfunction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackDysfunctionBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.view_feedback_dysfunction_title;
      // This is the only lookup, so the id reported on failure can only be
      // view_feedback_dysfunction_title.
      View viewFeedbackDysfunctionTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewFeedbackDysfunctionTitle == null) {
        break missingId;
      }
      // The found view is handed to ViewTitleBarBinding.bind, and the resulting nested binding is
      // what the field keeps.
      ViewTitleBarBinding binding_viewFeedbackDysfunctionTitle = ViewTitleBarBinding.bind(viewFeedbackDysfunctionTitle);

      // The cast assumes the layout root is a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new ActivityFeedbackDysfunctionBinding((ConstraintLayout) rootView,
          binding_viewFeedbackDysfunctionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
