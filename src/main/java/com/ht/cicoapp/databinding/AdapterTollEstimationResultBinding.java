/*
 * Binds the adapter_toll_estimation_result layout to typed fields: a RelativeLayout root holding
 * three text views, a DashLineView, a plain View and a LinearLayout. Both inflate methods end in
 * bind, which looks up each child by ID and builds the binding only when all six are found. As a
 * result, every field is non-null once construction succeeds.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;
import com.ht.cicoapp.widget.DashLineView;

public final class AdapterTollEstimationResultBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final DashLineView viewDashLine;

  @NonNull
  public final View viewLine;

  @NonNull
  public final LinearLayout viewText;

  public AdapterTollEstimationResultBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvDesc, @NonNull TextView tvNumber, @NonNull TextView tvTitle,
      @NonNull DashLineView viewDashLine, @NonNull View viewLine,
      @NonNull LinearLayout viewText) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
    this.viewDashLine = viewDashLine;
    this.viewLine = viewLine;
    this.viewText = viewText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTollEstimationResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without layout params from any container and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTollEstimationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so it never adds the root itself. The parent still supplies
    // layout params, and the addView below does the attaching, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_toll_estimation_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTollEstimationResultBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each search means a break leaves id on the first view not found. For
    // example, with tv_desc present and tv_number absent, the exception names tv_number and the
    // last four IDs are never searched.
    missingId: {
      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_dash_line;
      DashLineView viewDashLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDashLine == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_text;
      LinearLayout viewText = ViewBindings.findChildViewById(rootView, id);
      if (viewText == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout; otherwise it throws
      // ClassCastException.
      return new AdapterTollEstimationResultBinding((RelativeLayout) rootView, tvDesc, tvNumber,
          tvTitle, viewDashLine, viewLine, viewText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
