/*
 * Holds direct references to the nine child views of the activity_points_mall_search layout, so
 * callers reach them without repeated lookups. Both inflate methods end in bind, and bind can also
 * be called on a root that was inflated elsewhere. bind looks up each view by id in a fixed order,
 * then either builds the binding or throws an exception naming the first id it could not find. All
 * fields are final and point into the same view tree that getRoot returns.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

/**
 * The public constructor stores whatever it receives without checking it; bind is the path that
 * confirms each view exists before calling it.
 */
public final class ActivityPointsMallSearchBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, after the cast to LinearLayout, and it is
   * what getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final ImageView ivBgTop;

  @NonNull
  public final ImageView ivTitleBack;

  @NonNull
  public final RecyclerView rcvRecommendMall;

  @NonNull
  public final RecyclerView rcvSearchMall;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final LinearLayout viewMallSearchHint;

  @NonNull
  public final NestedScrollView viewRecommendMall;

  @NonNull
  public final NestedScrollView viewSearchMall;

  public ActivityPointsMallSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnSearch, @NonNull ImageView ivBgTop, @NonNull ImageView ivTitleBack,
      @NonNull RecyclerView rcvRecommendMall, @NonNull RecyclerView rcvSearchMall,
      @NonNull SearchView searchView, @NonNull LinearLayout viewMallSearchHint,
      @NonNull NestedScrollView viewRecommendMall, @NonNull NestedScrollView viewSearchMall) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.ivBgTop = ivBgTop;
    this.ivTitleBack = ivTitleBack;
    this.rcvRecommendMall = rcvRecommendMall;
    this.rcvSearchMall = rcvSearchMall;
    this.searchView = searchView;
    this.viewMallSearchHint = viewMallSearchHint;
    this.viewRecommendMall = viewRecommendMall;
    this.viewSearchMall = viewSearchMall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointsMallSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointsMallSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets LayoutInflater build the root's
    // layout params from the parent's type. Attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_points_mall_search, parent, false);
    if (attachToParent) {
      // The view is attached before bind runs, so when attachToParent is true the returned
      // binding's root is already a child of parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointsMallSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_search;
      // The generic result is cast to the declared type at this assignment. If the layout holds a
      // different view type under this id, a ClassCastException is thrown instead of a null being
      // returned.
      ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.iv_bg_top;
      ImageView ivBgTop = ViewBindings.findChildViewById(rootView, id);
      if (ivBgTop == null) {
        break missingId;
      }

      id = R.id.iv_title_back;
      ImageView ivTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBack == null) {
        break missingId;
      }

      id = R.id.rcv_recommend_mall;
      RecyclerView rcvRecommendMall = ViewBindings.findChildViewById(rootView, id);
      if (rcvRecommendMall == null) {
        break missingId;
      }

      id = R.id.rcv_search_mall;
      RecyclerView rcvSearchMall = ViewBindings.findChildViewById(rootView, id);
      if (rcvSearchMall == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.view_mall_search_hint;
      LinearLayout viewMallSearchHint = ViewBindings.findChildViewById(rootView, id);
      if (viewMallSearchHint == null) {
        break missingId;
      }

      id = R.id.view_recommend_mall;
      NestedScrollView viewRecommendMall = ViewBindings.findChildViewById(rootView, id);
      if (viewRecommendMall == null) {
        break missingId;
      }

      id = R.id.view_search_mall;
      NestedScrollView viewSearchMall = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchMall == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout. Any other root type throws ClassCastException
      // here, even when all nine views were found.
      return new ActivityPointsMallSearchBinding((LinearLayout) rootView, btnSearch, ivBgTop,
          ivTitleBack, rcvRecommendMall, rcvSearchMall, searchView, viewMallSearchHint,
          viewRecommendMall, viewSearchMall);
    }
    // This line is reached only through a break, so id is the first id whose lookup returned null.
    // getResourceName turns that number into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
