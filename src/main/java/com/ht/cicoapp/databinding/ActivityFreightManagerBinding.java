/*
 * Binds a layout whose root is itself the content container, so bind performs no child lookups. It
 * only checks the root for null and casts it to ConstraintLayout. Both fields end up referring to
 * the same view.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ht.cicoapp.R;

public final class ActivityFreightManagerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  public ActivityFreightManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFreightManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreightManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, attaching happens through addView, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_freight_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFreightManagerBinding bind(@NonNull View rootView) {
    // The root can only fail as null here, because no child views are required; this replaces the
    // missing-id report the other bindings use.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // contentLayout is the root itself, not a child, so changes made through either field affect
    // the same view.
    ConstraintLayout contentLayout = (ConstraintLayout) rootView;

    // A root that is not a ConstraintLayout throws ClassCastException at the cast above.
    return new ActivityFreightManagerBinding((ConstraintLayout) rootView, contentLayout);
  }
}
