/*
 * Binds the service business rating screen. The ConstraintLayout root holds a
 * ServiceRatingListView and an included title bar wrapped in its own binding type. Both inflate
 * methods lead to bind, which resolves the two children and builds the holder. An absent child
 * raises a NullPointerException with its resource name.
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
import com.ht.cicoapp.ui.widget.ServiceRatingListView;

public final class ActivityServiceBusinessRatingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ServiceRatingListView ratingListView;

  @NonNull
  public final ViewTitleBarBinding titleBarBinding;

  public ActivityServiceBusinessRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull ServiceRatingListView ratingListView,
      @NonNull ViewTitleBarBinding titleBarBinding) {
    this.rootView = rootView;
    this.layout = layout;
    this.ratingListView = ratingListView;
    this.titleBarBinding = titleBarBinding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceBusinessRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceBusinessRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params for the root. When attachToParent is true, the root
    // is added to the parent afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_service_business_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceBusinessRatingBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with a
    // ClassCastException before any child is searched.
    ConstraintLayout layout = (ConstraintLayout) rootView;
    // Leaves the block with the id of the first missing view.
    int id;
    // If both children are missing, the error names view_service_rating because it is checked
    // first.
    missingId: {
      id = R.id.view_service_rating;
      ServiceRatingListView ratingListView = ViewBindings.findChildViewById(rootView, id);
      if (ratingListView == null) {
        break missingId;
      }

      id = R.id.view_view_title;
      View viewViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewViewTitle == null) {
        break missingId;
      }
      ViewTitleBarBinding titleBarBinding = ViewTitleBarBinding.bind(viewViewTitle);

      // The same root object is passed twice, so the layout and rootView fields always refer to
      // one ConstraintLayout.
      return new ActivityServiceBusinessRatingBinding(layout, layout, ratingListView,
          titleBarBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
