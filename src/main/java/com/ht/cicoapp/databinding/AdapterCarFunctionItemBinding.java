/*
 * Wraps the adapter_car_function_item layout, exposing its ConstraintLayout root plus an icon, a
 * badge image and a label. The inflate overloads create the tree and call bind. bind casts the
 * root first, then finds the three children in order. It throws a NullPointerException naming the
 * first one absent.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class AdapterCarFunctionItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same ConstraintLayout object as rootView; bind casts the root once for this field and
   * again for rootView.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivFunctionImage;

  @NonNull
  public final ImageView ivRedDot;

  @NonNull
  public final TextView tvFunctionName;

  /**
   * Fields rootView and container receive the same view when built through bind.
   */
  public AdapterCarFunctionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView ivFunctionImage,
      @NonNull ImageView ivRedDot, @NonNull TextView tvFunctionName) {
    this.rootView = rootView;
    this.container = container;
    this.ivFunctionImage = ivFunctionImage;
    this.ivRedDot = ivRedDot;
    this.tvFunctionName = tvFunctionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCarFunctionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCarFunctionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and attaching manually keeps the inflate result equal to the item root
    // that bind expects.
    View root = inflater.inflate(R.layout.adapter_car_function_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCarFunctionItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even if children are also missing.
      ConstraintLayout container = (ConstraintLayout) rootView;

      ImageView ivFunctionImage = ViewBindings.findChildViewById(rootView, R.id.iv_function_image);
      if (ivFunctionImage == null) {
        id = R.id.iv_function_image;
        break missingId;
      }

      // Checked after the icon, so when both are missing the error names iv_function_image.
      ImageView ivRedDot = ViewBindings.findChildViewById(rootView, R.id.iv_red_dot);
      if (ivRedDot == null) {
        id = R.id.iv_red_dot;
        break missingId;
      }

      TextView tvFunctionName = ViewBindings.findChildViewById(rootView, R.id.tv_function_name);
      if (tvFunctionName == null) {
        id = R.id.tv_function_name;
        break missingId;
      }

      return new AdapterCarFunctionItemBinding((ConstraintLayout) rootView, container,
          ivFunctionImage, ivRedDot, tvFunctionName);
    }
    // Converts the id to a readable resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
