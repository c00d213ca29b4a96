/*
 * Binds the adapter_other_facilities_item layout, whose RelativeLayout root also serves as
 * containerView and whose single tv_tag child is found by ID. inflate creates the view tree and
 * hands it to bind, which throws, naming tv_tag, if that child is absent.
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

public final class AdapterOtherFacilitiesItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout containerView;

  @NonNull
  public final TextView tvTag;

  public AdapterOtherFacilitiesItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerView, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOtherFacilitiesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOtherFacilitiesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the addView below attaches the view; here the parent just supplies layout params, and
    // it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_other_facilities_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOtherFacilitiesItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout doubles as the container view.
      RelativeLayout containerView = (RelativeLayout) rootView;

      // The container cast runs before this lookup, so a root of another type fails with
      // ClassCastException before any ID is checked.
      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      return new AdapterOtherFacilitiesItemBinding((RelativeLayout) rootView, containerView, tvTag);
    }
    // Reached only when tv_tag is missing, since it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
