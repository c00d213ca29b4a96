/*
 * Binds the view_sidebar_layout layout, giving typed access to its SideBarSortView and tips
 * TextView under a RelativeLayout root. bind finds sortView first, then tvTips, and returns the
 * holder only when both exist; otherwise it throws an exception naming the id it failed on.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;
import com.ht.cicoapp.widget.SideBarSortView;

public final class ViewSidebarLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SideBarSortView sortView;

  @NonNull
  public final TextView tvTips;

  public ViewSidebarLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull SideBarSortView sortView, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.sortView = sortView;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSidebarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSidebarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the parent's layout params; the addView below does the
    // attaching and so needs a non-null parent.
    View root = inflater.inflate(R.layout.view_sidebar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSidebarLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.sortView;
      // The result is checked against SideBarSortView on assignment, so a different view type
      // under sortView throws ClassCastException rather than reaching the null check.
      SideBarSortView sortView = ViewBindings.findChildViewById(rootView, id);
      if (sortView == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new ViewSidebarLayoutBinding((RelativeLayout) rootView, sortView, tvTips);
    }
    // id holds whichever of sortView or tvTips was looked up last before the break, for example
    // tvTips if only the tips view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
