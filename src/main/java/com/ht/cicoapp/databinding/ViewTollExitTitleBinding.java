/*
 * Wraps the view_toll_exit_title layout, whose root RelativeLayout is the only view it exposes.
 * Because there are no children to look up, bind only checks the root for null and casts it.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ht.cicoapp.R;

import java.util.Objects;

public final class ViewTollExitTitleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ViewTollExitTitleBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTollExitTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTollExitTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_toll_exit_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTollExitTitleBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message rootView, before the cast is
    // attempted.
    Objects.requireNonNull(rootView, "rootView");

    // A root that is not a RelativeLayout throws ClassCastException here.
    return new ViewTollExitTitleBinding((RelativeLayout) rootView);
  }
}
