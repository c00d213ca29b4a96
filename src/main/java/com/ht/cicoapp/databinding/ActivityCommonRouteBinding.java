/*
 * Gives typed access to the views of the activity_common_route layout: a map view, a route list,
 * start/end and preference text labels and images, several container layouts, and a nested
 * title-bar binding. A caller either inflates the layout through one of the two inflate methods or
 * already holds an inflated root and calls bind directly. Both inflate paths end in bind, which
 * looks up each required child by id in a fixed order and stops at the first one it cannot find. A
 * successful lookup passes every found view to the constructor, which only stores the references
 * in final fields.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.TextureMapView;
import com.ht.cicoapp.R;

/**
 * The instance is immutable once built: every reference is final and is fixed by bind, so the
 * fields keep pointing at the same view objects for as long as the binding is kept.
 */
public final class ActivityCommonRouteBinding implements ViewBinding {
  /**
   * The layout's own root, not a child. Bind casts whatever view it is given to ConstraintLayout,
   * so a root of any other type fails with ClassCastException before this field is set.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as TextView even though its name begins with bg; the lookup in bind infers the same
   * type, so the layout element must be a TextView or a descendant of it.
   */
  @NonNull
  public final TextView bgExpandRoutePreference;

  @NonNull
  public final View bgRefreshMap;

  @NonNull
  public final View bgRoute;

  @NonNull
  public final View bgRoutePlans;

  /**
   * A ConstraintLayout container rather than a plain View like the other bg fields, so callers can
   * reach its layout-specific methods without a cast.
   */
  @NonNull
  public final ConstraintLayout bgRoutePreference;

  @NonNull
  public final View bgRoutePreferenceRecommend;

  @NonNull
  public final View bgRouteTop;

  @NonNull
  public final ConstraintLayout clCommonRoute;

  @NonNull
  public final ConstraintLayout clConfirmRoute;

  @NonNull
  public final ConstraintLayout clNoRoute;

  /**
   * The binding only holds the reference to this map view; it creates no map state and forwards no
   * lifecycle calls on its own.
   */
  @NonNull
  public final TextureMapView commonRouteMap;

  @NonNull
  public final ImageView ivAddAddress;

  @NonNull
  public final ImageView ivExpandRoutePreference;

  @NonNull
  public final ImageView ivMoreEnd;

  @NonNull
  public final ImageView ivMoreStart;

  @NonNull
  public final ImageView ivRefreshMap;

  @NonNull
  public final ImageView ivRouteEndMark;

  @NonNull
  public final ImageView ivRoutePreferenceRecommend;

  @NonNull
  public final ImageView ivRouteStartMark;

  @NonNull
  public final View lineRoute;

  @NonNull
  public final LinearLayout llMoreEnd;

  @NonNull
  public final LinearLayout llMoreStart;

  /**
   * Only the RecyclerView reference is bound here; adapter and layout manager are not set by this
   * class.
   */
  @NonNull
  public final RecyclerView rcvCommonRouteChoose;

  @NonNull
  public final View routeCircle1;

  @NonNull
  public final View routeCircle2;

  @NonNull
  public final TextView tvAddAddress;

  @NonNull
  public final TextView tvCancelEnd;

  @NonNull
  public final TextView tvCancelRoute;

  @NonNull
  public final TextView tvCancelStart;

  @NonNull
  public final TextView tvConfirmRoute;

  @NonNull
  public final TextView tvCurrentRoute;

  @NonNull
  public final TextView tvDeleteEnd;

  @NonNull
  public final TextView tvDeleteRoute;

  @NonNull
  public final TextView tvDeleteStart;

  @NonNull
  public final TextView tvDistanceTime;

  @NonNull
  public final TextView tvExpandRoutePreference;

  @NonNull
  public final TextView tvFixEnd;

  @NonNull
  public final TextView tvFixStart;

  @NonNull
  public final TextView tvPackupRoutePreference;

  @NonNull
  public final TextView tvResetRoute;

  @NonNull
  public final TextView tvRouteEnd;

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

  /**
   * Not a view but a nested binding, built in bind from the included view found under
   * view_route_detail_title; the title bar's own children are reached through it.
   */
  @NonNull
  public final ViewTitleBarBinding viewRouteDetailTitle;

