/*
 * Binds the adapter_my_order_list_tag layout. Its RelativeLayout root is exposed twice, as
 * rootView and as rltTagItem, next to a plain View and a TextView. bind checks the two child ids
 * in order, then either builds the binding or throws with the name of the first missing id.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class AdapterMyOrderListTagBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rltTagItem;

  /**
   * Declared as a plain View, so whatever widget carries the iv_tag_item_check id is accepted
   * without a narrower cast.
   */
  @NonNull
  public final View viewTagItemCheck;

  @NonNull
  public final TextView tvTag;

  public AdapterMyOrderListTagBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rltTagItem, @NonNull View viewTagItemCheck,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.rltTagItem = rltTagItem;
    this.viewTagItemCheck = viewTagItemCheck;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMyOrderListTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMyOrderListTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_my_order_list_tag, parent, false);
    // Throws NullPointerException if attachToParent is true while parent is null, because the call
    // goes straight to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMyOrderListTagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken directly from the root instead of looked up, so rltTagItem and rootView always refer
      // to the same object.
      RelativeLayout rltTagItem = (RelativeLayout) rootView;

      id = R.id.iv_tag_item_check;
      View viewTagItemCheck = ViewBindings.findChildViewById(rootView, id);
      if (viewTagItemCheck == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for both casts to pass.
      return new AdapterMyOrderListTagBinding((RelativeLayout) rootView, rltTagItem,
          viewTagItemCheck, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
