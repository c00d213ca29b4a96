/*
 * Binds the adapter_information_item layout: a RelativeLayout root with an ImageView and two
 * TextViews. inflate builds the tree and calls bind, which looks up the three children in a fixed
 * order. bind updates one shared id variable before each lookup so the error path can tell which
 * one failed.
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

public final class AdapterInformationItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemImage;

  @NonNull
  public final TextView tvItemInfo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Field order matches the parameter order, and bind passes the views in the same sequence.
   * Because both TextViews share a type, swapping those two arguments would compile and cross
   * their roles.
   */
  public AdapterInformationItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivItemImage, @NonNull TextView tvItemInfo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivItemImage = ivItemImage;
    this.tvItemInfo = tvItemInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterInformationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInformationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_information_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInformationItemBinding bind(@NonNull View rootView) {
    // Lookups stop at the first missing child. For example, if iv_item_image exists but
    // tv_item_info does not, id is R.id.tv_item_info when the break fires and tv_title is never
    // searched.
    int id;
    missingId: {
      id = R.id.iv_item_image;
      ImageView ivItemImage = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImage == null) {
        break missingId;
      }

      id = R.id.tv_item_info;
      TextView tvItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvItemInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AdapterInformationItemBinding((RelativeLayout) rootView, ivItemImage, tvItemInfo,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown rather than returning null, matching the @NonNull promise on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
