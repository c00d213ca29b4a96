/*
 * Binds the adapter_toll_list_tag layout, a LinearLayout root wrapping one text view, tv_tag_item,
 * to typed fields. The inflate methods and bind all return a new binding. Bind throws a
 * NullPointerException naming tv_tag_item when that view cannot be found under the root.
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

public final class AdapterTollListTagBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTagItem;

  public AdapterTollListTagBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTagItem) {
    this.rootView = rootView;
    this.tvTagItem = tvTagItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTollListTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTollListTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for its layout params but never lets the inflater attach. Attaching
    // happens on the next line and then requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_toll_list_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTollListTagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_tag_item;
      TextView tvTagItem = ViewBindings.findChildViewById(rootView, id);
      if (tvTagItem == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new AdapterTollListTagBinding((LinearLayout) rootView, tvTagItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
