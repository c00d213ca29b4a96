/*
 * Binds the fragment_grab_order layout: a RecyclerView inside a SmartRefreshLayout, plus an
 * included title bar and an included network error view, all under a LinearLayout root. Both
 * inflate overloads end in bind. bind finds each child by id, converts the two included roots with
 * their own bind methods, and builds the instance. A missing id stops the process with a
 * NullPointerException that names it.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Typed references to the views of the fragment_grab_order layout.
 */
public final class FragmentGrabOrderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvList;

  /**
   * The SmartRefreshLayout from the scwang refresh library is held only as a reference here, with
   * no listeners or settings applied.
   */
  @NonNull
  public final SmartRefreshLayout slList;

  /**
   * Holds nested bindings for the two included sub-layouts; the title one is bound from
   * view_list_title, not view_title as in other layouts.
   */
  @NonNull
  public final ViewTitleBarBinding viewListTitle;

  @NonNull
  public final ViewNetErrorBinding viewNetError;

  public FragmentGrabOrderBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rcvList,
      @NonNull SmartRefreshLayout slList, @NonNull ViewTitleBarBinding viewListTitle,
      @NonNull ViewNetErrorBinding viewNetError) {
    this.rootView = rootView;
    this.rcvList = rcvList;
    this.slList = slList;
    this.viewListTitle = viewListTitle;
    this.viewNetError = viewNetError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGrabOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGrabOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is detached; when attachToParent is true the root is added to parent afterwards,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_grab_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGrabOrderBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is rcv_list, sl_list, view_list_title, view_net_error; id records the
    // lookup in progress so that a break reports it.
    missingId: {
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

      id = R.id.view_list_title;
      View viewListTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewListTitle == null) {
        break missingId;
      }
      // Converted only after the null check, so ViewTitleBarBinding.bind always receives a found
      // view.
      ViewTitleBarBinding binding_viewListTitle = ViewTitleBarBinding.bind(viewListTitle);

      id = R.id.view_net_error;
      View viewNetError = ViewBindings.findChildViewById(rootView, id);
      if (viewNetError == null) {
        break missingId;
      }
      // Any exception from the nested bind leaves this method directly, without the missing-id
      // message.
      ViewNetErrorBinding binding_viewNetError = ViewNetErrorBinding.bind(viewNetError);

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentGrabOrderBinding((LinearLayout) rootView, rcvList, slList,
          binding_viewListTitle, binding_viewNetError);
    }
    // For example, if only view_net_error is absent, three lookups pass, and the fourth breaks
    // with id set to R.id.view_net_error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
