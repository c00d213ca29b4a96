/*
 * Holds direct references to the image and text children of the view_service_img_tag layout, whose
 * root must be a LinearLayout. The two inflate overloads inflate the layout and hand the root to
 * bind, which looks up the image first, then the text, and returns a holder only when both exist.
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

public final class ViewServiceImgTagBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivTagItem;

  @NonNull
  public final TextView tvTagItem;

  public ViewServiceImgTagBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTagItem,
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
  public static ViewServiceImgTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewServiceImgTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params here; attaching happens below, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_service_img_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewServiceImgTagBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.iv_tag_item;
      ImageView ivTagItem = ViewBindings.findChildViewById(rootView, id);
      if (ivTagItem == null) {
        break missingId;
      }

      // Reached only after the image was found; if the text view is missing, id still names
      // tv_tag_item when the exception is built.
      id = R.id.tv_tag_item;
      TextView tvTagItem = ViewBindings.findChildViewById(rootView, id);
      if (tvTagItem == null) {
        break missingId;
      }

      return new ViewServiceImgTagBinding((LinearLayout) rootView, ivTagItem, tvTagItem);
    }
    // getResourceName turns the failed numeric id back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
