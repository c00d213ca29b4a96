/*
 * Binds the disabled-account layout, whose LinearLayout root holds a contact-service button and a
 * title bar kept as a nested ViewTitleBarBinding. inflate inflates the layout and delegates to
 * bind. bind checks the button first and the title second, and throws naming whichever is missing
 * first.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class ActivityFreightAccountDisableBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnContactService;

  /**
   * Filled from the child with id view_title, even though the field is named titleBar.
   */
  @NonNull
  public final ViewTitleBarBinding titleBar;

  public ActivityFreightAccountDisableBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnContactService, @NonNull ViewTitleBarBinding viewTitle) {
    this.rootView = rootView;
    this.btnContactService = btnContactService;
    // The constructor parameter is called viewTitle but is stored under the field name titleBar.
    this.titleBar = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFreightAccountDisableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreightAccountDisableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_freight_account_disable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFreightAccountDisableBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_contact_service;
      // If both children are missing, the button is checked first, so btn_contact_service is the
      // id reported.
      Button btnContactService = ViewBindings.findChildViewById(rootView, id);
      if (btnContactService == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }
      ViewTitleBarBinding binding_viewTitle = ViewTitleBarBinding.bind(viewTitle);

      // Unlike most sibling bindings, this root must be a LinearLayout, or the cast throws
      // ClassCastException.
      return new ActivityFreightAccountDisableBinding((LinearLayout) rootView, btnContactService,
          binding_viewTitle);
    }
    // id holds the id of the lookup that broke out, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
