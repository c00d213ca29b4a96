/*
 * Wraps the view_service_facilities_tag layout so callers reach its image, text and RelativeLayout
 * children through final fields instead of repeated lookups. Both inflate overloads end in bind,
 * which resolves each child by id in a fixed order and builds the holder only when all three are
 * present; otherwise it throws an exception naming the first absent id. The root must be a
 * LinearLayout, since bind casts it.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class ViewServiceFacilitiesTagBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivTagItem;

  @NonNull
  public final TextView tvTagItem;

  @NonNull
  public final RelativeLayout viewTag;

  public ViewServiceFacilitiesTagBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTagItem, @NonNull TextView tvTagItem,
      @NonNull RelativeLayout viewTag) {
    this.rootView = rootView;
    this.ivTagItem = ivTagItem;
    this.tvTagItem = tvTagItem;
    this.viewTag = viewTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewServiceFacilitiesTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewServiceFacilitiesTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the parent supply layout params without
    // adding the view; the addView below does the attaching, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_service_facilities_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewServiceFacilitiesTagBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error below.
    int id;
    missingId: {
      // id is set before each lookup so that, for example, with the image found but tv_tag_item
      // absent, the error names tv_tag_item.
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

      id = R.id.view_tag;
      RelativeLayout viewTag = ViewBindings.findChildViewById(rootView, id);
      if (viewTag == null) {
        break missingId;
      }

      return new ViewServiceFacilitiesTagBinding((LinearLayout) rootView, ivTagItem, tvTagItem,
          viewTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
