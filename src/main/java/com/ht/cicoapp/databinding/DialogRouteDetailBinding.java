/*
 * Binds the dialog_route_detail layout: a ConstraintLayout root with two required ImageViews and
 * two required TextViews. inflate creates the tree and passes its root to bind. bind looks up each
 * child by id below the root and either returns a binding holding all four or throws, naming the
 * first missing id. The fields are final, so the binding keeps the views it found at bind time.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class DialogRouteDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRouteDetail;

  @NonNull
  public final ImageView ivRouteDetailClose;

  @NonNull
  public final TextView tvRouteDetailOk;

  @NonNull
  public final TextView tvTitleRouteDetail;

  /**
   * No argument is checked here. Only bind guarantees that all four references are non-null and
   * come from the same tree.
   */
  public DialogRouteDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRouteDetail, @NonNull ImageView ivRouteDetailClose,
      @NonNull TextView tvRouteDetailOk, @NonNull TextView tvTitleRouteDetail) {
    this.rootView = rootView;
    this.ivRouteDetail = ivRouteDetail;
    this.ivRouteDetailClose = ivRouteDetailClose;
    this.tvRouteDetailOk = tvRouteDetailOk;
    this.tvTitleRouteDetail = tvTitleRouteDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRouteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRouteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root layout params that fit it. Because inflation never attaches,
    // attachToParent alone decides whether addView runs, and a null parent makes that call fail.
    View root = inflater.inflate(R.layout.dialog_route_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRouteDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each break leaves with id set to the view that was being sought, which the code after the
    // block uses for the message.
    missingId: {
      id = R.id.iv_route_detail;
      ImageView ivRouteDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivRouteDetail == null) {
        break missingId;
      }

      id = R.id.iv_route_detail_close;
      ImageView ivRouteDetailClose = ViewBindings.findChildViewById(rootView, id);
      if (ivRouteDetailClose == null) {
        break missingId;
      }

      id = R.id.tv_route_detail_ok;
      TextView tvRouteDetailOk = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteDetailOk == null) {
        break missingId;
      }

      id = R.id.tv_title_route_detail;
      TextView tvTitleRouteDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRouteDetail == null) {
        break missingId;
      }

      // The cast comes after all four lookups. A root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view error.
      return new DialogRouteDetailBinding((ConstraintLayout) rootView, ivRouteDetail,
          ivRouteDetailClose, tvRouteDetailOk, tvTitleRouteDetail);
    }
    // For example, with tv_route_detail_ok absent, the first two lookups succeed and the checks
    // stop there. tv_title_route_detail is never searched, and the message names
    // tv_route_detail_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
