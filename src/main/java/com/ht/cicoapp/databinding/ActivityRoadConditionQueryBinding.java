/*
 * Wraps the views of the activity_road_condition_query layout in typed final fields so callers
 * avoid repeated ID lookups. Both inflate overloads funnel into bind, which finds seven required
 * children under a LinearLayout root and passes them to the constructor, and getRoot hands back
 * that root. Each inflate or bind call builds a new object, and no state is shared between
 * instances.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class ActivityRoadConditionQueryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the btn_clear_search_history view; field and ID differ in name here, as do
   * loadMoreButton (load_more_search_history), actionRecyclerView (lv_search_action) and
   * tipListView (lv_search_list).
   */
  @NonNull
  public final Button clearHistoryButton;

  @NonNull
  public final ImageView ivSearchBack;

  @NonNull
  public final TextView loadMoreButton;

  @NonNull
  public final RecyclerView actionRecyclerView;

  @NonNull
  public final ListView tipListView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView tvSearchBtn;

  /**
   * Only stores the references and checks nothing, so the non-null annotations are a promise the
   * caller keeps; bind keeps it by testing each view before calling this.
   */
  public ActivityRoadConditionQueryBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnClearSearchHistory, @NonNull ImageView ivSearchBack,
      @NonNull TextView loadMoreSearchHistory, @NonNull RecyclerView lvSearchAction,
      @NonNull ListView lvSearchList, @NonNull SearchView searchView,
      @NonNull TextView tvSearchBtn) {
    this.rootView = rootView;
    this.clearHistoryButton = btnClearSearchHistory;
    this.ivSearchBack = ivSearchBack;
    this.loadMoreButton = loadMoreSearchHistory;
    this.actionRecyclerView = lvSearchAction;
    this.tipListView = lvSearchList;
    this.searchView = searchView;
    this.tvSearchBtn = tvSearchBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoadConditionQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoadConditionQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater only takes layout parameters from parent; attaching happens
    // below, and parent must be non-null whenever attachToParent is true or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_road_condition_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoadConditionQueryBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // id is set before each lookup, so a break still leaves it naming the view that was not found;
    // a missing search_view, for example, leaves id at R.id.search_view.
    missingId: {
      id = R.id.btn_clear_search_history;
      Button btnClearSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnClearSearchHistory == null) {
        break missingId;
      }

      id = R.id.iv_search_back;
      ImageView ivSearchBack = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchBack == null) {
        break missingId;
      }

      id = R.id.load_more_search_history;
      TextView loadMoreSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreSearchHistory == null) {
        break missingId;
      }

      id = R.id.lv_search_action;
      RecyclerView lvSearchAction = ViewBindings.findChildViewById(rootView, id);
      if (lvSearchAction == null) {
        break missingId;
      }

      id = R.id.lv_search_list;
      ListView lvSearchList = ViewBindings.findChildViewById(rootView, id);
      if (lvSearchList == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tv_search_btn;
      TextView tvSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchBtn == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view whose root is another type throws
      // ClassCastException.
      return new ActivityRoadConditionQueryBinding((LinearLayout) rootView, btnClearSearchHistory,
          ivSearchBack, loadMoreSearchHistory, lvSearchAction, lvSearchList, searchView,
          tvSearchBtn);
    }
    // getResourceName turns the int ID into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
