/*
 * Wraps the adapter_car_license_preview layout, which has a LinearLayout root holding one
 * ImageView. The inflate overloads create the tree and hand its root to bind. bind throws a
 * NullPointerException naming iv_preview_item when that view is not in the tree.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class AdapterCarLicensePreviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivPreviewItem;

  public AdapterCarLicensePreviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPreviewItem) {
    this.rootView = rootView;
    this.ivPreviewItem = ivPreviewItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout_ attributes on the root are not applied, so the caller must supply
   * layout params.
   */
  @NonNull
  public static AdapterCarLicensePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCarLicensePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false on inflate and is handled below, so bind receives the new root rather
    // than the parent.
    View root = inflater.inflate(R.layout.adapter_car_license_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCarLicensePreviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      ImageView ivPreviewItem = ViewBindings.findChildViewById(rootView, R.id.iv_preview_item);
      if (ivPreviewItem == null) {
        id = R.id.iv_preview_item;
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException.
      return new AdapterCarLicensePreviewBinding((LinearLayout) rootView, ivPreviewItem);
    }
    // Looks up the id's resource name so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
