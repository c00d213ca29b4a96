/*
 * Binds the dialog_push_way layout: a ConstraintLayout root and 15 required children, which are
 * two button TextViews, two ImageViews, ten other TextViews and three plain Views. Both inflate
 * overloads create the tree and pass it to bind. bind resolves each id under the root in a fixed
 * order and fails fast on the first one it cannot find. The binding keeps references only and
 * gives no view any content or behaviour.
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

public final class DialogPushWayBinding implements ViewBinding {
  /**
   * getRoot returns this field typed as ConstraintLayout rather than View, so callers can use
   * layout-specific methods without casting.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnFilterCancel;

  @NonNull
  public final TextView btnFilterOk;

  @NonNull
  public final ImageView ivAppSwitch;

  @NonNull
  public final ImageView ivSmsSwitch;

  @NonNull
  public final TextView tvOpenAlerts;

  @NonNull
  public final TextView tvOpenAlertsTips;

  @NonNull
  public final TextView tvPushApp;

  @NonNull
  public final TextView tvPushSms;

  @NonNull
  public final TextView tvPushWayTitle;

  @NonNull
  public final TextView tvPushWechat;

  @NonNull
  public final TextView tvSmsBalance;

  @NonNull
  public final TextView tvToExchange;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  /**
   * The constructor takes the root and the 15 children in the same order bind passes them.
   * Swapping two arguments of the same type here compiles but binds the wrong views.
   */
  public DialogPushWayBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnFilterCancel,
      @NonNull TextView btnFilterOk, @NonNull ImageView ivAppSwitch,
      @NonNull ImageView ivSmsSwitch, @NonNull TextView tvOpenAlerts,
      @NonNull TextView tvOpenAlertsTips, @NonNull TextView tvPushApp,
      @NonNull TextView tvPushSms, @NonNull TextView tvPushWayTitle,
      @NonNull TextView tvPushWechat, @NonNull TextView tvSmsBalance,
      @NonNull TextView tvToExchange, @NonNull View viewLine1, @NonNull View viewLine2,
      @NonNull View viewLine3) {
    this.rootView = rootView;
    this.btnFilterCancel = btnFilterCancel;
    this.btnFilterOk = btnFilterOk;
    this.ivAppSwitch = ivAppSwitch;
    this.ivSmsSwitch = ivSmsSwitch;
    this.tvOpenAlerts = tvOpenAlerts;
    this.tvOpenAlertsTips = tvOpenAlertsTips;
    this.tvPushApp = tvPushApp;
    this.tvPushSms = tvPushSms;
    this.tvPushWayTitle = tvPushWayTitle;
    this.tvPushWechat = tvPushWechat;
    this.tvSmsBalance = tvSmsBalance;
    this.tvToExchange = tvToExchange;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPushWayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPushWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below, so a null parent is fine
    // unless attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_push_way, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPushWayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Leaving this block by break means the view named by id was not found under the root.
    missingId: {
      // btn_filter_cancel, btn_filter_ok, view_line1 and view_line2 are also looked up by
      // DialogPushTimeBinding. Each lookup searches only below its own root, so sharing ids across
      // layouts does not mix up the views.
      id = R.id.btn_filter_cancel;
      TextView btnFilterCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterCancel == null) {
        break missingId;
      }

      id = R.id.btn_filter_ok;
      TextView btnFilterOk = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterOk == null) {
        break missingId;
      }

      id = R.id.iv_app_switch;
      ImageView ivAppSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivAppSwitch == null) {
        break missingId;
      }

      id = R.id.iv_sms_switch;
      ImageView ivSmsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSmsSwitch == null) {
        break missingId;
      }

      id = R.id.tv_open_alerts;
      TextView tvOpenAlerts = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenAlerts == null) {
        break missingId;
      }

      id = R.id.tv_open_alerts_tips;
      TextView tvOpenAlertsTips = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenAlertsTips == null) {
        break missingId;
      }

      id = R.id.tv_push_app;
      TextView tvPushApp = ViewBindings.findChildViewById(rootView, id);
      if (tvPushApp == null) {
        break missingId;
      }

      id = R.id.tv_push_sms;
      TextView tvPushSms = ViewBindings.findChildViewById(rootView, id);
      if (tvPushSms == null) {
        break missingId;
      }

      id = R.id.tv_push_way_title;
      TextView tvPushWayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPushWayTitle == null) {
        break missingId;
      }

      id = R.id.tv_push_wechat;
      TextView tvPushWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvPushWechat == null) {
        break missingId;
      }

      id = R.id.tv_sms_balance;
      TextView tvSmsBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsBalance == null) {
        break missingId;
      }

      id = R.id.tv_to_exchange;
      TextView tvToExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvToExchange == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_line3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      // Reached only when all 15 lookups succeed. The root must be a ConstraintLayout or the cast
      // throws ClassCastException.
      return new DialogPushWayBinding((ConstraintLayout) rootView, btnFilterCancel, btnFilterOk,
          ivAppSwitch, ivSmsSwitch, tvOpenAlerts, tvOpenAlertsTips, tvPushApp, tvPushSms,
          tvPushWayTitle, tvPushWechat, tvSmsBalance, tvToExchange, viewLine1, viewLine2, viewLine3);
    }
    // For example, a layout that lacks only tv_sms_balance gets through eleven lookups. It then
    // breaks with id set to tv_sms_balance, and tv_to_exchange and the three line views are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
