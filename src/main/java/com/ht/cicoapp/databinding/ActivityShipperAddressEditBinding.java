/*
 * Gives typed access to the views of the shipper address edit screen: a title bar, a confirm
 * button, and a start and an end group, each with name, phone and address fields plus region and
 * time labels. Both inflate overloads build the layout and pass its root to bind. bind finds each
 * child by id and hands them all to the constructor. bind also works on a root inflated elsewhere,
 * as long as that root is a LinearLayout holding every required id.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class ActivityShipperAddressEditBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; getRoot returns this same object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etEndAddress;

  /**
   * Filled from the view with id et_end_city, a TextView rather than an editable field;
   * tvStartRegion is filled from et_start_city the same way.
   */
  @NonNull
  public final TextView tvEndRegion;

  @NonNull
  public final EditText etEndName;

  @NonNull
  public final EditText etEndPhone;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final EditText etStartAddress;

  @NonNull
  public final TextView tvStartRegion;

  @NonNull
  public final EditText etStartName;

  @NonNull
  public final EditText etStartPhone;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Wraps the included view with id view_title in its own binding, so the title bar's children are
   * reached through this field.
   */
  @NonNull
  public final ViewTitleBarBinding titleBar;

  /**
   * Only stores references, with endCity and startCity landing in tvEndRegion and tvStartRegion.
   * Nothing is checked here, so non-null values depend on bind having found every view.
   */
  public ActivityShipperAddressEditBinding(@NonNull LinearLayout rootView,
      @NonNull Button confirmButton, @NonNull EditText endAddress, @NonNull TextView endCity,
      @NonNull EditText endName, @NonNull EditText endPhone, @NonNull TextView endTime,
      @NonNull EditText startAddress, @NonNull TextView startCity, @NonNull EditText startName,
      @NonNull EditText startPhone, @NonNull TextView startTime,
      @NonNull ViewTitleBarBinding titleBar) {
    this.rootView = rootView;
    this.btnConfirm = confirmButton;
    this.etEndAddress = endAddress;
    this.tvEndRegion = endCity;
    this.etEndName = endName;
    this.etEndPhone = endPhone;
    this.tvEndTime = endTime;
    this.etStartAddress = startAddress;
    this.tvStartRegion = startCity;
    this.etStartName = startName;
    this.etStartPhone = startPhone;
    this.tvStartTime = startTime;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShipperAddressEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShipperAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root instead of parent, while parent
    // still supplies the root's layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_shipper_address_edit, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShipperAddressEditBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one leaves the block.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that was not
      // found.
      id = R.id.btn_confrim;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.et_end_address;
      EditText endAddress = ViewBindings.findChildViewById(rootView, id);
      if (endAddress == null) {
        break missingId;
      }

      id = R.id.et_end_city;
      TextView endCity = ViewBindings.findChildViewById(rootView, id);
      if (endCity == null) {
        break missingId;
      }

      id = R.id.et_end_name;
      EditText endName = ViewBindings.findChildViewById(rootView, id);
      if (endName == null) {
        break missingId;
      }

      id = R.id.et_end_phone;
      EditText endPhone = ViewBindings.findChildViewById(rootView, id);
      if (endPhone == null) {
        break missingId;
      }

      id = R.id.et_end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.et_start_address;
      EditText startAddress = ViewBindings.findChildViewById(rootView, id);
      if (startAddress == null) {
        break missingId;
      }

      id = R.id.et_start_city;
      TextView startCity = ViewBindings.findChildViewById(rootView, id);
      if (startCity == null) {
        break missingId;
      }

      id = R.id.et_start_name;
      EditText startName = ViewBindings.findChildViewById(rootView, id);
      if (startName == null) {
        break missingId;
      }

      id = R.id.et_start_phone;
      EditText startPhone = ViewBindings.findChildViewById(rootView, id);
      if (startPhone == null) {
        break missingId;
      }

      id = R.id.et_start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }
      ViewTitleBarBinding titleBar = ViewTitleBarBinding.bind(viewTitle);

      // The cast runs only after every child is found, so a root that is not a LinearLayout throws
      // ClassCastException here, not the missing-view error.
      return new ActivityShipperAddressEditBinding((LinearLayout) rootView, confirmButton,
          endAddress, endCity, endName, endPhone, endTime, startAddress, startCity, startName,
          startPhone, startTime, titleBar);
    }
    // Maps the failing id to its full resource name, for example package:id/et_end_name, so the
    // message names the view; getResourceName throws Resources.NotFoundException for an id these
    // resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