  /**
   * Stores each argument in the field of the same name and does nothing else: no lookups, no null
   * checks. The views passed in are expected to come from one inflated hierarchy, as bind
   * guarantees when it is the caller.
   */
  public ActivityCommonRouteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bgExpandRoutePreference, @NonNull View bgRefreshMap, @NonNull View bgRoute,
      @NonNull View bgRoutePlans, @NonNull ConstraintLayout bgRoutePreference,
      @NonNull View bgRoutePreferenceRecommend, @NonNull View bgRouteTop,
      @NonNull ConstraintLayout clCommonRoute, @NonNull ConstraintLayout clConfirmRoute,
      @NonNull ConstraintLayout clNoRoute, @NonNull TextureMapView commonRouteMap,
      @NonNull ImageView ivAddAddress, @NonNull ImageView ivExpandRoutePreference,
      @NonNull ImageView ivMoreEnd, @NonNull ImageView ivMoreStart,
      @NonNull ImageView ivRefreshMap, @NonNull ImageView ivRouteEndMark,
      @NonNull ImageView ivRoutePreferenceRecommend, @NonNull ImageView ivRouteStartMark,
      @NonNull View lineRoute, @NonNull LinearLayout llMoreEnd, @NonNull LinearLayout llMoreStart,
      @NonNull RecyclerView rcvCommonRouteChoose, @NonNull View routeCircle1,
      @NonNull View routeCircle2, @NonNull TextView tvAddAddress, @NonNull TextView tvCancelEnd,
      @NonNull TextView tvCancelRoute, @NonNull TextView tvCancelStart,
      @NonNull TextView tvConfirmRoute, @NonNull TextView tvCurrentRoute,
      @NonNull TextView tvDeleteEnd, @NonNull TextView tvDeleteRoute,
      @NonNull TextView tvDeleteStart, @NonNull TextView tvDistanceTime,
      @NonNull TextView tvExpandRoutePreference, @NonNull TextView tvFixEnd,
      @NonNull TextView tvFixStart, @NonNull TextView tvPackupRoutePreference,
      @NonNull TextView tvResetRoute, @NonNull TextView tvRouteEnd,
      @NonNull TextView tvRoutePreferenceBigRoad, @NonNull TextView tvRoutePreferenceCongestion,
      @NonNull TextView tvRoutePreferenceCost, @NonNull TextView tvRoutePreferenceFast,
      @NonNull TextView tvRoutePreferenceHighSpeed,
      @NonNull TextView tvRoutePreferenceNoHighSpeed, @NonNull TextView tvRouteStart,
      @NonNull ViewTitleBarBinding viewRouteDetailTitle) {
    this.rootView = rootView;
    this.bgExpandRoutePreference = bgExpandRoutePreference;
    this.bgRefreshMap = bgRefreshMap;
    this.bgRoute = bgRoute;
    this.bgRoutePlans = bgRoutePlans;
    this.bgRoutePreference = bgRoutePreference;
    this.bgRoutePreferenceRecommend = bgRoutePreferenceRecommend;
    this.bgRouteTop = bgRouteTop;
    this.clCommonRoute = clCommonRoute;
    this.clConfirmRoute = clConfirmRoute;
    this.clNoRoute = clNoRoute;
    this.commonRouteMap = commonRouteMap;
    this.ivAddAddress = ivAddAddress;
    this.ivExpandRoutePreference = ivExpandRoutePreference;
    this.ivMoreEnd = ivMoreEnd;
    this.ivMoreStart = ivMoreStart;
    this.ivRefreshMap = ivRefreshMap;
    this.ivRouteEndMark = ivRouteEndMark;
    this.ivRoutePreferenceRecommend = ivRoutePreferenceRecommend;
    this.ivRouteStartMark = ivRouteStartMark;
    this.lineRoute = lineRoute;
    this.llMoreEnd = llMoreEnd;
    this.llMoreStart = llMoreStart;
    this.rcvCommonRouteChoose = rcvCommonRouteChoose;
    this.routeCircle1 = routeCircle1;
    this.routeCircle2 = routeCircle2;
    this.tvAddAddress = tvAddAddress;
    this.tvCancelEnd = tvCancelEnd;
    this.tvCancelRoute = tvCancelRoute;
    this.tvCancelStart = tvCancelStart;
    this.tvConfirmRoute = tvConfirmRoute;
    this.tvCurrentRoute = tvCurrentRoute;
    this.tvDeleteEnd = tvDeleteEnd;
    this.tvDeleteRoute = tvDeleteRoute;
    this.tvDeleteStart = tvDeleteStart;
    this.tvDistanceTime = tvDistanceTime;
    this.tvExpandRoutePreference = tvExpandRoutePreference;
    this.tvFixEnd = tvFixEnd;
    this.tvFixStart = tvFixStart;
    this.tvPackupRoutePreference = tvPackupRoutePreference;
    this.tvResetRoute = tvResetRoute;
    this.tvRouteEnd = tvRouteEnd;
    this.tvRoutePreferenceBigRoad = tvRoutePreferenceBigRoad;
    this.tvRoutePreferenceCongestion = tvRoutePreferenceCongestion;
    this.tvRoutePreferenceCost = tvRoutePreferenceCost;
    this.tvRoutePreferenceFast = tvRoutePreferenceFast;
    this.tvRoutePreferenceHighSpeed = tvRoutePreferenceHighSpeed;
    this.tvRoutePreferenceNoHighSpeed = tvRoutePreferenceNoHighSpeed;
    this.tvRouteStart = tvRouteStart;
    this.viewRouteDetailTitle = viewRouteDetailTitle;
  }

  /**
   * Part of the ViewBinding contract; callers typically pass this root to setContentView or add it
   * to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received and cast, so it is the top of the
    // hierarchy that every other field lives in.
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching; without a parent, the root's layout
   * parameters from the XML are not resolved against any container.
   */
  @NonNull
  public static ActivityCommonRouteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so the addView branch below is never
    // taken on this path.
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null it is used to resolve the root's layout parameters, whether or not the
   * root is then attached.
   */
  @NonNull
  public static ActivityCommonRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so that inflate returns the layout's own root; passing
    // true would make it return the parent instead, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_common_route, parent, false);
    // Attaching is done manually after inflation. If attachToParent is true, parent must be
    // non-null, otherwise addView is called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in declaration order and either returns a complete binding or
   * throws; it never returns a partly filled binding or null.
   */
  @NonNull
  public static ActivityCommonRouteBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break it still names the view that
    // was not found.
    int id;
    // Labeled block: every failed lookup jumps out of it with break missingId to the throw at the
    // end, and the only normal exit is the return inside it.
    missingId: {
      id = R.id.bg_expand_route_preference;
      // findChildViewById searches the children of rootView for the id and returns null when none
      // matches; the result is cast to the declared type, so a view of another type fails with
      // ClassCastException, not with the missing-id error.
      TextView bgExpandRoutePreference = ViewBindings.findChildViewById(rootView, id);
      if (bgExpandRoutePreference == null) {
        // Stops at the first missing view; the lookups after it are never run, so only one missing
        // id is ever reported per call.
        break missingId;
      }

      id = R.id.bg_refresh_map;
      View bgRefreshMap = ViewBindings.findChildViewById(rootView, id);
      if (bgRefreshMap == null) {
        break missingId;
      }

      id = R.id.bg_route;
      View bgRoute = ViewBindings.findChildViewById(rootView, id);
      if (bgRoute == null) {
        break missingId;
      }

      id = R.id.bg_route_plans;
      View bgRoutePlans = ViewBindings.findChildViewById(rootView, id);
      if (bgRoutePlans == null) {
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

      id = R.id.bg_route_top;
      View bgRouteTop = ViewBindings.findChildViewById(rootView, id);
      if (bgRouteTop == null) {
        break missingId;
      }

      id = R.id.cl_common_route;
      ConstraintLayout clCommonRoute = ViewBindings.findChildViewById(rootView, id);
      if (clCommonRoute == null) {
        break missingId;
      }

      id = R.id.cl_confirm_route;
      ConstraintLayout clConfirmRoute = ViewBindings.findChildViewById(rootView, id);
      if (clConfirmRoute == null) {
        break missingId;
      }

      id = R.id.cl_no_route;
      ConstraintLayout clNoRoute = ViewBindings.findChildViewById(rootView, id);
      if (clNoRoute == null) {
        break missingId;
      }

      // The map view is found the same way as the plain views; finding it does not start or
      // configure the map.
      id = R.id.common_route_map;
      TextureMapView commonRouteMap = ViewBindings.findChildViewById(rootView, id);
      if (commonRouteMap == null) {
        break missingId;
      }

      id = R.id.iv_add_address;
      ImageView ivAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddAddress == null) {
        break missingId;
      }

      id = R.id.iv_expand_route_preference;
      ImageView ivExpandRoutePreference = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandRoutePreference == null) {
        break missingId;
      }

      id = R.id.iv_more_end;
      ImageView ivMoreEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreEnd == null) {
        break missingId;
      }

      id = R.id.iv_more_start;
      ImageView ivMoreStart = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreStart == null) {
        break missingId;
      }

      id = R.id.iv_refresh_map;
      ImageView ivRefreshMap = ViewBindings.findChildViewById(rootView, id);
      if (ivRefreshMap == null) {
        break missingId;
      }

      id = R.id.iv_route_end_mark;
      ImageView ivRouteEndMark = ViewBindings.findChildViewById(rootView, id);
      if (ivRouteEndMark == null) {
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

      id = R.id.line_route;
      View lineRoute = ViewBindings.findChildViewById(rootView, id);
      if (lineRoute == null) {
        break missingId;
      }

      id = R.id.ll_more_end;
      LinearLayout llMoreEnd = ViewBindings.findChildViewById(rootView, id);
      if (llMoreEnd == null) {
        break missingId;
      }

      id = R.id.ll_more_start;
      LinearLayout llMoreStart = ViewBindings.findChildViewById(rootView, id);
      if (llMoreStart == null) {
        break missingId;
      }

      id = R.id.rcv_common_route_choose;
      RecyclerView rcvCommonRouteChoose = ViewBindings.findChildViewById(rootView, id);
      if (rcvCommonRouteChoose == null) {
        break missingId;
      }

      // Example of a failure: if the layout has route_circle1 but no route_circle2, this lookup
      // succeeds, id is then set to R.id.route_circle2, the next lookup returns null, and the
      // error message names route_circle2.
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

      id = R.id.tv_add_address;
      TextView tvAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAddress == null) {
        break missingId;
      }

      id = R.id.tv_cancel_end;
      TextView tvCancelEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelEnd == null) {
        break missingId;
      }

      id = R.id.tv_cancel_route;
      TextView tvCancelRoute = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelRoute == null) {
        break missingId;
      }

      id = R.id.tv_cancel_start;
      TextView tvCancelStart = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelStart == null) {
        break missingId;
      }

      id = R.id.tv_confirm_route;
      TextView tvConfirmRoute = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmRoute == null) {
        break missingId;
      }

      id = R.id.tv_current_route;
      TextView tvCurrentRoute = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentRoute == null) {
        break missingId;
      }

      id = R.id.tv_delete_end;
      TextView tvDeleteEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteEnd == null) {
        break missingId;
      }

      id = R.id.tv_delete_route;
      TextView tvDeleteRoute = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteRoute == null) {
        break missingId;
      }

      id = R.id.tv_delete_start;
      TextView tvDeleteStart = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteStart == null) {
        break missingId;
      }

      id = R.id.tv_distance_time;
      TextView tvDistanceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceTime == null) {
        break missingId;
      }

      id = R.id.tv_expand_route_preference;
      TextView tvExpandRoutePreference = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandRoutePreference == null) {
        break missingId;
      }

      id = R.id.tv_fix_end;
      TextView tvFixEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvFixEnd == null) {
        break missingId;
      }

      id = R.id.tv_fix_start;
      TextView tvFixStart = ViewBindings.findChildViewById(rootView, id);
      if (tvFixStart == null) {
        break missingId;
      }

      id = R.id.tv_packup_route_preference;
      TextView tvPackupRoutePreference = ViewBindings.findChildViewById(rootView, id);
      if (tvPackupRoutePreference == null) {
        break missingId;
      }

      id = R.id.tv_reset_route;
      TextView tvResetRoute = ViewBindings.findChildViewById(rootView, id);
      if (tvResetRoute == null) {
        break missingId;
      }

      id = R.id.tv_route_end;
      TextView tvRouteEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteEnd == null) {
        break missingId;
      }

      // Lookups use the id names exactly as declared in the layout, mixed case included, so
      // renaming an id in the XML changes the R constant this line needs.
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

      // The included title bar is located like any other child, as a plain View, before it is
      // turned into its own binding.
      id = R.id.view_route_detail_title;
      View viewRouteDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewRouteDetailTitle == null) {
        break missingId;
      }
      // Hands the included view to ViewTitleBarBinding.bind, which builds the nested binding from
      // that view's own children.
      ViewTitleBarBinding binding_viewRouteDetailTitle = ViewTitleBarBinding.bind(viewRouteDetailTitle);

      // The argument order must match the constructor's parameter order exactly; several
      // neighbours share a type, so a swap would still compile but bind views to the wrong fields.
      return new ActivityCommonRouteBinding((ConstraintLayout) rootView, bgExpandRoutePreference,
          bgRefreshMap, bgRoute, bgRoutePlans, bgRoutePreference, bgRoutePreferenceRecommend,
          bgRouteTop, clCommonRoute, clConfirmRoute, clNoRoute, commonRouteMap, ivAddAddress,
          ivExpandRoutePreference, ivMoreEnd, ivMoreStart, ivRefreshMap, ivRouteEndMark,
          ivRoutePreferenceRecommend, ivRouteStartMark, lineRoute, llMoreEnd, llMoreStart,
          rcvCommonRouteChoose, routeCircle1, routeCircle2, tvAddAddress, tvCancelEnd,
          tvCancelRoute, tvCancelStart, tvConfirmRoute, tvCurrentRoute, tvDeleteEnd, tvDeleteRoute,
          tvDeleteStart, tvDistanceTime, tvExpandRoutePreference, tvFixEnd, tvFixStart,
          tvPackupRoutePreference, tvResetRoute, tvRouteEnd, tvRoutePreferenceBigRoad,
          tvRoutePreferenceCongestion, tvRoutePreferenceCost, tvRoutePreferenceFast,
          tvRoutePreferenceHighSpeed, tvRoutePreferenceNoHighSpeed, tvRouteStart,
          binding_viewRouteDetailTitle);
    }
    // Only reached after a break. getResourceName turns the numeric id into its full name in
    // package:type/entry form, giving a readable message rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException with the resource name appended, so the
    // failure happens here at bind time, not later when a field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
