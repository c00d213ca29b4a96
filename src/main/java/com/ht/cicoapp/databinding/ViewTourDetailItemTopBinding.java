/*
 * Binds the view_tour_detail_item_top layout: a LinearLayout root containing one required text
 * view. bind checks that text view, casts the root, and builds the binding, which exposes the root
 * and the text view under more than one field name each.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class ViewTourDetailItemTopBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTopItem;

  /**
   * The same object as rootView, filled in from the cast root rather than from a lookup.
   */
  @NonNull
  public final LinearLayout rootLayout;

  // Other names the screen uses for the same views.
  @NonNull
  public final TextView tvSectionTitle;

  public ViewTourDetailItemTopBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTopItem,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.tvTopItem = tvTopItem;
    this.rootLayout = rootLayout;
    // tvSectionTitle and tvTopItem refer to one TextView, so setting text or visibility through
    // either field changes the same view.
    this.tvSectionTitle = tvTopItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTourDetailItemTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTourDetailItemTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.view_tour_detail_item_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTourDetailItemTopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_top_item;
      TextView tvTopItem = ViewBindings.findChildViewById(rootView, id);
      if (tvTopItem == null) {
        break missingId;
      }

      // Casting here means a root that is not a LinearLayout throws ClassCastException, but only
      // after tv_top_item has been found.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new ViewTourDetailItemTopBinding((LinearLayout) rootView, tvTopItem, rootLayout);
    }
    // Reached only when tv_top_item is absent, since that is the single lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
