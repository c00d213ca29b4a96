/*
 * Binds the adapter_notice layout: a LinearLayout root with fifteen required children, among them
 * layout containers, text views, an ImageView and two widgets from the app's ui.widget package.
 * inflate builds the tree and hands it to bind. bind looks up each child in the same order as the
 * fields and constructor parameters. A new view therefore needs a field, a constructor parameter,
 * an assignment, a lookup step and a place in the final constructor call, all in that same order.
 * If any lookup returns null, construction stops and the exception names that first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;
import com.ht.cicoapp.ui.widget.CheckEventVideoView;
import com.ht.cicoapp.ui.widget.EventResumeProgressView;

public final class AdapterNoticeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivServiceItemLogo;

  /**
   * Filled from the id llyt_notice_item, so the field name and the layout id differ. Renaming
   * either one needs the matching lookup in bind to change with it.
   */
  @NonNull
  public final LinearLayout llNoticeItem;

  @NonNull
  public final TextView tvNoticeItemDistance;

  @NonNull
  public final TextView tvNoticeItemDuring;

  @NonNull
  public final TextView tvNoticeItemDuringTitle;

  @NonNull
  public final TextView tvNoticeItemInfo;

  @NonNull
  public final TextView tvNoticeItemStartTime;

  @NonNull
  public final TextView tvNoticeItemTitle;

  @NonNull
  public final TextView tvRoadName;

  @NonNull
  public final TextView tvRoadNameDetail;

  @NonNull
  public final LinearLayout viewBeginTime;

  /**
   * Typed with the app's own widget class, so the view at view_event_resume_progress must be that
   * class or a subclass of it. Otherwise the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EventResumeProgressView viewEventResumeProgress;

  @NonNull
  public final CheckEventVideoView viewEventVideo;

  @NonNull
  public final ConstraintLayout viewLogoImage;

  @NonNull
  public final LinearLayout viewNoticeItemDuring;

  /**
   * All sixteen parameters are stored as given, with no null checks. Their order must match the
   * argument order in bind's return statement, because many neighbouring parameters share the
   * TextView type and a swap would still compile.
   */
  public AdapterNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivServiceItemLogo, @NonNull LinearLayout llNoticeItem,
      @NonNull TextView tvNoticeItemDistance, @NonNull TextView tvNoticeItemDuring,
      @NonNull TextView tvNoticeItemDuringTitle, @NonNull TextView tvNoticeItemInfo,
      @NonNull TextView tvNoticeItemStartTime, @NonNull TextView tvNoticeItemTitle,
      @NonNull TextView tvRoadName, @NonNull TextView tvRoadNameDetail,
      @NonNull LinearLayout viewBeginTime,
      @NonNull EventResumeProgressView viewEventResumeProgress,
      @NonNull CheckEventVideoView viewEventVideo, @NonNull ConstraintLayout viewLogoImage,
      @NonNull LinearLayout viewNoticeItemDuring) {
    this.rootView = rootView;
    this.ivServiceItemLogo = ivServiceItemLogo;
    this.llNoticeItem = llNoticeItem;
    this.tvNoticeItemDistance = tvNoticeItemDistance;
    this.tvNoticeItemDuring = tvNoticeItemDuring;
    this.tvNoticeItemDuringTitle = tvNoticeItemDuringTitle;
    this.tvNoticeItemInfo = tvNoticeItemInfo;
    this.tvNoticeItemStartTime = tvNoticeItemStartTime;
    this.tvNoticeItemTitle = tvNoticeItemTitle;
    this.tvRoadName = tvRoadName;
    this.tvRoadNameDetail = tvRoadNameDetail;
    this.viewBeginTime = viewBeginTime;
    this.viewEventResumeProgress = viewEventResumeProgress;
    this.viewEventVideo = viewEventVideo;
    this.viewLogoImage = viewLogoImage;
    this.viewNoticeItemDuring = viewNoticeItemDuring;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached first, so it can be bound wherever it ends up.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNoticeBinding bind(@NonNull View rootView) {
    int id;
    // Fifteen lookups run in sequence, and each one sets id before it searches. A null result
    // breaks out with id still naming that view, for example R.id.view_event_video if only that
    // child is missing, and the remaining lookups are skipped.
    missingId: {
      id = R.id.iv_service_item_logo;
      ImageView ivServiceItemLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceItemLogo == null) {
        break missingId;
      }

      id = R.id.llyt_notice_item;
      LinearLayout llNoticeItem = ViewBindings.findChildViewById(rootView, id);
      if (llNoticeItem == null) {
        break missingId;
      }

      id = R.id.tv_notice_item_distance;
      TextView tvNoticeItemDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeItemDistance == null) {
        break missingId;
      }

      id = R.id.tv_notice_item_during;
      TextView tvNoticeItemDuring = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeItemDuring == null) {
        break missingId;
      }

      id = R.id.tv_notice_item_during_title;
      TextView tvNoticeItemDuringTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeItemDuringTitle == null) {
        break missingId;
      }

      id = R.id.tv_notice_item_info;
      TextView tvNoticeItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeItemInfo == null) {
        break missingId;
      }

      id = R.id.tv_notice_item_start_time;
      TextView tvNoticeItemStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeItemStartTime == null) {
        break missingId;
      }

      id = R.id.tv_notice_item_title;
      TextView tvNoticeItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_road_name;
      TextView tvRoadName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoadName == null) {
        break missingId;
      }

      id = R.id.tv_road_name_detail;
      TextView tvRoadNameDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvRoadNameDetail == null) {
        break missingId;
      }

      // Containers such as view_begin_time and view_notice_item_during are also required. Removing
      // one from the layout makes every bind of this layout throw.
      id = R.id.view_begin_time;
      LinearLayout viewBeginTime = ViewBindings.findChildViewById(rootView, id);
      if (viewBeginTime == null) {
        break missingId;
      }

      id = R.id.view_event_resume_progress;
      EventResumeProgressView viewEventResumeProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewEventResumeProgress == null) {
        break missingId;
      }

      id = R.id.view_event_video;
      CheckEventVideoView viewEventVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewEventVideo == null) {
        break missingId;
      }

      id = R.id.view_logo_image;
      ConstraintLayout viewLogoImage = ViewBindings.findChildViewById(rootView, id);
      if (viewLogoImage == null) {
        break missingId;
      }

      id = R.id.view_notice_item_during;
      LinearLayout viewNoticeItemDuring = ViewBindings.findChildViewById(rootView, id);
      if (viewNoticeItemDuring == null) {
        break missingId;
      }

      // The argument order mirrors the constructor signature exactly. The root cast needs the
      // inflated root to be a LinearLayout.
      return new AdapterNoticeBinding((LinearLayout) rootView, ivServiceItemLogo, llNoticeItem,
          tvNoticeItemDistance, tvNoticeItemDuring, tvNoticeItemDuringTitle, tvNoticeItemInfo,
          tvNoticeItemStartTime, tvNoticeItemTitle, tvRoadName, tvRoadNameDetail, viewBeginTime,
          viewEventResumeProgress, viewEventVideo, viewLogoImage, viewNoticeItemDuring);
    }
    // Only reached through a break. getResourceName converts the remembered numeric id to its
    // resource name, so the NullPointerException message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
