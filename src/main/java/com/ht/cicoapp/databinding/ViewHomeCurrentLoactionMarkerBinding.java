/*
 * Binds the view_home_current_loaction_marker layout: a ConstraintLayout root with an ImageView
 * with id iv_current_location and a TextView with id tv_current_location. inflate builds the tree
 * and passes its root to bind. bind looks up the icon first and then the text. A binding is
 * returned only when both are found; otherwise a NullPointerException names the first id that was
 * missing.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class ViewHomeCurrentLoactionMarkerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final TextView locationText;

  public ViewHomeCurrentLoactionMarkerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView locationIcon, @NonNull TextView locationText) {
    this.rootView = rootView;
    this.locationIcon = locationIcon;
    this.locationText = locationText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeCurrentLoactionMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeCurrentLoactionMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView so that the inflater returns the marker's own root for
    // bind. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.view_home_current_loaction_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeCurrentLoactionMarkerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_current_location;
      ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      // Reached only after the icon was found. If both views are absent, the error reports
      // iv_current_location, the first lookup.
      id = R.id.tv_current_location;
      TextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both lookups succeed. A root of another
      // type throws ClassCastException here instead of the missing-id error.
      return new ViewHomeCurrentLoactionMarkerBinding((ConstraintLayout) rootView, locationIcon,
          locationText);
    }
    // id holds the last lookup attempted, so the message names whichever of the two ids was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
