/*
 * Binds the view_product_address layout, whose root is a RelativeLayout, to typed fields. bind
 * finds the location icon and the three contact text views by id and reuses the root itself as
 * viewContact. It throws a NullPointerException naming the first id it cannot find. The inflate
 * overloads create the layout and delegate to bind. The constructor also fills extra fields that
 * point at views already held under another name.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class ViewProductAddressBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final TextView tvContactAddress;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvContactPhone;

  @NonNull
  public final RelativeLayout viewContact;

  // Other names the screen uses for the same views.
  @NonNull
  public final RelativeLayout addressLayout;

  /**
   * Both names refer to the single tv_contact_name view, so text set through either one shows in
   * the same place; no separate view backs receiverText.
   */
  @NonNull
  public final TextView receiverText, receiverName;

  public ViewProductAddressBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLocation,
      @NonNull TextView tvContactAddress, @NonNull TextView tvContactName,
      @NonNull TextView tvContactPhone, @NonNull RelativeLayout viewContact) {
    this.rootView = rootView;
    this.ivLocation = ivLocation;
    this.tvContactAddress = tvContactAddress;
    this.tvContactName = tvContactName;
    this.tvContactPhone = tvContactPhone;
    this.viewContact = viewContact;
    // addressLayout, viewContact and rootView all end up as the same RelativeLayout, because bind
    // passes the root as viewContact.
    this.addressLayout = viewContact;
    this.receiverText = tvContactName;
    this.receiverName = tvContactName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses attach false so that root, not parent, reaches bind. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_product_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.tv_contact_address;
      TextView tvContactAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvContactAddress == null) {
        break missingId;
      }

      id = R.id.tv_contact_name;
      TextView tvContactName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactName == null) {
        break missingId;
      }

      id = R.id.tv_contact_phone;
      TextView tvContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvContactPhone == null) {
        break missingId;
      }

      // The root is used as viewContact instead of being looked up, so bind needs a RelativeLayout
      // root. Any other root class fails with ClassCastException instead of the missing-id
      // message.
      RelativeLayout viewContact = (RelativeLayout) rootView;

      return new ViewProductAddressBinding((RelativeLayout) rootView, ivLocation, tvContactAddress,
          tvContactName, tvContactPhone, viewContact);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
