/*
 * Binds the adapter_online_order layout to typed fields, so callers reach its six child views
 * without repeated lookups. Callers either use an inflate overload, which builds the view tree and
 * delegates to bind, or call bind on a view that is already inflated. bind looks up each child by
 * ID in a fixed order and builds the binding only when all six are found; otherwise it throws,
 * naming the first absent ID. Every field is final, so a binding stays tied to one inflated view
 * tree.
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

public final class AdapterOnlineOrderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvNaviButton;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToOrder;

  @NonNull
  public final RelativeLayout viewNaviButton;

  public AdapterOnlineOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivType,
      @NonNull TextView tvDistance, @NonNull TextView tvNaviButton, @NonNull TextView tvTitle,
      @NonNull TextView tvToOrder, @NonNull RelativeLayout viewNaviButton) {
    this.rootView = rootView;
    this.ivType = ivType;
    this.tvDistance = tvDistance;
    this.tvNaviButton = tvNaviButton;
    this.tvTitle = tvTitle;
    this.tvToOrder = tvToOrder;
    this.viewNaviButton = viewNaviButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOnlineOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOnlineOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so it returns the item root rather
    // than the parent; the parent still supplies layout params, and when attachToParent is true it
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.adapter_online_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOnlineOrderBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first view not found; for
    // example, if tv_title is absent, iv_type, tv_distance and tv_navi_button succeed and the
    // error names tv_title.
    missingId: {
      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_navi_button;
      TextView tvNaviButton = ViewBindings.findChildViewById(rootView, id);
      if (tvNaviButton == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_to_order;
      TextView tvToOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvToOrder == null) {
        break missingId;
      }

      id = R.id.view_navi_button;
      RelativeLayout viewNaviButton = ViewBindings.findChildViewById(rootView, id);
      if (viewNaviButton == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new AdapterOnlineOrderBinding((LinearLayout) rootView, ivType, tvDistance,
          tvNaviButton, tvTitle, tvToOrder, viewNaviButton);
    }
    // getResourceName turns the numeric ID into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
