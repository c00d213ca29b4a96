/*
 * Binds the view_more_service_charge layout, whose LinearLayout root holds one RecyclerView looked
 * up by the ID rcv_more_service. Callers get the binding from inflate or bind. bind fails fast
 * with a NullPointerException naming the ID if that list is absent.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class ViewMoreServiceChargeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found under rcv_more_service; the field name differs from the ID.
   */
  @NonNull
  public final RecyclerView serviceList;

  public ViewMoreServiceChargeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView serviceList) {
    this.rootView = rootView;
    this.serviceList = serviceList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMoreServiceChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMoreServiceChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView makes inflate return the layout's
    // own root, so bind receives the same root either way; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_more_service_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMoreServiceChargeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rcv_more_service;
      RecyclerView serviceList = ViewBindings.findChildViewById(rootView, id);
      if (serviceList == null) {
        break missingId;
      }

      return new ViewMoreServiceChargeBinding((LinearLayout) rootView, serviceList);
    }
    // With a single lookup, id can only be rcv_more_service here, so the message always names that
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
