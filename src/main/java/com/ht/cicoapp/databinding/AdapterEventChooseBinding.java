/*
 * Binds an event-choice row of one image and one text under a LinearLayout root; inflate builds
 * the row, and bind confirms that both children exist before returning a binding.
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

public final class AdapterEventChooseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemEvent;

  @NonNull
  public final TextView tvItemEvent;

  public AdapterEventChooseBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItemEvent,
      @NonNull TextView tvItemEvent) {
    this.rootView = rootView;
    this.ivItemEvent = ivItemEvent;
    this.tvItemEvent = tvItemEvent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterEventChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterEventChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below; asking for it with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.adapter_event_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterEventChooseBinding bind(@NonNull View rootView) {
    int id;
    // The image is looked up first; if both views are missing, only iv_item_event is named in the
    // error and tv_item_event is never searched.
    missingId: {
      id = R.id.iv_item_event;
      ImageView ivItemEvent = ViewBindings.findChildViewById(rootView, id);
      if (ivItemEvent == null) {
        break missingId;
      }

      id = R.id.tv_item_event;
      TextView tvItemEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemEvent == null) {
        break missingId;
      }

      // Both children are non-null here; the LinearLayout cast throws ClassCastException if the
      // layout root has another type.
      return new AdapterEventChooseBinding((LinearLayout) rootView, ivItemEvent, tvItemEvent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
