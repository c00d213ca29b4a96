/*
 * Binds the activity_monthly_card layout to typed fields. Both inflate overloads end in bind,
 * which looks up the single required child and wraps it in a ViewTitleBarBinding. The constructor
 * then stores the root and that nested binding. A tree that is already inflated can go straight to
 * bind. When the child is absent, bind throws a NullPointerException naming its id instead of
 * returning.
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

public final class ActivityMonthlyCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ViewTitleBarBinding viewMonthlyCardTitle;

  public ActivityMonthlyCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewTitleBarBinding viewMonthlyCardTitle) {
    this.rootView = rootView;
    this.viewMonthlyCardTitle = viewMonthlyCardTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonthlyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonthlyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false, so the inflater can still build layout
    // params for the root from it, and the returned view stays the inflated root rather than the
    // parent. Attaching is done by hand below, so attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_monthly_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonthlyCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.view_monthly_card_title;
      View viewMonthlyCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewMonthlyCardTitle == null) {
        break missingId;
      }
      ViewTitleBarBinding binding_viewMonthlyCardTitle = ViewTitleBarBinding.bind(viewMonthlyCardTitle);

      // Reached only when the lookup succeeds. The cast throws ClassCastException if the layout's
      // root is not a ConstraintLayout.
      return new ActivityMonthlyCardBinding((ConstraintLayout) rootView, binding_viewMonthlyCardTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
