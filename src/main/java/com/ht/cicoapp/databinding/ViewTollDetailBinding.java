/*
 * Binds the view_toll_detail layout, whose root is a NestedScrollView, to 40 typed child
 * references. These are image views, three RecyclerViews, text views, linear and relative layouts,
 * and the custom TollStationCountView, ServiceTagsView and TollExitStatusView widgets. Both
 * inflate overloads hand the inflated root to bind. bind resolves every child by resource ID in
 * the same order as the constructor's parameters and stops at the first one that is absent. The
 * finished object only hands out the views it was given; it holds no other state and puts no data
 * into them.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;
import com.ht.cicoapp.ui.widget.TollExitStatusView;
import com.ht.cicoapp.ui.widget.TollStationCountView;
import com.ht.cicoapp.widget.ServiceTagsView;

public final class ViewTollDetailBinding implements ViewBinding {
  /**
   * The scrolling root that getRoot returns. bind casts the passed view to this type, so the
   * layout's top element must be a NestedScrollView.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ImageView ivDriverHome;

  @NonNull
  public final ImageView ivDriverHomeDefault;

  /**
   * The three RecyclerViews are only located here; this class sets no adapter or layout manager on
   * them. Callers must attach both before any items are shown.
   */
  @NonNull
  public final RecyclerView rcvFacilitiesList;

  @NonNull
  public final RecyclerView rcvItemList;

  @NonNull
  public final RecyclerView rcvRecommendList;

  @NonNull
  public final TextView tvChangeType;

  @NonNull
  public final TextView tvFacilities;

  @NonNull
  public final TextView tvFastCharge;

  @NonNull
  public final TextView tvInfoCalculate;

  @NonNull
  public final TextView tvRecommendTitle;

  @NonNull
  public final TextView tvSlowCharge;

  @NonNull
  public final TextView tvTiredParkNumber;

  @NonNull
  public final TextView tvTollNaviInfoName;

  /**
   * The fields with suffixes 1 and 2 map to the separate IDs tv_toll_status1 and tv_toll_status2,
   * so each is its own view and can be changed independently.
   */
  @NonNull
  public final TextView tvTollStatus1;

  @NonNull
  public final TextView tvTollStatus2;

  @NonNull
  public final TextView tvTollTitle;

  @NonNull
  public final LinearLayout viewCharge;

  @NonNull
  public final RelativeLayout viewChargeDetail;

  /**
   * Typed as ImageView, unlike the other view-prefixed fields, which are layouts. The element with
   * this ID must be an ImageView, or the assignment of the generic lookup result fails with
   * ClassCastException.
   */
  @NonNull
  public final ImageView viewChargeEmpty;

  @NonNull
  public final LinearLayout viewChargeNumberFast;

  @NonNull
  public final LinearLayout viewChargeNumberSlow;

  @NonNull
  public final LinearLayout viewDriverHome;

  /**
   * This field and viewTags are both ServiceTagsView but come from different IDs,
   * view_driver_home_tags and view_tags, so they are two distinct widgets.
   */
  @NonNull
  public final ServiceTagsView viewDriverHomeTags;

  @NonNull
  public final RelativeLayout viewFacilities;

  @NonNull
  public final RelativeLayout viewItems;

  @NonNull
  public final LinearLayout viewName;

  @NonNull
  public final LinearLayout viewPhone;

  @NonNull
  public final RelativeLayout viewRecommend;

  @NonNull
  public final LinearLayout viewRoadInfo;

  @NonNull
  public final LinearLayout viewServiceArea;

  /**
   * Custom widget types are enforced only by the cast in bind, so renaming or moving these classes
   * also requires updating the layout element with this ID.
   */
  @NonNull
  public final TollStationCountView viewStationCount;

  @NonNull
  public final ServiceTagsView viewTags;

  @NonNull
  public final LinearLayout viewTiredPark;

  @NonNull
  public final LinearLayout viewTiredParkEmpty;

  @NonNull
  public final RelativeLayout viewTiredParkItem;

  @NonNull
  public final LinearLayout viewToNavi;

  /**
   * The two header widgets share a type but come from view_toll_header1 and view_toll_header2
   * respectively.
   */
  @NonNull
  public final TollExitStatusView viewTollHeader1;

  @NonNull
  public final TollExitStatusView viewTollHeader2;

  @NonNull
  public final LinearLayout viewTollNavi;

  /**
   * Bound from the ID view_view_toll_car, so the field name does not match the resource entry.
   * Search the layout for that ID, not view_toll_car, when changing it.
   */
  @NonNull
  public final RelativeLayout viewTollCar;

  public ViewTollDetailBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivDriverHome,
      @NonNull ImageView ivDriverHomeDefault, @NonNull RecyclerView rcvFacilitiesList,
      @NonNull RecyclerView rcvItemList, @NonNull RecyclerView rcvRecommendList,
      @NonNull TextView tvChangeType, @NonNull TextView tvFacilities, @NonNull TextView tvFastCharge,
      @NonNull TextView tvInfoCalculate, @NonNull TextView tvRecommendTitle,
      @NonNull TextView tvSlowCharge, @NonNull TextView tvTiredParkNumber,
      @NonNull TextView tvTollNaviInfoName, @NonNull TextView tvTollStatus1,
      @NonNull TextView tvTollStatus2, @NonNull TextView tvTollTitle,
      @NonNull LinearLayout viewCharge, @NonNull RelativeLayout viewChargeDetail,
      @NonNull ImageView viewChargeEmpty, @NonNull LinearLayout viewChargeNumberFast,
      @NonNull LinearLayout viewChargeNumberSlow, @NonNull LinearLayout viewDriverHome,
      @NonNull ServiceTagsView viewDriverHomeTags, @NonNull RelativeLayout viewFacilities,
      @NonNull RelativeLayout viewItems, @NonNull LinearLayout viewName,
      @NonNull LinearLayout viewPhone, @NonNull RelativeLayout viewRecommend,
      @NonNull LinearLayout viewRoadInfo, @NonNull LinearLayout viewServiceArea,
      @NonNull TollStationCountView viewStationCount, @NonNull ServiceTagsView viewTags,
      @NonNull LinearLayout viewTiredPark, @NonNull LinearLayout viewTiredParkEmpty,
      @NonNull RelativeLayout viewTiredParkItem, @NonNull LinearLayout viewToNavi,
      @NonNull TollExitStatusView viewTollHeader1, @NonNull TollExitStatusView viewTollHeader2,
      @NonNull LinearLayout viewTollNavi, @NonNull RelativeLayout viewTollCar) {
    this.rootView = rootView;
    this.ivDriverHome = ivDriverHome;
    this.ivDriverHomeDefault = ivDriverHomeDefault;
    this.rcvFacilitiesList = rcvFacilitiesList;
    this.rcvItemList = rcvItemList;
    this.rcvRecommendList = rcvRecommendList;
    this.tvChangeType = tvChangeType;
    this.tvFacilities = tvFacilities;
    this.tvFastCharge = tvFastCharge;
    this.tvInfoCalculate = tvInfoCalculate;
    this.tvRecommendTitle = tvRecommendTitle;
    this.tvSlowCharge = tvSlowCharge;
    this.tvTiredParkNumber = tvTiredParkNumber;
    this.tvTollNaviInfoName = tvTollNaviInfoName;
    this.tvTollStatus1 = tvTollStatus1;
    this.tvTollStatus2 = tvTollStatus2;
    this.tvTollTitle = tvTollTitle;
    this.viewCharge = viewCharge;
    this.viewChargeDetail = viewChargeDetail;
    this.viewChargeEmpty = viewChargeEmpty;
    this.viewChargeNumberFast = viewChargeNumberFast;
    this.viewChargeNumberSlow = viewChargeNumberSlow;
    this.viewDriverHome = viewDriverHome;
    this.viewDriverHomeTags = viewDriverHomeTags;
    this.viewFacilities = viewFacilities;
    this.viewItems = viewItems;
    this.viewName = viewName;
    this.viewPhone = viewPhone;
    this.viewRecommend = viewRecommend;
    this.viewRoadInfo = viewRoadInfo;
    this.viewServiceArea = viewServiceArea;
    this.viewStationCount = viewStationCount;
    this.viewTags = viewTags;
    this.viewTiredPark = viewTiredPark;
    this.viewTiredParkEmpty = viewTiredParkEmpty;
    this.viewTiredParkItem = viewTiredParkItem;
    this.viewToNavi = viewToNavi;
    this.viewTollHeader1 = viewTollHeader1;
    this.viewTollHeader2 = viewTollHeader2;
    this.viewTollNavi = viewTollNavi;
    this.viewTollCar = viewTollCar;
  }

  /**
   * Returns the NestedScrollView itself. This is the view to add to a hierarchy when inflate was
   * called without a parent.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTollDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no layout params for the root, so attributes such as
    // layout_width on the root element take effect only once a parent supplies params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTollDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the scroll view itself rather than
    // parent, while parent, if given, still produces matching layout params.
    View root = inflater.inflate(R.layout.view_toll_detail, parent, false);
    // Attaching by hand means a null parent with attachToParent true throws on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTollDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after the block can still read the last ID
    // tried.
    int id;
    // Each lookup sets id before searching and breaks out on null, so the view reported is the
    // first absent one in this order. For example, if view_charge and view_tags were both missing,
    // only view_charge would be named, because it is checked earlier.
    missingId: {
      id = R.id.iv_driver_home;
      // findChildViewById searches the children below rootView, not rootView itself, so none of
      // these IDs can match the root element.
      ImageView ivDriverHome = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverHome == null) {
        break missingId;
      }

      id = R.id.iv_driver_home_default;
      ImageView ivDriverHomeDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverHomeDefault == null) {
        break missingId;
      }

      id = R.id.rcv_facilities_list;
      RecyclerView rcvFacilitiesList = ViewBindings.findChildViewById(rootView, id);
      if (rcvFacilitiesList == null) {
        break missingId;
      }

      id = R.id.rcv_item_list;
      RecyclerView rcvItemList = ViewBindings.findChildViewById(rootView, id);
      if (rcvItemList == null) {
        break missingId;
      }

      id = R.id.rcv_recommend_list;
      RecyclerView rcvRecommendList = ViewBindings.findChildViewById(rootView, id);
      if (rcvRecommendList == null) {
        break missingId;
      }

      id = R.id.tv_change_type;
      TextView tvChangeType = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeType == null) {
        break missingId;
      }

      id = R.id.tv_facilities;
      TextView tvFacilities = ViewBindings.findChildViewById(rootView, id);
      if (tvFacilities == null) {
        break missingId;
      }

      id = R.id.tv_fast_charge;
      TextView tvFastCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvFastCharge == null) {
        break missingId;
      }

      id = R.id.tv_info_calculate;
      TextView tvInfoCalculate = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoCalculate == null) {
        break missingId;
      }

      id = R.id.tv_recommend_title;
      TextView tvRecommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendTitle == null) {
        break missingId;
      }

      id = R.id.tv_slow_charge;
      TextView tvSlowCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvSlowCharge == null) {
        break missingId;
      }

      id = R.id.tv_tired_park_number;
      TextView tvTiredParkNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTiredParkNumber == null) {
        break missingId;
      }

      id = R.id.tv_toll_navi_info_name;
      TextView tvTollNaviInfoName = ViewBindings.findChildViewById(rootView, id);
      if (tvTollNaviInfoName == null) {
        break missingId;
      }

      // The two status text views are resolved one after the other; a missing second view is still
      // reported even when the first was found.
      id = R.id.tv_toll_status1;
      TextView tvTollStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTollStatus1 == null) {
        break missingId;
      }

      id = R.id.tv_toll_status2;
      TextView tvTollStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTollStatus2 == null) {
        break missingId;
      }

      id = R.id.tv_toll_title;
      TextView tvTollTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTollTitle == null) {
        break missingId;
      }

      id = R.id.view_charge;
      LinearLayout viewCharge = ViewBindings.findChildViewById(rootView, id);
      if (viewCharge == null) {
        break missingId;
      }

      id = R.id.view_charge_detail;
      RelativeLayout viewChargeDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewChargeDetail == null) {
        break missingId;
      }

      id = R.id.view_charge_empty;
      ImageView viewChargeEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewChargeEmpty == null) {
        break missingId;
      }

      id = R.id.view_charge_number_fast;
      LinearLayout viewChargeNumberFast = ViewBindings.findChildViewById(rootView, id);
      if (viewChargeNumberFast == null) {
        break missingId;
      }

      id = R.id.view_charge_number_slow;
      LinearLayout viewChargeNumberSlow = ViewBindings.findChildViewById(rootView, id);
      if (viewChargeNumberSlow == null) {
        break missingId;
      }

      id = R.id.view_driver_home;
      LinearLayout viewDriverHome = ViewBindings.findChildViewById(rootView, id);
      if (viewDriverHome == null) {
        break missingId;
      }

      // Returned through the generic lookup, so a layout element of another type with this ID
      // fails the assignment with ClassCastException, not the missing-ID error.
      id = R.id.view_driver_home_tags;
      ServiceTagsView viewDriverHomeTags = ViewBindings.findChildViewById(rootView, id);
      if (viewDriverHomeTags == null) {
        break missingId;
      }

      id = R.id.view_facilities;
      RelativeLayout viewFacilities = ViewBindings.findChildViewById(rootView, id);
      if (viewFacilities == null) {
        break missingId;
      }

      id = R.id.view_items;
      RelativeLayout viewItems = ViewBindings.findChildViewById(rootView, id);
      if (viewItems == null) {
        break missingId;
      }

      id = R.id.view_name;
      LinearLayout viewName = ViewBindings.findChildViewById(rootView, id);
      if (viewName == null) {
        break missingId;
      }

      id = R.id.view_phone;
      LinearLayout viewPhone = ViewBindings.findChildViewById(rootView, id);
      if (viewPhone == null) {
        break missingId;
      }

      id = R.id.view_recommend;
      RelativeLayout viewRecommend = ViewBindings.findChildViewById(rootView, id);
      if (viewRecommend == null) {
        break missingId;
      }

      id = R.id.view_road_info;
      LinearLayout viewRoadInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewRoadInfo == null) {
        break missingId;
      }

      id = R.id.view_service_area;
      LinearLayout viewServiceArea = ViewBindings.findChildViewById(rootView, id);
      if (viewServiceArea == null) {
        break missingId;
      }

      // The custom count widget is looked up like any framework view; only its ID and its type
      // matter to bind.
      id = R.id.view_station_count;
      TollStationCountView viewStationCount = ViewBindings.findChildViewById(rootView, id);
      if (viewStationCount == null) {
        break missingId;
      }

      id = R.id.view_tags;
      ServiceTagsView viewTags = ViewBindings.findChildViewById(rootView, id);
      if (viewTags == null) {
        break missingId;
      }

      id = R.id.view_tired_park;
      LinearLayout viewTiredPark = ViewBindings.findChildViewById(rootView, id);
      if (viewTiredPark == null) {
        break missingId;
      }

      id = R.id.view_tired_park_empty;
      LinearLayout viewTiredParkEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewTiredParkEmpty == null) {
        break missingId;
      }

      id = R.id.view_tired_park_item;
      RelativeLayout viewTiredParkItem = ViewBindings.findChildViewById(rootView, id);
      if (viewTiredParkItem == null) {
        break missingId;
      }

      id = R.id.view_to_navi;
      LinearLayout viewToNavi = ViewBindings.findChildViewById(rootView, id);
      if (viewToNavi == null) {
        break missingId;
      }

      id = R.id.view_toll_header1;
      TollExitStatusView viewTollHeader1 = ViewBindings.findChildViewById(rootView, id);
      if (viewTollHeader1 == null) {
        break missingId;
      }

      id = R.id.view_toll_header2;
      TollExitStatusView viewTollHeader2 = ViewBindings.findChildViewById(rootView, id);
      if (viewTollHeader2 == null) {
        break missingId;
      }

      id = R.id.view_toll_navi;
      LinearLayout viewTollNavi = ViewBindings.findChildViewById(rootView, id);
      if (viewTollNavi == null) {
        break missingId;
      }

      // This lookup is the last one, so it runs only after all 39 earlier children have been
      // found.
      id = R.id.view_view_toll_car;
      RelativeLayout viewTollCar = ViewBindings.findChildViewById(rootView, id);
      if (viewTollCar == null) {
        break missingId;
      }

      // The root is cast only after all 40 lookups succeed, so a root that is not a
      // NestedScrollView throws ClassCastException here instead of the missing-ID error.
      return new ViewTollDetailBinding((NestedScrollView) rootView, ivDriverHome,
          ivDriverHomeDefault, rcvFacilitiesList, rcvItemList, rcvRecommendList, tvChangeType,
          tvFacilities, tvFastCharge, tvInfoCalculate, tvRecommendTitle, tvSlowCharge,
          tvTiredParkNumber, tvTollNaviInfoName, tvTollStatus1, tvTollStatus2, tvTollTitle,
          viewCharge, viewChargeDetail, viewChargeEmpty, viewChargeNumberFast, viewChargeNumberSlow,
          viewDriverHome, viewDriverHomeTags, viewFacilities, viewItems, viewName, viewPhone,
          viewRecommend, viewRoadInfo, viewServiceArea, viewStationCount, viewTags, viewTiredPark,
          viewTiredParkEmpty, viewTiredParkItem, viewToNavi, viewTollHeader1, viewTollHeader2,
          viewTollNavi, viewTollCar);
    }
    // getResourceName returns the package:type/entry form, so a failed view_to_navi lookup
    // produces a message ending in ":id/view_to_navi".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
