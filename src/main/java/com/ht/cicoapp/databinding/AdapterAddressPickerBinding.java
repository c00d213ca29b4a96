/*
 * Binds the adapter_address_picker layout, a RelativeLayout root holding one required TextView,
 * and throws if that text is absent.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class AdapterAddressPickerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView addressText;

  /**
   * Stores the two references without checking them.
   */
  public AdapterAddressPickerBinding(@NonNull RelativeLayout rootLayout,
      @NonNull TextView addressText) {
    this.rootLayout = rootLayout;
    this.addressText = addressText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AdapterAddressPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAddressPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, informs layout params only; the inflater does not attach the view.
    View root = inflater.inflate(R.layout.adapter_address_picker, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only if tv_address_item is found; the root is then cast to RelativeLayout,
   * so a root of a different type fails with ClassCastException.
   */
  @NonNull
  public static AdapterAddressPickerBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.tv_address_item;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      return new AdapterAddressPickerBinding((RelativeLayout) rootView, addressText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
