/*
 * Holds direct references to every view of one list-row layout, so callers can set text, images
 * and visibility without repeated lookups. A row is built either by calling inflate, which
 * inflates the layout and passes its root to bind, or by calling bind on a root view that already
 * exists. bind looks up each required child by ID in a fixed order and stops at the first one that
 * is absent. Only when every child is found does it build the object through the constructor. The
 * charging-number section is kept as its own nested binding, so its inner views are reached
 * through chargingNumber.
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
import com.ht.cicoapp.widget.ServiceTagsView;

public final class AdapterSericeListItemBinding implements ViewBinding {
  /**
   * Root of the row and the object getRoot returns. bind passes the same LinearLayout here and to
   * rootContainer, so both fields refer to one view.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Nested binding for the included charging-number section. Its child views are reached through
   * this object, not through fields of this class.
   */
  @NonNull
  public final ViewServiceChargingNumberBinding chargingNumber;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView gasStatusText;

  @NonNull
  public final LinearLayout gasView;

  @NonNull
  public final TextView highSpeedRoad;

  @NonNull
  public final ConstraintLayout logoImage;

  @NonNull
  public final TextView parkStatusText;

  @NonNull
  public final LinearLayout parkView;

  @NonNull
  public final TextView roadName;

  @NonNull
  public final TextView roadNameDetail;

  @NonNull
  public final TextView serviceAreaStatus;

  @NonNull
  public final ImageView serviceItemLogo;

  @NonNull
  public final LinearLayout serviceItemInfo;

  @NonNull
  public final TextView serviceItemTitle;

  @NonNull
  public final TextView serviceWarning;

  @NonNull
  public final LinearLayout serviceWarningView;

  @NonNull
  public final ServiceTagsView tagsView;

  /**
   * Same view instance as rootView, kept under a second name.
   */
  @NonNull
  public final LinearLayout rootContainer;

  /**
   * Parameters follow the order used in bind, not the order of the fields above. A new view must
   * go in the same position both here and in the bind call.
   */
  public AdapterSericeListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView serviceItemLogo, @NonNull LinearLayout rootContainer,
      @NonNull LinearLayout serviceItemInfo, @NonNull TextView distance,
      @NonNull TextView gasStatusText, @NonNull TextView highSpeedRoad,
      @NonNull TextView parkStatusText, @NonNull TextView roadName,
      @NonNull TextView roadNameDetail, @NonNull TextView serviceAreaStatus,
      @NonNull TextView serviceItemTitle, @NonNull TextView serviceWarning,
      @NonNull ViewServiceChargingNumberBinding chargingNumber, @NonNull LinearLayout gasView,
      @NonNull ConstraintLayout logoImage, @NonNull LinearLayout parkView,
      @NonNull LinearLayout serviceWarningView, @NonNull ServiceTagsView tagsView) {
    this.rootView = rootView;
    this.chargingNumber = chargingNumber;
    this.distance = distance;
    this.gasStatusText = gasStatusText;
    this.gasView = gasView;
    this.highSpeedRoad = highSpeedRoad;
    this.logoImage = logoImage;
    this.parkStatusText = parkStatusText;
    this.parkView = parkView;
    this.roadName = roadName;
    this.roadNameDetail = roadNameDetail;
    this.serviceAreaStatus = serviceAreaStatus;
    this.serviceItemLogo = serviceItemLogo;
    this.serviceItemInfo = serviceItemInfo;
    this.serviceItemTitle = serviceItemTitle;
    this.serviceWarning = serviceWarning;
    this.serviceWarningView = serviceWarningView;
    this.tagsView = tagsView;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSericeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSericeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Passing parent still lets the inflater build layout
    // parameters from it, and the explicit addView below does the attaching. This way bind always
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.adapter_serice_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSericeListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup stores its ID and breaks out of this labeled block, which skips the
    // constructor and falls through to the throw below. Only a run in which every view is found
    // reaches the return.
    missingId: {
      ImageView serviceItemLogo = ViewBindings.findChildViewById(rootView, R.id.iv_service_item_logo);
      if (serviceItemLogo == null) {
        id = R.id.iv_service_item_logo;
        break missingId;
      }

      // The root itself is the container, so it is cast rather than looked up. The root must be a
      // LinearLayout for this cast to succeed.
      LinearLayout rootContainer = (LinearLayout) rootView;

      LinearLayout serviceItemInfo = ViewBindings.findChildViewById(rootView, R.id.ll_service_item_info);
      if (serviceItemInfo == null) {
        id = R.id.ll_service_item_info;
        break missingId;
      }

      TextView distance = ViewBindings.findChildViewById(rootView, R.id.tv_distance);
      if (distance == null) {
        id = R.id.tv_distance;
        break missingId;
      }

      TextView gasStatusText = ViewBindings.findChildViewById(rootView, R.id.tv_gas_status_text);
      if (gasStatusText == null) {
        id = R.id.tv_gas_status_text;
        break missingId;
      }

      TextView highSpeedRoad = ViewBindings.findChildViewById(rootView, R.id.tv_high_speed_road);
      if (highSpeedRoad == null) {
        id = R.id.tv_high_speed_road;
        break missingId;
      }

      TextView parkStatusText = ViewBindings.findChildViewById(rootView, R.id.tv_park_status_text);
      if (parkStatusText == null) {
        id = R.id.tv_park_status_text;
        break missingId;
      }

      TextView roadName = ViewBindings.findChildViewById(rootView, R.id.tv_road_name);
      if (roadName == null) {
        id = R.id.tv_road_name;
        break missingId;
      }

      TextView roadNameDetail = ViewBindings.findChildViewById(rootView, R.id.tv_road_name_detail);
      if (roadNameDetail == null) {
        id = R.id.tv_road_name_detail;
        break missingId;
      }

      TextView serviceAreaStatus = ViewBindings.findChildViewById(rootView, R.id.tv_service_area_status);
      if (serviceAreaStatus == null) {
        id = R.id.tv_service_area_status;
        break missingId;
      }

      TextView serviceItemTitle = ViewBindings.findChildViewById(rootView, R.id.tv_service_item_title);
      if (serviceItemTitle == null) {
        id = R.id.tv_service_item_title;
        break missingId;
      }

      TextView serviceWarning = ViewBindings.findChildViewById(rootView, R.id.tv_service_warning);
      if (serviceWarning == null) {
        id = R.id.tv_service_warning;
        break missingId;
      }

      View viewChargingNumber = ViewBindings.findChildViewById(rootView, R.id.view_charging_number);
      if (viewChargingNumber == null) {
        id = R.id.view_charging_number;
        break missingId;
      }
      // Wraps the found include view in its own binding before the remaining lookups run.
      ViewServiceChargingNumberBinding chargingNumber = ViewServiceChargingNumberBinding.bind(viewChargingNumber);

      LinearLayout gasView = ViewBindings.findChildViewById(rootView, R.id.view_gas);
      if (gasView == null) {
        id = R.id.view_gas;
        break missingId;
      }

      ConstraintLayout logoImage = ViewBindings.findChildViewById(rootView, R.id.view_logo_image);
      if (logoImage == null) {
        id = R.id.view_logo_image;
        break missingId;
      }

      LinearLayout parkView = ViewBindings.findChildViewById(rootView, R.id.view_park);
      if (parkView == null) {
        id = R.id.view_park;
        break missingId;
      }

      LinearLayout serviceWarningView = ViewBindings.findChildViewById(rootView, R.id.view_service_warning);
      if (serviceWarningView == null) {
        id = R.id.view_service_warning;
        break missingId;
      }

      ServiceTagsView tagsView = ViewBindings.findChildViewById(rootView, R.id.view_tags);
      if (tagsView == null) {
        id = R.id.view_tags;
        break missingId;
      }

      // rootContainer is passed twice, filling both rootView and rootContainer with the same view.
      return new AdapterSericeListItemBinding(rootContainer, serviceItemLogo, rootContainer,
          serviceItemInfo, distance, gasStatusText, highSpeedRoad, parkStatusText, roadName,
          roadNameDetail, serviceAreaStatus, serviceItemTitle, serviceWarning, chargingNumber,
          gasView, logoImage, parkView, serviceWarningView, tagsView);
    }
    // Reached only from a break. id holds the first missing view in lookup order, and
    // getResourceName turns it into a readable resource name for the message. For example, a
    // layout lacking both tv_distance and tv_road_name reports only tv_distance, because it is
    // checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
