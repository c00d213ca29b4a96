/*
 * Binds the subscribe-plan row layout, a LinearLayout, to its two text views, and exposes the root
 * a second time as viewRoot. inflate creates the layout and delegates to bind. bind looks up both
 * text views in order and throws a NullPointerException naming the first id it cannot find.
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

public final class AdapterSubscribePlanBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvSubscribeItem;

  @NonNull
  public final TextView tvSubscribeItemSingle;

  /**
   * This refers to the same view as rootView, because bind fills both from one cast.
   */
  @NonNull
  public final LinearLayout viewRoot;

  public AdapterSubscribePlanBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSubscribeItem, @NonNull TextView tvSubscribeItemSingle,
      @NonNull LinearLayout viewRoot) {
    this.rootView = rootView;
    this.tvSubscribeItem = tvSubscribeItem;
    this.tvSubscribeItemSingle = tvSubscribeItemSingle;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSubscribePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSubscribePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done here rather than by the inflater. A true attachToParent with a null
    // parent fails on addView.
    View root = inflater.inflate(R.layout.adapter_subscribe_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSubscribePlanBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The id is set before each search, so a break reports the exact missing view. If both views
    // are absent, tv_subscribe_item is the one named, because it is checked first.
    missingId: {
      id = R.id.tv_subscribe_item;
      TextView tvSubscribeItem = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeItem == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_item_single;
      TextView tvSubscribeItemSingle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeItemSingle == null) {
        break missingId;
      }

      // This throws ClassCastException if the root passed to bind is not a LinearLayout.
      LinearLayout viewRoot = (LinearLayout) rootView;

      return new AdapterSubscribePlanBinding((LinearLayout) rootView, tvSubscribeItem,
          tvSubscribeItemSingle, viewRoot);
    }
    // The numeric id is turned into its resource name so that the exception text identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
