/*
 * Binds a layout made of a single TextView. There are no child lookups: bind only casts the root,
 * so rootView and getRoot are the same TextView.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ht.cicoapp.R;

/**
 * Binding of the view_cancel_subscribe_menu layout, whose root is the only view.
 */
public final class ViewCancelSubscribeMenuBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public ViewCancelSubscribeMenuBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCancelSubscribeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCancelSubscribeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation so the new root is available to bind; a true
    // attachToParent with a null parent throws.
    View root = inflater.inflate(R.layout.view_cancel_subscribe_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCancelSubscribeMenuBinding bind(@NonNull View rootView) {
    // The explicit check gives a named NullPointerException; a non-null root that is not a
    // TextView fails with ClassCastException at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ViewCancelSubscribeMenuBinding((TextView) rootView);
  }
}
