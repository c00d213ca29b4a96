/*
 * Binds the view_service_rating_list layout: a FrameLayout root holding a RecyclerView, a
 * SmartRefreshLayout and an included view_net_error layout. bind resolves the three by id in that
 * order and wraps the last one with ViewNetErrorBinding.bind, so callers reach that included
 * layout through a nested binding. The first id not found stops binding and is named in the thrown
 * exception.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ViewServiceRatingListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final SmartRefreshLayout slList;

  /**
   * A nested binding object rather than a View; it is built from the view found under
   * view_net_error.
   */
  @NonNull
  public final ViewNetErrorBinding viewNetError;

  public ViewServiceRatingListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rcvList, @NonNull SmartRefreshLayout slList,
      @NonNull ViewNetErrorBinding viewNetError) {
    this.rootView = rootView;
    this.rcvList = rcvList;
    this.slList = slList;
    this.viewNetError = viewNetError;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewServiceRatingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewServiceRatingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation without attaching keeps the parent's layout params; the manual addView below needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_service_rating_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewServiceRatingListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error below.
    int id;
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

      id = R.id.view_net_error;
      // Typed as plain View because it is only handed on to the nested binding's bind.
      View viewNetError = ViewBindings.findChildViewById(rootView, id);
      if (viewNetError == null) {
        break missingId;
      }
      ViewNetErrorBinding binding_viewNetError = ViewNetErrorBinding.bind(viewNetError);

      return new ViewServiceRatingListBinding((FrameLayout) rootView, rcvList, slList,
          binding_viewNetError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
