/*
 * Binds the view_navi_info layout, a RelativeLayout root, to a close ImageView, four TextViews and
 * an inner RelativeLayout named viewContent. Both inflate overloads build the tree and end in
 * bind. bind resolves the six ids one after another and constructs the binding only when all are
 * present. The first id not found is reported by name through a NullPointerException, so callers
 * never see a binding with a null field.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class ViewNaviInfoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvAverageSpeedPerHour;

  @NonNull
  public final TextView tvDrivingTime;

  @NonNull
  public final TextView tvSectionMileage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RelativeLayout viewContent;

  /**
   * Assigns the root and six children unchanged. Null checks happen in bind, not here.
   */
  public ViewNaviInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvAverageSpeedPerHour, @NonNull TextView tvDrivingTime,
      @NonNull TextView tvSectionMileage, @NonNull TextView tvTitle,
      @NonNull RelativeLayout viewContent) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvAverageSpeedPerHour = tvAverageSpeedPerHour;
    this.tvDrivingTime = tvDrivingTime;
    this.tvSectionMileage = tvSectionMileage;
    this.tvTitle = tvTitle;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNaviInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNaviInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only provides layout params during inflation. Attaching is the separate
    // addView step, which requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_navi_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNaviInfoBinding bind(@NonNull View rootView) {
    int id;
    // Because id is written before every lookup, breaking out names the first absent view. For
    // example, with iv_close and tv_average_speed_per_hour present but tv_driving_time absent, the
    // message reports tv_driving_time.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_average_speed_per_hour;
      TextView tvAverageSpeedPerHour = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageSpeedPerHour == null) {
        break missingId;
      }

      id = R.id.tv_driving_time;
      TextView tvDrivingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDrivingTime == null) {
        break missingId;
      }

      id = R.id.tv_section_mileage;
      TextView tvSectionMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionMileage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_content;
      // viewContent is a RelativeLayout nested inside the root; the lookup result is cast to that
      // type at this assignment.
      RelativeLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      // The bound root must itself be a RelativeLayout, or this cast throws ClassCastException.
      return new ViewNaviInfoBinding((RelativeLayout) rootView, ivClose, tvAverageSpeedPerHour,
          tvDrivingTime, tvSectionMileage, tvTitle, viewContent);
    }
    // Only reached through a break. The numeric id is turned into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
