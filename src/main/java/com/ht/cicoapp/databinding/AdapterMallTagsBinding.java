/*
 * Binds the adapter_mall_tags layout, a RelativeLayout root holding a TextView and a plain View,
 * to final fields. bind finds the text and then the check view by id. On success it wraps both
 * with the cast root; the first absent id ends in a NullPointerException naming it.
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

/**
 * 商城标签列表项布局
 */
public final class AdapterMallTagsBinding implements ViewBinding {
  /**
   * 根节点容器 RelativeLayout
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
  public final View viewTagItemCheck;

  public AdapterMallTagsBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvTagItem,
      @NonNull View viewTagItemCheck) {
    this.rootView = rootView;
    this.tvTagItem = tvTagItem;
    this.viewTagItemCheck = viewTagItemCheck;
  }

  /**
   * Returns the same object as the public rootView field.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMallTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMallTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_mall_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMallTagsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_tag_item;
      TextView tvTagItem = ViewBindings.findChildViewById(rootView, id);
      if (tvTagItem == null) {
        break missingId;
      }

      id = R.id.view_tag_item_check;
      // The check view is typed as View, so any widget with this id satisfies the lookup and
      // callers get no narrower type.
      View viewTagItemCheck = ViewBindings.findChildViewById(rootView, id);
      if (viewTagItemCheck == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a root that is not a RelativeLayout fails with
      // ClassCastException rather than the missing-id message.
      return new AdapterMallTagsBinding((RelativeLayout) rootView, tvTagItem, viewTagItemCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
