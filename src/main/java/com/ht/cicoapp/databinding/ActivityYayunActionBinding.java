/*
 * Binds the activity_yayun_action layout, which holds four RecyclerViews, a NestedScrollView, a
 * news container, a news title, an empty-news view, a city container, a view-more text and an
 * included title bar. inflate produces the tree, and bind walks the eleven required ids in order
 * and wraps the title bar child in its own binding before the constructor fills the final fields.
 * Any absent child stops binding with an exception, so a returned binding never holds a null view.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class ActivityYayunActionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView viewMoreButton;

  @NonNull
  public final RecyclerView actionList;

  @NonNull
  public final RecyclerView cityList;

  @NonNull
  public final RecyclerView informationList;

  @NonNull
  public final RecyclerView projectList;

  @NonNull
  public final TextView newsTitleText;

  @NonNull
  public final LinearLayout emptyNewsView;

  /**
   * Found by id among the root's descendants like the others; it is a separate view from the root
   * that getRoot returns.
   */
  @NonNull
  public final NestedScrollView mainContentScroll;

  @NonNull
  public final ViewTitleBarBinding titleBar;

  @NonNull
  public final LinearLayout yayunCitysView;

  @NonNull
  public final RelativeLayout newsView;

  /**
   * Takes twelve parameters, several of the same type; bind passes them in field order, and
   * swapping two RecyclerViews would compile yet bind the wrong lists.
   */
  public ActivityYayunActionBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView viewMoreButton, @NonNull RecyclerView actionList,
      @NonNull RecyclerView cityList, @NonNull RecyclerView informationList,
      @NonNull RecyclerView projectList, @NonNull TextView newsTitleText,
      @NonNull LinearLayout emptyNewsView, @NonNull NestedScrollView mainContentScroll,
      @NonNull ViewTitleBarBinding titleBar, @NonNull LinearLayout yayunCitysView,
      @NonNull RelativeLayout newsView) {
    this.rootLayout = rootLayout;
    this.viewMoreButton = viewMoreButton;
    this.actionList = actionList;
    this.cityList = cityList;
    this.informationList = informationList;
    this.projectList = projectList;
    this.newsTitleText = newsTitleText;
    this.emptyNewsView = emptyNewsView;
    this.mainContentScroll = mainContentScroll;
    this.titleBar = titleBar;
    this.yayunCitysView = yayunCitysView;
    this.newsView = newsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityYayunActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYayunActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only informs layout params here; the inflater does not attach, so
    // the view is added below at most once.
    View root = inflater.inflate(R.layout.activity_yayun_action, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in a fixed order and stops at the first absent one; the cast to
   * ConstraintLayout happens only after all eleven are found.
   */
  @NonNull
  public static ActivityYayunActionBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_view_more;
      TextView viewMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreButton == null) {
        break missingId;
      }

      id = R.id.rcv_action;
      RecyclerView actionList = ViewBindings.findChildViewById(rootView, id);
      if (actionList == null) {
        break missingId;
      }

      id = R.id.rcv_city;
      RecyclerView cityList = ViewBindings.findChildViewById(rootView, id);
      if (cityList == null) {
        break missingId;
      }

      id = R.id.rcv_information_list;
      RecyclerView informationList = ViewBindings.findChildViewById(rootView, id);
      if (informationList == null) {
        break missingId;
      }

      id = R.id.rcv_project;
      RecyclerView projectList = ViewBindings.findChildViewById(rootView, id);
      if (projectList == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      TextView newsTitleText = ViewBindings.findChildViewById(rootView, id);
      if (newsTitleText == null) {
        break missingId;
      }

      id = R.id.view_empty_news;
      LinearLayout emptyNewsView = ViewBindings.findChildViewById(rootView, id);
      if (emptyNewsView == null) {
        break missingId;
      }

      id = R.id.view_main_content;
      NestedScrollView mainContentScroll = ViewBindings.findChildViewById(rootView, id);
      if (mainContentScroll == null) {
        break missingId;
      }

      id = R.id.view_title_view;
      View viewTitleView = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleView == null) {
        break missingId;
      }
      // This id is found as a plain View and turned into a title bar binding before the remaining
      // two lookups.
      ViewTitleBarBinding titleBar = ViewTitleBarBinding.bind(viewTitleView);

      id = R.id.view_yayun_citys;
      LinearLayout yayunCitysView = ViewBindings.findChildViewById(rootView, id);
      if (yayunCitysView == null) {
        break missingId;
      }

      id = R.id.view_yayun_news;
      RelativeLayout newsView = ViewBindings.findChildViewById(rootView, id);
      if (newsView == null) {
        break missingId;
      }

      // The arguments follow the same order as the constructor's parameters and the fields.
      return new ActivityYayunActionBinding((ConstraintLayout) rootView, viewMoreButton, actionList,
          cityList, informationList, projectList, newsTitleText, emptyNewsView, mainContentScroll,
          titleBar, yayunCitysView, newsView);
    }
    // For example, if view_empty_news is missing, the first six lookups pass, the block is left,
    // and the message names view_empty_news in full resource form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
