/*
 * Binds the subscription-inquiry row layout, whose root is a SwipeMenuView, to typed fields: one
 * image button, six text views, a container, a line view and a nested binding for the included
 * cancel-action menu. inflate creates the layout and passes it to bind. bind resolves each id in
 * turn and throws a NullPointerException naming the first one that is absent. The cancel-action
 * child is wrapped by its own binding's bind method, so it is handled differently from the plain
 * views.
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

public final class AdapterSubscribeInquiryBinding implements ViewBinding {
  @NonNull
  public final SwipeMenuView rootView;

  @NonNull
  public final ImageButton btnSelect;

  @NonNull
  public final TextView btnViewRoute;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDriveTime;

  @NonNull
  public final TextView tvEndToll;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStartToll;

  /**
   * This field holds a binding for the included cancel menu, not a raw view; that menu's children
   * are reached through the binding's own fields.
   */
  @NonNull
  public final ViewCancelSubscribeMenuInquiryBinding viewActionCancel;

  @NonNull
  public final LinearLayout viewActionContainer;

  @NonNull
  public final RelativeLayout viewItemLine;

  public AdapterSubscribeInquiryBinding(@NonNull SwipeMenuView rootView,
      @NonNull ImageButton btnSelect, @NonNull TextView btnViewRoute, @NonNull TextView tvDistance,
      @NonNull TextView tvDriveTime, @NonNull TextView tvEndToll, @NonNull TextView tvPrice,
      @NonNull TextView tvStartToll, @NonNull ViewCancelSubscribeMenuInquiryBinding viewActionCancel,
      @NonNull LinearLayout viewActionContainer, @NonNull RelativeLayout viewItemLine) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.btnViewRoute = btnViewRoute;
    this.tvDistance = tvDistance;
    this.tvDriveTime = tvDriveTime;
    this.tvEndToll = tvEndToll;
    this.tvPrice = tvPrice;
    this.tvStartToll = tvStartToll;
    this.viewActionCancel = viewActionCancel;
    this.viewActionContainer = viewActionContainer;
    this.viewItemLine = viewItemLine;
  }

  @Override
  @NonNull
  public SwipeMenuView getRoot() {
    // The root is returned typed as SwipeMenuView, so the caller can use it for swiping without a
    // cast.
    return rootView;
  }

  @NonNull
  public static AdapterSubscribeInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSubscribeInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when it is given, but the root is added to it only on
    // request. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_subscribe_inquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSubscribeInquiryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is updated before every lookup, so after a break it holds the id that was missing, and
    // the error message can name it.
    missingId: {
      id = R.id.btn_select;
      ImageButton btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.btn_view_route;
      TextView btnViewRoute = ViewBindings.findChildViewById(rootView, id);
      if (btnViewRoute == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_drive_time;
      TextView tvDriveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDriveTime == null) {
        break missingId;
      }

      id = R.id.tv_end_toll;
      TextView tvEndToll = ViewBindings.findChildViewById(rootView, id);
      if (tvEndToll == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_start_toll;
      TextView tvStartToll = ViewBindings.findChildViewById(rootView, id);
      if (tvStartToll == null) {
        break missingId;
      }

      id = R.id.view_action_cancel;
      // The view is fetched as a plain View, since only the nested binding below needs to know its
      // structure.
      View viewActionCancel = ViewBindings.findChildViewById(rootView, id);
      if (viewActionCancel == null) {
        break missingId;
      }
      // This runs only after the null check, so the nested bind never receives null. Any exception
      // thrown inside it leaves this method directly and does not pass through the missingId
      // break.
      ViewCancelSubscribeMenuInquiryBinding binding_viewActionCancel = ViewCancelSubscribeMenuInquiryBinding.bind(viewActionCancel);

      id = R.id.view_action_container;
      LinearLayout viewActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewActionContainer == null) {
        break missingId;
      }

      id = R.id.view_item_line;
      RelativeLayout viewItemLine = ViewBindings.findChildViewById(rootView, id);
      if (viewItemLine == null) {
        break missingId;
      }

      // This cast is the only check that the root is a SwipeMenuView. It comes after every lookup
      // has succeeded and throws ClassCastException if the type is wrong.
      return new AdapterSubscribeInquiryBinding((SwipeMenuView) rootView, btnSelect, btnViewRoute,
          tvDistance, tvDriveTime, tvEndToll, tvPrice, tvStartToll, binding_viewActionCancel,
          viewActionContainer, viewItemLine);
    }
    // This is reached only by a break, with id holding the view that was absent. Its resource name
    // goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
