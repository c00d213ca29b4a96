/*
 * Binds the activity_more layout: a ListView and a title bar under a ConstraintLayout root. Both
 * inflate overloads go through bind, which looks up each child in a fixed order. bind wraps the
 * title view in its own ViewTitleBarBinding and only then builds the holder. The first child it
 * cannot find is reported by name in a NullPointerException.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class ActivityMoreBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ListView rcvMoreList;

  @NonNull
  public final ViewTitleBarBinding viewMoreTitle;

  public ActivityMoreBinding(@NonNull ConstraintLayout rootView, @NonNull ListView rcvMoreList,
      @NonNull ViewTitleBarBinding viewMoreTitle) {
    this.rootView = rootView;
    this.rcvMoreList = rcvMoreList;
    this.viewMoreTitle = viewMoreTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for the root's layout params. The root is added by
    // hand when attachToParent is set, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rcv_more_list;
      // The generic lookup is assigned to ListView. A view with this id of another class therefore
      // fails with ClassCastException rather than the missing-view message.
      ListView rcvMoreList = ViewBindings.findChildViewById(rootView, id);
      if (rcvMoreList == null) {
        break missingId;
      }

      id = R.id.view_more_title;
      View viewMoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreTitle == null) {
        break missingId;
      }
      ViewTitleBarBinding binding_viewMoreTitle = ViewTitleBarBinding.bind(viewMoreTitle);

      // Reached only when both lookups succeed. The cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new ActivityMoreBinding((ConstraintLayout) rootView, rcvMoreList, binding_viewMoreTitle
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
