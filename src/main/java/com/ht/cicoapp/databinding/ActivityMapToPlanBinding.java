/*
 * Binds the activity_map_to_plan layout: a FrameLayout container plus a title bar whose own views
 * are reached through a nested ViewTitleBarBinding. bind finds both children, builds the nested
 * binding from the title bar view, and only then constructs this binding; inflate simply creates
 * the tree and calls bind.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class ActivityMapToPlanBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  /**
   * Nested binding built by bind from the view under view_title, so title bar views are reached
   * through it.
   */
  @NonNull
  public final ViewTitleBarBinding viewTitle;

  public ActivityMapToPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull ViewTitleBarBinding viewTitle) {
    this.rootView = rootView;
    this.container = container;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapToPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapToPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false so the returned view is the layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_map_to_plan, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapToPlanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.view_title;
      // Fetched as a plain View because only ViewTitleBarBinding.bind needs its concrete type.
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }
      // Runs only after view_title was found; any exception thrown by the nested bind passes out
      // of this bind unchanged.
      ViewTitleBarBinding binding_viewTitle = ViewTitleBarBinding.bind(viewTitle);

      return new ActivityMapToPlanBinding((ConstraintLayout) rootView, container,
          binding_viewTitle);
    }
    // Reached only via break; id names either container or view_title, whichever was missing
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
