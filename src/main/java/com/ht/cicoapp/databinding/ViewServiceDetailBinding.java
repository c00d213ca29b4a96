/*
 * Gives typed, direct references to the views of the view_service_detail layout, so callers can
 * reach them without repeated lookups. Either inflate method inflates the layout, optionally adds
 * it to a parent, and passes the root to bind. bind looks up each required child by resource id in
 * a fixed order. It then either builds the binding through the constructor or throws, naming the
 * first id it could not find. The result never changes after construction, because every reference
 * is final and is set once. The layout's root must be a NestedScrollView, since bind casts it to
 * that type.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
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
import com.ht.cicoapp.ui.widget.ServiceReminderView;
import com.ht.cicoapp.widget.AlwaysMarqueeTextView;
import com.ht.cicoapp.widget.MoreServiceChargeView;
import com.ht.cicoapp.widget.ServiceAreaChartView;
import com.ht.cicoapp.widget.ServiceDetailChargeView;
import com.ht.cicoapp.widget.ServiceTagsView;

/**
 * The only dependency is the framework view tree: instances hold no state beyond the view
 * references. Creating one through bind or inflate ensures that every field refers to a view that
 * was actually found under the root.
 */
public final class ViewServiceDetailBinding implements ViewBinding {
  /**
   * The top-level view of the inflated layout, returned by getRoot. The other fields are all
   * descendants of it, found by id beneath this view.
   */
  @NonNull
  public final NestedScrollView rootView;

  /**
   * This Button and the ImageButton below are the only button-typed fields. Click handling is not
   * wired here, so callers attach their own listeners.
   */
  @NonNull
  public final Button btnOneClickToCall;

  @NonNull
  public final ImageButton btnScheduleCharging;

  /**
   * The icon fields from here to ivItemView are plain ImageViews. Each one is required: bind
   * throws if any id is absent from the layout.
   */
  @NonNull
  public final ImageView ivBabyCare;

  @NonNull
  public final ImageView ivBabyCareDefault;

  @NonNull
  public final ImageView ivChargeViewMoreIcon;

  @NonNull
  public final ImageView ivDriverHome;

  @NonNull
  public final ImageView ivDriverHomeDefault;

  @NonNull
  public final ImageView ivItemView;

  /**
   * Declared as the project's AlwaysMarqueeTextView, not a plain TextView. Callers therefore get
   * that subtype without casting, and the layout must declare that exact class under mv_notice or
   * the lookup's generic assignment fails.
   */
  @NonNull
  public final AlwaysMarqueeTextView mvNotice;

  /**
   * Eight RecyclerView fields start here, plus viewChargeBandList further down. None has an
   * adapter or layout manager set in this class, so callers must supply both before the list shows
   * anything.
   */
  @NonNull
  public final RecyclerView rcvBusiness;

  @NonNull
  public final RecyclerView rcvChargeBand;

  @NonNull
  public final RecyclerView rcvDiscountList;

  @NonNull
  public final RecyclerView rcvFacilitiesList;

  @NonNull
  public final RecyclerView rcvGasStation;

  @NonNull
  public final RecyclerView rcvItemList;

  @NonNull
  public final RecyclerView rcvParkStation;

  @NonNull
  public final RecyclerView rcvRecommendList;

  /**
   * The TextView fields below hold no text set here. Whatever the layout declares stays in place
   * until a caller changes it.
   */
  @NonNull
  public final TextView tvCarRepair;

  @NonNull
  public final TextView tvCarRepairEmpty;

  @NonNull
  public final TextView tvCarRepairInfo;

  @NonNull
  public final TextView tvCharge;

  @NonNull
  public final TextView tvChargeViewMore;

  @NonNull
  public final TextView tvFacilities;

  @NonNull
  public final TextView tvInfoCalculate;

  @NonNull
  public final TextView tvRecommendTitle;

  @NonNull
  public final TextView tvServiceAreaStatus;

