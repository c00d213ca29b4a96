/*
 * Inflates or binds a search bar layout and keeps typed references to its root ConstraintLayout
 * and four children. Both inflate overloads build the tree and pass it to bind, which can also
 * take an existing tree directly. bind returns a binding only when every child is found, and
 * otherwise throws with the resource name of the first missing one.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

/**
 * All fields are final and set once in the constructor, so a binding describes one fixed view tree
 * for its whole life.
 */
public final class ViewSearchViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bgSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView tvSearch;

  public ViewSearchViewBinding(@NonNull ConstraintLayout rootView, @NonNull View bgSearch,
      @NonNull ImageView ivBack, @NonNull SearchView searchView, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.bgSearch = bgSearch;
    this.ivBack = ivBack;
    this.searchView = searchView;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from parent
    // without adding the view. The view is added below only when asked, so a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, and a null breaks out of the labelled block past the return.
    // For example, if bg_search is found but iv_back is not, id still holds R.id.iv_back,
    // search_view is never looked up, and the message names iv_back.
    missingId: {
      id = R.id.bg_search;
      View bgSearch = ViewBindings.findChildViewById(rootView, id);
      if (bgSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast needs the root to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new ViewSearchViewBinding((ConstraintLayout) rootView, bgSearch, ivBack, searchView,
          tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
