/*
 * Gives typed access to the views of the points-mall layout. An instance is built either by
 * inflate, which inflates R.layout.activity_points_mall and passes the root on, or by bind on an
 * existing root. bind resolves each required view by id, wraps the title bar include in a
 * ViewTitleBarBinding, and constructs the binding only when all are found; otherwise it throws a
 * NullPointerException naming the first missing id. The fields are final and hold no state beyond
 * these references.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Same structure as the points-center binding: final public fields, one constructor, and static
 * inflate and bind entry points that share the lookup-then-construct path.
 */
public final class ActivityPointsMallBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The three background fields are plain View, so any widget class with their ids passes bind.
   */
  @NonNull
  public final View bgAvailablePoints;

  @NonNull
  public final View bgEmpty;

  @NonNull
  public final View bgMainContent;

  @NonNull
  public final ImageView btnMallSearch;

  /**
   * Two ConstraintLayout children sit besides the root; their ids must name ConstraintLayout
   * views, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout clNoGoods;

  @NonNull
  public final ConstraintLayout clPointsTypeSort;

  @NonNull
  public final ImageView ivNoPic;

  @NonNull
  public final RecyclerView rcvMallGoods;

  @NonNull
  public final RecyclerView rcvSort;

  @NonNull
  public final RecyclerView rcvTags;

  @NonNull
  public final SmartRefreshLayout slMallList;

  @NonNull
  public final TextView tvAvailablePoints;

  @NonNull
  public final TextView tvPointsNumberSort;

  @NonNull
  public final TextView tvPointsTypeSort;

  @NonNull
  public final TextView tvTitleAvailablePoints;

  /**
   * Holds the nested title bar binding rather than the raw include, so the title bar's children
   * are reached through this object.
   */
  @NonNull
  public final ViewTitleBarBinding viewPointsMallTitle;

  public ActivityPointsMallBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgAvailablePoints, @NonNull View bgEmpty, @NonNull View bgMainContent,
      @NonNull ImageView btnMallSearch, @NonNull ConstraintLayout clNoGoods,
      @NonNull ConstraintLayout clPointsTypeSort, @NonNull ImageView ivNoPic,
      @NonNull RecyclerView rcvMallGoods, @NonNull RecyclerView rcvSort, @NonNull RecyclerView rcvTags,
      @NonNull SmartRefreshLayout slMallList, @NonNull TextView tvAvailablePoints,
      @NonNull TextView tvPointsNumberSort, @NonNull TextView tvPointsTypeSort,
      @NonNull TextView tvTitleAvailablePoints,
      @NonNull ViewTitleBarBinding viewPointsMallTitle) {
    this.rootView = rootView;
    this.bgAvailablePoints = bgAvailablePoints;
    this.bgEmpty = bgEmpty;
    this.bgMainContent = bgMainContent;
    this.btnMallSearch = btnMallSearch;
    this.clNoGoods = clNoGoods;
    this.clPointsTypeSort = clPointsTypeSort;
    this.ivNoPic = ivNoPic;
    this.rcvMallGoods = rcvMallGoods;
    this.rcvSort = rcvSort;
    this.rcvTags = rcvTags;
    this.slMallList = slMallList;
    this.tvAvailablePoints = tvAvailablePoints;
    this.tvPointsNumberSort = tvPointsNumberSort;
    this.tvPointsTypeSort = tvPointsTypeSort;
    this.tvTitleAvailablePoints = tvTitleAvailablePoints;
    this.viewPointsMallTitle = viewPointsMallTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointsMallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointsMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and attaching happens below; a true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_points_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a failed lookup leaves the root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPointsMallBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is named in the thrown error.
    int id;
    // Reaching the code after this block means some lookup returned null, with id still set to
    // that lookup's id; every other path returns from inside the block.
    missingId: {
      id = R.id.bg_available_points;
      View bgAvailablePoints = ViewBindings.findChildViewById(rootView, id);
      if (bgAvailablePoints == null) {
        break missingId;
      }

      id = R.id.bg_empty;
      View bgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (bgEmpty == null) {
        break missingId;
      }

      id = R.id.bg_main_content;
      View bgMainContent = ViewBindings.findChildViewById(rootView, id);
      if (bgMainContent == null) {
        break missingId;
      }

      id = R.id.btn_mall_search;
      ImageView btnMallSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnMallSearch == null) {
        break missingId;
      }

      id = R.id.cl_no_goods;
      ConstraintLayout clNoGoods = ViewBindings.findChildViewById(rootView, id);
      if (clNoGoods == null) {
        break missingId;
      }

      id = R.id.cl_points_type_sort;
      ConstraintLayout clPointsTypeSort = ViewBindings.findChildViewById(rootView, id);
      if (clPointsTypeSort == null) {
        break missingId;
      }

      id = R.id.iv_no_pic;
      ImageView ivNoPic = ViewBindings.findChildViewById(rootView, id);
      if (ivNoPic == null) {
        break missingId;
      }

      id = R.id.rcv_mall_goods;
      RecyclerView rcvMallGoods = ViewBindings.findChildViewById(rootView, id);
      if (rcvMallGoods == null) {
        break missingId;
      }

      id = R.id.rcv_sort;
      RecyclerView rcvSort = ViewBindings.findChildViewById(rootView, id);
      if (rcvSort == null) {
        break missingId;
      }

      id = R.id.rcv_tags;
      RecyclerView rcvTags = ViewBindings.findChildViewById(rootView, id);
      if (rcvTags == null) {
        break missingId;
      }

      id = R.id.sl_mall_list;
      SmartRefreshLayout slMallList = ViewBindings.findChildViewById(rootView, id);
      if (slMallList == null) {
        break missingId;
      }

      id = R.id.tv_available_points;
      TextView tvAvailablePoints = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailablePoints == null) {
        break missingId;
      }

      id = R.id.tv_points_number_sort;
      TextView tvPointsNumberSort = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsNumberSort == null) {
        break missingId;
      }

      id = R.id.tv_points_type_sort;
      TextView tvPointsTypeSort = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsTypeSort == null) {
        break missingId;
      }

      id = R.id.tv_title_available_points;
      TextView tvTitleAvailablePoints = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAvailablePoints == null) {
        break missingId;
      }

      id = R.id.view_points_mall_title;
      // The include is found as a plain View first, so its absence breaks out like any other
      // missing view before any wrapping.
      View viewPointsMallTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewPointsMallTitle == null) {
        break missingId;
      }
      ViewTitleBarBinding binding_viewPointsMallTitle = ViewTitleBarBinding.bind(viewPointsMallTitle);

      // The root is cast to ConstraintLayout only here, after all sixteen lookups have succeeded,
      // so a root of another class fails with ClassCastException rather than with the missing-view
      // message.
      return new ActivityPointsMallBinding((ConstraintLayout) rootView, bgAvailablePoints, bgEmpty,
          bgMainContent, btnMallSearch, clNoGoods, clPointsTypeSort, ivNoPic, rcvMallGoods, rcvSort,
          rcvTags, slMallList, tvAvailablePoints, tvPointsNumberSort, tvPointsTypeSort,
          tvTitleAvailablePoints, binding_viewPointsMallTitle);
    }
    // getResourceName gives the id's package:type/entry name; for example, a missing rcv_tags
    // yields a message ending in :id/rcv_tags.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull result true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
