/*
 * Binds the adapter_view_toll_exit_item layout, a LinearLayout root wrapping one
 * TollExitStatusItemView, to typed fields. Inflating always ends in bind, which builds the binding
 * only when view_item is found under the root. Otherwise it throws a NullPointerException naming
 * view_item.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;
import com.ht.cicoapp.ui.widget.TollExitStatusItemView;

public final class AdapterViewTollExitItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as TollExitStatusItemView, so the view with ID view_item must be that class or a
   * subclass. Otherwise the assignment from findChildViewById throws ClassCastException.
   */
  @NonNull
  public final TollExitStatusItemView viewItem;

  public AdapterViewTollExitItemBinding(@NonNull LinearLayout rootView,
      @NonNull TollExitStatusItemView viewItem) {
    this.rootView = rootView;
    this.viewItem = viewItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterViewTollExitItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterViewTollExitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps control of attaching here. A true attachToParent then adds the
    // root to parent, which must not be null.
    View root = inflater.inflate(R.layout.adapter_view_toll_exit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterViewTollExitItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_item;
      TollExitStatusItemView viewItem = ViewBindings.findChildViewById(rootView, id);
      if (viewItem == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout, or the cast throws ClassCastException.
      return new AdapterViewTollExitItemBinding((LinearLayout) rootView, viewItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
