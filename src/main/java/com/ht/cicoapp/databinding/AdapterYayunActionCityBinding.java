/*
 * Holds typed references to the root RelativeLayout and the image and text child views of the
 * adapter_yayun_action_city layout. Both inflate methods end in bind, and bind can also take a
 * view that was inflated elsewhere. bind looks up each child by ID and sets every field once, so a
 * built instance never holds null.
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

public final class AdapterYayunActionCityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCity;

  @NonNull
  public final TextView tvCityName;

  public AdapterYayunActionCityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCity, @NonNull TextView tvCityName) {
    this.rootView = rootView;
    this.ivCity = ivCity;
    this.tvCityName = tvCityName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterYayunActionCityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the returned
    // root has none until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterYayunActionCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false means bind always gets the new root itself; parent, if
    // given, still shapes its layout params. Passing attachToParent as true requires a non-null
    // parent, or addView throws.
    View root = inflater.inflate(R.layout.adapter_yayun_action_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterYayunActionCityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    missingId: {
      // Each ID is stored before its lookup so that, after a break, id names the view that was not
      // found.
      id = R.id.iv_city;
      ImageView ivCity = ViewBindings.findChildViewById(rootView, id);
      if (ivCity == null) {
        break missingId;
      }

      id = R.id.tv_city_name;
      TextView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      // Casting requires the layout root to be a RelativeLayout, or this throws
      // ClassCastException.
      return new AdapterYayunActionCityBinding((RelativeLayout) rootView, ivCity, tvCityName);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message, e.g.
    // com.ht.cicoapp:id/tv_city_name when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
