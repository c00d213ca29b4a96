/*
 * Binds the toll-charge reminder price row, a LinearLayout, to its four text views and a divider
 * view. inflate builds the layout and defers to bind. bind looks up the five children in a fixed
 * order and stops at the first one it cannot find, throwing a NullPointerException with that
 * resource name.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class AdapterTollChargeReminderPriceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvPrice3;

  @NonNull
  public final TextView tvTime;

  /**
   * This is typed as a plain View, so the layout may use any view class for this line.
   */
  @NonNull
  public final View viewLine;

  public AdapterTollChargeReminderPriceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPrice1, @NonNull TextView tvPrice2, @NonNull TextView tvPrice3,
      @NonNull TextView tvTime, @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
    this.tvPrice3 = tvPrice3;
    this.tvTime = tvTime;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTollChargeReminderPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTollChargeReminderPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, and attaching is done below. A parent that is given still
    // sets the root's layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_toll_charge_reminder_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTollChargeReminderPriceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The id is stored before each lookup, so a break reports the view that failed. For example,
    // if tv_price2 and tv_time are both missing, tv_price2 is named, because it comes first.
    missingId: {
      id = R.id.tv_price1;
      TextView tvPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_price2;
      TextView tvPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice2 == null) {
        break missingId;
      }

      id = R.id.tv_price3;
      TextView tvPrice3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice3 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, and only after all
      // five lookups have succeeded.
      return new AdapterTollChargeReminderPriceBinding((LinearLayout) rootView, tvPrice1, tvPrice2,
          tvPrice3, tvTime, viewLine);
    }
    // This is reached only through a break. getResourceName turns the stored id into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
