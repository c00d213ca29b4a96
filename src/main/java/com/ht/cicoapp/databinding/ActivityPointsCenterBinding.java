/*
 * Gives typed access to the views of the points-center layout, so screen code can use them without
 * doing its own id lookups. A caller gets an instance through inflate, which inflates
 * R.layout.activity_points_center and hands the root to bind, or by calling bind directly on a
 * root it already holds. bind resolves each required view by id under that root and wraps the
 * title bar include in a ViewTitleBarBinding. Only when every lookup succeeds does it pass the
 * results to the constructor. The first absent id ends the process with a NullPointerException
 * that names it, so no partly filled instance is returned.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;
import com.ht.cicoapp.widget.NestedScrollLayout;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * All public fields are final and set once by the constructor, and bind fills them with views
 * found under the single root it was given, so they all belong to one view tree.
 */
public final class ActivityPointsCenterBinding implements ViewBinding {
  /**
   * Root passed to bind and returned by getRoot; it is typed as ConstraintLayout, so the layout's
   * top element has to be that class.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bgEarnPoints;

  @NonNull
  public final LinearLayout bgPointsDetail;

  @NonNull
  public final LinearLayout bgPointsList;

  @NonNull
  public final RelativeLayout groupNoPointsDetail;

  @NonNull
  public final ImageView ivDriveNavi;

  @NonNull
  public final ImageView ivHighSpeedTravel;

  @NonNull
  public final ImageView ivNoPoints;

  @NonNull
  public final ImageView ivPointsRoad;

  @NonNull
  public final ImageView ivSignIn;

  /**
   * Declared with the app's own NestedScrollLayout type, so bind succeeds only if the view with id
   * nested_scroll_view is an instance of that class.
   */
  @NonNull
  public final NestedScrollLayout nestedScrollView;

  @NonNull
  public final RelativeLayout pointContentView;

  @NonNull
  public final RecyclerView rcvExchangeDetail;

  @NonNull
  public final RecyclerView rcvPointsDetail;

  /**
   * Header widget from the SmartRefresh library, resolved by its own id like the other views
   * rather than taken from either refresh layout.
   */
  @NonNull
  public final ClassicsHeader refreshHeader;

  /**
   * Bound from id scroll_view with the declared type SmartRefreshLayout, so the view carrying that
   * id must be a SmartRefreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout scrollView;

  /**
   * A second SmartRefreshLayout, bound from sl_points_detail; it has the same type as scrollView,
   * so only the chosen field tells the two containers apart.
   */
  @NonNull
  public final SmartRefreshLayout slPointsDetail;

  @NonNull
  public final TextView tvBindCarTips;

  @NonNull
  public final TextView tvCanReceivePoints;

  @NonNull
  public final TextView tvDriveNaviContent;

  @NonNull
  public final TextView tvDriveNaviTips;

  @NonNull
  public final TextView tvEarnPointsTitle;

  @NonNull
  public final TextView tvExchangeGoods;

  @NonNull
  public final TextView tvHighSpeedTravelHint;

  @NonNull
  public final TextView tvHighSpeedTravelTitle;

  @NonNull
  public final TextView tvNoContent;

  @NonNull
  public final TextView tvPointsRoad;

  @NonNull
  public final TextView tvPointsRule;

  @NonNull
  public final TextView tvSignInSubtitle;

  @NonNull
  public final TextView tvSignInTitle;

  @NonNull
  public final TextView tvTitleExchangeDetail;

  @NonNull
  public final TextView tvTitlePointsDetail;

  @NonNull
  public final TextView tvToDriveNavi;

  @NonNull
  public final TextView tvToHighSpeedTravel;

  @NonNull
  public final TextView tvToSignIn;

  @NonNull
  public final TextView tvTotalPoints;

  @NonNull
  public final TextView tvTotalPointsName;

  @NonNull
  public final TextView tvWeekPoints;

  @NonNull
  public final RelativeLayout viewCanReceivePoints;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewExchangeDetailSelected;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * Unlike the other fields, this holds a nested binding for the included title bar rather than a
   * raw view, so the title bar's children are reached through this object.
   */
  @NonNull
  public final ViewTitleBarBinding viewPointsCenterTitle;

  /**
   * Like viewExchangeDetailSelected, this is a plain View, and it is the last view bind looks up.
   */
  @NonNull
  public final View viewPointsDetailSelected;

