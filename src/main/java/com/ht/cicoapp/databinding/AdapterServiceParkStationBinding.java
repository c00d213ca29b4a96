/*
 * Gives typed access to the RelativeLayout root of R.layout.adapter_service_park_station and its
 * two TextViews. Both inflate overloads build the view tree and pass it to bind. bind finds each
 * child by ID and returns a binding holding all of them, or throws naming the first ID it could
 * not find.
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

public final class AdapterServiceParkStationBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, cast to RelativeLayout; getRoot returns it
   * unchanged.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView parkNumber;

  @NonNull
  public final TextView parkTitle;

  public AdapterServiceParkStationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView parkNumber, @NonNull TextView parkTitle) {
    this.rootView = rootView;
    this.parkNumber = parkNumber;
    this.parkTitle = parkTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterServiceParkStationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so no parent supplies layout params and the caller must
    // add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterServiceParkStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent is used only to build layout params.
    // Attaching is done below by hand, so the value passed to bind is always the inflated root and
    // never the parent.
    View root = inflater.inflate(R.layout.adapter_service_park_station, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterServiceParkStationBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    // A break out of this labelled block skips the return and falls through to the throw, with id
    // still holding the lookup that failed.
    missingId: {
      id = R.id.tv_park_number;
      TextView parkNumber = ViewBindings.findChildViewById(rootView, id);
      if (parkNumber == null) {
        break missingId;
      }

      id = R.id.tv_park_title;
      TextView parkTitle = ViewBindings.findChildViewById(rootView, id);
      if (parkTitle == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null. The cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new AdapterServiceParkStationBinding((RelativeLayout) rootView, parkNumber,
          parkTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
