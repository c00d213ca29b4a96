/*
 * Binds the adapter_preferred_business_list layout, a RelativeLayout root with two ImageView and
 * two TextView children. inflate creates the tree and passes it to bind. bind finds each child by
 * ID and either returns a binding holding all four or throws, naming the first ID not found.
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

public final class AdapterPreferredBusinessListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBusinessImage;

  /**
   * Declared as a TextView, so the layout's iv_business_status entry must be a TextView; any other
   * view type there makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final TextView ivBusinessStatus;

  @NonNull
  public final ImageView ivOnlineOrder;

  @NonNull
  public final TextView tvBusinessName;

  public AdapterPreferredBusinessListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBusinessImage, @NonNull TextView ivBusinessStatus,
      @NonNull ImageView ivOnlineOrder, @NonNull TextView tvBusinessName) {
    this.rootView = rootView;
    this.ivBusinessImage = ivBusinessImage;
    this.ivBusinessStatus = ivBusinessStatus;
    this.ivOnlineOrder = ivOnlineOrder;
    this.tvBusinessName = tvBusinessName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPreferredBusinessListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPreferredBusinessListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true, parent must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.adapter_preferred_business_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPreferredBusinessListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order business image, status, online order, name; if both iv_online_order
    // and tv_business_name are absent, only iv_online_order is reported, because the break comes
    // at the first failure.
    missingId: {
      id = R.id.iv_business_image;
      ImageView ivBusinessImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBusinessImage == null) {
        break missingId;
      }

      id = R.id.iv_business_status;
      TextView ivBusinessStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivBusinessStatus == null) {
        break missingId;
      }

      id = R.id.iv_online_order;
      ImageView ivOnlineOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivOnlineOrder == null) {
        break missingId;
      }

      id = R.id.tv_business_name;
      TextView tvBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessName == null) {
        break missingId;
      }

      return new AdapterPreferredBusinessListBinding((RelativeLayout) rootView, ivBusinessImage,
          ivBusinessStatus, ivOnlineOrder, tvBusinessName);
    }
    // The message carries the resource name, not the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
