/*
 * Gives typed access to the dialog_toll_estimation_car layout, a LinearLayout with a close button,
 * a confirm button and a RecyclerView list. inflate builds the tree and passes it to bind, which
 * requires all three children and throws, naming the first missing one.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class DialogTollEstimationCarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as ImageButton here, while the same btn_close id is bound as an ImageView in
   * DialogSignBinding; each class reads it from its own layout.
   */
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final RecyclerView rcvCarList;

  public DialogTollEstimationCarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnClose, @NonNull Button btnConfirm,
      @NonNull RecyclerView rcvCarList) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.rcvCarList = rcvCarList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTollEstimationCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTollEstimationCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled separately so that the inflated root, not the parent, reaches
    // bind; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_toll_estimation_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTollEstimationCarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.rcv_car_list;
      RecyclerView rcvCarList = ViewBindings.findChildViewById(rootView, id);
      if (rcvCarList == null) {
        break missingId;
      }

      // Runs only once all three lookups succeed; the cast requires the root to be a LinearLayout.
      return new DialogTollEstimationCarBinding((LinearLayout) rootView, btnClose, btnConfirm,
          rcvCarList);
    }
    // If only rcv_car_list is absent, the first two lookups pass and the exception names
    // package:id/rcv_car_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
