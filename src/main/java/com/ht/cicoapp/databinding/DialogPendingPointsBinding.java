/*
 * Binds the pending-points dialog layout, a LinearLayout with twelve children, one of them a
 * SmartRefreshLayout that wraps a RecyclerView. Seven extra fields hold second names for some of
 * those children. The inflate overloads build the tree and pass its root to bind. bind resolves
 * the twelve ids in a fixed order and calls the constructor only when all are found, and the
 * constructor then fills both the original fields and their second names from the same arguments.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DialogPendingPointsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Declared as plain View, so the element with this id can be of any view type.
   */
  @NonNull
  public final View lineExpirePoints;

  @NonNull
  public final View linePendingPoints;

  @NonNull
  public final RecyclerView rcvPointsDetail;

  /**
   * The type comes from the third-party SmartRefreshLayout library, and the element with
   * sl_points_detail in the layout must be that class or a subclass for the assignment in bind to
   * succeed.
   */
  @NonNull
  public final SmartRefreshLayout slPointsDetail;

  @NonNull
  public final TextView tvExpirePoints;

  @NonNull
  public final TextView tvOneClickReceive;

  @NonNull
  public final TextView tvPendingPoints;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final RelativeLayout viewExpirePoints;

  @NonNull
  public final RelativeLayout viewPendingPoints;

  @NonNull
  public final LinearLayout viewTitle;

  // Other names the screen uses for the same views.
  @NonNull
  public final View expirePointsDivider, pendingPointsDivider;

  /**
   * Each second name is set in the constructor from the same argument as its original field, so
   * pendingPointsText and tvPendingPoints, for example, are one TextView; text or visibility set
   * through either name shows on both.
   */
  @NonNull
  public final TextView expirePointsText, oneClickReceiveText, pendingPointsText;

  /**
   * Holds the same RecyclerView as rcvPointsDetail.
   */
  @NonNull
  public final RecyclerView pointsDetailList;

  /**
   * Holds the same SmartRefreshLayout as slPointsDetail.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public DialogPendingPointsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull View lineExpirePoints, @NonNull View linePendingPoints,
      @NonNull RecyclerView rcvPointsDetail, @NonNull SmartRefreshLayout slPointsDetail,
      @NonNull TextView tvExpirePoints, @NonNull TextView tvOneClickReceive,
      @NonNull TextView tvPendingPoints, @NonNull TextView tvTips,
      @NonNull RelativeLayout viewExpirePoints, @NonNull RelativeLayout viewPendingPoints,
      @NonNull LinearLayout viewTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.lineExpirePoints = lineExpirePoints;
    this.linePendingPoints = linePendingPoints;
    this.rcvPointsDetail = rcvPointsDetail;
    this.slPointsDetail = slPointsDetail;
    this.tvExpirePoints = tvExpirePoints;
    this.tvOneClickReceive = tvOneClickReceive;
    this.tvPendingPoints = tvPendingPoints;
    this.tvTips = tvTips;
    this.viewExpirePoints = viewExpirePoints;
    this.viewPendingPoints = viewPendingPoints;
    this.viewTitle = viewTitle;
    // The second names are assigned after the originals, from the same parameters; any new final
    // alias must also be assigned here, or the class does not compile.
    this.expirePointsDivider = lineExpirePoints;
    this.pendingPointsDivider = linePendingPoints;
    this.expirePointsText = tvExpirePoints;
    this.oneClickReceiveText = tvOneClickReceive;
    this.pendingPointsText = tvPendingPoints;
    this.pointsDetailList = rcvPointsDetail;
    this.refreshLayout = slPointsDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root stored by the constructor.
    return rootView;
  }

  @NonNull
  public static DialogPendingPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving the caller to attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPendingPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so bind always receives the layout root; attaching, when
    // requested, is done next and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_pending_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPendingPointsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // iv_close is also used in the points-rule layout, but each bind searches only its own root,
      // so the two layouts do not conflict.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.line_expire_points;
      View lineExpirePoints = ViewBindings.findChildViewById(rootView, id);
      if (lineExpirePoints == null) {
        break missingId;
      }

      id = R.id.line_pending_points;
      View linePendingPoints = ViewBindings.findChildViewById(rootView, id);
      if (linePendingPoints == null) {
        break missingId;
      }

      id = R.id.rcv_points_detail;
      RecyclerView rcvPointsDetail = ViewBindings.findChildViewById(rootView, id);
      if (rcvPointsDetail == null) {
        break missingId;
      }

      // The refresh layout is looked up after the list it contains, so if both are absent the
      // error names rcv_points_detail.
      id = R.id.sl_points_detail;
      SmartRefreshLayout slPointsDetail = ViewBindings.findChildViewById(rootView, id);
      if (slPointsDetail == null) {
        break missingId;
      }

      id = R.id.tv_expire_points;
      TextView tvExpirePoints = ViewBindings.findChildViewById(rootView, id);
      if (tvExpirePoints == null) {
        break missingId;
      }

      id = R.id.tv_one_click_receive;
      TextView tvOneClickReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvOneClickReceive == null) {
        break missingId;
      }

      id = R.id.tv_pending_points;
      TextView tvPendingPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingPoints == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.view_expire_points;
      RelativeLayout viewExpirePoints = ViewBindings.findChildViewById(rootView, id);
      if (viewExpirePoints == null) {
        break missingId;
      }

      id = R.id.view_pending_points;
      RelativeLayout viewPendingPoints = ViewBindings.findChildViewById(rootView, id);
      if (viewPendingPoints == null) {
        break missingId;
      }

      id = R.id.view_title;
      LinearLayout viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // Only the twelve looked-up views are passed in; the constructor derives the seven second
      // names from them.
      return new DialogPendingPointsBinding((LinearLayout) rootView, ivClose, lineExpirePoints,
          linePendingPoints, rcvPointsDetail, slPointsDetail, tvExpirePoints, tvOneClickReceive,
          tvPendingPoints, tvTips, viewExpirePoints, viewPendingPoints, viewTitle);
    }
    // The message names the first absent id in lookup order, which runs from iv_close to
    // view_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
