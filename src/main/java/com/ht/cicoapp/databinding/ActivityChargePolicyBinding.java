/*
 * Binds the charge policy list screen: three buttons, a ListView for the policies, a RecyclerView
 * named lvTags, and two included parts, the title bar and the network-error view, each wrapped in
 * its own binding. inflate creates the layout and passes its root to bind, which checks ids in
 * order and throws a NullPointerException naming the first missing one.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

/**
 * 计费政策列表
 */
public final class ActivityChargePolicyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnContainer;

  @NonNull
  public final Button btnPassenger;

  @NonNull
  public final Button btnTruck;

  @NonNull
  public final ListView lvChargePolicy;

  /**
   * Despite the lv prefix this is a RecyclerView, not a ListView; the view in the layout must
   * match this type.
   */
  @NonNull
  public final RecyclerView lvTags;

  @NonNull
  public final ViewTitleBarBinding viewChargePolicyDetailTitle;

  /**
   * Nested binding for the included error view; its views are reached through that binding's
   * fields, not directly from this class.
   */
  @NonNull
  public final ViewNetErrorBinding viewNetError;

  /**
   * Takes the two included parts already bound, not their raw views.
   */
  public ActivityChargePolicyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnContainer, @NonNull Button btnPassenger, @NonNull Button btnTruck,
      @NonNull ListView lvChargePolicy, @NonNull RecyclerView lvTags,
      @NonNull ViewTitleBarBinding viewChargePolicyDetailTitle, @NonNull ViewNetErrorBinding viewNetError) {
    this.rootView = rootView;
    this.btnContainer = btnContainer;
    this.btnPassenger = btnPassenger;
    this.btnTruck = btnTruck;
    this.lvChargePolicy = lvChargePolicy;
    this.lvTags = lvTags;
    this.viewChargePolicyDetailTitle = viewChargePolicyDetailTitle;
    this.viewNetError = viewNetError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargePolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargePolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflated root is returned; attaching is done below by addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_charge_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout. Each included view is checked for null before its nested
   * bind runs, so an absent include is reported under its own id.
   */
  @NonNull
  public static ActivityChargePolicyBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup leaves this block by a break, so the construction at its end runs only
    // when all views were found.
    missingId: {
      id = R.id.btn_container;
      Button btnContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnContainer == null) {
        break missingId;
      }

      id = R.id.btn_passenger;
      Button btnPassenger = ViewBindings.findChildViewById(rootView, id);
      if (btnPassenger == null) {
        break missingId;
      }

      id = R.id.btn_truck;
      Button btnTruck = ViewBindings.findChildViewById(rootView, id);
      if (btnTruck == null) {
        break missingId;
      }

      id = R.id.lv_charge_policy;
      ListView lvChargePolicy = ViewBindings.findChildViewById(rootView, id);
      if (lvChargePolicy == null) {
        break missingId;
      }

      id = R.id.lv_tags;
      RecyclerView lvTags = ViewBindings.findChildViewById(rootView, id);
      if (lvTags == null) {
        break missingId;
      }

      id = R.id.view_charge_policy_detail_title;
      View viewChargePolicyDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewChargePolicyDetailTitle == null) {
        break missingId;
      }
      ViewTitleBarBinding binding_viewChargePolicyDetailTitle = ViewTitleBarBinding.bind(viewChargePolicyDetailTitle);

      id = R.id.view_net_error;
      View viewNetError = ViewBindings.findChildViewById(rootView, id);
      if (viewNetError == null) {
        break missingId;
      }
      ViewNetErrorBinding binding_viewNetError = ViewNetErrorBinding.bind(viewNetError);

      return new ActivityChargePolicyBinding((ConstraintLayout) rootView, btnContainer, btnPassenger,
          btnTruck, lvChargePolicy, lvTags, binding_viewChargePolicyDetailTitle, binding_viewNetError);
    }
    // id holds the last id tried, so the message names the first view missing in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
