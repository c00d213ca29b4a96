/*
 * Binds the notification layout, which exposes only its ConstraintLayout root: there are no child
 * lookups, so bind just checks the root and wraps it.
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

public final class ActivityNotificationBinding implements ViewBinding {
  /**
   * The only view held; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityNotificationBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    // The null is checked explicitly because @NonNull is not enforced at run time. The cast below
    // then throws ClassCastException for any root that is not a ConstraintLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityNotificationBinding((ConstraintLayout) rootView);
  }
}
