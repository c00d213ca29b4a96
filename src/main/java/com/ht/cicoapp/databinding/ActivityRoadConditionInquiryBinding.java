/*
 * Holds references to the eighteen named views of the activity_road_condition_inquiry layout, two
 * of which are wrapped as nested bindings for included layouts. Both inflate methods inflate the
 * layout and end in bind, and bind also works on a root that already exists. bind resolves each id
 * in a fixed order, builds ViewRouteAddItemBinding and ViewTitleBarBinding from their included
 * roots, and passes the nested bindings and the sixteen direct views to the constructor. When a
 * lookup returns null, bind stops and throws an exception naming that id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

/**
 * The public constructor stores its arguments without checks. bind is the path that confirms each
 * view exists before construction.
 */
public final class ActivityRoadConditionInquiryBinding implements ViewBinding {
  /**
   * The object passed to bind, cast to ConstraintLayout; it is also what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnAddSubscribe;

  /**
   * This field is typed TextView, so the view at btn_cancel_manage must be a TextView or a
   * subclass of it.
   */
  @NonNull
  public final TextView btnCancelManage;

  @NonNull
  public final Button btnCancelSubscribe;

  @NonNull
  public final Button btnSearch;

  /**
   * Typed as ImageButton, unlike the Button fields around it. The layout must declare an
   * ImageButton, or a subclass, at btn_select_all for bind's assignment to succeed.
   */
  @NonNull
  public final ImageButton btnSelectAll;

  @NonNull
  public final ImageView ivCancelSubscribe;

  @NonNull
  public final RecyclerView rcvInquiryList;

  @NonNull
  public final TextView tvManage;

  @NonNull
  public final RelativeLayout viewBottomBar;

  @NonNull
  public final RelativeLayout viewBottomBarManage;

  @NonNull
  public final LinearLayout viewEmptyView;

  /**
   * The nested binding built from the view at id view_event_search. Its inner views are reached
   * through this object, not through fields here.
   */
  @NonNull
  public final ViewRouteAddItemBinding eventSearchView;

  @NonNull
  public final LinearLayout viewMainContent;

  @NonNull
  public final LinearLayout viewManage;

  @NonNull
  public final LinearLayout viewSearch;

  @NonNull
  public final LinearLayout viewSetting;

  @NonNull
  public final LinearLayout viewSubscribeList;

  /**
   * The nested title-bar binding built from the view at id view_title.
   */
  @NonNull
  public final ViewTitleBarBinding titleBar;

  public ActivityRoadConditionInquiryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAdd, @NonNull Button btnAddSubscribe, @NonNull TextView btnCancelManage,
      @NonNull Button btnCancelSubscribe, @NonNull Button btnSearch,
      @NonNull ImageButton btnSelectAll, @NonNull ImageView ivCancelSubscribe,
      @NonNull RecyclerView rcvInquiryList, @NonNull TextView tvManage,
      @NonNull RelativeLayout viewBottomBar, @NonNull RelativeLayout viewBottomBarManage,
      @NonNull LinearLayout viewEmptyView, @NonNull ViewRouteAddItemBinding viewEventSearch,
      @NonNull LinearLayout viewMainContent, @NonNull LinearLayout viewManage,
      @NonNull LinearLayout viewSearch, @NonNull LinearLayout viewSetting,
      @NonNull LinearLayout viewSubscribeList, @NonNull ViewTitleBarBinding viewTitle) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnAddSubscribe = btnAddSubscribe;
    this.btnCancelManage = btnCancelManage;
    this.btnCancelSubscribe = btnCancelSubscribe;
    this.btnSearch = btnSearch;
    this.btnSelectAll = btnSelectAll;
    this.ivCancelSubscribe = ivCancelSubscribe;
    this.rcvInquiryList = rcvInquiryList;
    this.tvManage = tvManage;
    this.viewBottomBar = viewBottomBar;
    this.viewBottomBarManage = viewBottomBarManage;
    this.viewEmptyView = viewEmptyView;
    // The parameter viewEventSearch is stored under the field name eventSearchView.
    this.eventSearchView = viewEventSearch;
    this.viewMainContent = viewMainContent;
    this.viewManage = viewManage;
    this.viewSearch = viewSearch;
    this.viewSetting = viewSetting;
    this.viewSubscribeList = viewSubscribeList;
    // The parameter viewTitle is stored under the field name titleBar.
    this.titleBar = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoadConditionInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoadConditionInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent to inflate while forcing attachToRoot to false lets LayoutInflater derive the
    // root's layout params from parent's type. The actual attach happens in the addView below.
    View root = inflater.inflate(R.layout.activity_road_condition_inquiry, parent, false);
    if (attachToParent) {
      // The view is attached before bind runs, so a binding returned with attachToParent set to
      // true already has its root inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoadConditionInquiryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_add;
      // The generic lookup result is cast to Button at this assignment. A view of another type
      // under btn_add throws ClassCastException rather than breaking out with a null.
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_add_subscribe;
      Button btnAddSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnAddSubscribe == null) {
        break missingId;
      }

      id = R.id.btn_cancel_manage;
      TextView btnCancelManage = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelManage == null) {
        break missingId;
      }

      id = R.id.btn_cancel_subscribe;
      Button btnCancelSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelSubscribe == null) {
        break missingId;
      }

      id = R.id.btn_search;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btn_select_all;
      ImageButton btnSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectAll == null) {
        break missingId;
      }

      id = R.id.iv_cancel_subscribe;
      ImageView ivCancelSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelSubscribe == null) {
        break missingId;
      }

      id = R.id.rcv_inquiry_list;
      RecyclerView rcvInquiryList = ViewBindings.findChildViewById(rootView, id);
      if (rcvInquiryList == null) {
        break missingId;
      }

      id = R.id.tv_manage;
      TextView tvManage = ViewBindings.findChildViewById(rootView, id);
      if (tvManage == null) {
        break missingId;
      }

      id = R.id.view_bottom_bar;
      RelativeLayout viewBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomBar == null) {
        break missingId;
      }

      id = R.id.view_bottom_bar_manage;
      RelativeLayout viewBottomBarManage = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomBarManage == null) {
        break missingId;
      }

      id = R.id.view_empty_view;
      LinearLayout viewEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyView == null) {
        break missingId;
      }

      id = R.id.view_event_search;
      // The view is fetched as a plain View because it is only handed to
      // ViewRouteAddItemBinding.bind, which works on the included root. The null check covers that
      // root only.
      View viewEventSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewEventSearch == null) {
        break missingId;
      }
      // Any exception from ViewRouteAddItemBinding.bind propagates unchanged. No catch surrounds
      // this call, and the missingId message is not produced for it.
      ViewRouteAddItemBinding binding_viewEventSearch = ViewRouteAddItemBinding.bind(viewEventSearch);

      id = R.id.view_main_content;
      LinearLayout viewMainContent = ViewBindings.findChildViewById(rootView, id);
      if (viewMainContent == null) {
        break missingId;
      }

      id = R.id.view_manage;
      LinearLayout viewManage = ViewBindings.findChildViewById(rootView, id);
      if (viewManage == null) {
        break missingId;
      }

      id = R.id.view_search;
      LinearLayout viewSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewSearch == null) {
        break missingId;
      }

      id = R.id.view_setting;
      LinearLayout viewSetting = ViewBindings.findChildViewById(rootView, id);
      if (viewSetting == null) {
        break missingId;
      }

      id = R.id.view_subscribe_list;
      LinearLayout viewSubscribeList = ViewBindings.findChildViewById(rootView, id);
      if (viewSubscribeList == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }
      // As with the event-search binding, any exception thrown inside ViewTitleBarBinding.bind
      // escapes this method directly.
      ViewTitleBarBinding binding_viewTitle = ViewTitleBarBinding.bind(viewTitle);

      // The root must be a ConstraintLayout. Any other type throws ClassCastException here, after
      // all eighteen lookups and both nested binds have succeeded.
      return new ActivityRoadConditionInquiryBinding((ConstraintLayout) rootView, btnAdd,
          btnAddSubscribe, btnCancelManage, btnCancelSubscribe, btnSearch, btnSelectAll,
          ivCancelSubscribe, rcvInquiryList, tvManage, viewBottomBar, viewBottomBarManage,
          viewEmptyView, binding_viewEventSearch, viewMainContent, viewManage, viewSearch,
          viewSetting, viewSubscribeList, binding_viewTitle);
    }
    // This line is reached only through a break, so id is the first id whose lookup returned null.
    // getResourceName turns it into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