  @NonNull
  public final TextView tvServiceAreaTitle;

  @NonNull
  public final TextView tvServiceNaviInfoName;

  /**
   * Typed as an ImageView, although bind fills it from the id tv_top_notice. Lookups match only by
   * id, so a field's name and its id need not share a prefix. The layout must declare an ImageView
   * or subclass under that id.
   */
  @NonNull
  public final ImageView ivTopNotice;

  /**
   * The container fields from here on are LinearLayout or RelativeLayout groups. Callers typically
   * toggle their visibility as a unit, which hides every child at once.
   */
  @NonNull
  public final LinearLayout viewBabyCare;

  /**
   * ServiceTagsView is a project type. It appears three times, here and in viewDriverHomeTags and
   * viewTags, each bound to its own id.
   */
  @NonNull
  public final ServiceTagsView viewBabyCareTags;

  @NonNull
  public final RelativeLayout viewBusiness;

  @NonNull
  public final LinearLayout viewButtons;

  @NonNull
  public final RelativeLayout viewCarRepair;

  @NonNull
  public final LinearLayout viewCharge;

  /**
   * A RecyclerView, not a layout group, despite the view prefix. It is the second list field in
   * the charge section, alongside rcvChargeBand, and is bound from view_charge_band_list.
   */
  @NonNull
  public final RecyclerView viewChargeBandList;

  @NonNull
  public final LinearLayout viewChargeDetail;

  @NonNull
  public final RelativeLayout viewChargeDetailSummary;

  /**
   * An ImageView, as is viewGasStationEmpty. Both are plain image views, not containers.
   */
  @NonNull
  public final ImageView viewChargeEmpty;

  /**
   * Typed as the project's ServiceDetailChargeView, so any API of that class is reachable from
   * this field directly.
   */
  @NonNull
  public final ServiceDetailChargeView viewChargeTotal;

  @NonNull
  public final LinearLayout viewChargeViewMore;

  @NonNull
  public final ServiceAreaChartView viewChart;

  @NonNull
  public final LinearLayout viewDriverHome;

  @NonNull
  public final ServiceTagsView viewDriverHomeTags;

  @NonNull
  public final RelativeLayout viewFacilities;

  @NonNull
  public final LinearLayout viewGasDiscount;

  @NonNull
  public final LinearLayout viewGasStation;

  @NonNull
  public final ImageView viewGasStationEmpty;

  @NonNull
  public final RelativeLayout viewItems;

  @NonNull
  public final LinearLayout viewMoreBusiness;

  /**
   * A TextView despite the view prefix. Treat it as text, not as a container.
   */
  @NonNull
  public final TextView viewMoreGasDiscount;

  /**
   * Typed as the project's MoreServiceChargeView.
   */
  @NonNull
  public final MoreServiceChargeView viewMoreServiceCharge;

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

  @NonNull
  public final LinearLayout viewServiceNavi;

  /**
   * Typed as the project's ServiceReminderView, imported from a different package than the other
   * custom widgets.
   */
  @NonNull
  public final ServiceReminderView viewServiceReminder;

  @NonNull
  public final ServiceTagsView viewTags;

  @NonNull
  public final LinearLayout viewToNavi;

  /**
   * Declared as a bare View, so only View methods are available. The layout may use any view class
   * under view_top_line.
   */
  @NonNull
  public final View viewTopLine;

  @NonNull
  public final RelativeLayout viewTopNotice;

