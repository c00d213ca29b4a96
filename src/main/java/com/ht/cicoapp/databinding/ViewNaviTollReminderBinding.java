/*
 * Binds the view_navi_toll_reminder layout, holding its root RelativeLayout plus three icons,
 * three text views, a LinearLayout and a RecyclerView as final fields. inflate builds the tree
 * from the layout resource and passes it to bind. bind resolves all eight children by id in a
 * fixed order and either returns a complete binding or throws, so a binding obtained through bind
 * or inflate never lacks a field. The constructor only stores what it is given and does no
 * lookups, so code that calls it directly must supply every view itself.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class ViewNaviTollReminderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView reminderButtonIcon;

  @NonNull
  public final ImageView tollCloseIcon;

  @NonNull
  public final ImageView tollIcon;

  @NonNull
  public final TextView reminderDescText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView tollNameText;

  @NonNull
  public final LinearLayout notReminderView;

  @NonNull
  public final RecyclerView payListView;

  public ViewNaviTollReminderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView reminderButtonIcon, @NonNull ImageView tollCloseIcon,
      @NonNull ImageView tollIcon, @NonNull TextView reminderDescText,
      @NonNull TextView statusText, @NonNull TextView tollNameText,
      @NonNull LinearLayout notReminderView, @NonNull RecyclerView payListView) {
    this.rootView = rootView;
    this.reminderButtonIcon = reminderButtonIcon;
    this.tollCloseIcon = tollCloseIcon;
    this.tollIcon = tollIcon;
    this.reminderDescText = reminderDescText;
    this.statusText = statusText;
    this.tollNameText = tollNameText;
    this.notReminderView = notReminderView;
    this.payListView = payListView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNaviTollReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no container supplies layout parameters for the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNaviTollReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and attaches in the next step. LayoutInflater returns the parent
    // instead of the new view when asked to attach, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.view_navi_toll_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNaviTollReminderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in the order the ids are listed, and the first null exits the block with id
    // still holding that lookup's id. For example, if iv_reminder_btn is present but iv_toll_close
    // is missing, the block stops at the second lookup. The error then names iv_toll_close, and
    // the remaining six views are never searched.
    missingId: {
      id = R.id.iv_reminder_btn;
      ImageView reminderButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (reminderButtonIcon == null) {
        break missingId;
      }

      id = R.id.iv_toll_close;
      ImageView tollCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (tollCloseIcon == null) {
        break missingId;
      }

      id = R.id.iv_toll_icon;
      ImageView tollIcon = ViewBindings.findChildViewById(rootView, id);
      if (tollIcon == null) {
        break missingId;
      }

      id = R.id.tv_reminder_des;
      TextView reminderDescText = ViewBindings.findChildViewById(rootView, id);
      if (reminderDescText == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.tv_toll_name;
      TextView tollNameText = ViewBindings.findChildViewById(rootView, id);
      if (tollNameText == null) {
        break missingId;
      }

      id = R.id.view_not_reminder;
      LinearLayout notReminderView = ViewBindings.findChildViewById(rootView, id);
      if (notReminderView == null) {
        break missingId;
      }

      id = R.id.view_pay_list;
      RecyclerView payListView = ViewBindings.findChildViewById(rootView, id);
      if (payListView == null) {
        break missingId;
      }

      return new ViewNaviTollReminderBinding((RelativeLayout) rootView, reminderButtonIcon,
          tollCloseIcon, tollIcon, reminderDescText, statusText, tollNameText, notReminderView,
          payListView);
    }
    // getResourceName turns the kept int back into the resource's package:type/entry name, so the
    // message identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
