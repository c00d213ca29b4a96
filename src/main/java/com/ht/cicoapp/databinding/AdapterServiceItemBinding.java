/*
 * Wraps a layout whose only bound view is its root LinearLayout. bind performs no child lookups;
 * it only checks the root for null and casts it.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ht.cicoapp.R;

public final class AdapterServiceItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public AdapterServiceItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root, then adds it to parent
    // only when asked.
    View root = inflater.inflate(R.layout.adapter_service_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterServiceItemBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only failure bind reports itself. Any non-null
    // root passes it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with a ClassCastException.
    return new AdapterServiceItemBinding((LinearLayout) rootView);
  }
}
