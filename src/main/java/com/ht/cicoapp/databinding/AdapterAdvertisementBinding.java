/*
 * Wraps the adapter_advertisement layout, which has a RelativeLayout root and one ImageView. The
 * inflate overloads create the tree and pass its root to bind. bind fails with a
 * NullPointerException naming the id if the image view is not in the tree.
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

public final class AdapterAdvertisementBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAdContent;

  public AdapterAdvertisementBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAdContent) {
    this.rootView = rootView;
    this.ivAdContent = ivAdContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes get no container to resolve against, so the
   * caller sets layout params itself.
   */
  @NonNull
  public static AdapterAdvertisementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAdvertisementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps the returned view the item
    // root, which bind then searches.
    View root = inflater.inflate(R.layout.adapter_advertisement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAdvertisementBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      ImageView ivAdContent = ViewBindings.findChildViewById(rootView, R.id.iv_ad_content);
      if (ivAdContent == null) {
        id = R.id.iv_ad_content;
        break missingId;
      }

      // Assumes the bound root is a RelativeLayout; another root type throws ClassCastException.
      return new AdapterAdvertisementBinding((RelativeLayout) rootView, ivAdContent);
    }
    // Converts the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
