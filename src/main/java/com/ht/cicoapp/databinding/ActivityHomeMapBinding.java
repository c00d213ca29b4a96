/*
 * Gives typed access to the views of the home map layout. These include the notice bar, side-bar
 * buttons with their labels, the map view, a marquee view, and three included bottom cards.
 * inflate builds the tree from R.layout.activity_home_map and passes the root to bind. bind looks
 * up each required child by ID in a fixed order, wraps the three included cards in their own
 * bindings, and calls the constructor. Unlike the other screens, many fields here do not share the
 * name of their layout ID, so the constructor's parameter names are the link back to the IDs.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.TextureMapView;
import com.ht.cicoapp.R;
import com.sunfusheng.marqueeview.MarqueeView;

public final class ActivityHomeMapBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Set from R.id.bg_notice.
   */
  @NonNull
  public final RelativeLayout noticeLayout;

  @NonNull
  public final LinearLayout bottomActionView;

  @NonNull
  public final ImageView flReset;

  /**
   * Set from R.id.iv_event; the matching label, eventText, comes from R.id.tv_event.
   */
  @NonNull
  public final ImageView eventButton;

  @NonNull
  public final ImageView ivNoticeGif;

  /**
   * From R.id.iv_road_condition; its label, roadConditionsText, is R.id.tv_road_condition.
   */
  @NonNull
  public final ImageView roadConditionsButton;

  @NonNull
  public final ImageView ivRoadInfoNotice;

  @NonNull
  public final ImageView ivSearch;

  /**
   * From R.id.iv_service_area. tollStationButton and yayunButton below come from R.id.iv_toll and
   * R.id.iv_yayun_map.
   */
  @NonNull
  public final ImageView serviceAreaButton;

  @NonNull
  public final ImageView tollStationButton;

  @NonNull
  public final ImageView yayunButton;

  /**
   * Declared as an ImageView, and bind looks it up as one, so the element with R.id.ll_refresh
   * must be an ImageView or bind throws ClassCastException.
   */
  @NonNull
  public final ImageView llRefresh;

  @NonNull
  public final LinearLayout llSideBar1;

  @NonNull
  public final LinearLayout llSideBar2;

  @NonNull
  public final TextureMapView map;

  /**
   * Set from R.id.mv_road_info_home_map.
   */
  @NonNull
  public final MarqueeView noticeMarquee;

  @NonNull
  public final TextView eventText;

  @NonNull
  public final TextView roadConditionsText;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView serviceAreaText;

  @NonNull
  public final TextView tollStationText;

  /**
   * Wraps the layout included as R.id.view_accident_bottom; poiCard and yayunCard wrap
   * view_poi_bottom and view_yayun_bottom.
   */
  @NonNull
  public final ViewEventDetailBottomBinding eventCard;

  /**
   * This is the ConstraintLayout root itself, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ViewPoiDetailBottomBinding poiCard;

  @NonNull
  public final RelativeLayout viewRefreshReminder;

  @NonNull
  public final ViewYayunDetailBottomBinding yayunCard;

  /**
   * The parameters are named after layout IDs and the fields after their use. For example,
   * bgNotice becomes noticeLayout, ivToll becomes tollStationButton and tvToll becomes
   * tollStationText.
   */
  public ActivityHomeMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bgNotice, @NonNull LinearLayout bottomActionView,
      @NonNull ImageView flReset, @NonNull ImageView ivEvent, @NonNull ImageView ivNoticeGif,
      @NonNull ImageView ivRoadCondition, @NonNull ImageView ivRoadInfoNotice,
      @NonNull ImageView ivSearch, @NonNull ImageView ivServiceArea, @NonNull ImageView ivToll,
      @NonNull ImageView ivYayunMap, @NonNull ImageView llRefresh,
      @NonNull LinearLayout llSideBar1, @NonNull LinearLayout llSideBar2,
      @NonNull TextureMapView map, @NonNull MarqueeView mvRoadInfoHomeMap,
      @NonNull TextView tvEvent, @NonNull TextView tvRoadCondition, @NonNull TextView tvSearch,
      @NonNull TextView tvServiceArea, @NonNull TextView tvToll,
      @NonNull ViewEventDetailBottomBinding viewAccidentBottom,
      @NonNull ConstraintLayout container, @NonNull ViewPoiDetailBottomBinding viewPoiBottom,
      @NonNull RelativeLayout viewRefreshReminder,
      @NonNull ViewYayunDetailBottomBinding viewYayunBottom) {
    this.rootView = rootView;
    this.noticeLayout = bgNotice;
    this.bottomActionView = bottomActionView;
    this.flReset = flReset;
    this.eventButton = ivEvent;
    this.ivNoticeGif = ivNoticeGif;
    this.roadConditionsButton = ivRoadCondition;
    this.ivRoadInfoNotice = ivRoadInfoNotice;
    this.ivSearch = ivSearch;
    this.serviceAreaButton = ivServiceArea;
    this.tollStationButton = ivToll;
    this.yayunButton = ivYayunMap;
    this.llRefresh = llRefresh;
    this.llSideBar1 = llSideBar1;
    this.llSideBar2 = llSideBar2;
    this.map = map;
    this.noticeMarquee = mvRoadInfoHomeMap;
    this.eventText = tvEvent;
    this.roadConditionsText = tvRoadCondition;
    this.tvSearch = tvSearch;
    this.serviceAreaText = tvServiceArea;
    this.tollStationText = tvToll;
    this.eventCard = viewAccidentBottom;
    this.container = container;
    this.poiCard = viewPoiBottom;
    this.viewRefreshReminder = viewRefreshReminder;
    this.yayunCard = viewYayunBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeMapBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the caller must place getRoot() in a window or view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, and addView attaches it only when asked. parent must then
    // be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_home_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeMapBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order, and the first one that returns null leaves the block with id set
    // to that view's ID.
    missingId: {
      id = R.id.bg_notice;
      RelativeLayout bgNotice = ViewBindings.findChildViewById(rootView, id);
      if (bgNotice == null) {
        break missingId;
      }

      id = R.id.bottom_action_view;
      LinearLayout bottomActionView = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionView == null) {
        break missingId;
      }

      id = R.id.fl_reset;
      ImageView flReset = ViewBindings.findChildViewById(rootView, id);
      if (flReset == null) {
        break missingId;
      }

      id = R.id.iv_event;
      ImageView ivEvent = ViewBindings.findChildViewById(rootView, id);
      if (ivEvent == null) {
        break missingId;
      }

      id = R.id.iv_notice_gif;
      ImageView ivNoticeGif = ViewBindings.findChildViewById(rootView, id);
      if (ivNoticeGif == null) {
        break missingId;
      }

      id = R.id.iv_road_condition;
      ImageView ivRoadCondition = ViewBindings.findChildViewById(rootView, id);
      if (ivRoadCondition == null) {
        break missingId;
      }

      id = R.id.iv_road_info_notice;
      ImageView ivRoadInfoNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivRoadInfoNotice == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_service_area;
      ImageView ivServiceArea = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceArea == null) {
        break missingId;
      }

      id = R.id.iv_toll;
      ImageView ivToll = ViewBindings.findChildViewById(rootView, id);
      if (ivToll == null) {
        break missingId;
      }

      id = R.id.iv_yayun_map;
      ImageView ivYayunMap = ViewBindings.findChildViewById(rootView, id);
      if (ivYayunMap == null) {
        break missingId;
      }

      id = R.id.ll_refresh;
      ImageView llRefresh = ViewBindings.findChildViewById(rootView, id);
      if (llRefresh == null) {
        break missingId;
      }

      id = R.id.ll_side_bar1;
      LinearLayout llSideBar1 = ViewBindings.findChildViewById(rootView, id);
      if (llSideBar1 == null) {
        break missingId;
      }

      id = R.id.ll_side_bar2;
      LinearLayout llSideBar2 = ViewBindings.findChildViewById(rootView, id);
      if (llSideBar2 == null) {
        break missingId;
      }

      id = R.id.map;
      // The map view is only found and stored here; nothing in this class calls any of its
      // methods.
      TextureMapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.mv_road_info_home_map;
      MarqueeView mvRoadInfoHomeMap = ViewBindings.findChildViewById(rootView, id);
      if (mvRoadInfoHomeMap == null) {
        break missingId;
      }

      id = R.id.tv_event;
      TextView tvEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvEvent == null) {
        break missingId;
      }

      id = R.id.tv_road_condition;
      TextView tvRoadCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvRoadCondition == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_service_area;
      TextView tvServiceArea = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceArea == null) {
        break missingId;
      }

      id = R.id.tv_toll;
      TextView tvToll = ViewBindings.findChildViewById(rootView, id);
      if (tvToll == null) {
        break missingId;
      }

      id = R.id.view_accident_bottom;
      // Found as a plain View and then bound by the card's own bind, which can throw for a child
      // missing inside the card.
      View viewAccidentBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewAccidentBottom == null) {
        break missingId;
      }
      ViewEventDetailBottomBinding viewEventDetailBottomBinding_accident = ViewEventDetailBottomBinding.bind(viewAccidentBottom);

      // The root cast sits after twenty lookups, so a root of the wrong type is reported only once
      // all of those views have been found.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.view_poi_bottom;
      View viewPoiBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewPoiBottom == null) {
        break missingId;
      }
      ViewPoiDetailBottomBinding viewPoiBottomBinding_poi = ViewPoiDetailBottomBinding.bind(viewPoiBottom);

      id = R.id.view_refresh_reminder;
      RelativeLayout viewRefreshReminder = ViewBindings.findChildViewById(rootView, id);
      if (viewRefreshReminder == null) {
        break missingId;
      }

      id = R.id.view_yayun_bottom;
      View viewYayunBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewYayunBottom == null) {
        break missingId;
      }
      ViewYayunDetailBottomBinding viewYayunBottomBinding_yayun = ViewYayunDetailBottomBinding.bind(viewYayunBottom);

      // Arguments must follow the constructor's parameter order. Nine ImageView and five TextView
      // parameters sit side by side, so a swapped pair compiles but binds the wrong views.
      return new ActivityHomeMapBinding((ConstraintLayout) rootView, bgNotice, bottomActionView,
          flReset, ivEvent, ivNoticeGif, ivRoadCondition, ivRoadInfoNotice, ivSearch, ivServiceArea,
          ivToll, ivYayunMap, llRefresh, llSideBar1, llSideBar2, map, mvRoadInfoHomeMap, tvEvent,
          tvRoadCondition, tvSearch, tvServiceArea, tvToll, viewEventDetailBottomBinding_accident,
          container, viewPoiBottomBinding_poi, viewRefreshReminder, viewYayunBottomBinding_yayun);
    }
    // Example: if view_poi_bottom is missing, id holds R.id.view_poi_bottom and the message ends
    // with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
