/*
 * Binds the view_service_status layout, a RelativeLayout root with two TextViews and a
 * RelativeLayout child. bind looks up tv_item_value, tv_status_item and view_left in that order,
 * casting the root into statusLayout between the second and third lookups, and throws an exception
 * naming the first id it cannot find. statusLayout and rootView are the same object when built by
 * bind.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class ViewServiceStatusBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvItemValue;

  @NonNull
  public final TextView tvStatusItem;

  /**
   * Not a separate child: bind fills it with the root layout.
   */
  @NonNull
  public final RelativeLayout statusLayout;

  @NonNull
  public final RelativeLayout viewLeft;

  public ViewServiceStatusBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvItemValue,
      @NonNull TextView tvStatusItem, @NonNull RelativeLayout statusLayout,
      @NonNull RelativeLayout viewLeft) {
    this.rootView = rootView;
    this.tvItemValue = tvItemValue;
    this.tvStatusItem = tvStatusItem;
    this.statusLayout = statusLayout;
    this.viewLeft = viewLeft;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewServiceStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewServiceStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout params only; attachToParent true adds it manually and
    // so needs a non-null parent.
    View root = inflater.inflate(R.layout.view_service_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewServiceStatusBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.tv_item_value;
      TextView tvItemValue = ViewBindings.findChildViewById(rootView, id);
      if (tvItemValue == null) {
        break missingId;
      }

      id = R.id.tv_status_item;
      TextView tvStatusItem = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusItem == null) {
        break missingId;
      }

      // No id is assigned before this cast, so a wrong root type throws ClassCastException instead
      // of the missing-view error.
      RelativeLayout statusLayout = (RelativeLayout) rootView;

      // Example: with both text views found but no view_left, id ends as view_left and the
      // exception reports that name.
      id = R.id.view_left;
      RelativeLayout viewLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLeft == null) {
        break missingId;
      }

      return new ViewServiceStatusBinding((RelativeLayout) rootView, tvItemValue, tvStatusItem,
          statusLayout, viewLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
