/*
 * Holds typed references to the views of the view_poi_detail_bottom layout so callers can use them
 * without repeated id lookups. Either inflate overload creates the layout and passes its root to
 * bind. bind resolves each required child id in a fixed order and hands the found views to the
 * constructor. A missing view stops binding with a NullPointerException naming that id, so a
 * caller gets either a complete binding or none. Several fields carry names that differ from their
 * layout ids, and the constructor is where that mapping lives.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;
import com.ht.cicoapp.ui.widget.ServiceReminderView;
import com.ht.cicoapp.widget.ServiceStatusView;
import com.ht.cicoapp.widget.ServiceTagsView;

/**
 * Every field is final and set once by the constructor. When an instance comes from bind, all
 * fields are non-null, because each lookup is checked before construction.
 */
public final class ViewPoiDetailBottomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnPoiStartNavigation;

  /**
   * This is the same object as rootView, because bind passes the cast root for both; the layout's
   * root itself serves as the container rather than a separately looked-up child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView icon;

  /**
   * Field names here follow the screen's wording, not the ids: distanceText holds tv_poi_distance,
   * addressText holds tv_poi_distance_service, and controlDesText holds tv_toll_description.
   */
  @NonNull
  public final TextView distanceText;

  @NonNull
  public final TextView tvPoiDistance2;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView tvPoiDriveTime;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvPoiName2;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView controlDesText;

  /**
   * This is a ConstraintLayout Group rather than a container, so visibility set on it is applied
   * to the views it references in the layout, not to children of its own.
   */
  @NonNull
  public final Group actionLayout;

  @NonNull
  public final View viewPoiBottomBg;

  @NonNull
  public final View viewPoiLine;

  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final LinearLayout poiLayout;

  @NonNull
  public final LinearLayout serviceLayout;

  @NonNull
  public final ServiceReminderView viewServiceReminder;

  @NonNull
  public final ServiceStatusView viewServiceStatus;

  @NonNull
  public final ServiceTagsView tagView;

  @NonNull
  public final LinearLayout viewToOrder;

  @NonNull
  public final RelativeLayout orderOnlineLayout;

  @NonNull
  public final RelativeLayout viewTollView;

  @NonNull
  public final RelativeLayout viewTop;

  /**
   * Parameters are named after layout ids and stored under the field names. The call at the end of
   * bind passes them by position, so any change to the parameter order here must be matched there.
   */
  public ViewPoiDetailBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnPoiStartNavigation, @NonNull ConstraintLayout clRoot,
      @NonNull ImageView ivPoiClose, @NonNull ImageView ivPoiLogo, @NonNull TextView tvPoiDistance,
      @NonNull TextView tvPoiDistance2, @NonNull TextView tvPoiDistanceService,
      @NonNull TextView tvPoiDriveTime, @NonNull TextView tvPoiName, @NonNull TextView tvPoiName2,
      @NonNull TextView tvStatus, @NonNull TextView tvTollDescription, @NonNull Group viewBottomNavi,
      @NonNull View viewPoiBottomBg, @NonNull View viewPoiLine, @NonNull LinearLayout viewPoiName,
      @NonNull LinearLayout viewPoiView2, @NonNull LinearLayout viewServiceContent,
      @NonNull ServiceReminderView viewServiceReminder, @NonNull ServiceStatusView viewServiceStatus,
      @NonNull ServiceTagsView viewTags, @NonNull LinearLayout viewToOrder,
      @NonNull RelativeLayout viewTollOrder, @NonNull RelativeLayout viewTollView,
      @NonNull RelativeLayout viewTop) {
    this.rootView = rootView;
    this.btnPoiStartNavigation = btnPoiStartNavigation;
    this.container = clRoot;
    this.closeButton = ivPoiClose;
    this.icon = ivPoiLogo;
    this.distanceText = tvPoiDistance;
    this.tvPoiDistance2 = tvPoiDistance2;
    this.addressText = tvPoiDistanceService;
    this.tvPoiDriveTime = tvPoiDriveTime;
    this.titleText = tvPoiName;
    this.tvPoiName2 = tvPoiName2;
    this.statusText = tvStatus;
    this.controlDesText = tvTollDescription;
    this.actionLayout = viewBottomNavi;
    this.viewPoiBottomBg = viewPoiBottomBg;
    this.viewPoiLine = viewPoiLine;
    this.detailLayout = viewPoiName;
    this.poiLayout = viewPoiView2;
    this.serviceLayout = viewServiceContent;
    this.viewServiceReminder = viewServiceReminder;
    this.viewServiceStatus = viewServiceStatus;
    this.tagView = viewTags;
    this.viewToOrder = viewToOrder;
    this.orderOnlineLayout = viewTollOrder;
    this.viewTollView = viewTollView;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPoiDetailBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPoiDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the parent supply layout params for
    // root while still returning root itself. With true the inflater would return the parent, and
    // bind would receive the parent instead.
    View root = inflater.inflate(R.layout.view_poi_detail_bottom, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPoiDetailBottomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before its search, so the value left in id at the break belongs to the
    // failing view. Views later in the order are not checked, so fixing one missing id can reveal
    // the next.
    missingId: {
      id = R.id.btn_poi_start_navigation;
      TextView btnPoiStartNavigation = ViewBindings.findChildViewById(rootView, id);
      if (btnPoiStartNavigation == null) {
        break missingId;
      }

      // The root is cast, not searched for, so bind requires a ConstraintLayout root and throws
      // ClassCastException otherwise. A wrong root type is therefore not reported through the
      // missing-id path.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.iv_poi_close;
      ImageView ivPoiClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPoiClose == null) {
        break missingId;
      }

      id = R.id.iv_poi_logo;
      ImageView ivPoiLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivPoiLogo == null) {
        break missingId;
      }

      id = R.id.tv_poi_distance;
      TextView tvPoiDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvPoiDistance == null) {
        break missingId;
      }

      id = R.id.tv_poi_distance2;
      TextView tvPoiDistance2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPoiDistance2 == null) {
        break missingId;
      }

      id = R.id.tv_poi_distance_service;
      TextView tvPoiDistanceService = ViewBindings.findChildViewById(rootView, id);
      if (tvPoiDistanceService == null) {
        break missingId;
      }

      id = R.id.tv_poi_drive_time;
      TextView tvPoiDriveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPoiDriveTime == null) {
        break missingId;
      }

      id = R.id.tv_poi_name;
      TextView tvPoiName = ViewBindings.findChildViewById(rootView, id);
      if (tvPoiName == null) {
        break missingId;
      }

      id = R.id.tv_poi_name2;
      TextView tvPoiName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPoiName2 == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_toll_description;
      TextView tvTollDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTollDescription == null) {
        break missingId;
      }

      id = R.id.view_bottom_navi;
      Group viewBottomNavi = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomNavi == null) {
        break missingId;
      }

      id = R.id.view_poi_bottom_bg;
      View viewPoiBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (viewPoiBottomBg == null) {
        break missingId;
      }

      id = R.id.view_poi_line;
      View viewPoiLine = ViewBindings.findChildViewById(rootView, id);
      if (viewPoiLine == null) {
        break missingId;
      }

      id = R.id.view_poi_name;
      LinearLayout viewPoiName = ViewBindings.findChildViewById(rootView, id);
      if (viewPoiName == null) {
        break missingId;
      }

      id = R.id.view_poi_view2;
      LinearLayout viewPoiView2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPoiView2 == null) {
        break missingId;
      }

      id = R.id.view_service_content;
      LinearLayout viewServiceContent = ViewBindings.findChildViewById(rootView, id);
      if (viewServiceContent == null) {
        break missingId;
      }

      id = R.id.view_service_reminder;
      // The app's custom widget types are looked up the same way. The generic result is cast to
      // the variable's type, so a view of another class under this id fails with
      // ClassCastException, not with the missing-id error.
      ServiceReminderView viewServiceReminder = ViewBindings.findChildViewById(rootView, id);
      if (viewServiceReminder == null) {
        break missingId;
      }

      id = R.id.view_service_status;
      ServiceStatusView viewServiceStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewServiceStatus == null) {
        break missingId;
      }

      id = R.id.view_tags;
      ServiceTagsView viewTags = ViewBindings.findChildViewById(rootView, id);
      if (viewTags == null) {
        break missingId;
      }

      id = R.id.view_to_order;
      LinearLayout viewToOrder = ViewBindings.findChildViewById(rootView, id);
      if (viewToOrder == null) {
        break missingId;
      }

      id = R.id.view_toll_order;
      RelativeLayout viewTollOrder = ViewBindings.findChildViewById(rootView, id);
      if (viewTollOrder == null) {
        break missingId;
      }

      id = R.id.view_toll_view;
      RelativeLayout viewTollView = ViewBindings.findChildViewById(rootView, id);
      if (viewTollView == null) {
        break missingId;
      }

      id = R.id.view_top;
      RelativeLayout viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // This is reached only when all lookups succeeded. rootView is passed twice, once as the
      // root and once as clRoot, which is why container and getRoot() return the same view.
      return new ViewPoiDetailBottomBinding((ConstraintLayout) rootView, btnPoiStartNavigation,
          clRoot, ivPoiClose, ivPoiLogo, tvPoiDistance, tvPoiDistance2, tvPoiDistanceService,
          tvPoiDriveTime, tvPoiName, tvPoiName2, tvStatus, tvTollDescription, viewBottomNavi,
          viewPoiBottomBg, viewPoiLine, viewPoiName, viewPoiView2, viewServiceContent,
          viewServiceReminder, viewServiceStatus, viewTags, viewToOrder, viewTollOrder,
          viewTollView, viewTop);
    }
    // getResourceName turns the numeric id into its full name; for example, a missing tv_status
    // yields a message ending in com.ht.cicoapp:id/tv_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
