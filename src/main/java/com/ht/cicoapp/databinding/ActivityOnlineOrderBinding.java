/*
 * Binds the online-order list screen: a ConstraintLayout root holding a SmartRefreshLayout, a
 * RecyclerView and an included title bar wrapped in its own binding. Inflation goes through bind,
 * which takes rootLayout from the root cast and finds the other three views by id. bind throws a
 * NullPointerException naming the first one missing.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityOnlineOrderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, taken from the cast in bind rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Looked up from the root independently of slList, so bind does not check that the list sits
   * inside the refresh layout.
   */
  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final SmartRefreshLayout slList;

  @NonNull
  public final ViewTitleBarBinding viewTitle;

  public ActivityOnlineOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull RecyclerView rcvList,
      @NonNull SmartRefreshLayout slList, @NonNull ViewTitleBarBinding viewTitle) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.rcvList = rcvList;
    this.slList = slList;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnlineOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlineOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_online_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnlineOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // before any missing id is reported.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.rcv_list;
      RecyclerView rcvList = ViewBindings.findChildViewById(rootView, id);
      if (rcvList == null) {
        break missingId;
      }

      id = R.id.sl_list;
      SmartRefreshLayout slList = ViewBindings.findChildViewById(rootView, id);
      if (slList == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }
      ViewTitleBarBinding binding_viewTitle = ViewTitleBarBinding.bind(viewTitle);

      return new ActivityOnlineOrderBinding((ConstraintLayout) rootView, rootLayout, rcvList,
          slList, binding_viewTitle);
    }
    // If rcv_list and sl_list are found but view_title is not, id is R.id.view_title here and the
    // message ends with package:id/view_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
