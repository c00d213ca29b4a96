/*
 * Holds the views of the dialog_address_picker layout: a root LinearLayout, two RecyclerViews and
 * a close ImageView. Layout creation goes through inflate, which always ends in bind. bind checks
 * the three children in a set order, so either every field is filled or a NullPointerException
 * reports the first ID not found.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class DialogAddressPickerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Both RecyclerView fields are only looked up here; this class sets no adapter or layout manager
   * on them.
   */
  @NonNull
  public final RecyclerView addressList;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final RecyclerView rcvAddressTitle;

  public DialogAddressPickerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView addressList, @NonNull ImageView btnClose,
      @NonNull RecyclerView rcvAddressTitle) {
    this.rootView = rootView;
    this.addressList = addressList;
    this.btnClose = btnClose;
    this.rcvAddressTitle = rcvAddressTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddressPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddressPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after an unattached inflate means the returned binding always wraps the
    // layout root, not the parent. attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_address_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddressPickerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    missingId: {
      // The search order is address_list, btn_close, rcv_address_title. If only rcv_address_title
      // is absent, the first two lookups pass and the third break leaves id at rcv_address_title.
      id = R.id.address_list;
      RecyclerView addressList = ViewBindings.findChildViewById(rootView, id);
      if (addressList == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.rcv_address_title;
      RecyclerView rcvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (rcvAddressTitle == null) {
        break missingId;
      }

      // Casting the root to LinearLayout succeeds only when the layout's top element is of that
      // class.
      return new DialogAddressPickerBinding((LinearLayout) rootView, addressList, btnClose,
          rcvAddressTitle);
    }
    // The resource name, rather than the raw integer, is what makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
