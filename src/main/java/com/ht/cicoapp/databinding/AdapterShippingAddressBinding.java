/*
 * Holds typed references to the views of the shipping-address row layout, whose root is a
 * SwipeMenuView, so callers need no id lookups of their own. There are two ways in: inflate builds
 * the layout and hands its root to bind, or bind is called on a view that already exists. bind
 * looks up nine child views by id and builds the binding only if all of them are found. If one is
 * missing, it throws a NullPointerException naming that id.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;
import com.ht.cicoapp.utils.itemtouchhelperextension.SwipeMenuView;

public final class AdapterShippingAddressBinding implements ViewBinding {
  @NonNull
  public final SwipeMenuView rootView;

  @NonNull
  public final ImageButton btnEdit;

  @NonNull
  public final TextView menuSetToDefault;

  @NonNull
  public final TextView menuSetToDelete;

  @NonNull
  public final LinearLayout swipView;

  @NonNull
  public final TextView tvAddressInfo;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvAddressPhone;

  @NonNull
  public final TextView tvAddressStatus;

  @NonNull
  public final RelativeLayout viewMainContent;

  /**
   * This is the same object as rootView, because bind casts the one root view for both fields; it
   * is not a separate child found by id.
   */
  @NonNull
  public final SwipeMenuView viewRoot;

  public AdapterShippingAddressBinding(@NonNull SwipeMenuView rootView,
      @NonNull ImageButton btnEdit, @NonNull TextView menuSetToDefault,
      @NonNull TextView menuSetToDelete, @NonNull LinearLayout swipView,
      @NonNull TextView tvAddressInfo, @NonNull TextView tvAddressName,
      @NonNull TextView tvAddressPhone, @NonNull TextView tvAddressStatus,
      @NonNull RelativeLayout viewMainContent, @NonNull SwipeMenuView viewRoot) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.menuSetToDefault = menuSetToDefault;
    this.menuSetToDelete = menuSetToDelete;
    this.swipView = swipView;
    this.tvAddressInfo = tvAddressInfo;
    this.tvAddressName = tvAddressName;
    this.tvAddressPhone = tvAddressPhone;
    this.tvAddressStatus = tvAddressStatus;
    this.viewMainContent = viewMainContent;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public SwipeMenuView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterShippingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater gives the root no container layout params and does not
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater and attaching is done by hand below. A non-null
    // parent still lets the inflater build the root's layout params from it. When attachToParent
    // is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.adapter_shipping_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterShippingAddressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each step stores its id before searching, so a break leaves id set to the view that was not
    // found. When several views are absent, the order of the checks decides which one gets
    // reported.
    missingId: {
      id = R.id.btn_edit;
      ImageButton btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.menu_set_to_default;
      TextView menuSetToDefault = ViewBindings.findChildViewById(rootView, id);
      if (menuSetToDefault == null) {
        break missingId;
      }

      id = R.id.menu_set_to_delete;
      TextView menuSetToDelete = ViewBindings.findChildViewById(rootView, id);
      if (menuSetToDelete == null) {
        break missingId;
      }

      id = R.id.swip_view;
      LinearLayout swipView = ViewBindings.findChildViewById(rootView, id);
      if (swipView == null) {
        break missingId;
      }

      id = R.id.tv_address_info;
      TextView tvAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressInfo == null) {
        break missingId;
      }

      id = R.id.tv_address_name;
      TextView tvAddressName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressName == null) {
        break missingId;
      }

      id = R.id.tv_address_phone;
      TextView tvAddressPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressPhone == null) {
        break missingId;
      }

      id = R.id.tv_address_status;
      TextView tvAddressStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressStatus == null) {
        break missingId;
      }

      id = R.id.view_main_content;
      RelativeLayout viewMainContent = ViewBindings.findChildViewById(rootView, id);
      if (viewMainContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a SwipeMenuView; no id check guards
      // it.
      SwipeMenuView viewRoot = (SwipeMenuView) rootView;

      return new AdapterShippingAddressBinding((SwipeMenuView) rootView, btnEdit, menuSetToDefault,
          menuSetToDelete, swipView, tvAddressInfo, tvAddressName, tvAddressPhone, tvAddressStatus,
          viewMainContent, viewRoot);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into its
    // resource name, so the message names the view, for example tv_address_phone, instead of
    // showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
