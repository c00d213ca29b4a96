/*
 * Wraps the adapter_yayun_city layout: a root RelativeLayout holding a second RelativeLayout, an
 * image view and a text view. Callers inflate through either inflate method or hand an existing
 * view to bind. bind resolves the three children by ID in a fixed order and either returns a fully
 * filled instance or throws, so no field is ever null.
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

public final class AdapterYayunCityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Unlike rootView, which is the view passed to bind, this container is found by its own ID and
   * must exist for bind to succeed.
   */
  @NonNull
  public final RelativeLayout bgCityItem;

  @NonNull
  public final ImageView ivCityItem;

  @NonNull
  public final TextView tvCityItem;

  public AdapterYayunCityBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bgCityItem, @NonNull ImageView ivCityItem,
      @NonNull TextView tvCityItem) {
    this.rootView = rootView;
    this.bgCityItem = bgCityItem;
    this.ivCityItem = ivCityItem;
    this.tvCityItem = tvCityItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterYayunCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterYayunCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and then added by hand, so bind gets the same root
    // whether or not attachToParent is set. Setting attachToParent to true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.adapter_yayun_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterYayunCityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    missingId: {
      // The lookups run in this order, so when both bg_city_item and tv_city_item are absent, the
      // message names bg_city_item.
      id = R.id.bg_city_item;
      RelativeLayout bgCityItem = ViewBindings.findChildViewById(rootView, id);
      if (bgCityItem == null) {
        break missingId;
      }

      id = R.id.iv_city_item;
      ImageView ivCityItem = ViewBindings.findChildViewById(rootView, id);
      if (ivCityItem == null) {
        break missingId;
      }

      id = R.id.tv_city_item;
      TextView tvCityItem = ViewBindings.findChildViewById(rootView, id);
      if (tvCityItem == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it must be a RelativeLayout.
      return new AdapterYayunCityBinding((RelativeLayout) rootView, bgCityItem, ivCityItem,
          tvCityItem);
    }
    // This point is reached only through a break. getResourceName turns the stored numeric id into
    // a readable name such as com.ht.cicoapp:id/iv_city_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