  public ActivityPointsCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bgEarnPoints, @NonNull LinearLayout bgPointsDetail,
      @NonNull LinearLayout bgPointsList, @NonNull RelativeLayout groupNoPointsDetail,
      @NonNull ImageView ivDriveNavi, @NonNull ImageView ivHighSpeedTravel,
      @NonNull ImageView ivNoPoints, @NonNull ImageView ivPointsRoad, @NonNull ImageView ivSignIn,
      @NonNull NestedScrollLayout nestedScrollView, @NonNull RelativeLayout pointContentView,
      @NonNull RecyclerView rcvExchangeDetail, @NonNull RecyclerView rcvPointsDetail,
      @NonNull ClassicsHeader refreshHeader, @NonNull SmartRefreshLayout scrollView,
      @NonNull SmartRefreshLayout slPointsDetail, @NonNull TextView tvBindCarTips,
      @NonNull TextView tvCanReceivePoints, @NonNull TextView tvDriveNaviContent,
      @NonNull TextView tvDriveNaviTips, @NonNull TextView tvEarnPointsTitle,
      @NonNull TextView tvExchangeGoods, @NonNull TextView tvHighSpeedTravelHint,
      @NonNull TextView tvHighSpeedTravelTitle, @NonNull TextView tvNoContent,
      @NonNull TextView tvPointsRoad, @NonNull TextView tvPointsRule,
      @NonNull TextView tvSignInSubtitle, @NonNull TextView tvSignInTitle,
      @NonNull TextView tvTitleExchangeDetail, @NonNull TextView tvTitlePointsDetail,
      @NonNull TextView tvToDriveNavi, @NonNull TextView tvToHighSpeedTravel,
      @NonNull TextView tvToSignIn, @NonNull TextView tvTotalPoints,
      @NonNull TextView tvTotalPointsName, @NonNull TextView tvWeekPoints,
      @NonNull RelativeLayout viewCanReceivePoints, @NonNull View viewExchangeDetailSelected,
      @NonNull View viewLine1, @NonNull View viewLine2,
      @NonNull ViewTitleBarBinding viewPointsCenterTitle, @NonNull View viewPointsDetailSelected) {
    this.rootView = rootView;
    this.bgEarnPoints = bgEarnPoints;
    this.bgPointsDetail = bgPointsDetail;
    this.bgPointsList = bgPointsList;
    this.groupNoPointsDetail = groupNoPointsDetail;
    this.ivDriveNavi = ivDriveNavi;
    this.ivHighSpeedTravel = ivHighSpeedTravel;
    this.ivNoPoints = ivNoPoints;
    this.ivPointsRoad = ivPointsRoad;
    this.ivSignIn = ivSignIn;
    this.nestedScrollView = nestedScrollView;
    this.pointContentView = pointContentView;
    this.rcvExchangeDetail = rcvExchangeDetail;
    this.rcvPointsDetail = rcvPointsDetail;
    this.refreshHeader = refreshHeader;
    this.scrollView = scrollView;
    this.slPointsDetail = slPointsDetail;
    this.tvBindCarTips = tvBindCarTips;
    this.tvCanReceivePoints = tvCanReceivePoints;
    this.tvDriveNaviContent = tvDriveNaviContent;
    this.tvDriveNaviTips = tvDriveNaviTips;
    this.tvEarnPointsTitle = tvEarnPointsTitle;
    this.tvExchangeGoods = tvExchangeGoods;
    this.tvHighSpeedTravelHint = tvHighSpeedTravelHint;
    this.tvHighSpeedTravelTitle = tvHighSpeedTravelTitle;
    this.tvNoContent = tvNoContent;
    this.tvPointsRoad = tvPointsRoad;
    this.tvPointsRule = tvPointsRule;
    this.tvSignInSubtitle = tvSignInSubtitle;
    this.tvSignInTitle = tvSignInTitle;
    this.tvTitleExchangeDetail = tvTitleExchangeDetail;
    this.tvTitlePointsDetail = tvTitlePointsDetail;
    this.tvToDriveNavi = tvToDriveNavi;
    this.tvToHighSpeedTravel = tvToHighSpeedTravel;
    this.tvToSignIn = tvToSignIn;
    this.tvTotalPoints = tvTotalPoints;
    this.tvTotalPointsName = tvTotalPointsName;
    this.tvWeekPoints = tvWeekPoints;
    this.viewCanReceivePoints = viewCanReceivePoints;
    this.viewExchangeDetailSelected = viewExchangeDetailSelected;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewPointsCenterTitle = viewPointsCenterTitle;
    this.viewPointsDetailSelected = viewPointsDetailSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root held since construction, which satisfies ViewBinding.
    return rootView;
  }

  @NonNull
  public static ActivityPointsCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; with a null parent, the root element's layout_
    // attributes have no container to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointsCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is requested; a given parent still supplies
    // layout params for the root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_points_center, parent, false);
    // If attachToParent is set with a null parent, the call reaches parent.addView and throws
    // NullPointerException, so a parent is required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing, the exception is thrown while the root
    // already sits in the parent.
    return bind(root);
  }

  /**
   * Resolves the views in the same order as the fields and calls the constructor only after all
   * are found, so a caller gets either a complete binding or an exception.
   */
  @NonNull
  public static ActivityPointsCenterBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is named in the thrown error.
    int id;
    // The block is left either by the return at its end or by a break, so the code after it runs
    // only when a lookup came back null, and id then still holds that lookup's id.
    missingId: {
      id = R.id.bg_earn_points;
      // findChildViewById searches the tree under rootView, and its generic result is cast to the
      // declared local type on assignment, so a view with this id but another class throws
      // ClassCastException here instead of taking the break.
      LinearLayout bgEarnPoints = ViewBindings.findChildViewById(rootView, id);
      if (bgEarnPoints == null) {
        break missingId;
      }

      id = R.id.bg_points_detail;
      LinearLayout bgPointsDetail = ViewBindings.findChildViewById(rootView, id);
      if (bgPointsDetail == null) {
        break missingId;
      }

      id = R.id.bg_points_list;
      LinearLayout bgPointsList = ViewBindings.findChildViewById(rootView, id);
      if (bgPointsList == null) {
        break missingId;
      }

      id = R.id.group_no_points_detail;
      RelativeLayout groupNoPointsDetail = ViewBindings.findChildViewById(rootView, id);
      if (groupNoPointsDetail == null) {
        break missingId;
      }

      id = R.id.iv_drive_navi;
      ImageView ivDriveNavi = ViewBindings.findChildViewById(rootView, id);
      if (ivDriveNavi == null) {
        break missingId;
      }

      id = R.id.iv_highSpeed_travel;
      ImageView ivHighSpeedTravel = ViewBindings.findChildViewById(rootView, id);
      if (ivHighSpeedTravel == null) {
        break missingId;
      }

      id = R.id.iv_no_points;
      ImageView ivNoPoints = ViewBindings.findChildViewById(rootView, id);
      if (ivNoPoints == null) {
        break missingId;
      }

      id = R.id.iv_points_road;
      ImageView ivPointsRoad = ViewBindings.findChildViewById(rootView, id);
      if (ivPointsRoad == null) {
        break missingId;
      }

      id = R.id.iv_sign_in;
      ImageView ivSignIn = ViewBindings.findChildViewById(rootView, id);
      if (ivSignIn == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollLayout nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.point_content_view;
      RelativeLayout pointContentView = ViewBindings.findChildViewById(rootView, id);
      if (pointContentView == null) {
        break missingId;
      }

      id = R.id.rcv_exchange_detail;
      RecyclerView rcvExchangeDetail = ViewBindings.findChildViewById(rootView, id);
      if (rcvExchangeDetail == null) {
        break missingId;
      }

      id = R.id.rcv_points_detail;
      RecyclerView rcvPointsDetail = ViewBindings.findChildViewById(rootView, id);
      if (rcvPointsDetail == null) {
        break missingId;
      }

      id = R.id.refresh_header;
      ClassicsHeader refreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (refreshHeader == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      SmartRefreshLayout scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sl_points_detail;
      SmartRefreshLayout slPointsDetail = ViewBindings.findChildViewById(rootView, id);
      if (slPointsDetail == null) {
        break missingId;
      }

      id = R.id.tv_bind_car_tips;
      TextView tvBindCarTips = ViewBindings.findChildViewById(rootView, id);
      if (tvBindCarTips == null) {
        break missingId;
      }

      id = R.id.tv_can_receive_points;
      TextView tvCanReceivePoints = ViewBindings.findChildViewById(rootView, id);
      if (tvCanReceivePoints == null) {
        break missingId;
      }

      id = R.id.tv_drive_navi_content;
      TextView tvDriveNaviContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDriveNaviContent == null) {
        break missingId;
      }

      id = R.id.tv_drive_navi_tips;
      TextView tvDriveNaviTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDriveNaviTips == null) {
        break missingId;
      }

      id = R.id.tv_earn_points_title;
      TextView tvEarnPointsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnPointsTitle == null) {
        break missingId;
      }

      id = R.id.tv_exchange_goods;
      TextView tvExchangeGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeGoods == null) {
        break missingId;
      }

      id = R.id.tv_highSpeed_travel_hint;
      TextView tvHighSpeedTravelHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHighSpeedTravelHint == null) {
        break missingId;
      }

      id = R.id.tv_highSpeed_travel_title;
      TextView tvHighSpeedTravelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHighSpeedTravelTitle == null) {
        break missingId;
      }

      id = R.id.tv_no_content;
      TextView tvNoContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNoContent == null) {
        break missingId;
      }

      id = R.id.tv_points_road;
      TextView tvPointsRoad = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsRoad == null) {
        break missingId;
      }

      id = R.id.tv_points_rule;
      TextView tvPointsRule = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsRule == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_subtitle;
      TextView tvSignInSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_title;
      TextView tvSignInTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_exchange_detail;
      TextView tvTitleExchangeDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleExchangeDetail == null) {
        break missingId;
      }

      id = R.id.tv_title_points_detail;
      TextView tvTitlePointsDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePointsDetail == null) {
        break missingId;
      }

      id = R.id.tv_to_drive_navi;
      TextView tvToDriveNavi = ViewBindings.findChildViewById(rootView, id);
      if (tvToDriveNavi == null) {
        break missingId;
      }

      id = R.id.tv_to_highSpeed_travel;
      TextView tvToHighSpeedTravel = ViewBindings.findChildViewById(rootView, id);
      if (tvToHighSpeedTravel == null) {
        break missingId;
      }

      id = R.id.tv_to_sign_in;
      TextView tvToSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvToSignIn == null) {
        break missingId;
      }

      id = R.id.tv_total_points;
      TextView tvTotalPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPoints == null) {
        break missingId;
      }

      id = R.id.tv_total_points_name;
      TextView tvTotalPointsName = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPointsName == null) {
        break missingId;
      }

      id = R.id.tv_week_points;
      TextView tvWeekPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekPoints == null) {
        break missingId;
      }

      id = R.id.view_can_receive_points;
      RelativeLayout viewCanReceivePoints = ViewBindings.findChildViewById(rootView, id);
      if (viewCanReceivePoints == null) {
        break missingId;
      }

      id = R.id.view_exchange_detail_selected;
      // Bound as a base View, so any widget class carrying this id passes the lookup.
      View viewExchangeDetailSelected = ViewBindings.findChildViewById(rootView, id);
      if (viewExchangeDetailSelected == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_points_center_title;
      // The title bar include is looked up as a plain View first, so a missing include takes the
      // same break as any other view.
      View viewPointsCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewPointsCenterTitle == null) {
        break missingId;
      }
      // Wrapped before the last lookup, so if ViewTitleBarBinding.bind throws, that exception
      // surfaces before a missing view_points_detail_selected would be reported.
      ViewTitleBarBinding binding_viewPointsCenterTitle = ViewTitleBarBinding.bind(viewPointsCenterTitle);

      id = R.id.view_points_detail_selected;
      View viewPointsDetailSelected = ViewBindings.findChildViewById(rootView, id);
      if (viewPointsDetailSelected == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded, so a root of the wrong class
      // fails with ClassCastException rather than with the missing-view message.
      return new ActivityPointsCenterBinding((ConstraintLayout) rootView, bgEarnPoints,
          bgPointsDetail, bgPointsList, groupNoPointsDetail, ivDriveNavi, ivHighSpeedTravel,
          ivNoPoints, ivPointsRoad, ivSignIn, nestedScrollView, pointContentView, rcvExchangeDetail,
          rcvPointsDetail, refreshHeader, scrollView, slPointsDetail, tvBindCarTips,
          tvCanReceivePoints, tvDriveNaviContent, tvDriveNaviTips, tvEarnPointsTitle,
          tvExchangeGoods, tvHighSpeedTravelHint, tvHighSpeedTravelTitle, tvNoContent, tvPointsRoad,
          tvPointsRule, tvSignInSubtitle, tvSignInTitle, tvTitleExchangeDetail, tvTitlePointsDetail,
          tvToDriveNavi, tvToHighSpeedTravel, tvToSignIn, tvTotalPoints, tvTotalPointsName,
          tvWeekPoints, viewCanReceivePoints, viewExchangeDetailSelected, viewLine1, viewLine2,
          binding_viewPointsCenterTitle, viewPointsDetailSelected);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so for a missing
    // tv_no_content the message ends with :id/tv_no_content. For an id with no name, it would
    // throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps bind's @NonNull result true on every return
    // path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
