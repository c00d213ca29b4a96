/*
 * View binding for the toll-estimation result dialog. inflate builds the layout, then bind looks
 * up each required child by id and wraps the views in one holder with final fields; getRoot
 * returns the LinearLayout root. When a child is missing, bind fails immediately and names that
 * view instead of returning a partial binding.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

/**
 * Typed references to the views of the dialog_toll_estimation_result layout.
 */
public final class DialogTollEstimationResultBinding implements ViewBinding {
  /**
   * The layout root; bind casts the given view to LinearLayout to fill it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final RecyclerView rvRoutes;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvEndToll;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvResultHint;

  @NonNull
  public final TextView tvResultHint2;

  @NonNull
  public final TextView tvStartToll;

  public DialogTollEstimationResultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClose, @NonNull RecyclerView rvRoutes, @NonNull TextView tvCarName,
      @NonNull TextView tvEndToll, @NonNull TextView tvFee, @NonNull TextView tvResultHint,
      @NonNull TextView tvResultHint2, @NonNull TextView tvStartToll) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.rvRoutes = rvRoutes;
    this.tvCarName = tvCarName;
    this.tvEndToll = tvEndToll;
    this.tvFee = tvFee;
    this.tvResultHint = tvResultHint;
    this.tvResultHint2 = tvResultHint2;
    this.tvStartToll = tvStartToll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTollEstimationResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTollEstimationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches afterwards. This way bind receives the inflated root
    // rather than the parent, while layout params are still generated from the parent when one is
    // given.
    View root = inflater.inflate(R.layout.dialog_toll_estimation_result, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTollEstimationResultBinding bind(@NonNull View rootView) {
    // Holds the id last looked up, so the code after the block can name whichever view was
    // missing.
    int id;
    // Labelled block: any missing view breaks out to the throw below, and reaching its end returns
    // the binding, so the checks run in declaration order and the first absent view is reported.
    missingId: {
      id = R.id.btn_close;
      // findChildViewById searches the descendants of rootView and returns null when nothing has
      // that id.
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.rv_routes;
      RecyclerView rvRoutes = ViewBindings.findChildViewById(rootView, id);
      if (rvRoutes == null) {
        break missingId;
      }

      id = R.id.tv_car_name;
      TextView tvCarName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarName == null) {
        break missingId;
      }

      id = R.id.tv_end_toll;
      TextView tvEndToll = ViewBindings.findChildViewById(rootView, id);
      if (tvEndToll == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_result_hint;
      TextView tvResultHint = ViewBindings.findChildViewById(rootView, id);
      if (tvResultHint == null) {
        break missingId;
      }

      id = R.id.tv_result_hint2;
      TextView tvResultHint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvResultHint2 == null) {
        break missingId;
      }

      id = R.id.tv_start_toll;
      TextView tvStartToll = ViewBindings.findChildViewById(rootView, id);
      if (tvStartToll == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout, even when every child
      // was found.
      return new DialogTollEstimationResultBinding((LinearLayout) rootView, btnClose, rvRoutes,
          tvCarName, tvEndToll, tvFee, tvResultHint, tvResultHint2, tvStartToll);
    }
    // Example: if tv_fee is absent, id is still R.id.tv_fee here, and the message ends with its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, not as a null field in the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
