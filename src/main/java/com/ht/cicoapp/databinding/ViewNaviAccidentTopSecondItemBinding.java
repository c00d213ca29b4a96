/*
 * Binds the view_navi_accident_top_second_item layout to typed fields: a RelativeLayout root
 * holding four ImageViews, one TextView and one LinearLayout. Both inflate overloads build the
 * view tree and pass it to bind. bind looks up each child by id in a fixed order and calls the
 * constructor only after all six are found. The first id that is not found stops the lookup and
 * becomes a NullPointerException naming that resource, so a returned binding never holds a null
 * view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class ViewNaviAccidentTopSecondItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDivider;

  @NonNull
  public final ImageView ivRoadAccidentLogo;

  @NonNull
  public final ImageView ivRoadAccidentLogoBottom;

  @NonNull
  public final ImageView ivRoadAccidentLogoTop;

  @NonNull
  public final TextView tvRoadText;

  @NonNull
  public final LinearLayout viewRoadAccident;

  /**
   * Stores the views exactly as given. Callers normally reach it through bind, which has already
   * checked that each view exists.
   */
  public ViewNaviAccidentTopSecondItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDivider, @NonNull ImageView ivRoadAccidentLogo,
      @NonNull ImageView ivRoadAccidentLogoBottom, @NonNull ImageView ivRoadAccidentLogoTop,
      @NonNull TextView tvRoadText, @NonNull LinearLayout viewRoadAccident) {
    this.rootView = rootView;
    this.ivDivider = ivDivider;
    this.ivRoadAccidentLogo = ivRoadAccidentLogo;
    this.ivRoadAccidentLogoBottom = ivRoadAccidentLogoBottom;
    this.ivRoadAccidentLogoTop = ivRoadAccidentLogoTop;
    this.tvRoadText = tvRoadText;
    this.viewRoadAccident = viewRoadAccident;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNaviAccidentTopSecondItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNaviAccidentTopSecondItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed with attach set to false, so the inflater can build matching
    // layout params from it while attaching happens separately below. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.view_navi_accident_top_second_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNaviAccidentTopSecondItemBinding bind(@NonNull View rootView) {
    int id;
    // id is declared outside this labeled block, and each lookup stores its id before searching. A
    // break therefore leaves id on the first missing view. For example, if iv_divider is found but
    // iv_road_accident_logo is not, the message names iv_road_accident_logo.
    missingId: {
      id = R.id.iv_divider;
      ImageView ivDivider = ViewBindings.findChildViewById(rootView, id);
      if (ivDivider == null) {
        break missingId;
      }

      id = R.id.iv_road_accident_logo;
      ImageView ivRoadAccidentLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivRoadAccidentLogo == null) {
        break missingId;
      }

      id = R.id.iv_road_accident_logo_bottom;
      ImageView ivRoadAccidentLogoBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivRoadAccidentLogoBottom == null) {
        break missingId;
      }

      id = R.id.iv_road_accident_logo_top;
      ImageView ivRoadAccidentLogoTop = ViewBindings.findChildViewById(rootView, id);
      if (ivRoadAccidentLogoTop == null) {
        break missingId;
      }

      id = R.id.tv_road_text;
      TextView tvRoadText = ViewBindings.findChildViewById(rootView, id);
      if (tvRoadText == null) {
        break missingId;
      }

      id = R.id.view_road_accident;
      LinearLayout viewRoadAccident = ViewBindings.findChildViewById(rootView, id);
      if (viewRoadAccident == null) {
        break missingId;
      }

      // The cast requires the bound root itself to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ViewNaviAccidentTopSecondItemBinding((RelativeLayout) rootView, ivDivider,
          ivRoadAccidentLogo, ivRoadAccidentLogoBottom, ivRoadAccidentLogoTop, tvRoadText,
          viewRoadAccident);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
