/*
 * Binds the activity_consumption_bill layout. inflate builds the tree and passes its root to bind,
 * which finds the image view and the included title bar and returns them in typed fields, or
 * throws if either id is missing.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class ActivityConsumptionBillBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNoMessage;

  /**
   * A nested binding made from the view under view_consumption_bill_title, so the title bar's own
   * widgets are reached through it.
   */
  @NonNull
  public final ViewTitleBarBinding viewConsumptionBillTitle;

  public ActivityConsumptionBillBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNoMessage, @NonNull ViewTitleBarBinding viewConsumptionBillTitle) {
    this.rootView = rootView;
    this.ivNoMessage = ivNoMessage;
    this.viewConsumptionBillTitle = viewConsumptionBillTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsumptionBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsumptionBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned root is this layout's own view. Attaching is done by
    // hand below, and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_consumption_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsumptionBillBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // If iv_no_message is absent, the first break leaves id at that value and the title bar is
    // never looked up. The code after the block reports that id's name.
    missingId: {
      id = R.id.iv_no_message;
      ImageView ivNoMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivNoMessage == null) {
        break missingId;
      }

      id = R.id.view_consumption_bill_title;
      View viewConsumptionBillTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewConsumptionBillTitle == null) {
        break missingId;
      }
      ViewTitleBarBinding binding_viewConsumptionBillTitle = ViewTitleBarBinding.bind(viewConsumptionBillTitle);

      // The cast requires the root passed in to be a ConstraintLayout; otherwise a
      // ClassCastException occurs before any binding is returned.
      return new ActivityConsumptionBillBinding((ConstraintLayout) rootView, ivNoMessage,
          binding_viewConsumptionBillTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
