/*
 * Gives typed access to the views of the tour search layout. inflate builds the view tree from
 * R.layout.activity_high_speed_tour_search and passes its root to bind. bind looks up each
 * required child by ID in a fixed order and passes the results to the constructor. The constructor
 * also copies five of them into alias fields that point to the same objects. The first missing
 * child ends bind with an exception that names its ID.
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

public final class ActivityHighSpeedTourSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final ImageView ivTitleBack;

  /**
   * This is the LinearLayout root itself, cast in bind, so it is the same object as rootView.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView rcvRecommendTour;

  @NonNull
  public final RecyclerView rcvSearchTour;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final NestedScrollView viewRecommendTour;

  @NonNull
  public final NestedScrollView viewSearchTour;

  @NonNull
  public final LinearLayout viewTourSearchHint;

  // Other names the screen uses for the same views.
  @NonNull
  public final RecyclerView rvSearchResult, rvRecommend;

  /**
   * layoutRecommend aliases viewRecommendTour and layoutResult aliases viewSearchTour; they are
   * declared together but assigned separately in the constructor.
   */
  @NonNull
  public final NestedScrollView layoutRecommend, layoutResult;

  /**
   * Aliases viewTourSearchHint.
   */
  @NonNull
  public final LinearLayout layoutInitial;

  public ActivityHighSpeedTourSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnSearch, @NonNull ImageView ivTitleBack,
      @NonNull LinearLayout container, @NonNull RecyclerView rcvRecommendTour,
      @NonNull RecyclerView rcvSearchTour, @NonNull SearchView searchView,
      @NonNull NestedScrollView viewRecommendTour, @NonNull NestedScrollView viewSearchTour,
      @NonNull LinearLayout viewTourSearchHint) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.ivTitleBack = ivTitleBack;
    this.container = container;
    this.rcvRecommendTour = rcvRecommendTour;
    this.rcvSearchTour = rcvSearchTour;
    this.searchView = searchView;
    this.viewRecommendTour = viewRecommendTour;
    this.viewSearchTour = viewSearchTour;
    this.viewTourSearchHint = viewTourSearchHint;
    // rvSearchResult is rcvSearchTour and rvRecommend is rcvRecommendTour. Pairs with the same
    // type are easy to cross, and a crossed pair would still compile.
    this.rvSearchResult = rcvSearchTour;
    this.rvRecommend = rcvRecommendTour;
    this.layoutRecommend = viewRecommendTour;
    this.layoutInitial = viewTourSearchHint;
    this.layoutResult = viewSearchTour;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHighSpeedTourSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHighSpeedTourSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand when attachToParent is true. In that
    // case parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_high_speed_tour_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHighSpeedTourSearchBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so when the block is left early it names the child that
    // was not found.
    missingId: {
      id = R.id.btn_search;
      // The lookup's result is cast to the declared type. If the element with this ID is some
      // other view class, this throws ClassCastException rather than the missing-view exception.
      ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.iv_title_back;
      ImageView ivTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBack == null) {
        break missingId;
      }

      // Runs after btn_search and iv_title_back are found. A root that is not a LinearLayout
      // therefore fails here with ClassCastException, not with the message below.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.rcv_recommend_tour;
      RecyclerView rcvRecommendTour = ViewBindings.findChildViewById(rootView, id);
      if (rcvRecommendTour == null) {
        break missingId;
      }

      id = R.id.rcv_search_tour;
      RecyclerView rcvSearchTour = ViewBindings.findChildViewById(rootView, id);
      if (rcvSearchTour == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.view_recommend_tour;
      NestedScrollView viewRecommendTour = ViewBindings.findChildViewById(rootView, id);
      if (viewRecommendTour == null) {
        break missingId;
      }

      id = R.id.view_search_tour;
      NestedScrollView viewSearchTour = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchTour == null) {
        break missingId;
      }

      id = R.id.view_tour_search_hint;
      LinearLayout viewTourSearchHint = ViewBindings.findChildViewById(rootView, id);
      if (viewTourSearchHint == null) {
        break missingId;
      }

      return new ActivityHighSpeedTourSearchBinding((LinearLayout) rootView, btnSearch, ivTitleBack,
          container, rcvRecommendTour, rcvSearchTour, searchView, viewRecommendTour, viewSearchTour,
          viewTourSearchHint);
    }
    // Example: if every view up to search_view is found but view_recommend_tour is missing, the
    // message ends with the resource name of view_recommend_tour.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
