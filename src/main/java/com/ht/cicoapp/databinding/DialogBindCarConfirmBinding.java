/*
 * Wraps the dialog_bind_car_confirm layout: a root LinearLayout with eight children, among them a
 * Button, five text views, a RelativeLayout and a nested LinearLayout. Callers create it through
 * inflate, which always hands the new view to bind, or call bind on an existing view. bind checks
 * all eight IDs in a fixed order and builds the instance only when every one is found. Otherwise
 * it throws, naming the first missing ID, so no field is ever null.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class DialogBindCarConfirmBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This field is declared as a TextView, unlike btnBindConfirm, which is a Button. Since Button
   * extends TextView, a Button under btn_bind_cancel would also fit this field.
   */
  @NonNull
  public final TextView btnBindCancel;

  /**
   * The view under btn_bind_confirm must be a Button; any other class fails with
   * ClassCastException in bind.
   */
  @NonNull
  public final Button btnBindConfirm;

  @NonNull
  public final TextView tvBindCarNumber;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvFuelType;

  @NonNull
  public final TextView tvLicensePlateColor;

  @NonNull
  public final RelativeLayout viewBindCarInfo;

  /**
   * This nested LinearLayout is found by its ID under the root, not taken from rootView.
   */
  @NonNull
  public final LinearLayout viewBindCarWarning;

  public DialogBindCarConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnBindCancel, @NonNull Button btnBindConfirm,
      @NonNull TextView tvBindCarNumber, @NonNull TextView tvDialogTitle,
      @NonNull TextView tvFuelType, @NonNull TextView tvLicensePlateColor,
      @NonNull RelativeLayout viewBindCarInfo, @NonNull LinearLayout viewBindCarWarning) {
    this.rootView = rootView;
    this.btnBindCancel = btnBindCancel;
    this.btnBindConfirm = btnBindConfirm;
    this.tvBindCarNumber = tvBindCarNumber;
    this.tvDialogTitle = tvDialogTitle;
    this.tvFuelType = tvFuelType;
    this.tvLicensePlateColor = tvLicensePlateColor;
    this.viewBindCarInfo = viewBindCarInfo;
    this.viewBindCarWarning = viewBindCarWarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindCarConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindCarConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The check below adds the root to parent by hand, which throws
    // if parent is null.
    View root = inflater.inflate(R.layout.dialog_bind_car_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindCarConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    missingId: {
      // The eight lookups follow in this order. For example, with tv_fuel_type and
      // view_bind_car_warning both absent, the fifth check breaks first, so id holds tv_fuel_type.
      id = R.id.btn_bind_cancel;
      TextView btnBindCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnBindCancel == null) {
        break missingId;
      }

      id = R.id.btn_bind_confirm;
      Button btnBindConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnBindConfirm == null) {
        break missingId;
      }

      id = R.id.tv_bind_car_number;
      TextView tvBindCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBindCarNumber == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_fuel_type;
      TextView tvFuelType = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelType == null) {
        break missingId;
      }

      id = R.id.tv_license_plate_color;
      TextView tvLicensePlateColor = ViewBindings.findChildViewById(rootView, id);
      if (tvLicensePlateColor == null) {
        break missingId;
      }

      // The two container views are looked up last, after all the text views and the Button.
      id = R.id.view_bind_car_info;
      RelativeLayout viewBindCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewBindCarInfo == null) {
        break missingId;
      }

      id = R.id.view_bind_car_warning;
      LinearLayout viewBindCarWarning = ViewBindings.findChildViewById(rootView, id);
      if (viewBindCarWarning == null) {
        break missingId;
      }

      // This is reached only when all eight lookups succeed, and the root cast needs a
      // LinearLayout.
      return new DialogBindCarConfirmBinding((LinearLayout) rootView, btnBindCancel, btnBindConfirm,
          tvBindCarNumber, tvDialogTitle, tvFuelType, tvLicensePlateColor, viewBindCarInfo,
          viewBindCarWarning);
    }
    // The message uses the resource name, e.g. com.ht.cicoapp:id/tv_fuel_type in the case traced
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
