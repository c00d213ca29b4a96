/*
 * Binds a history list row with time and title text views under a LinearLayout root; inflation
 * always ends in bind, which either returns a complete binding or throws.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class AdapterDiscountHistoryListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvHistoryTime;

  @NonNull
  public final TextView tvHistoryTitle;

  public AdapterDiscountHistoryListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvHistoryTime, @NonNull TextView tvHistoryTitle) {
    this.rootView = rootView;
    this.tvHistoryTime = tvHistoryTime;
    this.tvHistoryTitle = tvHistoryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDiscountHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDiscountHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout parameters; attachToParent is honored by the
    // explicit addView below, which fails if parent is null.
    View root = inflater.inflate(R.layout.adapter_discount_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDiscountHistoryListBinding bind(@NonNull View rootView) {
    int id;
    // Time is checked before title, so if both are absent only tv_history_time appears in the
    // error.
    missingId: {
      id = R.id.tv_history_time;
      TextView tvHistoryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryTime == null) {
        break missingId;
      }

      id = R.id.tv_history_title;
      TextView tvHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryTitle == null) {
        break missingId;
      }

      return new AdapterDiscountHistoryListBinding((LinearLayout) rootView, tvHistoryTime,
          tvHistoryTitle);
    }
    // getResourceName turns the integer id into a readable package:id/entry name for the message;
    // it can itself throw NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
