/*
 * Binds the adapter_indicator_item layout, whose root is a LinearLayout rather than a
 * RelativeLayout, to a class exposing that root and one ImageView. Callers either inflate a new
 * row, optionally attaching it to a parent, or pass an existing root to bind; both end in the same
 * id lookup.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class AdapterIndicatorItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivIndicatorItem;

  public AdapterIndicatorItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIndicatorItem) {
    this.rootView = rootView;
    this.ivIndicatorItem = ivIndicatorItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterIndicatorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterIndicatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_indicator_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterIndicatorItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_indicator_item;
      ImageView ivIndicatorItem = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicatorItem == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is some other type, which is a
      // separate failure from the missing-id exception below.
      return new AdapterIndicatorItemBinding((LinearLayout) rootView, ivIndicatorItem);
    }
    // getResourceName turns the numeric id into a readable name of the form
    // package:id/iv_indicator_item for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
