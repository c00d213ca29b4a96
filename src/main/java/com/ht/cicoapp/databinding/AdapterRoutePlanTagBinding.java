/*
 * Binds the adapter_route_plan_tag layout, a RelativeLayout root holding an image view and a text
 * view, through inflate or bind. bind reuses the root as the container field, looks up the two
 * children by id, and throws for the first one missing.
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

public final class AdapterRoutePlanTagBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The root itself, not a looked-up child, so container and rootView are the same object.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView ivTagItemCheck;

  @NonNull
  public final TextView tvTag;

  public AdapterRoutePlanTagBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull ImageView ivTagItemCheck, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.container = container;
    this.ivTagItemCheck = ivTagItemCheck;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRoutePlanTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRoutePlanTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always detached at inflate time so the root comes back for bind; attachment, if asked for,
    // follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_route_plan_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRoutePlanTagBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block reports the id of the child view that was not found.
    missingId: {
      // Cast before any lookup, so a root that is not a RelativeLayout throws ClassCastException
      // regardless of its children.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.iv_tag_item_check;
      ImageView ivTagItemCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivTagItemCheck == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      return new AdapterRoutePlanTagBinding((RelativeLayout) rootView, container, ivTagItemCheck,
          tvTag);
    }
    // Example: if tv_tag is absent, the image lookup passes, id is R.id.tv_tag, and the message
    // ends with id/tv_tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
