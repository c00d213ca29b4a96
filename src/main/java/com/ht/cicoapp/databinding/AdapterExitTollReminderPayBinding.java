/*
 * Binds the adapter_exit_toll_reminder_pay layout. inflate creates the view tree, and bind
 * collects three child views by id into a holder that exposes them as fields. The root
 * LinearLayout is stored twice, as rootView and as payLayout, so both fields refer to the same
 * object.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class AdapterExitTollReminderPayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout payLayout;

  @NonNull
  public final ImageView payIcon;

  @NonNull
  public final TextView name;

  @NonNull
  public final View line;

  public AdapterExitTollReminderPayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout payLayout, @NonNull ImageView payIcon, @NonNull TextView name,
      @NonNull View line) {
    this.rootView = rootView;
    this.payLayout = payLayout;
    this.payIcon = payIcon;
    this.name = name;
    this.line = line;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterExitTollReminderPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterExitTollReminderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that the layout root, not the parent, is returned. The parent only
    // supplies layout params, and the addView below does the attaching, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.adapter_exit_toll_reminder_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterExitTollReminderPayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // id always holds the last id searched, so after a break it names the first missing child
    // among iv_pay, tv_name and view_line, checked in that order.
    missingId: {
      // payLayout is the root itself, so it needs no lookup and never triggers the missing-view
      // error. The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout payLayout = (LinearLayout) rootView;

      id = R.id.iv_pay;
      ImageView payIcon = ViewBindings.findChildViewById(rootView, id);
      if (payIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Looked up as a plain View, so any view type with the view_line id is accepted.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      return new AdapterExitTollReminderPayBinding((LinearLayout) rootView, payLayout, payIcon,
          name, line);
    }
    // Builds the exception message from the full resource name of the missing id, so a missing
    // tv_name is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
