/*
 * Gathers typed references to the views of the activity_setting layout, plus a nested binding for
 * its title bar, so calling code can reach them without manual lookups. The inflate overloads
 * build the layout and hand the root to bind, or bind is called on a root inflated elsewhere. bind
 * looks up each required id under the root in a fixed order, takes contentLayout from the root
 * itself instead of a lookup, and passes everything to the constructor in one call. The object
 * keeps only these final references, and the first id that cannot be found stops binding with a
 * NullPointerException naming it.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Outermost view of the layout; when built by bind it is the same object as contentLayout, so
   * the two fields are interchangeable.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bgSettingView1;

  @NonNull
  public final View bgSettingView2;

  @NonNull
  public final View bgSettingView3;

  @NonNull
  public final LinearLayout bgSettingView4;

  @NonNull
  public final Button btnTestConfig;

  /**
   * Not looked up by id: bind assigns the root cast to ConstraintLayout, so this field has no
   * missing-id check of its own.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * A ConstraintLayout Group is a helper view that refers to other views by id rather than
   * containing them, yet it is found and null-checked here like any other view.
   */
  @NonNull
  public final Group groupLogoutAccount;

  /**
   * The view under group_verified must be a RelativeLayout, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout groupVerified;

  @NonNull
  public final ImageView ivAboutUsIcon;

  @NonNull
  public final ImageView ivArrowLogoutAccount;

  @NonNull
  public final ImageView ivCommonRoute;

  @NonNull
  public final ImageView ivVerified;

  @NonNull
  public final RelativeLayout rlytAboutUs;

  @NonNull
  public final RelativeLayout rlytCommonRoute;

  @NonNull
  public final RelativeLayout rlytNaviSetting;

  @NonNull
  public final RelativeLayout rlytPersonalInfo;

  @NonNull
  public final RelativeLayout rlytShippingAddress;

  @NonNull
  public final RelativeLayout rlytThirdInfo;

  @NonNull
  public final TextView tvAboutUs;

  @NonNull
  public final TextView tvCommonRoute;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvLogoutAccount;

  @NonNull
  public final TextView tvLogoutAccountTitle;

  @NonNull
  public final TextView tvThirdInfo;

  @NonNull
  public final TextView tvVerified;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final RelativeLayout viewNotificationMessage;

  /**
   * Nested binding created from the view under id view_setting_title; the field name differs from
   * that id, so search by id.
   */
  @NonNull
  public final ViewTitleBarBinding settingTitleBar;

  /**
   * Stores the given views without lookups or checks; only bind guarantees they came from the
   * layout and are non-null, so a direct caller carries that duty, including passing the root
   * again as contentLayout to match what bind does.
   */
  public ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bgSettingView1, @NonNull View bgSettingView2,
      @NonNull View bgSettingView3, @NonNull LinearLayout bgSettingView4,
      @NonNull Button btnTestConfig, @NonNull ConstraintLayout contentLayout,
      @NonNull Group groupLogoutAccount, @NonNull RelativeLayout groupVerified,
      @NonNull ImageView ivAboutUsIcon, @NonNull ImageView ivArrowLogoutAccount,
      @NonNull ImageView ivCommonRoute, @NonNull ImageView ivVerified,
      @NonNull RelativeLayout rlytAboutUs, @NonNull RelativeLayout rlytCommonRoute,
      @NonNull RelativeLayout rlytNaviSetting, @NonNull RelativeLayout rlytPersonalInfo,
      @NonNull RelativeLayout rlytShippingAddress, @NonNull RelativeLayout rlytThirdInfo,
      @NonNull TextView tvAboutUs, @NonNull TextView tvCommonRoute, @NonNull TextView tvLogout,
      @NonNull TextView tvLogoutAccount, @NonNull TextView tvLogoutAccountTitle,
      @NonNull TextView tvThirdInfo, @NonNull TextView tvVerified, @NonNull View viewLine1,
      @NonNull View viewLine2, @NonNull View viewLine3,
      @NonNull RelativeLayout viewNotificationMessage,
      @NonNull ViewTitleBarBinding settingTitleBar) {
    this.rootView = rootView;
    this.bgSettingView1 = bgSettingView1;
    this.bgSettingView2 = bgSettingView2;
    this.bgSettingView3 = bgSettingView3;
    this.bgSettingView4 = bgSettingView4;
    this.btnTestConfig = btnTestConfig;
    this.contentLayout = contentLayout;
    this.groupLogoutAccount = groupLogoutAccount;
    this.groupVerified = groupVerified;
    this.ivAboutUsIcon = ivAboutUsIcon;
    this.ivArrowLogoutAccount = ivArrowLogoutAccount;
    this.ivCommonRoute = ivCommonRoute;
    this.ivVerified = ivVerified;
    this.rlytAboutUs = rlytAboutUs;
    this.rlytCommonRoute = rlytCommonRoute;
    this.rlytNaviSetting = rlytNaviSetting;
    this.rlytPersonalInfo = rlytPersonalInfo;
    this.rlytShippingAddress = rlytShippingAddress;
    this.rlytThirdInfo = rlytThirdInfo;
    this.tvAboutUs = tvAboutUs;
    this.tvCommonRoute = tvCommonRoute;
    this.tvLogout = tvLogout;
    this.tvLogoutAccount = tvLogoutAccount;
    this.tvLogoutAccountTitle = tvLogoutAccountTitle;
    this.tvThirdInfo = tvThirdInfo;
    this.tvVerified = tvVerified;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewNotificationMessage = viewNotificationMessage;
    this.settingTitleBar = settingTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate: the root gets no parent-specific layout params and stays detached until
    // a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can create matching layout params; attachToRoot stays
    // false because inflate would otherwise return the parent, and bind needs this layout's own
    // root.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // With a true flag and a null parent, this call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches below the root, and its generic result is cast to each local's type
   * at assignment, so a view of the wrong class throws ClassCastException there instead of being
   * reported as missing.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // Any null lookup exits this block before the constructor, leaving id at the id that failed,
    // and lookups after it are never attempted. For example, with rlyt_about_us absent and every
    // earlier view present, the break follows that lookup and the message ends in id/rlyt_about_us
    // even if later ids are missing too.
    missingId: {
      id = R.id.bg_setting_view1;
      LinearLayout bgSettingView1 = ViewBindings.findChildViewById(rootView, id);
      if (bgSettingView1 == null) {
        break missingId;
      }

      id = R.id.bg_setting_view2;
      View bgSettingView2 = ViewBindings.findChildViewById(rootView, id);
      if (bgSettingView2 == null) {
        break missingId;
      }

      id = R.id.bg_setting_view3;
      View bgSettingView3 = ViewBindings.findChildViewById(rootView, id);
      if (bgSettingView3 == null) {
        break missingId;
      }

      id = R.id.bg_setting_view4;
      LinearLayout bgSettingView4 = ViewBindings.findChildViewById(rootView, id);
      if (bgSettingView4 == null) {
        break missingId;
      }

      id = R.id.btn_test_config;
      Button btnTestConfig = ViewBindings.findChildViewById(rootView, id);
      if (btnTestConfig == null) {
        break missingId;
      }

      // The cast runs between lookups, so once the first five views are found, a root that is not
      // a ConstraintLayout fails here with ClassCastException before any later missing id can be
      // reported.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.group_logout_account;
      Group groupLogoutAccount = ViewBindings.findChildViewById(rootView, id);
      if (groupLogoutAccount == null) {
        break missingId;
      }

      id = R.id.group_verified;
      RelativeLayout groupVerified = ViewBindings.findChildViewById(rootView, id);
      if (groupVerified == null) {
        break missingId;
      }

      id = R.id.iv_about_us_icon;
      ImageView ivAboutUsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAboutUsIcon == null) {
        break missingId;
      }

      id = R.id.iv_arrow_logout_account;
      ImageView ivArrowLogoutAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowLogoutAccount == null) {
        break missingId;
      }

      id = R.id.iv_common_route;
      ImageView ivCommonRoute = ViewBindings.findChildViewById(rootView, id);
      if (ivCommonRoute == null) {
        break missingId;
      }

      id = R.id.iv_verified;
      ImageView ivVerified = ViewBindings.findChildViewById(rootView, id);
      if (ivVerified == null) {
        break missingId;
      }

      id = R.id.rlyt_about_us;
      RelativeLayout rlytAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (rlytAboutUs == null) {
        break missingId;
      }

      id = R.id.rlyt_common_route;
      RelativeLayout rlytCommonRoute = ViewBindings.findChildViewById(rootView, id);
      if (rlytCommonRoute == null) {
        break missingId;
      }

      id = R.id.rlyt_navi_setting;
      RelativeLayout rlytNaviSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlytNaviSetting == null) {
        break missingId;
      }

      id = R.id.rlyt_personal_info;
      RelativeLayout rlytPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlytPersonalInfo == null) {
        break missingId;
      }

      id = R.id.rlyt_shipping_address;
      RelativeLayout rlytShippingAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlytShippingAddress == null) {
        break missingId;
      }

      id = R.id.rlyt_third_info;
      RelativeLayout rlytThirdInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlytThirdInfo == null) {
        break missingId;
      }

      id = R.id.tv_about_us;
      TextView tvAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutUs == null) {
        break missingId;
      }

      id = R.id.tv_common_route;
      TextView tvCommonRoute = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonRoute == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_logout_account;
      TextView tvLogoutAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoutAccount == null) {
        break missingId;
      }

      id = R.id.tv_logout_account_title;
      TextView tvLogoutAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoutAccountTitle == null) {
        break missingId;
      }

      id = R.id.tv_third_info;
      TextView tvThirdInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdInfo == null) {
        break missingId;
      }

      id = R.id.tv_verified;
      TextView tvVerified = ViewBindings.findChildViewById(rootView, id);
      if (tvVerified == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_line3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      id = R.id.view_notification_message;
      RelativeLayout viewNotificationMessage = ViewBindings.findChildViewById(rootView, id);
      if (viewNotificationMessage == null) {
        break missingId;
      }

      id = R.id.view_setting_title;
      View viewSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewSettingTitle == null) {
        break missingId;
      }
      // Hands the found view to ViewTitleBarBinding so that binding resolves the title bar's own
      // children; any exception from that call propagates unchanged, since only null lookups reach
      // the message below.
      ViewTitleBarBinding settingTitleBar = ViewTitleBarBinding.bind(viewSettingTitle);

      // Reached only after all lookups succeed; rootView is cast again here, yielding the same
      // object already held in contentLayout.
      return new ActivitySettingBinding((ConstraintLayout) rootView, bgSettingView1, bgSettingView2,
          bgSettingView3, bgSettingView4, btnTestConfig, contentLayout, groupLogoutAccount,
          groupVerified, ivAboutUsIcon, ivArrowLogoutAccount, ivCommonRoute, ivVerified,
          rlytAboutUs, rlytCommonRoute, rlytNaviSetting, rlytPersonalInfo, rlytShippingAddress,
          rlytThirdInfo, tvAboutUs, tvCommonRoute, tvLogout, tvLogoutAccount, tvLogoutAccountTitle,
          tvThirdInfo, tvVerified, viewLine1, viewLine2, viewLine3, viewNotificationMessage,
          settingTitleBar);
    }
    // id still holds the failed lookup's id; getResourceName converts it to the package:id/entry
    // form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException because a required view is absent from the inflated tree;
    // the message carries the resource name rather than the numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
