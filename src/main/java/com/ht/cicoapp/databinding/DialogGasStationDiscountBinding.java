/*
 * Gives typed access to the dialog_gas_station_discount layout: an ImageButton and a RecyclerView
 * inside a LinearLayout root. inflate builds the tree and then calls bind, which finds btn_close
 * and then rcv_discount_list. If either is absent, bind throws a NullPointerException naming that
 * id.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class DialogGasStationDiscountBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final RecyclerView rcvDiscountList;

  public DialogGasStationDiscountBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnClose, @NonNull RecyclerView rcvDiscountList) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.rcvDiscountList = rcvDiscountList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGasStationDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGasStationDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand only for attachToParent true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_gas_station_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGasStationDiscountBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out of the block to the throw, with id still set to the id that failed.
    missingId: {
      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.rcv_discount_list;
      RecyclerView rcvDiscountList = ViewBindings.findChildViewById(rootView, id);
      if (rcvDiscountList == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; a root that is not a LinearLayout makes this cast
      // throw ClassCastException.
      return new DialogGasStationDiscountBinding((LinearLayout) rootView, btnClose,
          rcvDiscountList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
