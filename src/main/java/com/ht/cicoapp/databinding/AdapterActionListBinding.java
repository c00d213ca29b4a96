/*
 * Binds one row of the adapter_action_list layout under a RelativeLayout root: an image, status,
 * subtitle, time and title texts, and a title container. inflate builds the row, and bind resolves
 * its six children by id before constructing the binding. A missing child throws instead of
 * returning a partial binding.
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

public final class AdapterActionListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView actionImage;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout titleContainer;

  /**
   * Keeps the views that bind passes; four TextView parameters in a row make their order
   * significant.
   */
  public AdapterActionListBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ImageView actionImage, @NonNull TextView statusText,
      @NonNull TextView subtitleText, @NonNull TextView timeText, @NonNull TextView titleText,
      @NonNull LinearLayout titleContainer) {
    this.rootLayout = rootLayout;
    this.actionImage = actionImage;
    this.statusText = statusText;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
    this.titleText = titleText;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AdapterActionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterActionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach set to false lets a RecyclerView or any other parent supply layout params without the
    // inflater adding the view; adding happens only below.
    View root = inflater.inflate(R.layout.adapter_action_list, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first absent child; the RelativeLayout cast runs only once all six are found.
   */
  @NonNull
  public static AdapterActionListBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_action_image;
      ImageView actionImage = ViewBindings.findChildViewById(rootView, id);
      if (actionImage == null) {
        break missingId;
      }

      id = R.id.tv_action_status;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.tv_action_subtitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.tv_action_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tv_ation_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // This view_title is looked up only under this row's root and is typed here as a
      // LinearLayout.
      id = R.id.view_title;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      return new AdapterActionListBinding((RelativeLayout) rootView, actionImage, statusText,
          subtitleText, timeText, titleText, titleContainer);
    }
    // For example, a missing tv_action_time is reported after the first three lookups pass, by its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
