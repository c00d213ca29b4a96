/*
 * Gives typed access to the dialog_subscribe_choose layout. The layout holds a title, two
 * subscription options with an image, label, tips text and background view each, a divider view,
 * and cancel and confirm texts. inflate creates the tree and passes it to bind, which checks
 * twelve child ids in a fixed order and builds the binding only when every one resolves. A missing
 * child ends binding with a NullPointerException naming that id, so a partly filled binding is
 * never returned.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class DialogSubscribeChooseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as plain View, so the lookup accepts whatever widget type carries this id; the same
   * holds for bgTollRoadCondition and viewLine.
   */
  @NonNull
  public final View bgHighSpeedRoadCondition;

  @NonNull
  public final View bgTollRoadCondition;

  @NonNull
  public final ImageView ivRoadConditionSubscribe;

  @NonNull
  public final ImageView ivTollGateSubscribe;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvRoadConditionSubscribe;

  @NonNull
  public final TextView tvRoadConditionSubscribeTips;

  @NonNull
  public final TextView tvTollGateSubscribe;

  @NonNull
  public final TextView tvTollGateSubscribeTips;

  @NonNull
  public final View viewLine;

  /**
   * Stores the root and the twelve children as given and makes no lookups itself; when called from
   * bind, all of them come from the same tree.
   */
  public DialogSubscribeChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgHighSpeedRoadCondition, @NonNull View bgTollRoadCondition,
      @NonNull ImageView ivRoadConditionSubscribe, @NonNull ImageView ivTollGateSubscribe,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvDialogTitle,
      @NonNull TextView tvRoadConditionSubscribe, @NonNull TextView tvRoadConditionSubscribeTips,
      @NonNull TextView tvTollGateSubscribe, @NonNull TextView tvTollGateSubscribeTips,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.bgHighSpeedRoadCondition = bgHighSpeedRoadCondition;
    this.bgTollRoadCondition = bgTollRoadCondition;
    this.ivRoadConditionSubscribe = ivRoadConditionSubscribe;
    this.ivTollGateSubscribe = ivTollGateSubscribe;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDialogTitle = tvDialogTitle;
    this.tvRoadConditionSubscribe = tvRoadConditionSubscribe;
    this.tvRoadConditionSubscribeTips = tvRoadConditionSubscribeTips;
    this.tvTollGateSubscribe = tvTollGateSubscribe;
    this.tvTollGateSubscribeTips = tvTollGateSubscribeTips;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubscribeChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubscribeChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root itself, which bind needs, while
    // a supplied parent still contributes layout params; attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_subscribe_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubscribeChooseBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so when a break leaves the block it identifies the
    // missing view.
    int id;
    missingId: {
      id = R.id.bg_high_speed_road_condition;
      // findChildViewById looks through the descendants of rootView and returns null when no view
      // has the id.
      View bgHighSpeedRoadCondition = ViewBindings.findChildViewById(rootView, id);
      if (bgHighSpeedRoadCondition == null) {
        break missingId;
      }

      id = R.id.bg_toll_road_condition;
      View bgTollRoadCondition = ViewBindings.findChildViewById(rootView, id);
      if (bgTollRoadCondition == null) {
        break missingId;
      }

      id = R.id.iv_road_condition_subscribe;
      ImageView ivRoadConditionSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (ivRoadConditionSubscribe == null) {
        break missingId;
      }

      id = R.id.iv_toll_gate_subscribe;
      ImageView ivTollGateSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (ivTollGateSubscribe == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // The twelve checks run in alphabetical id order, from bg_high_speed_road_condition to
      // view_line, and that order decides which id is reported when several are absent.
      id = R.id.tv_road_condition_subscribe;
      TextView tvRoadConditionSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvRoadConditionSubscribe == null) {
        break missingId;
      }

      id = R.id.tv_road_condition_subscribe_tips;
      TextView tvRoadConditionSubscribeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRoadConditionSubscribeTips == null) {
        break missingId;
      }

      id = R.id.tv_toll_gate_subscribe;
      TextView tvTollGateSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvTollGateSubscribe == null) {
        break missingId;
      }

      id = R.id.tv_toll_gate_subscribe_tips;
      TextView tvTollGateSubscribeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTollGateSubscribeTips == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after every child was found, so a missing child is
      // reported before a wrong root type.
      return new DialogSubscribeChooseBinding((ConstraintLayout) rootView, bgHighSpeedRoadCondition,
          bgTollRoadCondition, ivRoadConditionSubscribe, ivTollGateSubscribe, tvCancel, tvConfirm,
          tvDialogTitle, tvRoadConditionSubscribe, tvRoadConditionSubscribeTips,
          tvTollGateSubscribe, tvTollGateSubscribeTips, viewLine);
    }
    // For example, if only tv_confirm is absent, the first five lookups pass and the sixth breaks
    // with id equal to R.id.tv_confirm. getResourceName then turns it into package:id/tv_confirm
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
