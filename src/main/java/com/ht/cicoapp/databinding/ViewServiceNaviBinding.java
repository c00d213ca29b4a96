/*
 * Binds the view_service_navi layout, whose root is a CoordinatorLayout, to typed fields for its
 * LinearLayout and ServiceAreaView children. inflate creates the view tree and passes the root to
 * bind, which resolves bg_root_view, then reuses the root as coordinatorLayout, then resolves
 * view_service_content. Any absent child makes bind throw with that child's resource name.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;
import com.ht.cicoapp.widget.ServiceAreaView;

public final class ViewServiceNaviBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout bgRootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ServiceAreaView viewServiceContent;

  public ViewServiceNaviBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout bgRootView, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ServiceAreaView viewServiceContent) {
    this.rootView = rootView;
    this.bgRootView = bgRootView;
    this.coordinatorLayout = coordinatorLayout;
    this.viewServiceContent = viewServiceContent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewServiceNaviBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewServiceNaviBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view manually keeps the parent's layout params;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_service_navi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewServiceNaviBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.bg_root_view;
      LinearLayout bgRootView = ViewBindings.findChildViewById(rootView, id);
      if (bgRootView == null) {
        break missingId;
      }

      // The cast comes after the bg_root_view lookup, so a root of the wrong type surfaces as a
      // ClassCastException only once that child has been found.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.view_service_content;
      // The generic lookup's result is checked against ServiceAreaView on assignment, so a view of
      // another type under this id throws ClassCastException rather than returning null.
      ServiceAreaView viewServiceContent = ViewBindings.findChildViewById(rootView, id);
      if (viewServiceContent == null) {
        break missingId;
      }

      return new ViewServiceNaviBinding((CoordinatorLayout) rootView, bgRootView, coordinatorLayout,
          viewServiceContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
