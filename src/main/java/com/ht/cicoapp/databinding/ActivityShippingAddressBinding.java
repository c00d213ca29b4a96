/*
 * Gives the address edit screen typed references to the activity_shipping_address layout: name,
 * phone and address inputs with their error texts, an area row with an arrow icon, a default
 * switch, save and delete buttons and a nested title bar binding. inflate builds the tree and
 * passes its root to bind, which looks up each required id in order and throws a
 * NullPointerException naming the first one it cannot find. The constructor stores the references
 * and also copies the four error TextViews into a second set of fields, so both names reach the
 * same view objects.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class ActivityShippingAddressBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout, so the layout's root must be one or binding fails
   * with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView addressAreaText;

  @NonNull
  public final ImageView arrowRightIcon;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText contactAddressInput;

  @NonNull
  public final LinearLayout addressAreaView;

  @NonNull
  public final EditText addressNameInput;

  @NonNull
  public final EditText addressPhoneInput;

  @NonNull
  public final Switch defaultSwitch;

  /**
   * Nested binding built in bind from the view with id view_shipping_address_title.
   */
  @NonNull
  public final ViewTitleBarBinding titleBar;

  @NonNull
  public final TextView tvAddressAreaError;

  @NonNull
  public final TextView tvAddressNameError;

  @NonNull
  public final TextView tvAddressPhoneError;

  @NonNull
  public final TextView tvContactAddressError;

  // Other names the screen uses for the same views.
  @NonNull
  public final TextView addressAreaErrorText, addressNameErrorText, addressPhoneErrorText, contactAddressErrorText;

  /**
   * Same-typed parameters such as the four error TextViews can be swapped without a compile error,
   * so bind must pass them in this order. The parameter addressAreaText receives the view that
   * bind found under tv_address_area.
   */
  public ActivityShippingAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDelete, @NonNull Button btnSave,
      @NonNull Switch defaultSwitch, @NonNull EditText addressNameInput,
      @NonNull EditText addressPhoneInput, @NonNull EditText contactAddressInput,
      @NonNull ImageView arrowRightIcon, @NonNull TextView addressAreaText,
      @NonNull TextView tvAddressAreaError, @NonNull TextView tvAddressNameError,
      @NonNull TextView tvAddressPhoneError, @NonNull TextView tvContactAddressError,
      @NonNull LinearLayout addressAreaView, @NonNull ViewTitleBarBinding titleBar) {
    this.rootView = rootView;
    this.addressAreaText = addressAreaText;
    this.arrowRightIcon = arrowRightIcon;
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
    this.contactAddressInput = contactAddressInput;
    this.addressAreaView = addressAreaView;
    this.addressNameInput = addressNameInput;
    this.addressPhoneInput = addressPhoneInput;
    this.defaultSwitch = defaultSwitch;
    this.titleBar = titleBar;
    this.tvAddressAreaError = tvAddressAreaError;
    this.tvAddressNameError = tvAddressNameError;
    this.tvAddressPhoneError = tvAddressPhoneError;
    this.tvContactAddressError = tvContactAddressError;
    // Aliases, not copies: addressAreaErrorText and tvAddressAreaError are one object, so text or
    // visibility set through either name changes the one view, and a check through the alias sees
    // what was set through the other.
    this.addressAreaErrorText = tvAddressAreaError;
    this.addressNameErrorText = tvAddressNameError;
    this.addressPhoneErrorText = tvAddressPhoneError;
    this.contactAddressErrorText = tvContactAddressError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShippingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null or addView throws; the inflater never adds
    // the root itself, so it is added once, here.
    View root = inflater.inflate(R.layout.activity_shipping_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing view throws after the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityShippingAddressBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // Label for the early exit: the first null lookup breaks out with id still holding that view's
    // id. For example, a layout lacking default_switch stops right after btn_save with id set to
    // R.id.default_switch.
    missingId: {
      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.default_switch;
      Switch defaultSwitch = ViewBindings.findChildViewById(rootView, id);
      if (defaultSwitch == null) {
        break missingId;
      }

      id = R.id.et_address_name;
      EditText addressNameInput = ViewBindings.findChildViewById(rootView, id);
      if (addressNameInput == null) {
        break missingId;
      }

      id = R.id.et_address_phone;
      EditText addressPhoneInput = ViewBindings.findChildViewById(rootView, id);
      if (addressPhoneInput == null) {
        break missingId;
      }

      id = R.id.et_contact_address;
      EditText contactAddressInput = ViewBindings.findChildViewById(rootView, id);
      if (contactAddressInput == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right;
      ImageView arrowRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowRightIcon == null) {
        break missingId;
      }

      id = R.id.tv_address_area;
      TextView tvAddressArea = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressArea == null) {
        break missingId;
      }

      id = R.id.tv_address_area_error;
      TextView tvAddressAreaError = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressAreaError == null) {
        break missingId;
      }

      id = R.id.tv_address_name_error;
      TextView tvAddressNameError = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressNameError == null) {
        break missingId;
      }

      id = R.id.tv_address_phone_error;
      TextView tvAddressPhoneError = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressPhoneError == null) {
        break missingId;
      }

      id = R.id.tv_contact_address_error;
      TextView tvContactAddressError = ViewBindings.findChildViewById(rootView, id);
      if (tvContactAddressError == null) {
        break missingId;
      }

      id = R.id.view_address_area;
      LinearLayout viewAddressArea = ViewBindings.findChildViewById(rootView, id);
      if (viewAddressArea == null) {
        break missingId;
      }

      id = R.id.view_shipping_address_title;
      View viewShippingAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewShippingAddressTitle == null) {
        break missingId;
      }
      // Wraps the included title view in its own binding; any exception from
      // ViewTitleBarBinding.bind propagates instead of this method's own message.
      ViewTitleBarBinding titleBar = ViewTitleBarBinding.bind(viewShippingAddressTitle);

      // The argument order follows the constructor's parameters, which differs from the order of
      // the lookups above.
      return new ActivityShippingAddressBinding((ConstraintLayout) rootView, btnDelete,
          btnSave, defaultSwitch, addressNameInput, addressPhoneInput, contactAddressInput,
          arrowRightIcon, tvAddressArea, tvAddressAreaError, tvAddressNameError,
          tvAddressPhoneError, tvContactAddressError, viewAddressArea, titleBar);
    }
    // Reached only through a break; names the absent view, for example in the form
    // package:id/tv_address_area when the area text is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
