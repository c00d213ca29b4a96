/*
 * Binds the adapter_grab_order layout. inflate builds the tree, and bind finds one Button and
 * eight TextViews by id and stores them with the root LinearLayout in a holder. Callers read and
 * update these views through the public final fields, and every field is assigned once, in the
 * constructor.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class AdapterGrabOrderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button grabButton;

  @NonNull
  public final TextView fee;

  @NonNull
  public final TextView goodVolume;

  @NonNull
  public final TextView goodsWeight;

  @NonNull
  public final TextView locationEnd;

  @NonNull
  public final TextView locationStart;

  @NonNull
  public final TextView startEnd;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView type;

  /**
   * Assigns the views as passed, with no check; the guarantee that each was found comes only from
   * bind.
   */
  public AdapterGrabOrderBinding(@NonNull LinearLayout rootView, @NonNull Button grabButton,
      @NonNull TextView fee, @NonNull TextView goodVolume, @NonNull TextView goodsWeight,
      @NonNull TextView locationEnd, @NonNull TextView locationStart, @NonNull TextView startEnd,
      @NonNull TextView startTime, @NonNull TextView type) {
    this.rootView = rootView;
    this.grabButton = grabButton;
    this.fee = fee;
    this.goodVolume = goodVolume;
    this.goodsWeight = goodsWeight;
    this.locationEnd = locationEnd;
    this.locationStart = locationStart;
    this.startEnd = startEnd;
    this.startTime = startTime;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the rootView field, typed as the LinearLayout that the layout is expected to have at
    // its root.
    return rootView;
  }

  @NonNull
  public static AdapterGrabOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGrabOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attach false so the inflater returns the layout root. A given parent still shapes its
    // layout params, and addView below attaches it only when asked, which fails with a
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.adapter_grab_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGrabOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Lookups run in constructor-argument order from btn_grab to tv_type, and id is set before
    // each one. If both tv_fee and tv_type were missing, the break would happen at tv_fee and only
    // that id would be reported.
    missingId: {
      id = R.id.btn_grab;
      // findChildViewById is generic, so its result is assigned as a Button without an explicit
      // check; a view of an unrelated type under btn_grab would throw ClassCastException at this
      // assignment.
      Button grabButton = ViewBindings.findChildViewById(rootView, id);
      if (grabButton == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      TextView fee = ViewBindings.findChildViewById(rootView, id);
      if (fee == null) {
        break missingId;
      }

      id = R.id.tv_good_volume;
      TextView goodVolume = ViewBindings.findChildViewById(rootView, id);
      if (goodVolume == null) {
        break missingId;
      }

      id = R.id.tv_goods_weight;
      TextView goodsWeight = ViewBindings.findChildViewById(rootView, id);
      if (goodsWeight == null) {
        break missingId;
      }

      id = R.id.tv_location_end;
      TextView locationEnd = ViewBindings.findChildViewById(rootView, id);
      if (locationEnd == null) {
        break missingId;
      }

      id = R.id.tv_location_start;
      TextView locationStart = ViewBindings.findChildViewById(rootView, id);
      if (locationStart == null) {
        break missingId;
      }

      id = R.id.tv_start_end;
      TextView startEnd = ViewBindings.findChildViewById(rootView, id);
      if (startEnd == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new AdapterGrabOrderBinding((LinearLayout) rootView, grabButton, fee, goodVolume,
          goodsWeight, locationEnd, locationStart, startEnd, startTime, type);
    }
    // Turns the id held at the break into its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