  public ViewServiceDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnOneClickToCall, @NonNull ImageButton btnScheduleCharging,
      @NonNull ImageView ivBabyCare, @NonNull ImageView ivBabyCareDefault,
      @NonNull ImageView ivChargeViewMoreIcon, @NonNull ImageView ivDriverHome,
      @NonNull ImageView ivDriverHomeDefault, @NonNull ImageView ivItemView,
      @NonNull AlwaysMarqueeTextView mvNotice, @NonNull RecyclerView rcvBusiness,
      @NonNull RecyclerView rcvChargeBand, @NonNull RecyclerView rcvDiscountList,
      @NonNull RecyclerView rcvFacilitiesList, @NonNull RecyclerView rcvGasStation,
      @NonNull RecyclerView rcvItemList, @NonNull RecyclerView rcvParkStation,
      @NonNull RecyclerView rcvRecommendList, @NonNull TextView tvCarRepair,
      @NonNull TextView tvCarRepairEmpty, @NonNull TextView tvCarRepairInfo,
      @NonNull TextView tvCharge, @NonNull TextView tvChargeViewMore,
      @NonNull TextView tvFacilities, @NonNull TextView tvInfoCalculate,
      @NonNull TextView tvRecommendTitle, @NonNull TextView tvServiceAreaStatus,
      @NonNull TextView tvServiceAreaTitle, @NonNull TextView tvServiceNaviInfoName,
      @NonNull ImageView ivTopNotice, @NonNull LinearLayout viewBabyCare,
      @NonNull ServiceTagsView viewBabyCareTags, @NonNull RelativeLayout viewBusiness,
      @NonNull LinearLayout viewButtons, @NonNull RelativeLayout viewCarRepair,
      @NonNull LinearLayout viewCharge, @NonNull RecyclerView viewChargeBandList,
      @NonNull LinearLayout viewChargeDetail, @NonNull RelativeLayout viewChargeDetailSummary,
      @NonNull ImageView viewChargeEmpty, @NonNull ServiceDetailChargeView viewChargeTotal,
      @NonNull LinearLayout viewChargeViewMore, @NonNull ServiceAreaChartView viewChart,
      @NonNull LinearLayout viewDriverHome, @NonNull ServiceTagsView viewDriverHomeTags,
      @NonNull RelativeLayout viewFacilities, @NonNull LinearLayout viewGasDiscount,
      @NonNull LinearLayout viewGasStation, @NonNull ImageView viewGasStationEmpty,
      @NonNull RelativeLayout viewItems, @NonNull LinearLayout viewMoreBusiness,
      @NonNull TextView viewMoreGasDiscount, @NonNull MoreServiceChargeView viewMoreServiceCharge,
      @NonNull LinearLayout viewName, @NonNull LinearLayout viewPhone,
      @NonNull RelativeLayout viewRecommend, @NonNull LinearLayout viewRoadInfo,
      @NonNull LinearLayout viewServiceArea, @NonNull LinearLayout viewServiceNavi,
      @NonNull ServiceReminderView viewServiceReminder, @NonNull ServiceTagsView viewTags,
      @NonNull LinearLayout viewToNavi, @NonNull View viewTopLine,
      @NonNull RelativeLayout viewTopNotice) {
    // Each assignment copies a reference, not a view. Changes made through a field act on the live
    // view in the hierarchy under rootView.
    this.rootView = rootView;
    this.btnOneClickToCall = btnOneClickToCall;
    this.btnScheduleCharging = btnScheduleCharging;
    this.ivBabyCare = ivBabyCare;
    this.ivBabyCareDefault = ivBabyCareDefault;
    this.ivChargeViewMoreIcon = ivChargeViewMoreIcon;
    this.ivDriverHome = ivDriverHome;
    this.ivDriverHomeDefault = ivDriverHomeDefault;
    this.ivItemView = ivItemView;
    this.mvNotice = mvNotice;
    this.rcvBusiness = rcvBusiness;
    this.rcvChargeBand = rcvChargeBand;
    this.rcvDiscountList = rcvDiscountList;
    this.rcvFacilitiesList = rcvFacilitiesList;
    this.rcvGasStation = rcvGasStation;
    this.rcvItemList = rcvItemList;
    this.rcvParkStation = rcvParkStation;
    this.rcvRecommendList = rcvRecommendList;
    this.tvCarRepair = tvCarRepair;
    this.tvCarRepairEmpty = tvCarRepairEmpty;
    this.tvCarRepairInfo = tvCarRepairInfo;
    this.tvCharge = tvCharge;
    this.tvChargeViewMore = tvChargeViewMore;
    this.tvFacilities = tvFacilities;
    this.tvInfoCalculate = tvInfoCalculate;
    this.tvRecommendTitle = tvRecommendTitle;
    this.tvServiceAreaStatus = tvServiceAreaStatus;
    this.tvServiceAreaTitle = tvServiceAreaTitle;
    this.tvServiceNaviInfoName = tvServiceNaviInfoName;
    this.ivTopNotice = ivTopNotice;
    this.viewBabyCare = viewBabyCare;
    this.viewBabyCareTags = viewBabyCareTags;
    this.viewBusiness = viewBusiness;
    this.viewButtons = viewButtons;
    this.viewCarRepair = viewCarRepair;
    this.viewCharge = viewCharge;
    this.viewChargeBandList = viewChargeBandList;
    this.viewChargeDetail = viewChargeDetail;
    this.viewChargeDetailSummary = viewChargeDetailSummary;
    this.viewChargeEmpty = viewChargeEmpty;
    this.viewChargeTotal = viewChargeTotal;
    this.viewChargeViewMore = viewChargeViewMore;
    this.viewChart = viewChart;
    this.viewDriverHome = viewDriverHome;
    this.viewDriverHomeTags = viewDriverHomeTags;
    this.viewFacilities = viewFacilities;
    this.viewGasDiscount = viewGasDiscount;
    this.viewGasStation = viewGasStation;
    this.viewGasStationEmpty = viewGasStationEmpty;
    this.viewItems = viewItems;
    this.viewMoreBusiness = viewMoreBusiness;
    this.viewMoreGasDiscount = viewMoreGasDiscount;
    this.viewMoreServiceCharge = viewMoreServiceCharge;
    this.viewName = viewName;
    this.viewPhone = viewPhone;
    this.viewRecommend = viewRecommend;
    this.viewRoadInfo = viewRoadInfo;
    this.viewServiceArea = viewServiceArea;
    this.viewServiceNavi = viewServiceNavi;
    this.viewServiceReminder = viewServiceReminder;
    this.viewTags = viewTags;
    this.viewToNavi = viewToNavi;
    this.viewTopLine = viewTopLine;
    this.viewTopNotice = viewTopNotice;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower NestedScrollView return type. Callers get
   * scroll-view methods without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. The root therefore gets no LayoutParams from a
   * parent, and the caller must add it to a container itself.
   */
  @NonNull
  public static ViewServiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent may be null only when attachToParent is false. Passing true with a null parent fails
   * at parent.addView.
   */
  @NonNull
  public static ViewServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching is requested. With true,
    // LayoutInflater would return the parent rather than the new root, and bind would then search
    // from the wrong view. The parent still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.view_service_detail, parent, false);
    // Attaching is done by hand after inflating, so the inflated root, not the parent, is what
    // reaches bind below.
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups and the root-type cast happen in bind. Any missing id or wrong root class
    // surfaces from this call, after the root may already have been added to the parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree contains all the ids, not only one just inflated. The root
   * must be a NestedScrollView, or the cast at the end throws a ClassCastException after every
   * lookup has succeeded. Each lookup uses ViewBindings.findChildViewById, which searches the
   * root's children and their descendants, not the root itself.
   */
  @NonNull
  public static ViewServiceDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block, so after a break it still holds the id whose lookup
    // returned null. The code after the block uses it to build the error message.
    int id;
    // Every failed lookup breaks out of this block. Control reaches the return inside only when
    // all lookups succeed, so reaching the lines after the block always means some id was missing.
    missingId: {
      // Each step sets id before the lookup, not after. If the view is missing, id already names
      // it when the break happens.
      id = R.id.btn_one_click_to_call;
      // The generic lookup returns the declared type without a cast. A view of the wrong class
      // under this id fails at this assignment, not with the missing-id message.
      Button btnOneClickToCall = ViewBindings.findChildViewById(rootView, id);
      if (btnOneClickToCall == null) {
        break missingId;
      }

      id = R.id.btn_schedule_charging;
      ImageButton btnScheduleCharging = ViewBindings.findChildViewById(rootView, id);
      if (btnScheduleCharging == null) {
        break missingId;
      }

      id = R.id.iv_baby_care;
      ImageView ivBabyCare = ViewBindings.findChildViewById(rootView, id);
      if (ivBabyCare == null) {
        break missingId;
      }

      id = R.id.iv_baby_care_default;
      ImageView ivBabyCareDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivBabyCareDefault == null) {
        break missingId;
      }

      id = R.id.iv_charge_view_more_icon;
      ImageView ivChargeViewMoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivChargeViewMoreIcon == null) {
        break missingId;
      }

      id = R.id.iv_driver_home;
      ImageView ivDriverHome = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverHome == null) {
        break missingId;
      }

      id = R.id.iv_driver_home_default;
      ImageView ivDriverHomeDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverHomeDefault == null) {
        break missingId;
      }

      id = R.id.iv_item_view;
      ImageView ivItemView = ViewBindings.findChildViewById(rootView, id);
      if (ivItemView == null) {
        break missingId;
      }

      id = R.id.mv_notice;
      AlwaysMarqueeTextView mvNotice = ViewBindings.findChildViewById(rootView, id);
      if (mvNotice == null) {
        break missingId;
      }

      id = R.id.rcv_business;
      RecyclerView rcvBusiness = ViewBindings.findChildViewById(rootView, id);
      if (rcvBusiness == null) {
        break missingId;
      }

      id = R.id.rcv_charge_band;
      RecyclerView rcvChargeBand = ViewBindings.findChildViewById(rootView, id);
      if (rcvChargeBand == null) {
        break missingId;
      }

      id = R.id.rcv_discount_list;
      RecyclerView rcvDiscountList = ViewBindings.findChildViewById(rootView, id);
      if (rcvDiscountList == null) {
        break missingId;
      }

      id = R.id.rcv_facilities_list;
      RecyclerView rcvFacilitiesList = ViewBindings.findChildViewById(rootView, id);
      if (rcvFacilitiesList == null) {
        break missingId;
      }

      id = R.id.rcv_gas_station;
      RecyclerView rcvGasStation = ViewBindings.findChildViewById(rootView, id);
      if (rcvGasStation == null) {
        break missingId;
      }

      id = R.id.rcv_item_list;
      RecyclerView rcvItemList = ViewBindings.findChildViewById(rootView, id);
      if (rcvItemList == null) {
        break missingId;
      }

      id = R.id.rcv_park_station;
      RecyclerView rcvParkStation = ViewBindings.findChildViewById(rootView, id);
      if (rcvParkStation == null) {
        break missingId;
      }

      id = R.id.rcv_recommend_list;
      RecyclerView rcvRecommendList = ViewBindings.findChildViewById(rootView, id);
      if (rcvRecommendList == null) {
        break missingId;
      }

      id = R.id.tv_car_repair;
      TextView tvCarRepair = ViewBindings.findChildViewById(rootView, id);
      if (tvCarRepair == null) {
        break missingId;
      }

      id = R.id.tv_car_repair_empty;
      TextView tvCarRepairEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvCarRepairEmpty == null) {
        break missingId;
      }

      id = R.id.tv_car_repair_info;
      TextView tvCarRepairInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCarRepairInfo == null) {
        break missingId;
      }

      id = R.id.tv_charge;
      TextView tvCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvCharge == null) {
        break missingId;
      }

      id = R.id.tv_charge_view_more;
      TextView tvChargeViewMore = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeViewMore == null) {
        break missingId;
      }

      id = R.id.tv_facilities;
      TextView tvFacilities = ViewBindings.findChildViewById(rootView, id);
      if (tvFacilities == null) {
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

      id = R.id.tv_service_area_status;
      TextView tvServiceAreaStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceAreaStatus == null) {
        break missingId;
      }

      id = R.id.tv_service_area_title;
      TextView tvServiceAreaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceAreaTitle == null) {
        break missingId;
      }

      id = R.id.tv_service_navi_info_name;
      TextView tvServiceNaviInfoName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceNaviInfoName == null) {
        break missingId;
      }

      // The lookups run in field order. If several ids are missing, only the first one in this
      // sequence is reported. For example, with both tv_top_notice and view_tags absent, the
      // exception names tv_top_notice.
      id = R.id.tv_top_notice;
      ImageView ivTopNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivTopNotice == null) {
        break missingId;
      }

      id = R.id.view_baby_care;
      LinearLayout viewBabyCare = ViewBindings.findChildViewById(rootView, id);
      if (viewBabyCare == null) {
        break missingId;
      }

      id = R.id.view_baby_care_tags;
      ServiceTagsView viewBabyCareTags = ViewBindings.findChildViewById(rootView, id);
      if (viewBabyCareTags == null) {
        break missingId;
      }

      id = R.id.view_business;
      RelativeLayout viewBusiness = ViewBindings.findChildViewById(rootView, id);
      if (viewBusiness == null) {
        break missingId;
      }

      id = R.id.view_buttons;
      LinearLayout viewButtons = ViewBindings.findChildViewById(rootView, id);
      if (viewButtons == null) {
        break missingId;
      }

      id = R.id.view_car_repair;
      RelativeLayout viewCarRepair = ViewBindings.findChildViewById(rootView, id);
      if (viewCarRepair == null) {
        break missingId;
      }

      id = R.id.view_charge;
      LinearLayout viewCharge = ViewBindings.findChildViewById(rootView, id);
      if (viewCharge == null) {
        break missingId;
      }

      // Found by id alone, so its RecyclerView type depends on the layout's declaration,
      // regardless of the name's view prefix.
      id = R.id.view_charge_band_list;
      RecyclerView viewChargeBandList = ViewBindings.findChildViewById(rootView, id);
      if (viewChargeBandList == null) {
        break missingId;
      }

      id = R.id.view_charge_detail;
      LinearLayout viewChargeDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewChargeDetail == null) {
        break missingId;
      }

      id = R.id.view_charge_detail_summary;
      RelativeLayout viewChargeDetailSummary = ViewBindings.findChildViewById(rootView, id);
      if (viewChargeDetailSummary == null) {
        break missingId;
      }

      id = R.id.view_charge_empty;
      ImageView viewChargeEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewChargeEmpty == null) {
        break missingId;
      }

      id = R.id.view_charge_total;
      ServiceDetailChargeView viewChargeTotal = ViewBindings.findChildViewById(rootView, id);
      if (viewChargeTotal == null) {
        break missingId;
      }

      id = R.id.view_charge_view_more;
      LinearLayout viewChargeViewMore = ViewBindings.findChildViewById(rootView, id);
      if (viewChargeViewMore == null) {
        break missingId;
      }

      id = R.id.view_chart;
      ServiceAreaChartView viewChart = ViewBindings.findChildViewById(rootView, id);
      if (viewChart == null) {
        break missingId;
      }

      id = R.id.view_driver_home;
      LinearLayout viewDriverHome = ViewBindings.findChildViewById(rootView, id);
      if (viewDriverHome == null) {
        break missingId;
      }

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

      id = R.id.view_gas_discount;
      LinearLayout viewGasDiscount = ViewBindings.findChildViewById(rootView, id);
      if (viewGasDiscount == null) {
        break missingId;
      }

      id = R.id.view_gas_station;
      LinearLayout viewGasStation = ViewBindings.findChildViewById(rootView, id);
      if (viewGasStation == null) {
        break missingId;
      }

      id = R.id.view_gas_station_empty;
      ImageView viewGasStationEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewGasStationEmpty == null) {
        break missingId;
      }

      id = R.id.view_items;
      RelativeLayout viewItems = ViewBindings.findChildViewById(rootView, id);
      if (viewItems == null) {
        break missingId;
      }

      id = R.id.view_more_business;
      LinearLayout viewMoreBusiness = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreBusiness == null) {
        break missingId;
      }

      id = R.id.view_more_gas_discount;
      TextView viewMoreGasDiscount = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreGasDiscount == null) {
        break missingId;
      }

      id = R.id.view_more_service_charge;
      MoreServiceChargeView viewMoreServiceCharge = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreServiceCharge == null) {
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

      id = R.id.view_service_navi;
      LinearLayout viewServiceNavi = ViewBindings.findChildViewById(rootView, id);
      if (viewServiceNavi == null) {
        break missingId;
      }

      id = R.id.view_service_reminder;
      ServiceReminderView viewServiceReminder = ViewBindings.findChildViewById(rootView, id);
      if (viewServiceReminder == null) {
        break missingId;
      }

      id = R.id.view_tags;
      ServiceTagsView viewTags = ViewBindings.findChildViewById(rootView, id);
      if (viewTags == null) {
        break missingId;
      }

      id = R.id.view_to_navi;
      LinearLayout viewToNavi = ViewBindings.findChildViewById(rootView, id);
      if (viewToNavi == null) {
        break missingId;
      }

      id = R.id.view_top_line;
      View viewTopLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTopLine == null) {
        break missingId;
      }

      // This is the final lookup. Passing it means all sixty-three child ids were found, and only
      // the root cast remains.
      id = R.id.view_top_notice;
      RelativeLayout viewTopNotice = ViewBindings.findChildViewById(rootView, id);
      if (viewTopNotice == null) {
        break missingId;
      }

      // Every local here has been checked as non-null, so the new binding satisfies its @NonNull
      // fields. The argument order matches the constructor's parameter list one for one.
      return new ViewServiceDetailBinding((NestedScrollView) rootView, btnOneClickToCall,
          btnScheduleCharging, ivBabyCare, ivBabyCareDefault, ivChargeViewMoreIcon, ivDriverHome,
          ivDriverHomeDefault, ivItemView, mvNotice, rcvBusiness, rcvChargeBand, rcvDiscountList,
          rcvFacilitiesList, rcvGasStation, rcvItemList, rcvParkStation, rcvRecommendList,
          tvCarRepair, tvCarRepairEmpty, tvCarRepairInfo, tvCharge, tvChargeViewMore, tvFacilities,
          tvInfoCalculate, tvRecommendTitle, tvServiceAreaStatus, tvServiceAreaTitle,
          tvServiceNaviInfoName, ivTopNotice, viewBabyCare, viewBabyCareTags, viewBusiness,
          viewButtons, viewCarRepair, viewCharge, viewChargeBandList, viewChargeDetail,
          viewChargeDetailSummary, viewChargeEmpty, viewChargeTotal, viewChargeViewMore, viewChart,
          viewDriverHome, viewDriverHomeTags, viewFacilities, viewGasDiscount, viewGasStation,
          viewGasStationEmpty, viewItems, viewMoreBusiness, viewMoreGasDiscount,
          viewMoreServiceCharge, viewName, viewPhone, viewRecommend, viewRoadInfo,
          viewServiceArea, viewServiceNavi, viewServiceReminder, viewTags, viewToNavi, viewTopLine,
          viewTopNotice);
    }
    // getResourceName turns the numeric id into its full resource name, package, type and entry
    // name, so the message identifies the view. It throws Resources.NotFoundException if the id is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null. Callers of inflate or bind
    // never receive a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
