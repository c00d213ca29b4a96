/*
 * Binds the views of the dialog_product_coupons layout to typed fields. inflate builds the view
 * tree and passes its root to bind. bind looks up a cancel TextView, a confirm TextView and a
 * RecyclerView by id and keeps them alongside the ConstraintLayout root. Each field is final and
 * set once, so a binding always refers to the same four views.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class DialogProductCouponsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final RecyclerView rcvData;

  public DialogProductCouponsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnConfirm, @NonNull RecyclerView rcvData) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.rcvData = rcvData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProductCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProductCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params that suit that
    // parent. Attaching is done by hand below, so attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_product_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProductCouponsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labelled block lets each failed lookup leave with id still naming the view that was not
    // found.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.rcv_data;
      RecyclerView rcvData = ViewBindings.findChildViewById(rootView, id);
      if (rcvData == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-view error.
      return new DialogProductCouponsBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
          rcvData);
    }
    // This line is reached only through a break. If btn_confirm and rcv_data are both absent, only
    // btn_confirm is reported, because the checks stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
