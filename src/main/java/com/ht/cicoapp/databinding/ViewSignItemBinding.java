/*
 * Binds the view_sign_item layout, a RelativeLayout root with an ImageView and three TextViews.
 * bind resolves iv_sign_item, tv_sign_item, tv_sign_item2 and tv_sign_status in that order,
 * stopping at the first that is absent and throwing an exception with its resource name. Only
 * after all four are found is the root cast and reused as itemLayout, so itemLayout and rootView
 * are the same object when built by bind.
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

public final class ViewSignItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSignItem;

  @NonNull
  public final TextView tvSignItem;

  @NonNull
  public final TextView tvSignItem2;

  @NonNull
  public final TextView tvSignStatus;

  /**
   * Refers to the root layout itself, not a child.
   */
  @NonNull
  public final RelativeLayout itemLayout;

  public ViewSignItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSignItem,
      @NonNull TextView tvSignItem, @NonNull TextView tvSignItem2, @NonNull TextView tvSignStatus,
      @NonNull RelativeLayout itemLayout) {
    this.rootView = rootView;
    this.ivSignItem = ivSignItem;
    this.tvSignItem = tvSignItem;
    this.tvSignItem2 = tvSignItem2;
    this.tvSignStatus = tvSignStatus;
    this.itemLayout = itemLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSignItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSignItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; when attachToParent is true the view is added
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_sign_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSignItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.iv_sign_item;
      ImageView ivSignItem = ViewBindings.findChildViewById(rootView, id);
      if (ivSignItem == null) {
        break missingId;
      }

      id = R.id.tv_sign_item;
      TextView tvSignItem = ViewBindings.findChildViewById(rootView, id);
      if (tvSignItem == null) {
        break missingId;
      }

      // Example: with iv_sign_item and tv_sign_item found but tv_sign_item2 absent, id holds
      // tv_sign_item2 and tv_sign_status is never looked up.
      id = R.id.tv_sign_item2;
      TextView tvSignItem2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSignItem2 == null) {
        break missingId;
      }

      id = R.id.tv_sign_status;
      TextView tvSignStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSignStatus == null) {
        break missingId;
      }

      // Cast last, so a root that is not a RelativeLayout throws ClassCastException only after all
      // four children were found.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      return new ViewSignItemBinding((RelativeLayout) rootView, ivSignItem, tvSignItem, tvSignItem2,
          tvSignStatus, itemLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
