/*
 * Binds the view_service_reminder layout, a LinearLayout root with one TextView child. bind
 * requires only tv_service_reminder to be present; the container field is the root itself, so
 * rootView and container refer to the same object when the holder comes from bind.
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

public final class ViewServiceReminderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvServiceReminder;

  @NonNull
  public final LinearLayout container;

  public ViewServiceReminderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvServiceReminder, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.tvServiceReminder = tvServiceReminder;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewServiceReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewServiceReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only; the attach happens in the next step and needs a
    // non-null parent when requested.
    View root = inflater.inflate(R.layout.view_service_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewServiceReminderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.tv_service_reminder;
      TextView tvServiceReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceReminder == null) {
        break missingId;
      }

      // The root is cast here after the text lookup, so a non-LinearLayout root throws
      // ClassCastException only once tv_service_reminder has been found.
      LinearLayout container = (LinearLayout) rootView;

      return new ViewServiceReminderBinding((LinearLayout) rootView, tvServiceReminder, container);
    }
    // tv_service_reminder is the only id looked up, so it is always the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
