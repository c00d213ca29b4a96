/*
 * Binds the view_notice_filter layout, a LinearLayout holding two buttons, a grid and a label, to
 * typed final fields. inflate creates the tree and passes it to bind. bind looks the four children
 * up by id in order and constructs the binding only when all of them are present; otherwise it
 * throws a NullPointerException naming the first absent id.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class ViewNoticeFilterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button okButton;

  @NonNull
  public final GridView filterGrid;

  @NonNull
  public final TextView typeText;

  public ViewNoticeFilterBinding(@NonNull LinearLayout rootView, @NonNull Button cancelButton,
      @NonNull Button okButton, @NonNull GridView filterGrid, @NonNull TextView typeText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.okButton = okButton;
    this.filterGrid = filterGrid;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoticeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoticeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the layout root; attaching is a separate addView call.
    // Passing attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.view_notice_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoticeFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Example: when btn_filter_cancel and btn_filter_ok resolve but gv_notice_filter does not, id
    // is left at gv_notice_filter as the block is exited. tv_type is then never looked up.
    missingId: {
      id = R.id.btn_filter_cancel;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btn_filter_ok;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.gv_notice_filter;
      GridView filterGrid = ViewBindings.findChildViewById(rootView, id);
      if (filterGrid == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The root is cast to LinearLayout here, so a
      // differently typed root fails at this point rather than earlier.
      return new ViewNoticeFilterBinding((LinearLayout) rootView, cancelButton, okButton,
          filterGrid, typeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
