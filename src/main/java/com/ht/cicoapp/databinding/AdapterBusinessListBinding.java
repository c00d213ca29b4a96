/*
 * Wraps the adapter_business_list layout, giving typed fields for its image, product list, three
 * text views and a "more" container. The inflate overloads create the tree and pass its root to
 * bind. bind looks up the six children in a fixed order and stops at the first one missing. A
 * returned binding therefore has every field set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class AdapterBusinessListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBusinessImage;

  /**
   * The nested RecyclerView comes from the layout; this binding only locates it, and its adapter
   * and layout manager are set elsewhere.
   */
  @NonNull
  public final RecyclerView rcvProduct;

  @NonNull
  public final TextView tvBusinessName;

  @NonNull
  public final TextView tvBusinessStatus;

  @NonNull
  public final TextView tvBusinessTime;

  @NonNull
  public final LinearLayout viewMoreProduct;

  public AdapterBusinessListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBusinessImage, @NonNull RecyclerView rcvProduct,
      @NonNull TextView tvBusinessName, @NonNull TextView tvBusinessStatus,
      @NonNull TextView tvBusinessTime, @NonNull LinearLayout viewMoreProduct) {
    this.rootView = rootView;
    this.ivBusinessImage = ivBusinessImage;
    this.rcvProduct = rcvProduct;
    this.tvBusinessName = tvBusinessName;
    this.tvBusinessStatus = tvBusinessStatus;
    this.tvBusinessTime = tvBusinessTime;
    this.viewMoreProduct = viewMoreProduct;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout_ attributes have nothing to resolve against, so the caller
   * handles sizing.
   */
  @NonNull
  public static AdapterBusinessListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBusinessListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate is always detached, and the optional attach is done by hand, so bind searches the
    // item's own root.
    View root = inflater.inflate(R.layout.adapter_business_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBusinessListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookup order decides which id is reported: for example, if both tv_business_status and
    // view_more_product are absent, the status lookup is reached first. The message then names
    // tv_business_status alone.
    missingId: {
      ImageView ivBusinessImage = ViewBindings.findChildViewById(rootView, R.id.iv_business_image);
      if (ivBusinessImage == null) {
        id = R.id.iv_business_image;
        break missingId;
      }

      // findChildViewById's generic return is typed by the assignment, so an id on a view that is
      // not a RecyclerView fails with a ClassCastException here.
      RecyclerView rcvProduct = ViewBindings.findChildViewById(rootView, R.id.rcv_product);
      if (rcvProduct == null) {
        id = R.id.rcv_product;
        break missingId;
      }

      TextView tvBusinessName = ViewBindings.findChildViewById(rootView, R.id.tv_business_name);
      if (tvBusinessName == null) {
        id = R.id.tv_business_name;
        break missingId;
      }

      TextView tvBusinessStatus = ViewBindings.findChildViewById(rootView, R.id.tv_business_status);
      if (tvBusinessStatus == null) {
        id = R.id.tv_business_status;
        break missingId;
      }

      TextView tvBusinessTime = ViewBindings.findChildViewById(rootView, R.id.tv_business_time);
      if (tvBusinessTime == null) {
        id = R.id.tv_business_time;
        break missingId;
      }

      LinearLayout viewMoreProduct = ViewBindings.findChildViewById(rootView, R.id.view_more_product);
      if (viewMoreProduct == null) {
        id = R.id.view_more_product;
        break missingId;
      }

      // The root is cast to RelativeLayout only after all six lookups succeed; another root type
      // throws here.
      return new AdapterBusinessListBinding((RelativeLayout) rootView, ivBusinessImage, rcvProduct,
          tvBusinessName, tvBusinessStatus, tvBusinessTime, viewMoreProduct);
    }
    // Turns the numeric id into a readable name such as com.ht.cicoapp:id/rcv_product.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
