/*
 * Binds the views of the activity_driver_edit_plate layout to typed final fields: the submit
 * button, the plate number field, two plate images, the root container and the nested title bar.
 * Callers can inflate the layout through either inflate method, both of which end in bind, or call
 * bind on an already inflated root. bind looks up each required child once. It then either returns
 * an instance with every field set or throws, naming the view it could not find.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class ActivityDriverEditPlateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etPlateNumber;

  @NonNull
  public final ImageView ivPlateBack;

  @NonNull
  public final ImageView ivPlateFront;

  /**
   * This is the same object as rootView, because bind casts the root itself instead of looking up
   * a child.
   */
  @NonNull
  public final LinearLayout rootContainer;

  /**
   * Binding for the included title bar view that bind finds under the view_title id.
   */
  @NonNull
  public final ViewTitleBarBinding titleBar;

  public ActivityDriverEditPlateBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etPlateNumber, @NonNull ImageView ivPlateBack,
      @NonNull ImageView ivPlateFront, @NonNull LinearLayout rootContainer,
      @NonNull ViewTitleBarBinding titleBar) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etPlateNumber = etPlateNumber;
    this.ivPlateBack = ivPlateBack;
    this.ivPlateFront = ivPlateFront;
    this.rootContainer = rootContainer;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDriverEditPlateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDriverEditPlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so that bind receives the layout's own root. The
    // parent, if given, still supplies layout params. Passing attachToParent true requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_driver_edit_plate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDriverEditPlateBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break out of this block leaves id holding the
    // first view that was not found. Because the checks run in the listed order, that order
    // decides which id is reported.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_plate_number;
      EditText etPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPlateNumber == null) {
        break missingId;
      }

      id = R.id.iv_plate_back;
      ImageView ivPlateBack = ViewBindings.findChildViewById(rootView, id);
      if (ivPlateBack == null) {
        break missingId;
      }

      id = R.id.iv_plate_front;
      ImageView ivPlateFront = ViewBindings.findChildViewById(rootView, id);
      if (ivPlateFront == null) {
        break missingId;
      }

      // The root is cast without a lookup. A root that is not a LinearLayout fails here with a
      // ClassCastException, not with the missing-view exception.
      LinearLayout rootContainer = (LinearLayout) rootView;
      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }
      ViewTitleBarBinding titleBar = ViewTitleBarBinding.bind(viewTitle);

      return new ActivityDriverEditPlateBinding((LinearLayout) rootView, btnSubmit, etPlateNumber,
          ivPlateBack, ivPlateFront, rootContainer, titleBar);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
