/*
 * Wraps the adapter_address_picker_title layout so callers reach its divider view and title text
 * through typed fields instead of repeated lookups. Both inflate overloads build the view tree and
 * hand its root to bind. bind looks up each child and throws if one is absent, so a returned
 * binding always holds every view.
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

public final class AdapterAddressPickerTitleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View lineAddress0;

  /**
   * Holds the same RelativeLayout object as rootView, because bind passes the cast root in for
   * both arguments.
   */
  @NonNull
  public final RelativeLayout rootMapPlanType;

  @NonNull
  public final TextView tvAddress0;

  public AdapterAddressPickerTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull View lineAddress0, @NonNull TextView tvAddress0,
      @NonNull RelativeLayout rootMapPlanType) {
    this.rootView = rootView;
    this.lineAddress0 = lineAddress0;
    this.rootMapPlanType = rootMapPlanType;
    this.tvAddress0 = tvAddress0;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAddressPickerTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAddressPickerTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and attaching happens below, so inflate returns the new root
    // rather than the parent, and bind is given the item's own root.
    View root = inflater.inflate(R.layout.adapter_address_picker_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAddressPickerTitleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      View lineAddress0 = ViewBindings.findChildViewById(rootView, R.id.line_address_0);
      if (lineAddress0 == null) {
        id = R.id.line_address_0;
        break missingId;
      }

      TextView tvAddress0 = ViewBindings.findChildViewById(rootView, R.id.tv_address_0);
      if (tvAddress0 == null) {
        id = R.id.tv_address_0;
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type fails here with a
      // ClassCastException.
      RelativeLayout rootMapPlanType = (RelativeLayout) rootView;

      return new AdapterAddressPickerTitleBinding(rootMapPlanType, lineAddress0,
          tvAddress0, rootMapPlanType);
    }
    // getResourceName gives a readable name, such as com.ht.cicoapp:id/tv_address_0, so the
    // message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
