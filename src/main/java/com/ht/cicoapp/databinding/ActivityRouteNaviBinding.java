/*
 * Wraps the activity_route_navi layout, whose root is a FrameLayout, in typed fields for an AMap
 * navigation screen. Both inflate overloads end in bind, which finds eleven required children and
 * passes them to the constructor. Two of them, rlyt_bottom_accident and rlyt_resume_accident, are
 * turned into nested bindings through their own bind methods, while the rest are stored as the
 * found views, several of them custom widget types. A missing child stops binding with a
 * NullPointerException naming its ID.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.navi.AMapNaviView;
import com.ht.cicoapp.R;
import com.ht.cicoapp.widget.FirstTopNaviAccidentRelativeLayout;
import com.ht.cicoapp.widget.NaviBroadcastTypeView;
import com.ht.cicoapp.widget.NaviTollReminderView;
import com.ht.cicoapp.widget.SecondTopNaviAccidentLinearLayout;
import com.ht.cicoapp.widget.ServiceNaviView;
import com.ht.cicoapp.widget.ThirdTopNaviAccidentLinearLayout;

public final class ActivityRouteNaviBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView btnAddMarker;

  /**
   * The AMapNaviView found under navi_view; the lookup is typed to it, so a view of another class
   * there fails with ClassCastException.
   */
  @NonNull
  public final AMapNaviView naviView;

  /**
   * A nested binding built from the rlyt_bottom_accident view, not the raw view.
   */
  @NonNull
  public final ViewNaviAccidentBottomBinding rlytBottomAccident;

  /**
   * Typed to the custom widget class, so the view in the layout at rlyt_notify_message must be
   * that class or a subclass; the same holds for the second and third notify message fields.
   */
  @NonNull
  public final FirstTopNaviAccidentRelativeLayout rlytNotifyMessage;

  @NonNull
  public final SecondTopNaviAccidentLinearLayout rlytNotifyMessage2;

  @NonNull
  public final ThirdTopNaviAccidentLinearLayout rlytNotifyMessage3;

  /**
   * A nested binding built from the rlyt_resume_accident view, like rlytBottomAccident.
   */
  @NonNull
  public final ViewNaviAccidentResumeBinding rlytResumeAccident;

  @NonNull
  public final TextView tvToast;

  @NonNull
  public final NaviBroadcastTypeView viewBroadcastMode;

  @NonNull
  public final NaviTollReminderView viewNaviTollReminder;

  @NonNull
  public final ServiceNaviView viewServiceNavi;

  /**
   * Stores the references unchecked; bind supplies nested bindings for the two accident parameters
   * and found views for the rest.
   */
  public ActivityRouteNaviBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnAddMarker,
      @NonNull AMapNaviView naviView, @NonNull ViewNaviAccidentBottomBinding rlytBottomAccident,
      @NonNull FirstTopNaviAccidentRelativeLayout rlytNotifyMessage,
      @NonNull SecondTopNaviAccidentLinearLayout rlytNotifyMessage2,
      @NonNull ThirdTopNaviAccidentLinearLayout rlytNotifyMessage3,
      @NonNull ViewNaviAccidentResumeBinding rlytResumeAccident, @NonNull TextView tvToast,
      @NonNull NaviBroadcastTypeView viewBroadcastMode,
      @NonNull NaviTollReminderView viewNaviTollReminder,
      @NonNull ServiceNaviView viewServiceNavi) {
    this.rootView = rootView;
    this.btnAddMarker = btnAddMarker;
    this.naviView = naviView;
    this.rlytBottomAccident = rlytBottomAccident;
    this.rlytNotifyMessage = rlytNotifyMessage;
    this.rlytNotifyMessage2 = rlytNotifyMessage2;
    this.rlytNotifyMessage3 = rlytNotifyMessage3;
    this.rlytResumeAccident = rlytResumeAccident;
    this.tvToast = tvToast;
    this.viewBroadcastMode = viewBroadcastMode;
    this.viewNaviTollReminder = viewNaviTollReminder;
    this.viewServiceNavi = viewServiceNavi;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRouteNaviBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRouteNaviBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and attaches afterwards by hand, so parent must be
    // non-null when attachToParent is true or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_route_navi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRouteNaviBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run from btn_add_marker to view_service_navi in this order, so when several views
    // are missing, the earliest in this order is the one named.
    missingId: {
      id = R.id.btn_add_marker;
      ImageView btnAddMarker = ViewBindings.findChildViewById(rootView, id);
      if (btnAddMarker == null) {
        break missingId;
      }

      id = R.id.navi_view;
      AMapNaviView naviView = ViewBindings.findChildViewById(rootView, id);
      if (naviView == null) {
        break missingId;
      }

      id = R.id.rlyt_bottom_accident;
      // Found as a plain View and only null-checked here; the typed access comes from the nested
      // bind on the next step.
      View rlytBottomAccident = ViewBindings.findChildViewById(rootView, id);
      if (rlytBottomAccident == null) {
        break missingId;
      }
      ViewNaviAccidentBottomBinding binding_rlytBottomAccident = ViewNaviAccidentBottomBinding.bind(rlytBottomAccident);

      id = R.id.rlyt_notify_message;
      FirstTopNaviAccidentRelativeLayout rlytNotifyMessage = ViewBindings.findChildViewById(rootView, id);
      if (rlytNotifyMessage == null) {
        break missingId;
      }

      id = R.id.rlyt_notify_message2;
      SecondTopNaviAccidentLinearLayout rlytNotifyMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (rlytNotifyMessage2 == null) {
        break missingId;
      }

      id = R.id.rlyt_notify_message3;
      ThirdTopNaviAccidentLinearLayout rlytNotifyMessage3 = ViewBindings.findChildViewById(rootView, id);
      if (rlytNotifyMessage3 == null) {
        break missingId;
      }

      id = R.id.rlyt_resume_accident;
      View rlytResumeAccident = ViewBindings.findChildViewById(rootView, id);
      if (rlytResumeAccident == null) {
        break missingId;
      }
      ViewNaviAccidentResumeBinding binding_rlytResumeAccident = ViewNaviAccidentResumeBinding.bind(rlytResumeAccident);

      id = R.id.tv_toast;
      TextView tvToast = ViewBindings.findChildViewById(rootView, id);
      if (tvToast == null) {
        break missingId;
      }

      id = R.id.view_broadcast_mode;
      NaviBroadcastTypeView viewBroadcastMode = ViewBindings.findChildViewById(rootView, id);
      if (viewBroadcastMode == null) {
        break missingId;
      }

      id = R.id.view_navi_toll_reminder;
      NaviTollReminderView viewNaviTollReminder = ViewBindings.findChildViewById(rootView, id);
      if (viewNaviTollReminder == null) {
        break missingId;
      }

      id = R.id.view_service_navi;
      ServiceNaviView viewServiceNavi = ViewBindings.findChildViewById(rootView, id);
      if (viewServiceNavi == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so binding a view whose root is another type throws
      // ClassCastException.
      return new ActivityRouteNaviBinding((FrameLayout) rootView, btnAddMarker, naviView,
          binding_rlytBottomAccident, rlytNotifyMessage, rlytNotifyMessage2, rlytNotifyMessage3,
          binding_rlytResumeAccident, tvToast, viewBroadcastMode, viewNaviTollReminder,
          viewServiceNavi);
    }
    // id still holds the first ID whose lookup returned null, and getResourceName turns it into a
    // readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
