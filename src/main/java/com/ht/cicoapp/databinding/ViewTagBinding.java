/*
 * Inflates or wraps the view_tag layout and exposes its LinearLayout root plus the ImageView and
 * TextView inside it as final fields. Both inflate overloads end in bind. bind looks up each child
 * by ID and builds the holder only when both are found. Otherwise it throws, naming the first ID
 * it could not find.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class ViewTagBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivTagItem;

  @NonNull
  public final TextView tvTagItem;

  public ViewTagBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTagItem,
      @NonNull TextView tvTagItem) {
    this.rootView = rootView;
    this.ivTagItem = ivTagItem;
    this.tvTagItem = tvTagItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root rather
    // than parent, while parent still supplies the layout params. Attaching is then done by hand,
    // so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_tag_item;
      ImageView ivTagItem = ViewBindings.findChildViewById(rootView, id);
      if (ivTagItem == null) {
        break missingId;
      }

      id = R.id.tv_tag_item;
      TextView tvTagItem = ViewBindings.findChildViewById(rootView, id);
      if (tvTagItem == null) {
        break missingId;
      }

      return new ViewTagBinding((LinearLayout) rootView, ivTagItem, tvTagItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
