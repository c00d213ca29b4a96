/*
 * Binds the adapter_toll_or_service_choose layout, a LinearLayout root with an image view and a
 * text view, to typed fields. Both inflate paths feed into bind, which finds the image view first
 * and then the text view. It constructs the binding only if both exist.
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

public final class AdapterTollOrServiceChooseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemTollOrService;

  @NonNull
  public final TextView tvItemTollOrService;

  public AdapterTollOrServiceChooseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemTollOrService, @NonNull TextView tvItemTollOrService) {
    this.rootView = rootView;
    this.ivItemTollOrService = ivItemTollOrService;
    this.tvItemTollOrService = tvItemTollOrService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTollOrServiceChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root's layout params are left for the caller or the
    // eventual container to supply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTollOrServiceChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_toll_or_service_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTollOrServiceChooseBinding bind(@NonNull View rootView) {
    int id;
    // Because the image view is looked up first, a layout lacking both views reports
    // iv_item_toll_or_service, not the text view.
    missingId: {
      id = R.id.iv_item_toll_or_service;
      ImageView ivItemTollOrService = ViewBindings.findChildViewById(rootView, id);
      if (ivItemTollOrService == null) {
        break missingId;
      }

      id = R.id.tv_item_toll_or_service;
      TextView tvItemTollOrService = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTollOrService == null) {
        break missingId;
      }

      // Throws ClassCastException when bind is given a root that is not a LinearLayout.
      return new AdapterTollOrServiceChooseBinding((LinearLayout) rootView, ivItemTollOrService,
          tvItemTollOrService);
    }
    // The numeric ID from the failed lookup becomes a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
