/*
 * Inflates or binds a layout with two text views and two LinearLayout containers under a
 * LinearLayout root, keeping each as a final field. inflate builds the tree and hands it to bind.
 * bind resolves the four children in order and returns a binding only when all exist, otherwise
 * throwing with the resource name of the missing id.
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

public final class ViewServiceChargingNumberBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled from tv_charging_pile_number. The tv_ prefix is dropped in the field name, as it is for
   * parkSpaceNumber.
   */
  @NonNull
  public final TextView chargingPileNumber;

  @NonNull
  public final TextView parkSpaceNumber;

  /**
   * The two containers keep their view_ id names, so view_charging_park_space becomes
   * viewChargingParkSpace.
   */
  @NonNull
  public final LinearLayout viewChargingParkSpace;

  @NonNull
  public final LinearLayout viewChargingPileNumber;

  public ViewServiceChargingNumberBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chargingPileNumber, @NonNull TextView parkSpaceNumber,
      @NonNull LinearLayout viewChargingParkSpace,
      @NonNull LinearLayout viewChargingPileNumber) {
    this.rootView = rootView;
    this.chargingPileNumber = chargingPileNumber;
    this.parkSpaceNumber = parkSpaceNumber;
    this.viewChargingParkSpace = viewChargingParkSpace;
    this.viewChargingPileNumber = viewChargingPileNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewServiceChargingNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewServiceChargingNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The view is added to parent below only when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.view_service_charging_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewServiceChargingNumberBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups go text views first, then containers. For example, if both text views are found but
    // view_charging_park_space is not, id is left at that value and the break skips the
    // constructor. view_charging_pile_number is then never looked up, and the exception names
    // view_charging_park_space.
    missingId: {
      id = R.id.tv_charging_pile_number;
      TextView chargingPileNumber = ViewBindings.findChildViewById(rootView, id);
      if (chargingPileNumber == null) {
        break missingId;
      }

      id = R.id.tv_park_space_number;
      TextView parkSpaceNumber = ViewBindings.findChildViewById(rootView, id);
      if (parkSpaceNumber == null) {
        break missingId;
      }

      id = R.id.view_charging_park_space;
      LinearLayout viewChargingParkSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewChargingParkSpace == null) {
        break missingId;
      }

      id = R.id.view_charging_pile_number;
      LinearLayout viewChargingPileNumber = ViewBindings.findChildViewById(rootView, id);
      if (viewChargingPileNumber == null) {
        break missingId;
      }

      // Arguments follow lookup order. The root must be a LinearLayout, or the cast throws
      // ClassCastException.
      return new ViewServiceChargingNumberBinding((LinearLayout) rootView, chargingPileNumber,
          parkSpaceNumber, viewChargingParkSpace, viewChargingPileNumber);
    }
    // Reached only through a break, so id always holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
