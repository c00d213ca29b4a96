/*
 * Binds R.layout.adapter_service_tag: a RelativeLayout root with TextView tvItem, ImageView
 * tvItemCheck and TextView tvItemStatus. Both inflate overloads end in bind, which fetches the
 * three children by ID in that order. It returns a binding only if all three are found; otherwise
 * it throws with the resource name of the first absent one.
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

public final class AdapterServiceTagBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvItem;

  /**
   * Typed as ImageView, so the view with ID tv_item_check must be an ImageView in the layout, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView tvItemCheck;

  @NonNull
  public final TextView tvItemStatus;

  public AdapterServiceTagBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvItem,
      @NonNull ImageView tvItemCheck, @NonNull TextView tvItemStatus) {
    this.rootView = rootView;
    this.tvItem = tvItem;
    this.tvItemCheck = tvItemCheck;
    this.tvItemStatus = tvItemStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterServiceTagBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterServiceTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params and the returned view
    // is the inflated root itself.
    View root = inflater.inflate(R.layout.adapter_service_tag, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterServiceTagBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    // Lookups run tvItem, tvItemCheck, tvItemStatus. If tv_item_check is missing, id holds
    // R.id.tv_item_check at the break and tv_item_status is never looked up.
    missingId: {
      id = R.id.tv_item;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      id = R.id.tv_item_check;
      ImageView tvItemCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCheck == null) {
        break missingId;
      }

      id = R.id.tv_item_status;
      TextView tvItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStatus == null) {
        break missingId;
      }

      // All three children were found. The cast throws ClassCastException if the root is not a
      // RelativeLayout.
      return new AdapterServiceTagBinding((RelativeLayout) rootView, tvItem, tvItemCheck,
          tvItemStatus);
    }
    // getResourceName gives the package:type/entry name of the failed ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
