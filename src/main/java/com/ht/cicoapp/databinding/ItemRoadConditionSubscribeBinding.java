/*
 * Gives typed access to the views of the item_road_condition_subscribe layout, whose root is a
 * SwipeMenuView holding, among others, a ConstraintLayout main content, a LinearLayout action
 * container and a view whose own binding is nested here. inflate produces the tree and passes its
 * root to bind. bind walks 22 required ids one by one and wraps the view_action_cancel view in its
 * nested binding as soon as that view is found. It returns a holder whose fields never change
 * afterwards, and the first id not found aborts the whole bind with an exception.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;
import com.ht.cicoapp.utils.itemtouchhelperextension.SwipeMenuView;

public final class ItemRoadConditionSubscribeBinding implements ViewBinding {
  @NonNull
  public final SwipeMenuView rootView;

  @NonNull
  public final ImageView bgEvent;

  @NonNull
  public final View bgRoadCondition;

  /**
   * A ConstraintLayout Group draws nothing itself; changing its visibility changes the visibility
   * of the views it references in the layout.
   */
  @NonNull
  public final Group groupEvent;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivEventNotice;

  @NonNull
  public final ImageView ivItemLogo;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final TextView tvEntrance;

  @NonNull
  public final TextView tvEntranceToll;

  @NonNull
  public final TextView tvEvent;

  @NonNull
  public final TextView tvExport;

  @NonNull
  public final TextView tvExportToll;

  @NonNull
  public final TextView tvIsSubscribe;

  @NonNull
  public final TextView tvPushTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the binding object made from the view with id view_action_cancel, not that view itself,
   * so that view's children are reached through this nested binding.
   */
  @NonNull
  public final ViewCancelSubscribeMenuBinding viewActionCancel;

  @NonNull
  public final LinearLayout viewActionContainer;

  @NonNull
  public final View viewCheck;

  @NonNull
  public final View viewEventArea;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ConstraintLayout viewMainContent;

  /**
   * The same object as rootView, taken from the same cast in bind, so the two fields can be used
   * interchangeably.
   */
  @NonNull
  public final SwipeMenuView swipeMenu;

  /**
   * Stores the references as given, with no checks; bind is the path that guarantees none of them
   * is null, so code that builds the holder directly must supply every view itself.
   */
  public ItemRoadConditionSubscribeBinding(@NonNull SwipeMenuView rootView,
      @NonNull ImageView bgEvent, @NonNull View bgRoadCondition, @NonNull Group groupEvent,
      @NonNull ImageView ivArrow, @NonNull ImageView ivCheck, @NonNull ImageView ivEventNotice,
      @NonNull ImageView ivItemLogo, @NonNull ImageView ivSwitch, @NonNull TextView tvEntrance,
      @NonNull TextView tvEntranceToll, @NonNull TextView tvEvent, @NonNull TextView tvExport,
      @NonNull TextView tvExportToll, @NonNull TextView tvIsSubscribe,
      @NonNull TextView tvPushTime, @NonNull TextView tvTitle,
      @NonNull ViewCancelSubscribeMenuBinding viewActionCancel,
      @NonNull LinearLayout viewActionContainer, @NonNull View viewCheck,
      @NonNull View viewEventArea, @NonNull View viewLine,
      @NonNull ConstraintLayout viewMainContent,
      @NonNull SwipeMenuView swipeMenu) {
    this.rootView = rootView;
    this.bgEvent = bgEvent;
    this.bgRoadCondition = bgRoadCondition;
    this.groupEvent = groupEvent;
    this.ivArrow = ivArrow;
    this.ivCheck = ivCheck;
    this.ivEventNotice = ivEventNotice;
    this.ivItemLogo = ivItemLogo;
    this.ivSwitch = ivSwitch;
    this.tvEntrance = tvEntrance;
    this.tvEntranceToll = tvEntranceToll;
    this.tvEvent = tvEvent;
    this.tvExport = tvExport;
    this.tvExportToll = tvExportToll;
    this.tvIsSubscribe = tvIsSubscribe;
    this.tvPushTime = tvPushTime;
    this.tvTitle = tvTitle;
    this.viewActionCancel = viewActionCancel;
    this.viewActionContainer = viewActionContainer;
    this.viewCheck = viewCheck;
    this.viewEventArea = viewEventArea;
    this.viewLine = viewLine;
    this.viewMainContent = viewMainContent;
    this.swipeMenu = swipeMenu;
  }

  @Override
  @NonNull
  public SwipeMenuView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoadConditionSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is neither attached nor given a parent to
    // derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoadConditionSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater so that it returns the layout's root rather than parent,
    // which bind needs; attaching is then done by addView, and only when asked.
    View root = inflater.inflate(R.layout.item_road_condition_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoadConditionSubscribeBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that its last value, the id being looked up when
    // a break happens, survives to the error path below.
    int id;
    missingId: {
      // Ids are checked in this order, so when several are absent the error names the earliest one
      // here; for example, if bg_event exists but group_event and iv_arrow are both missing, id
      // holds group_event's value when the block is left.
      id = R.id.bg_event;
      ImageView bgEvent = ViewBindings.findChildViewById(rootView, id);
      if (bgEvent == null) {
        break missingId;
      }

      id = R.id.bg_road_condition;
      View bgRoadCondition = ViewBindings.findChildViewById(rootView, id);
      if (bgRoadCondition == null) {
        break missingId;
      }

      id = R.id.group_event;
      Group groupEvent = ViewBindings.findChildViewById(rootView, id);
      if (groupEvent == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_event_notice;
      ImageView ivEventNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivEventNotice == null) {
        break missingId;
      }

      id = R.id.iv_item_logo;
      ImageView ivItemLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivItemLogo == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.tv_entrance;
      TextView tvEntrance = ViewBindings.findChildViewById(rootView, id);
      if (tvEntrance == null) {
        break missingId;
      }

      id = R.id.tv_entrance_toll;
      TextView tvEntranceToll = ViewBindings.findChildViewById(rootView, id);
      if (tvEntranceToll == null) {
        break missingId;
      }

      id = R.id.tv_event;
      TextView tvEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvEvent == null) {
        break missingId;
      }

      id = R.id.tv_export;
      TextView tvExport = ViewBindings.findChildViewById(rootView, id);
      if (tvExport == null) {
        break missingId;
      }

      id = R.id.tv_export_toll;
      TextView tvExportToll = ViewBindings.findChildViewById(rootView, id);
      if (tvExportToll == null) {
        break missingId;
      }

      id = R.id.tv_is_subscribe;
      TextView tvIsSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvIsSubscribe == null) {
        break missingId;
      }

      id = R.id.tv_push_time;
      TextView tvPushTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPushTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_action_cancel;
      View viewActionCancel = ViewBindings.findChildViewById(rootView, id);
      if (viewActionCancel == null) {
        break missingId;
      }
      // The nested bind runs as soon as the view is found, before the remaining lookups; if it
      // throws, that exception leaves this method in place of the missing-id error below.
      ViewCancelSubscribeMenuBinding binding__viewActionCancel = ViewCancelSubscribeMenuBinding.bind(viewActionCancel);

      id = R.id.view_action_container;
      LinearLayout viewActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewActionContainer == null) {
        break missingId;
      }

      id = R.id.view_check;
      View viewCheck = ViewBindings.findChildViewById(rootView, id);
      if (viewCheck == null) {
        break missingId;
      }

      id = R.id.view_event_area;
      View viewEventArea = ViewBindings.findChildViewById(rootView, id);
      if (viewEventArea == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_main_content;
      ConstraintLayout viewMainContent = ViewBindings.findChildViewById(rootView, id);
      if (viewMainContent == null) {
        break missingId;
      }

      // swipeMenu is not looked up by id because the root itself fills it; it is the cast
      // rootView, and a root of any other type throws ClassCastException here.
      SwipeMenuView swipeMenu = (SwipeMenuView) rootView;

      return new ItemRoadConditionSubscribeBinding((SwipeMenuView) rootView, bgEvent,
          bgRoadCondition, groupEvent, ivArrow, ivCheck, ivEventNotice, ivItemLogo, ivSwitch,
          tvEntrance, tvEntranceToll, tvEvent, tvExport, tvExportToll, tvIsSubscribe, tvPushTime,
          tvTitle, binding__viewActionCancel, viewActionContainer, viewCheck, viewEventArea,
          viewLine, viewMainContent, swipeMenu);
    }
    // Reached only through a break; getResourceName turns the int id into its package:type/name
    // form, so the message shows which entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
