/*
 * Gives the toll charge reminder screen typed access to its views: the order-reminder button and
 * phone input, the price list, the scroll container, several status and title texts, a service
 * status widget and a set of row layouts. The inflate overloads create the layout and pass its
 * root to bind. bind looks up every required child by id in a set order, wraps the title include
 * in its own binding, and passes all of them to the constructor. The root view is stored twice, as
 * rootView and as contentLayout, so both names reach one object. Any missing id stops bind with an
 * exception naming that id.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;
import com.ht.cicoapp.widget.ServiceStatusView;

public final class ActivityTollChargeReminderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button reminderButton;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final ImageView tollImage;

  /**
   * Same object as rootView; bind fills it with the cast root rather than a child lookup, so it
   * has no id of its own to check.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Only found by id here; no adapter or layout manager is set in this class, and a RecyclerView
   * shows no rows until both are set.
   */
  @NonNull
  public final RecyclerView priceList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView calculateInfoText;

  @NonNull
  public final TextView reminderTimeText;

  @NonNull
  public final TextView tollNaviInfoNameText;

  @NonNull
  public final TextView tollStatus1Text;

  @NonNull
  public final TextView tollStatus2Text;

  @NonNull
  public final TextView tollTitleText;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final LinearLayout roadInfoLayout;

  @NonNull
  public final LinearLayout serviceAreaLayout;

  /**
   * An app widget type; the lookup assigns the found view straight to this type, so a view of
   * another class under id view_service_status makes bind throw ClassCastException.
   */
  @NonNull
  public final ServiceStatusView serviceStatusView;

  /**
   * Nested binding for the included title bar, built from the view with id view_title.
   */
  @NonNull
  public final ViewTitleBarBinding titleBar;

  @NonNull
  public final LinearLayout toNaviLayout;

  @NonNull
  public final LinearLayout tollNaviLayout;

  @NonNull
  public final LinearLayout tollPriceLayout;

  /**
   * Stores the arguments without checking them; bind and inflate are the paths that confirm each
   * view is present first.
   */
  public ActivityTollChargeReminderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button reminderButton, @NonNull EditText phoneInput, @NonNull ImageView tollImage,
      @NonNull ConstraintLayout contentLayout, @NonNull RecyclerView priceList,
      @NonNull NestedScrollView scrollView, @NonNull TextView calculateInfoText,
      @NonNull TextView reminderTimeText, @NonNull TextView tollNaviInfoNameText,
      @NonNull TextView tollStatus1Text, @NonNull TextView tollStatus2Text,
      @NonNull TextView tollTitleText, @NonNull LinearLayout nameLayout,
      @NonNull LinearLayout roadInfoLayout, @NonNull LinearLayout serviceAreaLayout,
      @NonNull ServiceStatusView serviceStatusView, @NonNull ViewTitleBarBinding titleBar,
      @NonNull LinearLayout toNaviLayout, @NonNull LinearLayout tollNaviLayout,
      @NonNull LinearLayout tollPriceLayout) {
    this.rootView = rootView;
    this.reminderButton = reminderButton;
    this.phoneInput = phoneInput;
    this.tollImage = tollImage;
    this.contentLayout = contentLayout;
    this.priceList = priceList;
    this.scrollView = scrollView;
    this.calculateInfoText = calculateInfoText;
    this.reminderTimeText = reminderTimeText;
    this.tollNaviInfoNameText = tollNaviInfoNameText;
    this.tollStatus1Text = tollStatus1Text;
    this.tollStatus2Text = tollStatus2Text;
    this.tollTitleText = tollTitleText;
    this.nameLayout = nameLayout;
    this.roadInfoLayout = roadInfoLayout;
    this.serviceAreaLayout = serviceAreaLayout;
    this.serviceStatusView = serviceStatusView;
    this.titleBar = titleBar;
    this.toNaviLayout = toNaviLayout;
    this.tollNaviLayout = tollNaviLayout;
    this.tollPriceLayout = tollPriceLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTollChargeReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given layout parameters from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTollChargeReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand only when asked, so bind always receives the
    // inflated root itself; if attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_toll_charge_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTollChargeReminderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run top to bottom and stop at the first null, so only one missing id is ever
    // reported: if et_phone and rcv_price were both absent, the message names et_phone because it
    // is checked earlier.
    missingId: {
      id = R.id.btn_order_reminder;
      Button reminderButton = ViewBindings.findChildViewById(rootView, id);
      if (reminderButton == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.iv_toll_image;
      ImageView tollImage = ViewBindings.findChildViewById(rootView, id);
      if (tollImage == null) {
        break missingId;
      }

      // Taken from the root by cast, not by search, so this step never breaks out of the block; a
      // root that is not a ConstraintLayout throws ClassCastException here instead of reporting a
      // missing id.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.rcv_price;
      RecyclerView priceList = ViewBindings.findChildViewById(rootView, id);
      if (priceList == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_info_calculate;
      TextView calculateInfoText = ViewBindings.findChildViewById(rootView, id);
      if (calculateInfoText == null) {
        break missingId;
      }

      id = R.id.tv_reminder_time;
      TextView reminderTimeText = ViewBindings.findChildViewById(rootView, id);
      if (reminderTimeText == null) {
        break missingId;
      }

      id = R.id.tv_toll_navi_info_name;
      TextView tollNaviInfoNameText = ViewBindings.findChildViewById(rootView, id);
      if (tollNaviInfoNameText == null) {
        break missingId;
      }

      id = R.id.tv_toll_status1;
      TextView tollStatus1Text = ViewBindings.findChildViewById(rootView, id);
      if (tollStatus1Text == null) {
        break missingId;
      }

      id = R.id.tv_toll_status2;
      TextView tollStatus2Text = ViewBindings.findChildViewById(rootView, id);
      if (tollStatus2Text == null) {
        break missingId;
      }

      id = R.id.tv_toll_title;
      TextView tollTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tollTitleText == null) {
        break missingId;
      }

      id = R.id.view_name;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.view_road_info;
      LinearLayout roadInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (roadInfoLayout == null) {
        break missingId;
      }

      id = R.id.view_service_area;
      LinearLayout serviceAreaLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceAreaLayout == null) {
        break missingId;
      }

      id = R.id.view_service_status;
      // The lookup's generic return type is inferred as ServiceStatusView, so a view of another
      // class under this id throws ClassCastException rather than breaking out.
      ServiceStatusView serviceStatusView = ViewBindings.findChildViewById(rootView, id);
      if (serviceStatusView == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }
      // Built only after the null check, so the nested title binding is always given an existing
      // view.
      ViewTitleBarBinding titleBar = ViewTitleBarBinding.bind(viewTitle);

      id = R.id.view_to_navi;
      LinearLayout toNaviLayout = ViewBindings.findChildViewById(rootView, id);
      if (toNaviLayout == null) {
        break missingId;
      }

      id = R.id.view_toll_navi;
      LinearLayout tollNaviLayout = ViewBindings.findChildViewById(rootView, id);
      if (tollNaviLayout == null) {
        break missingId;
      }

      id = R.id.view_toll_price;
      LinearLayout tollPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (tollPriceLayout == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; twelve of them are TextView or
      // LinearLayout, so a swapped pair would compile and quietly bind the wrong row.
      return new ActivityTollChargeReminderBinding((ConstraintLayout) rootView, reminderButton,
          phoneInput, tollImage, contentLayout, priceList, scrollView, calculateInfoText,
          reminderTimeText, tollNaviInfoNameText, tollStatus1Text, tollStatus2Text, tollTitleText,
          nameLayout, roadInfoLayout, serviceAreaLayout, serviceStatusView, titleBar, toNaviLayout,
          tollNaviLayout, tollPriceLayout);
    }
    // Resolves the stored id to its resource name so the exception message names the view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
