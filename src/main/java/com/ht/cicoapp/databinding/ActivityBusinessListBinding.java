/*
 * Binds the activity_business_list layout: a RecyclerView plus two included sub-layouts, a
 * network-error view and a title bar, each wrapped in its own binding. Inflation hands the root to
 * bind, which finds the three children in order and throws on the first one that is missing.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class ActivityBusinessListBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts to ConstraintLayout, so the layout must use it as its top
   * element.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcvBusinessList;

  /**
   * Nested binding for the included network-error view, built in bind from the view found under
   * view_net_error.
   */
  @NonNull
  public final ViewNetErrorBinding viewNetError;

  @NonNull
  public final ViewTitleBarBinding viewTitle;

  public ActivityBusinessListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcvBusinessList, @NonNull ViewNetErrorBinding viewNetError,
      @NonNull ViewTitleBarBinding viewTitle) {
    this.rootView = rootView;
    this.rcvBusinessList = rcvBusinessList;
    this.viewNetError = viewNetError;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout params. addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_business_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which the error below reports.
    int id;
    missingId: {
      id = R.id.rcv_business_list;
      RecyclerView rcvBusinessList = ViewBindings.findChildViewById(rootView, id);
      if (rcvBusinessList == null) {
        break missingId;
      }

      id = R.id.view_net_error;
      View viewNetError = ViewBindings.findChildViewById(rootView, id);
      if (viewNetError == null) {
        break missingId;
      }
      // Built before view_title is looked up. If view_title is then missing, this binding is
      // discarded and the exception names view_title.
      ViewNetErrorBinding binding_viewNetError = ViewNetErrorBinding.bind(viewNetError);

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }
      ViewTitleBarBinding binding_viewTitle = ViewTitleBarBinding.bind(viewTitle);

      return new ActivityBusinessListBinding((ConstraintLayout) rootView, rcvBusinessList,
          binding_viewNetError, binding_viewTitle);
    }
    // If rcv_business_list is absent, no other lookup runs and the message ends in
    // com.ht.cicoapp:id/rcv_business_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
