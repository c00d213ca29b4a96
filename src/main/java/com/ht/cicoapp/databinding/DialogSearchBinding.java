/*
 * Binds the dialog_search layout: a ConstraintLayout root holding a SearchView, a ListView, two
 * history TextViews, a back ImageView, a watermark ImageView, a clPoiTab ConstraintLayout and four
 * tab groups (charging station, gas station, service area, toll), each with a background View, an
 * ImageView and a TextView. inflate builds the tree and calls bind, which checks 22 child ids in a
 * fixed order and stops at the first one absent. The root itself fills three fields, rootView,
 * searchRoot and rootContainer, so all three name one object.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class DialogSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * bgSearch and the four bg fields below are declared as plain View, so a view of any class with
   * those ids passes bind.
   */
  @NonNull
  public final View bgSearch;

  @NonNull
  public final View bgSearchChargingStation;

  @NonNull
  public final View bgSearchGasStation;

  @NonNull
  public final View bgSearchServiceArea;

  @NonNull
  public final View bgSearchToll;

  @NonNull
  public final TextView btnClearSearchHistory;

  /**
   * Not a child: bind fills it with the root view itself, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout searchRoot;

  /**
   * The name SearchDialog uses for searchRoot.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final ConstraintLayout clPoiTab;

  @NonNull
  public final ImageView ivCicoWatermark;

  @NonNull
  public final ImageView ivSearchBack;

  @NonNull
  public final ImageView ivSearchChargingStation;

  @NonNull
  public final ImageView ivSearchGasStation;

  @NonNull
  public final ImageView ivSearchServiceArea;

  @NonNull
  public final ImageView ivSearchToll;

  @NonNull
  public final TextView loadMoreSearchHistory;

  @NonNull
  public final ListView lvInputTipList;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView tvSearchBtn;

  @NonNull
  public final TextView tvSearchChargingStation;

  @NonNull
  public final TextView tvSearchGasStation;

  @NonNull
  public final TextView tvSearchServiceArea;

  @NonNull
  public final TextView tvSearchToll;

  @NonNull
  public final TextView tvTitleSearch;

  /**
   * Takes 24 views but sets 25 fields, because searchRoot is stored twice, under its own name and
   * as rootContainer.
   */
  public DialogSearchBinding(@NonNull ConstraintLayout rootView, @NonNull View bgSearch,
      @NonNull View bgSearchChargingStation, @NonNull View bgSearchGasStation,
      @NonNull View bgSearchServiceArea, @NonNull View bgSearchToll,
      @NonNull TextView btnClearSearchHistory, @NonNull ConstraintLayout searchRoot,
      @NonNull ConstraintLayout clPoiTab,
      @NonNull ImageView ivCicoWatermark, @NonNull ImageView ivSearchBack,
      @NonNull ImageView ivSearchChargingStation, @NonNull ImageView ivSearchGasStation,
      @NonNull ImageView ivSearchServiceArea, @NonNull ImageView ivSearchToll,
      @NonNull TextView loadMoreSearchHistory, @NonNull ListView lvInputTipList,
      @NonNull SearchView searchView, @NonNull TextView tvSearchBtn,
      @NonNull TextView tvSearchChargingStation, @NonNull TextView tvSearchGasStation,
      @NonNull TextView tvSearchServiceArea, @NonNull TextView tvSearchToll,
      @NonNull TextView tvTitleSearch) {
    this.rootView = rootView;
    this.bgSearch = bgSearch;
    this.bgSearchChargingStation = bgSearchChargingStation;
    this.bgSearchGasStation = bgSearchGasStation;
    this.bgSearchServiceArea = bgSearchServiceArea;
    this.bgSearchToll = bgSearchToll;
    this.btnClearSearchHistory = btnClearSearchHistory;
    this.searchRoot = searchRoot;
    // Because of this aliasing, a change made through rootContainer, searchRoot or rootView lands
    // on one view.
    this.rootContainer = searchRoot;
    this.clPoiTab = clPoiTab;
    this.ivCicoWatermark = ivCicoWatermark;
    this.ivSearchBack = ivSearchBack;
    this.ivSearchChargingStation = ivSearchChargingStation;
    this.ivSearchGasStation = ivSearchGasStation;
    this.ivSearchServiceArea = ivSearchServiceArea;
    this.ivSearchToll = ivSearchToll;
    this.loadMoreSearchHistory = loadMoreSearchHistory;
    this.lvInputTipList = lvInputTipList;
    this.searchView = searchView;
    this.tvSearchBtn = tvSearchBtn;
    this.tvSearchChargingStation = tvSearchChargingStation;
    this.tvSearchGasStation = tvSearchGasStation;
    this.tvSearchServiceArea = tvSearchServiceArea;
    this.tvSearchToll = tvSearchToll;
    this.tvTitleSearch = tvTitleSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no container layout params; the caller decides where the root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching so that inflate returns the layout's root rather than
    // parent, which bind then casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.dialog_search, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSearchBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; a break leaves it on the first view that was
    // missing.
    int id;
    missingId: {
      // Lookups run in declaration order, 22 by id in all, and stop at the first null; views after
      // it are never searched.
      id = R.id.bg_search;
      View bgSearch = ViewBindings.findChildViewById(rootView, id);
      if (bgSearch == null) {
        break missingId;
      }

      id = R.id.bg_search_charging_station;
      View bgSearchChargingStation = ViewBindings.findChildViewById(rootView, id);
      if (bgSearchChargingStation == null) {
        break missingId;
      }

      id = R.id.bg_search_gas_station;
      View bgSearchGasStation = ViewBindings.findChildViewById(rootView, id);
      if (bgSearchGasStation == null) {
        break missingId;
      }

      id = R.id.bg_search_service_area;
      View bgSearchServiceArea = ViewBindings.findChildViewById(rootView, id);
      if (bgSearchServiceArea == null) {
        break missingId;
      }

      id = R.id.bg_search_toll;
      View bgSearchToll = ViewBindings.findChildViewById(rootView, id);
      if (bgSearchToll == null) {
        break missingId;
      }

      // btn_clear_search_history is bound as TextView, so any TextView subclass, including Button,
      // fits.
      id = R.id.btn_clear_search_history;
      TextView btnClearSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnClearSearchHistory == null) {
        break missingId;
      }

      // This step cannot break: the root is cast, not looked up, so a root of another class throws
      // ClassCastException here before cl_poi_tab is checked.
      ConstraintLayout searchRoot = (ConstraintLayout) rootView;

      id = R.id.cl_poi_tab;
      ConstraintLayout clPoiTab = ViewBindings.findChildViewById(rootView, id);
      if (clPoiTab == null) {
        break missingId;
      }

      id = R.id.iv_cico_watermark;
      ImageView ivCicoWatermark = ViewBindings.findChildViewById(rootView, id);
      if (ivCicoWatermark == null) {
        break missingId;
      }

      id = R.id.iv_search_back;
      ImageView ivSearchBack = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchBack == null) {
        break missingId;
      }

      id = R.id.iv_search_charging_station;
      ImageView ivSearchChargingStation = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchChargingStation == null) {
        break missingId;
      }

      id = R.id.iv_search_gas_station;
      ImageView ivSearchGasStation = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchGasStation == null) {
        break missingId;
      }

      id = R.id.iv_search_service_area;
      ImageView ivSearchServiceArea = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchServiceArea == null) {
        break missingId;
      }

      id = R.id.iv_search_toll;
      ImageView ivSearchToll = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchToll == null) {
        break missingId;
      }

      id = R.id.load_more_search_history;
      TextView loadMoreSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreSearchHistory == null) {
        break missingId;
      }

      id = R.id.lv_input_tip_list;
      // bind only finds lvInputTipList; it sets no adapter or listener on it or on any other view.
      ListView lvInputTipList = ViewBindings.findChildViewById(rootView, id);
      if (lvInputTipList == null) {
        break missingId;
      }

      // The local type is the appcompat SearchView, so a view with this id of another SearchView
      // class throws ClassCastException on assignment instead of breaking out.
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

      id = R.id.tv_search_charging_station;
      TextView tvSearchChargingStation = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchChargingStation == null) {
        break missingId;
      }

      id = R.id.tv_search_gas_station;
      TextView tvSearchGasStation = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchGasStation == null) {
        break missingId;
      }

      id = R.id.tv_search_service_area;
      TextView tvSearchServiceArea = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchServiceArea == null) {
        break missingId;
      }

      id = R.id.tv_search_toll;
      TextView tvSearchToll = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchToll == null) {
        break missingId;
      }

      id = R.id.tv_title_search;
      TextView tvTitleSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSearch == null) {
        break missingId;
      }

      // rootView is cast a second time here; since searchRoot came from the same cast, both
      // constructor arguments are the same object.
      return new DialogSearchBinding((ConstraintLayout) rootView, bgSearch, bgSearchChargingStation,
          bgSearchGasStation, bgSearchServiceArea, bgSearchToll, btnClearSearchHistory, searchRoot,
          clPoiTab, ivCicoWatermark, ivSearchBack, ivSearchChargingStation, ivSearchGasStation,
          ivSearchServiceArea, ivSearchToll, loadMoreSearchHistory, lvInputTipList, searchView,
          tvSearchBtn, tvSearchChargingStation, tvSearchGasStation, tvSearchServiceArea,
          tvSearchToll, tvTitleSearch);
    }
    // Example: with bg_search, bg_search_charging_station and bg_search_gas_station present but
    // bg_search_service_area absent, id holds R.id.bg_search_service_area and the message ends
    // with its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException, not a resource error, and it names only one id
    // even if several are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
