/*
 * Binds the adapter_image_page_list layout to typed fields: a RelativeLayout root holding one
 * ImageView, found under the same id iv_item as in the plain image list. inflate creates the tree
 * and hands it to bind, which resolves the image and returns the binding or fails with the missing
 * id's name.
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
 * 图片分页列表项布局
 */
public final class AdapterImagePageListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItem;

  public AdapterImagePageListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivItem) {
    this.rootView = rootView;
    this.ivItem = ivItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterImagePageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterImagePageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_image_page_list, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, so callers that
      // attach must pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterImagePageListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_item;
      // Null means the id is absent below the root; break skips the return and reaches the error
      // path with id still holding R.id.iv_item.
      ImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      return new AdapterImagePageListBinding((RelativeLayout) rootView, ivItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
