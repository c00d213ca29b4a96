/*
 * Binds the route-planning screen's layout to typed view references. inflate builds the view tree
 * from R.layout.activity_route_plan, and bind looks up each required descendant by resource id in
 * a fixed order. Each lookup that succeeds fills a local variable. The first one that fails jumps
 * out of a labeled block and throws a NullPointerException naming that id, so a binding is either
 * complete or never created. On success, every found view, plus the root cast to ConstraintLayout,
 * is passed positionally to the constructor, which stores them in public final fields; the object
 * holds nothing else and configures no view.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.TextureMapView;
import com.ht.cicoapp.R;

/**
 * 规划路线页面的视图绑定类
 *
 */
public final class ActivityRoutePlanBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout, returned by getRoot. bind stores the same object here
   * and in clRouteRootView, so the two fields always refer to one instance.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Like every field below, this is set once by the constructor and never reassigned. The declared
   * type must fit the class of the view found for this id, because bind assigns the lookup result
   * to this type; a mismatch fails with ClassCastException when binding, not when compiling.
   */
  @NonNull
  public final View bgBackPoiList;

  @NonNull
  public final ConstraintLayout bgExpandRoutePreference;

  @NonNull
  public final ConstraintLayout bgLocation;

  @NonNull
  public final RelativeLayout bgRefreshMap;

  @NonNull
  public final RelativeLayout bgResetLocation;

  @NonNull
  public final View bgRoute;

  @NonNull
  public final LinearLayout bgRoutePlans;

  @NonNull
  public final LinearLayout bgRoutePlansTop;

  @NonNull
  public final ConstraintLayout bgRoutePreference;

  @NonNull
  public final View bgRoutePreferenceRecommend;

  @NonNull
  public final ConstraintLayout bgSideBar;

  /**
   * Typed as CoordinatorLayout, so the view bind finds under bottom_root_view must be that class
   * or a subclass of it.
   */
  @NonNull
  public final CoordinatorLayout bottomRootView;

  @NonNull
  public final ConstraintLayout bottomView;

  /**
   * Typed ImageView despite the btn prefix, so callers get only ImageView methods unless they
   * cast.
   */
  @NonNull
  public final ImageView btnPlanBack;

  /**
   * Also typed by its view class, not its prefix: a TextView, so a Button found under this id
   * would still fit, since Button extends TextView.
   */
  @NonNull
  public final TextView btnStartNavigation;

  /**
   * Holds the root itself, not a separate child. bind obtains it by casting rootView instead of
   * searching, so it never takes part in the missing-id check.
   */
  @NonNull
  public final ConstraintLayout clRouteRootView;

  @NonNull
  public final ConstraintLayout clRouteView;

  @NonNull
  public final ConstraintLayout groupBackPoiList;

  /**
   * A GridView rather than a RecyclerView; it takes a ListAdapter, and this class attaches none.
   */
  @NonNull
  public final GridView gvRouteLines;

  @NonNull
  public final ImageView ivAddSubscribe;

  @NonNull
  public final ImageView ivBackPoiList;

  @NonNull
  public final ImageView ivExpandRoutePreference;

  @NonNull
  public final ImageView ivFirstSubscribeRemind;

  @NonNull
  public final ImageView ivRefreshMap;

  @NonNull
  public final ImageView ivResetLocation;

  @NonNull
  public final ImageView ivRouteBack;

  @NonNull
  public final ImageView ivRouteDetail;

  @NonNull
  public final ImageView ivRouteEndMark;

  @NonNull
  public final ImageView ivRouteExchangePoints;

  @NonNull
  public final ImageView ivRouteInfo;

  @NonNull
  public final ImageView ivRoutePreferenceRecommend;

  @NonNull
  public final ImageView ivRouteStartMark;

  @NonNull
  public final ImageView ivSetCommonRoute;

  @NonNull
  public final ImageView ivSubscribeArrowDown;

  @NonNull
  public final ImageView ivSubscribeArrowUp;

  @NonNull
  public final View lineRoute;

  /**
   * Map view from the com.amap.api.maps package. The binding only locates it; nothing in this
   * class creates, resumes or tears down its map.
   */
  @NonNull
  public final TextureMapView planMap;

  /**
   * This and the other RecyclerView fields are bare references; no adapter or layout manager is
   * attached anywhere in this class.
   */
  @NonNull
  public final RecyclerView rcvEventList;

  @NonNull
  public final RecyclerView rcvRouteTag;

  @NonNull
  public final RecyclerView rcvServiceArea;

  @NonNull
  public final RecyclerView rcvSubEvent;

  @NonNull
  public final RecyclerView rcvSubscribeList;

  @NonNull
  public final RecyclerView rcvSubscribeListLine;

  @NonNull
  public final RecyclerView rcvTollList;

  /**
   * Declared as plain View, so any view class carrying this id satisfies bind; only its absence
   * can fail.
   */
  @NonNull
  public final View routeCircle1;

  @NonNull
  public final View routeCircle2;

  @NonNull
  public final TextView tvAddSubscribe;

  @NonNull
  public final TextView tvExpandRoutePreference;

  @NonNull
  public final TextView tvPackupRoutePreference;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvRouteDetail;

  @NonNull
  public final TextView tvRouteEnd;

  @NonNull
  public final TextView tvRouteInfo;

  @NonNull
  public final TextView tvRoutePreferenceBigRoad;

  @NonNull
  public final TextView tvRoutePreferenceCongestion;

  @NonNull
  public final TextView tvRoutePreferenceCost;

  @NonNull
  public final TextView tvRoutePreferenceFast;

  @NonNull
  public final TextView tvRoutePreferenceHighSpeed;

  @NonNull
  public final TextView tvRoutePreferenceNoHighSpeed;

  @NonNull
  public final TextView tvRouteStart;

  @NonNull
  public final TextView tvSetCommonRoute;

  @NonNull
  public final TextView tvSubscribeTitle;

  @NonNull
  public final LinearLayout viewAddSubscribe;

  @NonNull
  public final RelativeLayout viewArrowSubscribe;

  @NonNull
  public final RelativeLayout viewArrowSubscribeLine;

  @NonNull
  public final LinearLayout viewRefreshRelocation;

  @NonNull
  public final LinearLayout viewService;

  @NonNull
  public final LinearLayout viewServiceContent;

  @NonNull
  public final RelativeLayout viewSubscribeLine;

  @NonNull
  public final RelativeLayout viewSubscribeList;

  public ActivityRoutePlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgBackPoiList, @NonNull ConstraintLayout bgExpandRoutePreference,
      @NonNull ConstraintLayout bgLocation, @NonNull RelativeLayout bgRefreshMap,
      @NonNull RelativeLayout bgResetLocation, @NonNull View bgRoute,
      @NonNull LinearLayout bgRoutePlans, @NonNull LinearLayout bgRoutePlansTop,
      @NonNull ConstraintLayout bgRoutePreference, @NonNull View bgRoutePreferenceRecommend,
      @NonNull ConstraintLayout bgSideBar, @NonNull CoordinatorLayout bottomRootView,
      @NonNull ConstraintLayout bottomView, @NonNull ImageView btnPlanBack,
      @NonNull TextView btnStartNavigation, @NonNull ConstraintLayout clRouteRootView,
      @NonNull ConstraintLayout clRouteView, @NonNull ConstraintLayout groupBackPoiList,
      @NonNull GridView gvRouteLines, @NonNull ImageView ivAddSubscribe,
      @NonNull ImageView ivBackPoiList, @NonNull ImageView ivExpandRoutePreference,
      @NonNull ImageView ivFirstSubscribeRemind, @NonNull ImageView ivRefreshMap,
      @NonNull ImageView ivResetLocation, @NonNull ImageView ivRouteBack,
      @NonNull ImageView ivRouteDetail, @NonNull ImageView ivRouteEndMark,
      @NonNull ImageView ivRouteExchangePoints, @NonNull ImageView ivRouteInfo,
      @NonNull ImageView ivRoutePreferenceRecommend, @NonNull ImageView ivRouteStartMark,
      @NonNull ImageView ivSetCommonRoute, @NonNull ImageView ivSubscribeArrowDown,
      @NonNull ImageView ivSubscribeArrowUp, @NonNull View lineRoute,
      @NonNull TextureMapView planMap, @NonNull RecyclerView rcvEventList,
      @NonNull RecyclerView rcvRouteTag, @NonNull RecyclerView rcvServiceArea,
      @NonNull RecyclerView rcvSubEvent, @NonNull RecyclerView rcvSubscribeList,
      @NonNull RecyclerView rcvSubscribeListLine, @NonNull RecyclerView rcvTollList,
      @NonNull View routeCircle1, @NonNull View routeCircle2, @NonNull TextView tvAddSubscribe,
      @NonNull TextView tvExpandRoutePreference, @NonNull TextView tvPackupRoutePreference,
      @NonNull TextView tvRecommend, @NonNull TextView tvRouteDetail, @NonNull TextView tvRouteEnd,
      @NonNull TextView tvRouteInfo, @NonNull TextView tvRoutePreferenceBigRoad,
      @NonNull TextView tvRoutePreferenceCongestion, @NonNull TextView tvRoutePreferenceCost,
      @NonNull TextView tvRoutePreferenceFast, @NonNull TextView tvRoutePreferenceHighSpeed,
      @NonNull TextView tvRoutePreferenceNoHighSpeed, @NonNull TextView tvRouteStart,
      @NonNull TextView tvSetCommonRoute, @NonNull TextView tvSubscribeTitle,
      @NonNull LinearLayout viewAddSubscribe, @NonNull RelativeLayout viewArrowSubscribe,
      @NonNull RelativeLayout viewArrowSubscribeLine, @NonNull LinearLayout viewRefreshRelocation,
      @NonNull LinearLayout viewService, @NonNull LinearLayout viewServiceContent,
      @NonNull RelativeLayout viewSubscribeLine, @NonNull RelativeLayout viewSubscribeList) {
    this.rootView = rootView;
    this.bgBackPoiList = bgBackPoiList;
    this.bgExpandRoutePreference = bgExpandRoutePreference;
    this.bgLocation = bgLocation;
    this.bgRefreshMap = bgRefreshMap;
    this.bgResetLocation = bgResetLocation;
    this.bgRoute = bgRoute;
    this.bgRoutePlans = bgRoutePlans;
    this.bgRoutePlansTop = bgRoutePlansTop;
    this.bgRoutePreference = bgRoutePreference;
    this.bgRoutePreferenceRecommend = bgRoutePreferenceRecommend;
    this.bgSideBar = bgSideBar;
    this.bottomRootView = bottomRootView;
    this.bottomView = bottomView;
    this.btnPlanBack = btnPlanBack;
    this.btnStartNavigation = btnStartNavigation;
    this.clRouteRootView = clRouteRootView;
    this.clRouteView = clRouteView;
    this.groupBackPoiList = groupBackPoiList;
    this.gvRouteLines = gvRouteLines;
    this.ivAddSubscribe = ivAddSubscribe;
    this.ivBackPoiList = ivBackPoiList;
    this.ivExpandRoutePreference = ivExpandRoutePreference;
    this.ivFirstSubscribeRemind = ivFirstSubscribeRemind;
    this.ivRefreshMap = ivRefreshMap;
    this.ivResetLocation = ivResetLocation;
    this.ivRouteBack = ivRouteBack;
    this.ivRouteDetail = ivRouteDetail;
    this.ivRouteEndMark = ivRouteEndMark;
    this.ivRouteExchangePoints = ivRouteExchangePoints;
    this.ivRouteInfo = ivRouteInfo;
    this.ivRoutePreferenceRecommend = ivRoutePreferenceRecommend;
    this.ivRouteStartMark = ivRouteStartMark;
    this.ivSetCommonRoute = ivSetCommonRoute;
    this.ivSubscribeArrowDown = ivSubscribeArrowDown;
    this.ivSubscribeArrowUp = ivSubscribeArrowUp;
    this.lineRoute = lineRoute;
    this.planMap = planMap;
    this.rcvEventList = rcvEventList;
    this.rcvRouteTag = rcvRouteTag;
    this.rcvServiceArea = rcvServiceArea;
    this.rcvSubEvent = rcvSubEvent;
    this.rcvSubscribeList = rcvSubscribeList;
    this.rcvSubscribeListLine = rcvSubscribeListLine;
    this.rcvTollList = rcvTollList;
    this.routeCircle1 = routeCircle1;
    this.routeCircle2 = routeCircle2;
    this.tvAddSubscribe = tvAddSubscribe;
    this.tvExpandRoutePreference = tvExpandRoutePreference;
    this.tvPackupRoutePreference = tvPackupRoutePreference;
    this.tvRecommend = tvRecommend;
    this.tvRouteDetail = tvRouteDetail;
    this.tvRouteEnd = tvRouteEnd;
    this.tvRouteInfo = tvRouteInfo;
    this.tvRoutePreferenceBigRoad = tvRoutePreferenceBigRoad;
    this.tvRoutePreferenceCongestion = tvRoutePreferenceCongestion;
    this.tvRoutePreferenceCost = tvRoutePreferenceCost;
    this.tvRoutePreferenceFast = tvRoutePreferenceFast;
    this.tvRoutePreferenceHighSpeed = tvRoutePreferenceHighSpeed;
    this.tvRoutePreferenceNoHighSpeed = tvRoutePreferenceNoHighSpeed;
    this.tvRouteStart = tvRouteStart;
    this.tvSetCommonRoute = tvSetCommonRoute;
    this.tvSubscribeTitle = tvSubscribeTitle;
    this.viewAddSubscribe = viewAddSubscribe;
    this.viewArrowSubscribe = viewArrowSubscribe;
    this.viewArrowSubscribeLine = viewArrowSubscribeLine;
    this.viewRefreshRelocation = viewRefreshRelocation;
    this.viewService = viewService;
    this.viewServiceContent = viewServiceContent;
    this.viewSubscribeLine = viewSubscribeLine;
    this.viewSubscribeList = viewSubscribeList;
  }

  /**
   * Required by ViewBinding; returns the ConstraintLayout that bind received, the same instance
   * held in clRouteRootView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching. With a null parent the inflater has no container to
   * build LayoutParams from, so the root's layout_* attributes take effect only once a caller adds
   * it to some parent.
   */
  @NonNull
  public static ActivityRoutePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoutePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching is requested. With true, LayoutInflater returns the
    // parent instead of the inflated view, and bind would then search and cast the wrong tree.
    // Passing parent still lets the inflater build the root's LayoutParams from it.
    View root = inflater.inflate(R.layout.activity_route_plan, parent, false);
    // Attaching is done by hand so that root stays the inflated view. parent must be non-null
    // whenever attachToParent is true, or this addView call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // With attachToParent true, the root is already inside parent by the time bind runs, so an
    // exception for an absent id arrives after the view has been added.
    return bind(root);
  }

  /**
   * Wraps an already inflated tree. rootView must be a ConstraintLayout and must contain every
   * required id among its descendants; otherwise this throws instead of returning a partial
   * binding.
   */
  @NonNull
  public static ActivityRoutePlanBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup just failed, which the error message then names.
    int id;
    // Each break missingId leaves this block at once and skips the remaining lookups, so only the
    // first absent view is reported. The label lives in a separate namespace from the String
    // missingId further down, so the shared name does not clash.
    missingId: {
      // Lookups run in the same order as the fields. Example: if bg_back_poi_list is found but
      // bg_expand_route_preference is not, the break at the second check leaves id equal to
      // R.id.bg_expand_route_preference, and no later id is checked.
      id = R.id.bg_back_poi_list;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // id. Its result takes the type of the variable it is assigned to.
      View bgBackPoiList = ViewBindings.findChildViewById(rootView, id);
      if (bgBackPoiList == null) {
        break missingId;
      }

      id = R.id.bg_expand_route_preference;
      ConstraintLayout bgExpandRoutePreference = ViewBindings.findChildViewById(rootView, id);
      if (bgExpandRoutePreference == null) {
        break missingId;
      }

      id = R.id.bg_location;
      ConstraintLayout bgLocation = ViewBindings.findChildViewById(rootView, id);
      if (bgLocation == null) {
        break missingId;
      }

      id = R.id.bg_refresh_map;
      RelativeLayout bgRefreshMap = ViewBindings.findChildViewById(rootView, id);
      if (bgRefreshMap == null) {
        break missingId;
      }

      id = R.id.bg_reset_location;
      RelativeLayout bgResetLocation = ViewBindings.findChildViewById(rootView, id);
      if (bgResetLocation == null) {
        break missingId;
      }

      id = R.id.bg_route;
      View bgRoute = ViewBindings.findChildViewById(rootView, id);
      if (bgRoute == null) {
        break missingId;
      }

      id = R.id.bg_route_plans;
      LinearLayout bgRoutePlans = ViewBindings.findChildViewById(rootView, id);
      if (bgRoutePlans == null) {
        break missingId;
      }

      id = R.id.bg_route_plans_top;
      LinearLayout bgRoutePlansTop = ViewBindings.findChildViewById(rootView, id);
      if (bgRoutePlansTop == null) {
        break missingId;
      }

      id = R.id.bg_route_preference;
      ConstraintLayout bgRoutePreference = ViewBindings.findChildViewById(rootView, id);
      if (bgRoutePreference == null) {
        break missingId;
      }

      id = R.id.bg_route_preference_recommend;
      View bgRoutePreferenceRecommend = ViewBindings.findChildViewById(rootView, id);
      if (bgRoutePreferenceRecommend == null) {
        break missingId;
      }

      id = R.id.bg_side_bar;
      ConstraintLayout bgSideBar = ViewBindings.findChildViewById(rootView, id);
      if (bgSideBar == null) {
        break missingId;
      }

      // If the view found here is not a CoordinatorLayout, the assignment throws
      // ClassCastException rather than taking the missing-id path.
      id = R.id.bottom_root_view;
      CoordinatorLayout bottomRootView = ViewBindings.findChildViewById(rootView, id);
      if (bottomRootView == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      ConstraintLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.btn_plan_back;
      ImageView btnPlanBack = ViewBindings.findChildViewById(rootView, id);
      if (btnPlanBack == null) {
        break missingId;
      }

      id = R.id.btn_start_navigation;
      TextView btnStartNavigation = ViewBindings.findChildViewById(rootView, id);
      if (btnStartNavigation == null) {
        break missingId;
      }

      // The root is not looked up; it is cast. A root of any other class fails here with
      // ClassCastException. This step has no null check, so it can never trigger the break.
      ConstraintLayout clRouteRootView = (ConstraintLayout) rootView;

      id = R.id.cl_route_view;
      ConstraintLayout clRouteView = ViewBindings.findChildViewById(rootView, id);
      if (clRouteView == null) {
        break missingId;
      }

      id = R.id.group_back_poi_list;
      ConstraintLayout groupBackPoiList = ViewBindings.findChildViewById(rootView, id);
      if (groupBackPoiList == null) {
        break missingId;
      }

      id = R.id.gv_route_lines;
      GridView gvRouteLines = ViewBindings.findChildViewById(rootView, id);
      if (gvRouteLines == null) {
        break missingId;
      }

      id = R.id.iv_add_subscribe;
      ImageView ivAddSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (ivAddSubscribe == null) {
        break missingId;
      }

      id = R.id.iv_back_poi_list;
      ImageView ivBackPoiList = ViewBindings.findChildViewById(rootView, id);
      if (ivBackPoiList == null) {
        break missingId;
      }

      id = R.id.iv_expand_route_preference;
      ImageView ivExpandRoutePreference = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandRoutePreference == null) {
        break missingId;
      }

      id = R.id.iv_first_subscribe_remind;
      ImageView ivFirstSubscribeRemind = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstSubscribeRemind == null) {
        break missingId;
      }

      id = R.id.iv_refresh_map;
      ImageView ivRefreshMap = ViewBindings.findChildViewById(rootView, id);
      if (ivRefreshMap == null) {
        break missingId;
      }

      id = R.id.iv_reset_location;
      ImageView ivResetLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivResetLocation == null) {
        break missingId;
      }

      id = R.id.iv_route_back;
      ImageView ivRouteBack = ViewBindings.findChildViewById(rootView, id);
      if (ivRouteBack == null) {
        break missingId;
      }

      id = R.id.iv_route_detail;
      ImageView ivRouteDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivRouteDetail == null) {
        break missingId;
      }

      id = R.id.iv_route_end_mark;
      ImageView ivRouteEndMark = ViewBindings.findChildViewById(rootView, id);
      if (ivRouteEndMark == null) {
        break missingId;
      }

      id = R.id.iv_route_exchange_points;
      ImageView ivRouteExchangePoints = ViewBindings.findChildViewById(rootView, id);
      if (ivRouteExchangePoints == null) {
        break missingId;
      }

      id = R.id.iv_route_info;
      ImageView ivRouteInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivRouteInfo == null) {
        break missingId;
      }

      id = R.id.iv_route_preference_recommend;
      ImageView ivRoutePreferenceRecommend = ViewBindings.findChildViewById(rootView, id);
      if (ivRoutePreferenceRecommend == null) {
        break missingId;
      }

      id = R.id.iv_route_start_mark;
      ImageView ivRouteStartMark = ViewBindings.findChildViewById(rootView, id);
      if (ivRouteStartMark == null) {
        break missingId;
      }

      id = R.id.iv_set_common_route;
      ImageView ivSetCommonRoute = ViewBindings.findChildViewById(rootView, id);
      if (ivSetCommonRoute == null) {
        break missingId;
      }

      id = R.id.iv_subscribe_arrow_down;
      ImageView ivSubscribeArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (ivSubscribeArrowDown == null) {
        break missingId;
      }

      id = R.id.iv_subscribe_arrow_up;
      ImageView ivSubscribeArrowUp = ViewBindings.findChildViewById(rootView, id);
      if (ivSubscribeArrowUp == null) {
        break missingId;
      }

      id = R.id.line_route;
      View lineRoute = ViewBindings.findChildViewById(rootView, id);
      if (lineRoute == null) {
        break missingId;
      }

      // Checked like every other id: there is no optional view in this binding, and each lookup
      // guards its own break.
      id = R.id.plan_map;
      TextureMapView planMap = ViewBindings.findChildViewById(rootView, id);
      if (planMap == null) {
        break missingId;
      }

      id = R.id.rcv_event_list;
      RecyclerView rcvEventList = ViewBindings.findChildViewById(rootView, id);
      if (rcvEventList == null) {
        break missingId;
      }

      id = R.id.rcv_route_tag;
      RecyclerView rcvRouteTag = ViewBindings.findChildViewById(rootView, id);
      if (rcvRouteTag == null) {
        break missingId;
      }

      id = R.id.rcv_service_area;
      RecyclerView rcvServiceArea = ViewBindings.findChildViewById(rootView, id);
      if (rcvServiceArea == null) {
        break missingId;
      }

      id = R.id.rcv_sub_event;
      RecyclerView rcvSubEvent = ViewBindings.findChildViewById(rootView, id);
      if (rcvSubEvent == null) {
        break missingId;
      }

      id = R.id.rcv_subscribe_list;
      RecyclerView rcvSubscribeList = ViewBindings.findChildViewById(rootView, id);
      if (rcvSubscribeList == null) {
        break missingId;
      }

      id = R.id.rcv_subscribe_list_line;
      RecyclerView rcvSubscribeListLine = ViewBindings.findChildViewById(rootView, id);
      if (rcvSubscribeListLine == null) {
        break missingId;
      }

      id = R.id.rcv_toll_list;
      RecyclerView rcvTollList = ViewBindings.findChildViewById(rootView, id);
      if (rcvTollList == null) {
        break missingId;
      }

      // routeCircle1 and routeCircle2 are plain View lookups, so any view class with these ids
      // passes.
      id = R.id.route_circle1;
      View routeCircle1 = ViewBindings.findChildViewById(rootView, id);
      if (routeCircle1 == null) {
        break missingId;
      }

      id = R.id.route_circle2;
      View routeCircle2 = ViewBindings.findChildViewById(rootView, id);
      if (routeCircle2 == null) {
        break missingId;
      }

      id = R.id.tv_add_subscribe;
      TextView tvAddSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvAddSubscribe == null) {
        break missingId;
      }

      id = R.id.tv_expand_route_preference;
      TextView tvExpandRoutePreference = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandRoutePreference == null) {
        break missingId;
      }

      id = R.id.tv_packup_route_preference;
      TextView tvPackupRoutePreference = ViewBindings.findChildViewById(rootView, id);
      if (tvPackupRoutePreference == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.tv_route_detail;
      TextView tvRouteDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteDetail == null) {
        break missingId;
      }

      id = R.id.tv_route_end;
      TextView tvRouteEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteEnd == null) {
        break missingId;
      }

      id = R.id.tv_route_info;
      TextView tvRouteInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteInfo == null) {
        break missingId;
      }

      // The id's spelling, with its mixed-case bigRoad part, must match R.id exactly; the field
      // name mirrors it.
      id = R.id.tv_route_preference_bigRoad;
      TextView tvRoutePreferenceBigRoad = ViewBindings.findChildViewById(rootView, id);
      if (tvRoutePreferenceBigRoad == null) {
        break missingId;
      }

      id = R.id.tv_route_preference_congestion;
      TextView tvRoutePreferenceCongestion = ViewBindings.findChildViewById(rootView, id);
      if (tvRoutePreferenceCongestion == null) {
        break missingId;
      }

      id = R.id.tv_route_preference_cost;
      TextView tvRoutePreferenceCost = ViewBindings.findChildViewById(rootView, id);
      if (tvRoutePreferenceCost == null) {
        break missingId;
      }

      id = R.id.tv_route_preference_fast;
      TextView tvRoutePreferenceFast = ViewBindings.findChildViewById(rootView, id);
      if (tvRoutePreferenceFast == null) {
        break missingId;
      }

      id = R.id.tv_route_preference_highSpeed;
      TextView tvRoutePreferenceHighSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvRoutePreferenceHighSpeed == null) {
        break missingId;
      }

      id = R.id.tv_route_preference_noHighSpeed;
      TextView tvRoutePreferenceNoHighSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvRoutePreferenceNoHighSpeed == null) {
        break missingId;
      }

      id = R.id.tv_route_start;
      TextView tvRouteStart = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteStart == null) {
        break missingId;
      }

      id = R.id.tv_set_common_route;
      TextView tvSetCommonRoute = ViewBindings.findChildViewById(rootView, id);
      if (tvSetCommonRoute == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_title;
      TextView tvSubscribeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeTitle == null) {
        break missingId;
      }

      id = R.id.view_add_subscribe;
      LinearLayout viewAddSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (viewAddSubscribe == null) {
        break missingId;
      }

      id = R.id.view_arrow_subscribe;
      RelativeLayout viewArrowSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (viewArrowSubscribe == null) {
        break missingId;
      }

      id = R.id.view_arrow_subscribe_line;
      RelativeLayout viewArrowSubscribeLine = ViewBindings.findChildViewById(rootView, id);
      if (viewArrowSubscribeLine == null) {
        break missingId;
      }

      id = R.id.view_refresh_relocation;
      LinearLayout viewRefreshRelocation = ViewBindings.findChildViewById(rootView, id);
      if (viewRefreshRelocation == null) {
        break missingId;
      }

      id = R.id.view_service;
      LinearLayout viewService = ViewBindings.findChildViewById(rootView, id);
      if (viewService == null) {
        break missingId;
      }

      id = R.id.view_service_content;
      LinearLayout viewServiceContent = ViewBindings.findChildViewById(rootView, id);
      if (viewServiceContent == null) {
        break missingId;
      }

      id = R.id.view_subscribe_line;
      RelativeLayout viewSubscribeLine = ViewBindings.findChildViewById(rootView, id);
      if (viewSubscribeLine == null) {
        break missingId;
      }

      // Last lookup. Getting past this check means every required view was found, so the
      // construction below never receives a null.
      id = R.id.view_subscribe_list;
      RelativeLayout viewSubscribeList = ViewBindings.findChildViewById(rootView, id);
      if (viewSubscribeList == null) {
        break missingId;
      }

      // rootView is cast again here for the root field, so the first argument and clRouteRootView
      // are the same object. Arguments must follow the constructor's parameter order exactly.
      return new ActivityRoutePlanBinding((ConstraintLayout) rootView, bgBackPoiList,
          bgExpandRoutePreference, bgLocation, bgRefreshMap, bgResetLocation, bgRoute,
          bgRoutePlans, bgRoutePlansTop, bgRoutePreference, bgRoutePreferenceRecommend, bgSideBar,
          bottomRootView, bottomView, btnPlanBack, btnStartNavigation, clRouteRootView, clRouteView,
          groupBackPoiList, gvRouteLines, ivAddSubscribe, ivBackPoiList, ivExpandRoutePreference,
          ivFirstSubscribeRemind, ivRefreshMap, ivResetLocation, ivRouteBack, ivRouteDetail,
          ivRouteEndMark, ivRouteExchangePoints, ivRouteInfo, ivRoutePreferenceRecommend,
          ivRouteStartMark, ivSetCommonRoute, ivSubscribeArrowDown, ivSubscribeArrowUp, lineRoute,
          planMap, rcvEventList, rcvRouteTag, rcvServiceArea, rcvSubEvent, rcvSubscribeList,
          rcvSubscribeListLine, rcvTollList, routeCircle1, routeCircle2, tvAddSubscribe,
          tvExpandRoutePreference, tvPackupRoutePreference, tvRecommend, tvRouteDetail, tvRouteEnd,
          tvRouteInfo, tvRoutePreferenceBigRoad, tvRoutePreferenceCongestion, tvRoutePreferenceCost,
          tvRoutePreferenceFast, tvRoutePreferenceHighSpeed, tvRoutePreferenceNoHighSpeed,
          tvRouteStart, tvSetCommonRoute, tvSubscribeTitle, viewAddSubscribe, viewArrowSubscribe,
          viewArrowSubscribeLine, viewRefreshRelocation, viewService, viewServiceContent,
          viewSubscribeLine, viewSubscribeList);
    }
    // Reached only through a break; the success path returns above. getResourceName turns the
    // failing id into its full resource name, in package:type/entry form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever holds a binding with an absent view.
    // The failure surfaces at the inflate or bind call itself.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
