/*
 * Binds the route row layout, a LinearLayout with one TextView, to typed fields. inflate builds
 * the layout and passes its root to bind. bind finds the text view under tv_item or throws a
 * NullPointerException naming that id.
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

public final class AdapterSubscribeMyRouteBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This view is found under the id tv_item, not under the field's own name.
   */
  @NonNull
  public final TextView item;

  /**
   * This is the same object as rootView, set by the cast in bind rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout viewRoot;

  public AdapterSubscribeMyRouteBinding(@NonNull LinearLayout rootView, @NonNull TextView item,
      @NonNull LinearLayout viewRoot) {
    this.rootView = rootView;
    this.item = item;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSubscribeMyRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSubscribeMyRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root from parent's layout params
    // without attaching it. A true attachToParent needs a non-null parent, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.adapter_subscribe_my_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSubscribeMyRouteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.tv_item;
      TextView item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout viewRoot = (LinearLayout) rootView;

      return new AdapterSubscribeMyRouteBinding((LinearLayout) rootView, item, viewRoot);
    }
    // This is reached only by a break, so id is tv_item here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
