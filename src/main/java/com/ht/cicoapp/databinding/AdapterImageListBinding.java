/*
 * Holds typed references to the views of the adapter_image_list layout: a RelativeLayout root and
 * one ImageView. Both inflate overloads end in bind. bind looks the image up by id and wraps it
 * with the cast root, so every path either yields a fully populated object or throws.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

/**
 * 图片列表项布局
 */
public final class AdapterImageListBinding implements ViewBinding {
  /**
   * 根节点容器 RelativeLayout
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * 显示图片内容
   */
  @NonNull
  public final ImageView ivItem;

  /**
   * Stores the views as given without checking them; bind is the path that verifies they exist.
   */
  public AdapterImageListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivItem) {
    this.rootView = rootView;
    this.ivItem = ivItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterImageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent while passing false lets the root take the parent's layout params.
    // It also keeps the return value as the inflated row rather than parent, which bind needs.
    View root = inflater.inflate(R.layout.adapter_image_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterImageListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_item;
      ImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      return new AdapterImageListBinding((RelativeLayout) rootView, ivItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
