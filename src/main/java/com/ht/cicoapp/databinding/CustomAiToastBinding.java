/*
 * Gives typed access to the custom_ai_toast layout: a root LinearLayout with one image view and
 * one text view. inflate builds the view and calls bind. bind finds both children by ID and
 * returns them wrapped in a new instance, or throws, naming the first one that is absent.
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

public final class CustomAiToastBinding implements ViewBinding {
  /**
   * getRoot returns this field. It is typed as LinearLayout because bind casts the passed view to
   * that class.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivToast;

  @NonNull
  public final TextView tvToastText;

  public CustomAiToastBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivToast,
      @NonNull TextView tvToastText) {
    this.rootView = rootView;
    this.ivToast = ivToast;
    this.tvToastText = tvToastText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAiToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAiToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the layout params here. Attaching happens in the next step
    // and needs parent to be non-null.
    View root = inflater.inflate(R.layout.custom_ai_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAiToastBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    missingId: {
      // id is updated before each search so the throw below can report which of the two views was
      // absent.
      id = R.id.iv_toast;
      ImageView ivToast = ViewBindings.findChildViewById(rootView, id);
      if (ivToast == null) {
        break missingId;
      }

      id = R.id.tv_toast_text;
      TextView tvToastText = ViewBindings.findChildViewById(rootView, id);
      if (tvToastText == null) {
        break missingId;
      }

      // Both children were found at this point. The root cast throws ClassCastException unless the
      // view is a LinearLayout.
      return new CustomAiToastBinding((LinearLayout) rootView, ivToast, tvToastText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
