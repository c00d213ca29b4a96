/*
 * Binds the views of the adapter_event_search layout. inflate builds the view tree from the layout
 * resource and passes its root to bind, which looks up twelve child views by id and wraps them
 * with the root in one holder. Callers then reach each child through a public final field instead
 * of searching again. bind can also be called directly on a view inflated elsewhere, but that view
 * must be a LinearLayout containing every required id.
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

public final class AdapterEventSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final LinearLayout noticeItem;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView during;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView roadName;

  @NonNull
  public final TextView roadNameDetail;

  @NonNull
  public final LinearLayout beginTime;

  @NonNull
  public final ConstraintLayout logoImage;

  @NonNull
  public final LinearLayout noticeItemDuring;

  /**
   * Stores the views as given without checking them, so only an instance built by bind is known to
   * hold views that were all found in one tree.
   */
  public AdapterEventSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView logo,
      @NonNull LinearLayout noticeItem, @NonNull TextView distance, @NonNull TextView during,
      @NonNull TextView info, @NonNull TextView startTime, @NonNull TextView title,
      @NonNull TextView roadName, @NonNull TextView roadNameDetail, @NonNull LinearLayout beginTime,
      @NonNull ConstraintLayout logoImage, @NonNull LinearLayout noticeItemDuring) {
    this.rootView = rootView;
    this.logo = logo;
    this.noticeItem = noticeItem;
    this.distance = distance;
    this.during = during;
    this.info = info;
    this.startTime = startTime;
    this.title = title;
    this.roadName = roadName;
    this.roadNameDetail = roadNameDetail;
    this.beginTime = beginTime;
    this.logoImage = logoImage;
    this.noticeItemDuring = noticeItemDuring;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterEventSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterEventSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so the inflater returns
    // the layout's own root rather than the parent. The parent, when present, still supplies the
    // root's layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.adapter_event_search, parent, false);
    // A true attachToParent with a null parent fails on addView with a NullPointerException, so a
    // parent is required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterEventSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Each step sets id before searching, so a break leaves id naming the view that was not found.
    // Lookups run in field order, so if several views are missing only the first, starting from
    // iv_service_item_logo, is reported.
    missingId: {
      id = R.id.iv_service_item_logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.llyt_notice_item;
      LinearLayout noticeItem = ViewBindings.findChildViewById(rootView, id);
      if (noticeItem == null) {
        break missingId;
      }

      id = R.id.tv_notice_item_distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.tv_notice_item_during;
      TextView during = ViewBindings.findChildViewById(rootView, id);
      if (during == null) {
        break missingId;
      }

      id = R.id.tv_notice_item_info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.tv_notice_item_start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.tv_notice_item_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_road_name;
      TextView roadName = ViewBindings.findChildViewById(rootView, id);
      if (roadName == null) {
        break missingId;
      }

      id = R.id.tv_road_name_detail;
      TextView roadNameDetail = ViewBindings.findChildViewById(rootView, id);
      if (roadNameDetail == null) {
        break missingId;
      }

      id = R.id.view_begin_time;
      LinearLayout beginTime = ViewBindings.findChildViewById(rootView, id);
      if (beginTime == null) {
        break missingId;
      }

      id = R.id.view_logo_image;
      ConstraintLayout logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.view_notice_item_during;
      LinearLayout noticeItemDuring = ViewBindings.findChildViewById(rootView, id);
      if (noticeItemDuring == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new AdapterEventSearchBinding((LinearLayout) rootView, logo, noticeItem, distance,
          during, info, startTime, title, roadName, roadNameDetail, beginTime, logoImage,
          noticeItemDuring);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so the message
    // names the view, for example ending in id/tv_road_name when that TextView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
