/*
 * Binds the dialog_car_scan layout: a RelativeLayout root with title and message TextViews, three
 * TextViews named as buttons, and a LinearLayout named viewButtons. inflate produces the tree and
 * passes its root to bind. bind checks six ids in a fixed order and builds the binding only when
 * every one resolves. A caller holding the binding can then set text and listeners through the
 * fields without further lookups.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class DialogCarScanBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView btnCarScan;

  @NonNull
  public final TextView btnCarScanCancel;

  @NonNull
  public final TextView btnCarScanConfirm;

  @NonNull
  public final TextView tvCarScanMessage;

  @NonNull
  public final TextView tvCarScanTitle;

  @NonNull
  public final LinearLayout viewButtons;

  public DialogCarScanBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnCarScan,
      @NonNull TextView btnCarScanCancel, @NonNull TextView btnCarScanConfirm,
      @NonNull TextView tvCarScanMessage, @NonNull TextView tvCarScanTitle,
      @NonNull LinearLayout viewButtons) {
    this.rootView = rootView;
    this.btnCarScan = btnCarScan;
    this.btnCarScanCancel = btnCarScanCancel;
    this.btnCarScanConfirm = btnCarScanConfirm;
    this.tvCarScanMessage = tvCarScanMessage;
    this.tvCarScanTitle = tvCarScanTitle;
    this.viewButtons = viewButtons;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCarScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): with no parent, the root carries no container
    // layout parameters and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCarScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView rather than by the inflater, so the value handed to
    // bind is the layout root, never parent.
    View root = inflater.inflate(R.layout.dialog_car_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCarScanBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // Six lookups run in declaration order. For example, if only tv_car_scan_message is missing,
    // three lookups succeed and the fourth fails. id keeps R.id.tv_car_scan_message, and
    // view_buttons is never searched.
    missingId: {
      id = R.id.btn_car_scan;
      TextView btnCarScan = ViewBindings.findChildViewById(rootView, id);
      if (btnCarScan == null) {
        break missingId;
      }

      id = R.id.btn_car_scan_cancel;
      TextView btnCarScanCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCarScanCancel == null) {
        break missingId;
      }

      id = R.id.btn_car_scan_confirm;
      TextView btnCarScanConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnCarScanConfirm == null) {
        break missingId;
      }

      id = R.id.tv_car_scan_message;
      TextView tvCarScanMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvCarScanMessage == null) {
        break missingId;
      }

      id = R.id.tv_car_scan_title;
      TextView tvCarScanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCarScanTitle == null) {
        break missingId;
      }

      id = R.id.view_buttons;
      LinearLayout viewButtons = ViewBindings.findChildViewById(rootView, id);
      if (viewButtons == null) {
        break missingId;
      }

      // Every argument has been checked non-null above. Only the cast of the root, which must be a
      // RelativeLayout, can still fail here.
      return new DialogCarScanBinding((RelativeLayout) rootView, btnCarScan, btnCarScanCancel,
          btnCarScanConfirm, tvCarScanMessage, tvCarScanTitle, viewButtons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
