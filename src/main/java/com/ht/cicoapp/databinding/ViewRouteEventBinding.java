/*
 * Binds the route event layout, whose root is a RelativeLayout, exposing the root and its required
 * children as final typed fields, including a RecyclerView, toll text views with their layouts and
 * triangle views, several summary sections and a RouteSearchLineView. The inflate overloads load
 * view_route_event and delegate to bind, which resolves every child in a fixed order. bind either
 * returns a complete instance or throws naming the first missing id. The constructor just stores
 * what bind found, and the root is stored twice, as rootView and container.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;
import com.ht.cicoapp.ui.widget.RouteSearchLineView;

public final class ViewRouteEventBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView btnNavi;

  /**
   * Same RelativeLayout as rootView; bind casts the root rather than finding a child with its own
   * id.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RecyclerView routeEventList;

  @NonNull
  public final TextView endToll;

  @NonNull
  public final TextView mainlineControlNumber;

  @NonNull
  public final TextView routeEventTitle;

  @NonNull
  public final TextView routeSearchInfo;

  @NonNull
  public final TextView siteControlNumber;

  @NonNull
  public final TextView slowDownRoadNumber;

  @NonNull
  public final TextView startToll;

  @NonNull
  public final RelativeLayout endTollView;

  @NonNull
  public final LinearLayout endTollTextView;

  @NonNull
  public final View endTollTriangle;

  @NonNull
  public final LinearLayout eventSummaryAndToll;

  @NonNull
  public final LinearLayout eventSummaryInfo;

  @NonNull
  public final LinearLayout moreRouteEvent;

  @NonNull
  public final LinearLayout noAccident;

  @NonNull
  public final LinearLayout routeEventListView;

  /**
   * Typed as RouteSearchLineView, so the view with id view_route_line must be of that class or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RouteSearchLineView routeLine;

  @NonNull
  public final RelativeLayout routeLineToll;

  @NonNull
  public final RelativeLayout startTollView;

  @NonNull
  public final LinearLayout startTollTextView;

  @NonNull
  public final View startTollTriangle;

  /**
   * Assigns each argument to the field of the same name. Because many parameters share a type,
   * swapping two TextView or LinearLayout arguments still compiles, so the call in bind must keep
   * this exact order.
   */
  public ViewRouteEventBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnNavi,
      @NonNull RelativeLayout container, @NonNull RecyclerView routeEventList,
      @NonNull TextView endToll, @NonNull TextView mainlineControlNumber,
      @NonNull TextView routeEventTitle, @NonNull TextView routeSearchInfo,
      @NonNull TextView siteControlNumber, @NonNull TextView slowDownRoadNumber,
      @NonNull TextView startToll, @NonNull RelativeLayout endTollView,
      @NonNull LinearLayout endTollTextView, @NonNull View endTollTriangle,
      @NonNull LinearLayout eventSummaryAndToll, @NonNull LinearLayout eventSummaryInfo,
      @NonNull LinearLayout moreRouteEvent, @NonNull LinearLayout noAccident,
      @NonNull LinearLayout routeEventListView, @NonNull RouteSearchLineView routeLine,
      @NonNull RelativeLayout routeLineToll, @NonNull RelativeLayout startTollView,
      @NonNull LinearLayout startTollTextView, @NonNull View startTollTriangle) {
    this.rootView = rootView;
    this.btnNavi = btnNavi;
    this.container = container;
    this.routeEventList = routeEventList;
    this.endToll = endToll;
    this.mainlineControlNumber = mainlineControlNumber;
    this.routeEventTitle = routeEventTitle;
    this.routeSearchInfo = routeSearchInfo;
    this.siteControlNumber = siteControlNumber;
    this.slowDownRoadNumber = slowDownRoadNumber;
    this.startToll = startToll;
    this.endTollView = endTollView;
    this.endTollTextView = endTollTextView;
    this.endTollTriangle = endTollTriangle;
    this.eventSummaryAndToll = eventSummaryAndToll;
    this.eventSummaryInfo = eventSummaryInfo;
    this.moreRouteEvent = moreRouteEvent;
    this.noAccident = noAccident;
    this.routeEventListView = routeEventListView;
    this.routeLine = routeLine;
    this.routeLineToll = routeLineToll;
    this.startTollView = startTollView;
    this.startTollTextView = startTollTextView;
    this.startTollTriangle = startTollTriangle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root that was passed to bind, which is also the view inflate added to the parent
    // when attachToParent was true.
    return rootView;
  }

  @NonNull
  public static ViewRouteEventBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRouteEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done below so that bind always
    // receives the layout's own root, and a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.view_route_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRouteEventBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Every failed lookup breaks out of this block, leaving id set to the missing view's id for
    // the error message after it.
    missingId: {
      id = R.id.btn_navi;
      // findChildViewById returns a generic type, so each assignment also checks the view's class
      // at run time. A view of another class under this id throws ClassCastException instead of
      // the missing-view error.
      ImageView btnNavi = ViewBindings.findChildViewById(rootView, id);
      if (btnNavi == null) {
        break missingId;
      }

      // The root is cast only after btn_navi is found, so a missing btn_navi is reported before a
      // root of the wrong type is detected.
      RelativeLayout container = (RelativeLayout) rootView;

      // Field names do not always mirror their ids. Here rcv_rout_event becomes routeEventList, so
      // search by id when tracing a view back to the layout.
      id = R.id.rcv_rout_event;
      RecyclerView routeEventList = ViewBindings.findChildViewById(rootView, id);
      if (routeEventList == null) {
        break missingId;
      }

      id = R.id.tv_end_toll;
      TextView endToll = ViewBindings.findChildViewById(rootView, id);
      if (endToll == null) {
        break missingId;
      }

      id = R.id.tv_mainline_control_number;
      TextView mainlineControlNumber = ViewBindings.findChildViewById(rootView, id);
      if (mainlineControlNumber == null) {
        break missingId;
      }

      id = R.id.tv_route_event_title;
      TextView routeEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (routeEventTitle == null) {
        break missingId;
      }

      id = R.id.tv_route_search_info;
      TextView routeSearchInfo = ViewBindings.findChildViewById(rootView, id);
      if (routeSearchInfo == null) {
        break missingId;
      }

      id = R.id.tv_site_control_number;
      TextView siteControlNumber = ViewBindings.findChildViewById(rootView, id);
      if (siteControlNumber == null) {
        break missingId;
      }

      // Another field named unlike its id: tv_slow_down_the_road_number is stored as
      // slowDownRoadNumber.
      id = R.id.tv_slow_down_the_road_number;
      TextView slowDownRoadNumber = ViewBindings.findChildViewById(rootView, id);
      if (slowDownRoadNumber == null) {
        break missingId;
      }

      id = R.id.tv_start_toll;
      TextView startToll = ViewBindings.findChildViewById(rootView, id);
      if (startToll == null) {
        break missingId;
      }

      id = R.id.view_end_toll;
      RelativeLayout endTollView = ViewBindings.findChildViewById(rootView, id);
      if (endTollView == null) {
        break missingId;
      }

      id = R.id.view_end_toll_text;
      LinearLayout endTollTextView = ViewBindings.findChildViewById(rootView, id);
      if (endTollTextView == null) {
        break missingId;
      }

      id = R.id.view_end_toll_triangle;
      View endTollTriangle = ViewBindings.findChildViewById(rootView, id);
      if (endTollTriangle == null) {
        break missingId;
      }

      id = R.id.view_event_summary_and_toll;
      LinearLayout eventSummaryAndToll = ViewBindings.findChildViewById(rootView, id);
      if (eventSummaryAndToll == null) {
        break missingId;
      }

      id = R.id.view_event_summary_info;
      LinearLayout eventSummaryInfo = ViewBindings.findChildViewById(rootView, id);
      if (eventSummaryInfo == null) {
        break missingId;
      }

      // view_for_more_route_event is stored as moreRouteEvent.
      id = R.id.view_for_more_route_event;
      LinearLayout moreRouteEvent = ViewBindings.findChildViewById(rootView, id);
      if (moreRouteEvent == null) {
        break missingId;
      }

      id = R.id.view_no_accident;
      LinearLayout noAccident = ViewBindings.findChildViewById(rootView, id);
      if (noAccident == null) {
        break missingId;
      }

      // view_route_event_list, a LinearLayout, is distinct from rcv_rout_event, the RecyclerView
      // found earlier; both are required.
      id = R.id.view_route_event_list;
      LinearLayout routeEventListView = ViewBindings.findChildViewById(rootView, id);
      if (routeEventListView == null) {
        break missingId;
      }

      id = R.id.view_route_line;
      RouteSearchLineView routeLine = ViewBindings.findChildViewById(rootView, id);
      if (routeLine == null) {
        break missingId;
      }

      id = R.id.view_route_line_toll;
      RelativeLayout routeLineToll = ViewBindings.findChildViewById(rootView, id);
      if (routeLineToll == null) {
        break missingId;
      }

      id = R.id.view_start_toll;
      RelativeLayout startTollView = ViewBindings.findChildViewById(rootView, id);
      if (startTollView == null) {
        break missingId;
      }

      id = R.id.view_start_toll_text;
      LinearLayout startTollTextView = ViewBindings.findChildViewById(rootView, id);
      if (startTollTextView == null) {
        break missingId;
      }

      id = R.id.view_start_toll_triangle;
      View startTollTriangle = ViewBindings.findChildViewById(rootView, id);
      if (startTollTriangle == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded, so every argument here is non-null.
      return new ViewRouteEventBinding((RelativeLayout) rootView, btnNavi, container,
          routeEventList, endToll, mainlineControlNumber, routeEventTitle, routeSearchInfo,
          siteControlNumber, slowDownRoadNumber, startToll, endTollView, endTollTextView,
          endTollTriangle, eventSummaryAndToll, eventSummaryInfo, moreRouteEvent, noAccident,
          routeEventListView, routeLine, routeLineToll, startTollView, startTollTextView,
          startTollTriangle);
    }
    // Turns the failed id into its package:type/entry name. For example, a layout without
    // tv_start_toll produces a message ending in id/tv_start_toll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
