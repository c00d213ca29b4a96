/*
 * Binds the service detail screen. The ConstraintLayout root holds a ServiceAreaView as the main
 * content, a ServiceAreaPopupView, and an included title bar exposed through its binding type.
 * inflate creates the layout and hands it to bind. bind resolves the three children in order and
 * returns the holder, or throws a NullPointerException naming the first child it could not find.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;
import com.ht.cicoapp.ui.widget.ServiceAreaPopupView;
import com.ht.cicoapp.widget.ServiceAreaView;

public final class ActivityServiceDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ServiceAreaView mainContentView;

  @NonNull
  public final ServiceAreaPopupView popupView;

  @NonNull
  public final ViewTitleBarBinding titleBarBinding;

  public ActivityServiceDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ServiceAreaView mainContentView, @NonNull ServiceAreaPopupView popupView,
      @NonNull ViewTitleBarBinding titleBarBinding) {
    this.rootView = rootView;
    this.mainContentView = mainContentView;
    this.popupView = popupView;
    this.titleBarBinding = titleBarBinding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params only. Attaching is done explicitly, so a null
    // parent combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_service_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookup order decides the reported id. With both the popup and the title absent, the
    // message names view_service_popup.
    missingId: {
      id = R.id.view_service_main_content;
      ServiceAreaView mainContentView = ViewBindings.findChildViewById(rootView, id);
      if (mainContentView == null) {
        break missingId;
      }

      id = R.id.view_service_popup;
      ServiceAreaPopupView popupView = ViewBindings.findChildViewById(rootView, id);
      if (popupView == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }
      // The title include is null-checked as a raw View and only then wrapped, so its absence is
      // reported under view_title.
      ViewTitleBarBinding titleBarBinding = ViewTitleBarBinding.bind(viewTitle);

      // The root must be a ConstraintLayout. This cast runs only once all three children were
      // found.
      return new ActivityServiceDetailBinding((ConstraintLayout) rootView, mainContentView,
          popupView, titleBarBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
