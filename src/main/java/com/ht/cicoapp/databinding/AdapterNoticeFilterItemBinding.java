/*
 * Binds the adapter_notice_filter_item layout, a RelativeLayout root holding an ImageView and a
 * TextView. Both inflate overloads end in bind. bind needs both children to exist and otherwise
 * throws with the missing view's resource name.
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

public final class AdapterNoticeFilterItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNoticeFilterCheck;

  @NonNull
  public final TextView tvNoticeFilterItem;

  /**
   * Stores the three views without checks. bind is the factory that makes sure both children are
   * non-null.
   */
  public AdapterNoticeFilterItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivNoticeFilterCheck, @NonNull TextView tvNoticeFilterItem) {
    this.rootView = rootView;
    this.ivNoticeFilterCheck = ivNoticeFilterCheck;
    this.tvNoticeFilterItem = tvNoticeFilterItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNoticeFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNoticeFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching is left to the branch below, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_notice_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNoticeFilterItemBinding bind(@NonNull View rootView) {
    int id;
    // If iv_notice_filter_check is absent, the block is left at once with id set to it.
    // tv_notice_filter_item is then never searched, and the message names the check image id.
    missingId: {
      id = R.id.iv_notice_filter_check;
      ImageView ivNoticeFilterCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivNoticeFilterCheck == null) {
        break missingId;
      }

      id = R.id.tv_notice_filter_item;
      TextView tvNoticeFilterItem = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeFilterItem == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. Any other root type throws ClassCastException here
      // instead of the missing-view exception.
      return new AdapterNoticeFilterItemBinding((RelativeLayout) rootView, ivNoticeFilterCheck,
          tvNoticeFilterItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
