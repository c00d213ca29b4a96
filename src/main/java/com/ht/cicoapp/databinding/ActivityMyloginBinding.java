/*
 * Binds the activity_mylogin layout and exposes each view as a typed final field. The root holds
 * four plain background views, two EditTexts, five ImageViews and nine TextViews. inflate inflates
 * the layout and passes the tree to bind. bind resolves all twenty children one at a time in a
 * fixed order and aborts at the first missing id with a NullPointerException that names it. The
 * constructor is called only when every lookup succeeds, so bind never returns a binding with a
 * null field. The root itself also serves as contentLayout.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class ActivityMyloginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View bgCode;

  @NonNull
  public final View bgOneClickLogin;

  @NonNull
  public final View bgPhone;

  @NonNull
  public final View bgWechat;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final EditText etLoginCode;

  @NonNull
  public final EditText etLoginPhone;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivLoginClose;

  @NonNull
  public final ImageView ivLoginLogo;

  @NonNull
  public final ImageView ivOneclick;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginWelcome;

  @NonNull
  public final TextView tvMobileTerms1;

  @NonNull
  public final TextView tvMobileTerms2;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvPrivacyTip1;

  @NonNull
  public final TextView tvPrivacyTip2;

  @NonNull
  public final TextView tvServiceTerms;

  /**
   * Takes views that are already resolved. The parameter order must match the call in bind, where
   * many arguments share a type and could be swapped without a compile error.
   */
  public ActivityMyloginBinding(@NonNull ConstraintLayout rootView, @NonNull View bgCode,
      @NonNull View bgOneClickLogin, @NonNull View bgPhone, @NonNull View bgWechat,
      @NonNull ConstraintLayout contentLayout, @NonNull EditText etLoginCode,
      @NonNull EditText etLoginPhone, @NonNull ImageView ivCheck, @NonNull ImageView ivLoginClose,
      @NonNull ImageView ivLoginLogo, @NonNull ImageView ivOneclick, @NonNull ImageView ivWechat,
      @NonNull TextView tvGetCode, @NonNull TextView tvLogin, @NonNull TextView tvLoginWelcome,
      @NonNull TextView tvMobileTerms1, @NonNull TextView tvMobileTerms2,
      @NonNull TextView tvPrivacy, @NonNull TextView tvPrivacyTip1, @NonNull TextView tvPrivacyTip2,
      @NonNull TextView tvServiceTerms) {
    this.rootView = rootView;
    this.bgCode = bgCode;
    this.bgOneClickLogin = bgOneClickLogin;
    this.bgPhone = bgPhone;
    this.bgWechat = bgWechat;
    this.contentLayout = contentLayout;
    this.etLoginCode = etLoginCode;
    this.etLoginPhone = etLoginPhone;
    this.ivCheck = ivCheck;
    this.ivLoginClose = ivLoginClose;
    this.ivLoginLogo = ivLoginLogo;
    this.ivOneclick = ivOneclick;
    this.ivWechat = ivWechat;
    this.tvGetCode = tvGetCode;
    this.tvLogin = tvLogin;
    this.tvLoginWelcome = tvLoginWelcome;
    this.tvMobileTerms1 = tvMobileTerms1;
    this.tvMobileTerms2 = tvMobileTerms2;
    this.tvPrivacy = tvPrivacy;
    this.tvPrivacyTip1 = tvPrivacyTip1;
    this.tvPrivacyTip2 = tvPrivacyTip2;
    this.tvServiceTerms = tvServiceTerms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityMyloginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params for the root. Attachment
    // happens by hand afterwards, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mylogin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyloginBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      // Views are checked in the order listed here. This one is checked first, so if it is absent,
      // it is the id reported even when later views are missing too.
      id = R.id.bg_code;
      View bgCode = ViewBindings.findChildViewById(rootView, id);
      if (bgCode == null) {
        break missingId;
      }

      id = R.id.bg_one_click_login;
      View bgOneClickLogin = ViewBindings.findChildViewById(rootView, id);
      if (bgOneClickLogin == null) {
        break missingId;
      }

      id = R.id.bg_phone;
      View bgPhone = ViewBindings.findChildViewById(rootView, id);
      if (bgPhone == null) {
        break missingId;
      }

      id = R.id.bg_wechat;
      View bgWechat = ViewBindings.findChildViewById(rootView, id);
      if (bgWechat == null) {
        break missingId;
      }

      // contentLayout is the root cast, not a child lookup. Because it comes after the four
      // background lookups, a root of the wrong type throws ClassCastException only once those
      // four were found. A missing background view is still reported first, as a
      // NullPointerException.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.et_login_code;
      // The generic lookup is assigned to EditText. A view with this id that is not an EditText
      // throws ClassCastException here instead of producing the missing-view message.
      EditText etLoginCode = ViewBindings.findChildViewById(rootView, id);
      if (etLoginCode == null) {
        break missingId;
      }

      id = R.id.et_login_phone;
      EditText etLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPhone == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_login_close;
      ImageView ivLoginClose = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginClose == null) {
        break missingId;
      }

      id = R.id.iv_login_logo;
      ImageView ivLoginLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginLogo == null) {
        break missingId;
      }

      id = R.id.iv_oneclick;
      ImageView ivOneclick = ViewBindings.findChildViewById(rootView, id);
      if (ivOneclick == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_welcome;
      TextView tvLoginWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginWelcome == null) {
        break missingId;
      }

      id = R.id.tv_mobile_terms1;
      TextView tvMobileTerms1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileTerms1 == null) {
        break missingId;
      }

      id = R.id.tv_mobile_terms2;
      TextView tvMobileTerms2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileTerms2 == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_privacy_tip1;
      TextView tvPrivacyTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyTip1 == null) {
        break missingId;
      }

      id = R.id.tv_privacy_tip2;
      TextView tvPrivacyTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyTip2 == null) {
        break missingId;
      }

      id = R.id.tv_service_terms;
      TextView tvServiceTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTerms == null) {
        break missingId;
      }

      // Reached only after all twenty lookups have succeeded. The root is cast again here, so
      // rootView and contentLayout hold the same object.
      return new ActivityMyloginBinding((ConstraintLayout) rootView, bgCode, bgOneClickLogin,
          bgPhone, bgWechat, contentLayout, etLoginCode, etLoginPhone, ivCheck, ivLoginClose,
          ivLoginLogo, ivOneclick, ivWechat, tvGetCode, tvLogin, tvLoginWelcome, tvMobileTerms1,
          tvMobileTerms2, tvPrivacy, tvPrivacyTip1, tvPrivacyTip2, tvServiceTerms);
    }
    // For example, if tv_login and tv_privacy are both absent, the break at tv_login leaves id as
    // R.id.tv_login, so only that name is reported. getResourceName turns the int id into its
    // package, type and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
