/*
 * Binds the view_navi_custom_info_window layout, a LinearLayout root holding an ImageView icon and
 * a TextView for distance, to typed fields. inflate creates the tree and delegates to bind. bind
 * finds both children by id and throws a NullPointerException naming whichever is missing first.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class ViewNaviCustomInfoWindowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivNaviInfoIcon;

  @NonNull
  public final TextView tvNaviInfoDistance;

  public ViewNaviCustomInfoWindowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNaviInfoIcon, @NonNull TextView tvNaviInfoDistance) {
    this.rootView = rootView;
    this.ivNaviInfoIcon = ivNaviInfoIcon;
    this.tvNaviInfoDistance = tvNaviInfoDistance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNaviCustomInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNaviCustomInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the parent from owning the view until the explicit
    // addView. That call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_navi_custom_info_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNaviCustomInfoWindowBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is icon then distance. id holds the one being searched when a break occurs,
    // and the message below is built from it.
    missingId: {
      id = R.id.iv_navi_info_icon;
      ImageView ivNaviInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNaviInfoIcon == null) {
        break missingId;
      }

      id = R.id.tv_navi_info_distance;
      TextView tvNaviInfoDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvNaviInfoDistance == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ViewNaviCustomInfoWindowBinding((LinearLayout) rootView, ivNaviInfoIcon,
          tvNaviInfoDistance);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
