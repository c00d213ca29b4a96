/*
 * Binds the adapter_information_tag layout, a RelativeLayout root holding a TextView and an
 * ImageView, into final fields. bind locates the text first and then the image. It either returns
 * both wrapped with the root or throws NullPointerException naming the first id it failed to find.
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

/**
 * 信息标签列表项布局
 */
public final class AdapterInformationTagBinding implements ViewBinding {
  /**
   * 根布局容器 RelativeLayout
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * 标签文字
   */
  @NonNull
  public final TextView tvTagItem;

  /**
   * 标签选中标识
   */
  @NonNull
  public final ImageView ivTagItemCheck;

  public AdapterInformationTagBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvTagItem, @NonNull ImageView ivTagItemCheck) {
    this.rootView = rootView;
    this.tvTagItem = tvTagItem;
    this.ivTagItemCheck = ivTagItemCheck;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterInformationTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInformationTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached. When attachToParent is true the row is added
    // afterwards with addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_information_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInformationTagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_tag_item;
      TextView tvTagItem = ViewBindings.findChildViewById(rootView, id);
      if (tvTagItem == null) {
        break missingId;
      }

      // The image is found by R.id.tv_tag_item_check; id now holds that value, so a missing image
      // reports that name rather than tv_tag_item.
      id = R.id.tv_tag_item_check;
      ImageView ivTagItemCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivTagItemCheck == null) {
        break missingId;
      }

      // Reaching here means both lookups returned non-null, so the constructor's @NonNull fields
      // all hold real views.
      return new AdapterInformationTagBinding((RelativeLayout) rootView, tvTagItem, ivTagItemCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
