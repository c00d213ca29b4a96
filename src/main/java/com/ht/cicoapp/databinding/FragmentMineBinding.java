/*
 * Gives typed access to the fragment_mine layout, whose root is a NestedScrollView rather than a
 * LinearLayout. It exposes twenty-two required children: mostly TextView rows, three ImageViews
 * and one LinearLayout group. inflate builds the tree and hands it to bind. bind looks up all
 * twenty-two ids in a fixed order and constructs the binding only when each is found. Otherwise it
 * throws a NullPointerException naming the first missing id, so no partially filled binding is
 * ever returned.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

/**
 * Typed references to the views of the fragment_mine layout.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * The root type is NestedScrollView, so getRoot returns that type and bind casts to it. A layout
   * whose top element is anything else fails that cast.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView carBenefit;

  @NonNull
  public final TextView carSearch;

  @NonNull
  public final TextView driveMore;

  @NonNull
  public final TextView electronicInvoice;

  @NonNull
  public final TextView inviteFriends;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivSignIn;

  /**
   * Typed as LinearLayout; it is the only child here that is a container rather than a TextView or
   * ImageView.
   */
  @NonNull
  public final LinearLayout loggedInGroup;

  @NonNull
  public final TextView login;

  @NonNull
  public final TextView messageCenter;

  @NonNull
  public final TextView myCar;

  @NonNull
  public final TextView myCoupons;

  @NonNull
  public final TextView myOrder;

  @NonNull
  public final TextView pointsCenter;

  @NonNull
  public final TextView publicServiceKpi;

  @NonNull
  public final TextView scanCode;

  @NonNull
  public final TextView serviceSupervision;

  @NonNull
  public final TextView trafficRecords;

  @NonNull
  public final TextView tvActionTitle;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvUserName;

  /**
   * Takes twenty-three references in the fixed order bind passes them. Most parameters are
   * TextViews, so reordering adjacent arguments still compiles but assigns views to the wrong
   * fields.
   */
  public FragmentMineBinding(@NonNull NestedScrollView rootView, @NonNull TextView carBenefit,
      @NonNull TextView carSearch, @NonNull TextView driveMore, @NonNull TextView electronicInvoice,
      @NonNull TextView inviteFriends, @NonNull ImageView ivAvatar, @NonNull ImageView ivSetting,
      @NonNull ImageView ivSignIn, @NonNull LinearLayout loggedInGroup, @NonNull TextView login,
      @NonNull TextView messageCenter, @NonNull TextView myCar, @NonNull TextView myCoupons,
      @NonNull TextView myOrder, @NonNull TextView pointsCenter, @NonNull TextView publicServiceKpi,
      @NonNull TextView scanCode, @NonNull TextView serviceSupervision,
      @NonNull TextView trafficRecords, @NonNull TextView tvActionTitle, @NonNull TextView tvPoints,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.carBenefit = carBenefit;
    this.carSearch = carSearch;
    this.driveMore = driveMore;
    this.electronicInvoice = electronicInvoice;
    this.inviteFriends = inviteFriends;
    this.ivAvatar = ivAvatar;
    this.ivSetting = ivSetting;
    this.ivSignIn = ivSignIn;
    this.loggedInGroup = loggedInGroup;
    this.login = login;
    this.messageCenter = messageCenter;
    this.myCar = myCar;
    this.myCoupons = myCoupons;
    this.myOrder = myOrder;
    this.pointsCenter = pointsCenter;
    this.publicServiceKpi = publicServiceKpi;
    this.scanCode = scanCode;
    this.serviceSupervision = serviceSupervision;
    this.trafficRecords = trafficRecords;
    this.tvActionTitle = tvActionTitle;
    this.tvPoints = tvPoints;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the returned root has only its XML layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, then adds the root to parent only when attachToParent is true. In
    // that case parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after any break it holds the id that failed. The
    // labeled block keeps all twenty-two checks sharing one error path.
    missingId: {
      // This is the first lookup; the order from here down decides which id is reported when
      // several views are missing.
      id = R.id.car_benefit;
      TextView carBenefit = ViewBindings.findChildViewById(rootView, id);
      if (carBenefit == null) {
        break missingId;
      }

      id = R.id.car_search;
      TextView carSearch = ViewBindings.findChildViewById(rootView, id);
      if (carSearch == null) {
        break missingId;
      }

      id = R.id.drive_more;
      TextView driveMore = ViewBindings.findChildViewById(rootView, id);
      if (driveMore == null) {
        break missingId;
      }

      id = R.id.electronic_invoice;
      TextView electronicInvoice = ViewBindings.findChildViewById(rootView, id);
      if (electronicInvoice == null) {
        break missingId;
      }

      id = R.id.invite_friends;
      TextView inviteFriends = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriends == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_sign_in;
      ImageView ivSignIn = ViewBindings.findChildViewById(rootView, id);
      if (ivSignIn == null) {
        break missingId;
      }

      id = R.id.logged_in_group;
      // The assignment's type makes the generic lookup cast to LinearLayout, so a logged_in_group
      // view of another type throws a ClassCastException here.
      LinearLayout loggedInGroup = ViewBindings.findChildViewById(rootView, id);
      if (loggedInGroup == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.message_center;
      TextView messageCenter = ViewBindings.findChildViewById(rootView, id);
      if (messageCenter == null) {
        break missingId;
      }

      id = R.id.my_car;
      TextView myCar = ViewBindings.findChildViewById(rootView, id);
      if (myCar == null) {
        break missingId;
      }

      id = R.id.my_coupons;
      TextView myCoupons = ViewBindings.findChildViewById(rootView, id);
      if (myCoupons == null) {
        break missingId;
      }

      id = R.id.my_order;
      TextView myOrder = ViewBindings.findChildViewById(rootView, id);
      if (myOrder == null) {
        break missingId;
      }

      id = R.id.points_center;
      TextView pointsCenter = ViewBindings.findChildViewById(rootView, id);
      if (pointsCenter == null) {
        break missingId;
      }

      id = R.id.public_service_kpi;
      TextView publicServiceKpi = ViewBindings.findChildViewById(rootView, id);
      if (publicServiceKpi == null) {
        break missingId;
      }

      id = R.id.scan_code;
      TextView scanCode = ViewBindings.findChildViewById(rootView, id);
      if (scanCode == null) {
        break missingId;
      }

      id = R.id.service_supervision;
      TextView serviceSupervision = ViewBindings.findChildViewById(rootView, id);
      if (serviceSupervision == null) {
        break missingId;
      }

      id = R.id.traffic_records;
      TextView trafficRecords = ViewBindings.findChildViewById(rootView, id);
      if (trafficRecords == null) {
        break missingId;
      }

      id = R.id.tv_action_title;
      TextView tvActionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActionTitle == null) {
        break missingId;
      }

      id = R.id.tv_points;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned non-null views. The root is cast to
      // NestedScrollView to match the field and getRoot.
      return new FragmentMineBinding((NestedScrollView) rootView, carBenefit, carSearch, driveMore,
          electronicInvoice, inviteFriends, ivAvatar, ivSetting, ivSignIn, loggedInGroup, login,
          messageCenter, myCar, myCoupons, myOrder, pointsCenter, publicServiceKpi, scanCode,
          serviceSupervision, trafficRecords, tvActionTitle, tvPoints, tvUserName);
    }
    // For example, a layout lacking both tv_points and tv_user_name passes twenty checks and
    // breaks at tv_points. Only that id appears in the message, and tv_user_name is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
