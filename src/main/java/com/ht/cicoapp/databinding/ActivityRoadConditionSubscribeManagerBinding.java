/*
 * Wraps the views of the activity_road_condition_subscribe_manager layout, whose root is a
 * ConstraintLayout, in typed final fields. Both inflate overloads end in bind, which looks up 25
 * required children and hands them to the constructor. Two children, view_net_error and
 * view_title_bar, are not stored as raw views; bind passes each to that type's own bind and keeps
 * the resulting nested binding. If any lookup returns null, construction stops and a
 * NullPointerException names the first missing ID.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class ActivityRoadConditionSubscribeManagerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View, so bind checks it only for null and not for any widget class; the same
   * holds for bgNoSubscribe and the two line views.
   */
  @NonNull
  public final View bgAlerts;

  @NonNull
  public final View bgNoSubscribe;

  @NonNull
  public final Button btnAddSubscribe;

  @NonNull
  public final ConstraintLayout clHaveSubscribe;

  @NonNull
  public final ConstraintLayout clNoSubscribe;

  @NonNull
  public final ImageView ivCancelSubscribe;

  @NonNull
  public final ImageView ivNoSubscribe;

  @NonNull
  public final View lineRoadConditionSubscribe;

  @NonNull
  public final View lineTollGateSubscribe;

  @NonNull
  public final RecyclerView rcvRoadConditions;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Bound to the ID tv_, not to an ID matching the field name.
   */
  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvCancelSubscribe;

  @NonNull
  public final TextView tvMessageTips;

  @NonNull
  public final TextView tvRoadConditionSubscribe;

  @NonNull
  public final TextView tvToOpen;

  @NonNull
  public final TextView tvTollGateSubscribe;

  @NonNull
  public final RelativeLayout viewBottomBar;

  @NonNull
  public final LinearLayout viewCancelSubscribe;

  /**
   * A nested binding built from the view_net_error child, so that included layout's views are
   * reached through this field and not by a fresh lookup.
   */
  @NonNull
  public final ViewNetErrorBinding viewNetError;

  @NonNull
  public final LinearLayout viewRbGroup;

  @NonNull
  public final LinearLayout viewRoadConditionSubscribe;

  @NonNull
  public final LinearLayout viewSetting;

  /**
   * A nested binding built from the view_title_bar child, in the same way as viewNetError.
   */
  @NonNull
  public final ViewTitleBarBinding viewTitleBar;

  @NonNull
  public final LinearLayout viewTollGateSubscribe;

  /**
   * Takes 26 references, the root plus one per lookup in bind, and stores them unchecked; argument
   * order must match the field list, because several neighbouring parameters share a type and a
   * swap would still compile.
   */
  public ActivityRoadConditionSubscribeManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgAlerts, @NonNull View bgNoSubscribe, @NonNull Button btnAddSubscribe,
      @NonNull ConstraintLayout clHaveSubscribe, @NonNull ConstraintLayout clNoSubscribe,
      @NonNull ImageView ivCancelSubscribe, @NonNull ImageView ivNoSubscribe,
      @NonNull View lineRoadConditionSubscribe, @NonNull View lineTollGateSubscribe,
      @NonNull RecyclerView rcvRoadConditions, @NonNull ScrollView scrollView,
      @NonNull TextView tvEmpty, @NonNull TextView tvCancelSubscribe,
      @NonNull TextView tvMessageTips, @NonNull TextView tvRoadConditionSubscribe,
      @NonNull TextView tvToOpen, @NonNull TextView tvTollGateSubscribe,
      @NonNull RelativeLayout viewBottomBar, @NonNull LinearLayout viewCancelSubscribe,
      @NonNull ViewNetErrorBinding viewNetError, @NonNull LinearLayout viewRbGroup,
      @NonNull LinearLayout viewRoadConditionSubscribe, @NonNull LinearLayout viewSetting,
      @NonNull ViewTitleBarBinding viewTitleBar, @NonNull LinearLayout viewTollGateSubscribe) {
    this.rootView = rootView;
    this.bgAlerts = bgAlerts;
    this.bgNoSubscribe = bgNoSubscribe;
    this.btnAddSubscribe = btnAddSubscribe;
    this.clHaveSubscribe = clHaveSubscribe;
    this.clNoSubscribe = clNoSubscribe;
    this.ivCancelSubscribe = ivCancelSubscribe;
    this.ivNoSubscribe = ivNoSubscribe;
    this.lineRoadConditionSubscribe = lineRoadConditionSubscribe;
    this.lineTollGateSubscribe = lineTollGateSubscribe;
    this.rcvRoadConditions = rcvRoadConditions;
    this.scrollView = scrollView;
    this.tvEmpty = tvEmpty;
    this.tvCancelSubscribe = tvCancelSubscribe;
    this.tvMessageTips = tvMessageTips;
    this.tvRoadConditionSubscribe = tvRoadConditionSubscribe;
    this.tvToOpen = tvToOpen;
    this.tvTollGateSubscribe = tvTollGateSubscribe;
    this.viewBottomBar = viewBottomBar;
    this.viewCancelSubscribe = viewCancelSubscribe;
    this.viewNetError = viewNetError;
    this.viewRbGroup = viewRbGroup;
    this.viewRoadConditionSubscribe = viewRoadConditionSubscribe;
    this.viewSetting = viewSetting;
    this.viewTitleBar = viewTitleBar;
    this.viewTollGateSubscribe = viewTollGateSubscribe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoadConditionSubscribeManagerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoadConditionSubscribeManagerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view itself afterwards, so parent may be
    // null only when attachToParent is false; otherwise addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_road_condition_subscribe_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoadConditionSubscribeManagerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in alphabetical order of ID name, and that order decides what is reported: if
    // both bg_alerts and tv_to_open are missing, id still holds bg_alerts when the block is left,
    // so the message names it alone.
    missingId: {
      id = R.id.bg_alerts;
      View bgAlerts = ViewBindings.findChildViewById(rootView, id);
      if (bgAlerts == null) {
        break missingId;
      }

      id = R.id.bg_no_subscribe;
      View bgNoSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (bgNoSubscribe == null) {
        break missingId;
      }

      id = R.id.btn_add_subscribe;
      Button btnAddSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnAddSubscribe == null) {
        // A result of another widget type fails at this typed assignment with ClassCastException
        // rather than reaching the null check, because the generic return value is cast to Button
        // here.
        break missingId;
      }

      id = R.id.cl_have_subscribe;
      ConstraintLayout clHaveSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (clHaveSubscribe == null) {
        break missingId;
      }

      id = R.id.cl_no_subscribe;
      ConstraintLayout clNoSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (clNoSubscribe == null) {
        break missingId;
      }

      id = R.id.iv_cancel_subscribe;
      ImageView ivCancelSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelSubscribe == null) {
        break missingId;
      }

      id = R.id.iv_no_subscribe;
      ImageView ivNoSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (ivNoSubscribe == null) {
        break missingId;
      }

      id = R.id.line_road_condition_subscribe;
      View lineRoadConditionSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (lineRoadConditionSubscribe == null) {
        break missingId;
      }

      id = R.id.line_toll_gate_subscribe;
      View lineTollGateSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (lineTollGateSubscribe == null) {
        break missingId;
      }

      id = R.id.rcv_road_conditions;
      RecyclerView rcvRoadConditions = ViewBindings.findChildViewById(rootView, id);
      if (rcvRoadConditions == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The lookup uses the ID tv_ and stores the result as tvEmpty.
      id = R.id.tv_;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_cancel_subscribe;
      TextView tvCancelSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelSubscribe == null) {
        break missingId;
      }

      id = R.id.tv_message_tips;
      TextView tvMessageTips = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTips == null) {
        break missingId;
      }

      id = R.id.tv_road_condition_subscribe;
      TextView tvRoadConditionSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvRoadConditionSubscribe == null) {
        break missingId;
      }

      id = R.id.tv_to_open;
      TextView tvToOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvToOpen == null) {
        break missingId;
      }

      id = R.id.tv_toll_gate_subscribe;
      TextView tvTollGateSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvTollGateSubscribe == null) {
        break missingId;
      }

      id = R.id.view_bottom_bar;
      RelativeLayout viewBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomBar == null) {
        break missingId;
      }

      id = R.id.view_cancel_subscribe;
      LinearLayout viewCancelSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (viewCancelSubscribe == null) {
        break missingId;
      }

      id = R.id.view_net_error;
      View viewNetError = ViewBindings.findChildViewById(rootView, id);
      if (viewNetError == null) {
        break missingId;
      }
      // The raw view is found and null-checked first, then handed to the nested bind; the
      // constructor receives binding_viewNetError, not the View found above.
      ViewNetErrorBinding binding_viewNetError = ViewNetErrorBinding.bind(viewNetError);

      id = R.id.view_rb_group;
      LinearLayout viewRbGroup = ViewBindings.findChildViewById(rootView, id);
      if (viewRbGroup == null) {
        break missingId;
      }

      id = R.id.view_road_condition_subscribe;
      LinearLayout viewRoadConditionSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (viewRoadConditionSubscribe == null) {
        break missingId;
      }

      id = R.id.view_setting;
      LinearLayout viewSetting = ViewBindings.findChildViewById(rootView, id);
      if (viewSetting == null) {
        break missingId;
      }

      id = R.id.view_title_bar;
      View viewTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleBar == null) {
        break missingId;
      }
      // Builds the nested title bar binding the same way; the View viewTitleBar is used only as
      // input to that bind.
      ViewTitleBarBinding binding_viewTitleBar = ViewTitleBarBinding.bind(viewTitleBar);

      id = R.id.view_toll_gate_subscribe;
      LinearLayout viewTollGateSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (viewTollGateSubscribe == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another root type throws
      // ClassCastException; the two nested bindings go in where their views sit in the parameter
      // list.
      return new ActivityRoadConditionSubscribeManagerBinding((ConstraintLayout) rootView, bgAlerts,
          bgNoSubscribe, btnAddSubscribe, clHaveSubscribe, clNoSubscribe, ivCancelSubscribe,
          ivNoSubscribe, lineRoadConditionSubscribe, lineTollGateSubscribe, rcvRoadConditions,
          scrollView, tvEmpty, tvCancelSubscribe, tvMessageTips, tvRoadConditionSubscribe, tvToOpen,
          tvTollGateSubscribe, viewBottomBar, viewCancelSubscribe, binding_viewNetError, viewRbGroup,
          viewRoadConditionSubscribe, viewSetting, binding_viewTitleBar, viewTollGateSubscribe);
    }
    // Reached only through a break, with id holding the first ID whose lookup returned null; the
    // int is turned into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
