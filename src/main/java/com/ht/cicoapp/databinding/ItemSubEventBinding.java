/*
 * Binds the item_sub_event layout, a ConstraintLayout root with a single TextView, tvSubEventName,
 * so callers read the text view through a field instead of searching for it.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class ItemSubEventBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSubEventName;

  public ItemSubEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSubEventName) {
    this.rootView = rootView;
    this.tvSubEventName = tvSubEventName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params and never attaches; that is done below,
    // and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sub_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubEventBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one required id, a missing tv_sub_event_name is the only way into the error path, so
      // the message always names it.
      id = R.id.tv_sub_event_name;
      TextView tvSubEventName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubEventName == null) {
        break missingId;
      }

      return new ItemSubEventBinding((ConstraintLayout) rootView, tvSubEventName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
