/*
 * Binds the freight profile-editing layout to typed references for its edit and submit buttons,
 * five text inputs, avatar, ID-card and license image views, their container layouts, and a nested
 * title-bar binding. inflate inflates the layout and delegates to bind. bind resolves seventeen
 * children in a fixed order and casts the root partway through. It then builds the instance only
 * when every lookup has succeeded; otherwise it throws naming the first id it could not find. The
 * fields rootView and layout are given the same root object, so either can be used to reach the
 * top-level ConstraintLayout.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class ActivityFreightMineBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Receives the same object as rootView from bind, not a separate child container.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final Button btnClickEdit;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etContactName;

  @NonNull
  public final EditText etCreditCode;

  @NonNull
  public final EditText etEnterpriseName;

  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivIdBack;

  @NonNull
  public final ImageView ivIdFront;

  @NonNull
  public final ImageView ivLicense;

  @NonNull
  public final LinearLayout llIdBack;

  @NonNull
  public final LinearLayout llIdFront;

  /**
   * Filled from the child with id ll_license_upload, which is a RelativeLayout despite the ll
   * prefix used elsewhere for LinearLayouts.
   */
  @NonNull
  public final RelativeLayout licenseUploadLayout;

  @NonNull
  public final LinearLayout viewBottom;

  @NonNull
  public final LinearLayout viewEnterprise;

  @NonNull
  public final LinearLayout viewLicenseUploadTip;

  /**
   * Comes from the child with id view_title, wrapped in its own binding; the title's widgets are
   * reached through it.
   */
  @NonNull
  public final ViewTitleBarBinding titleBar;

  /**
   * The parameter order differs from the field order: layout comes after licenseUploadLayout, and
   * the title binding arrives as viewTitle but is stored in titleBar.
   */
  public ActivityFreightMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnClickEdit, @NonNull Button btnSubmit,
      @NonNull EditText etContactName, @NonNull EditText etCreditCode,
      @NonNull EditText etEnterpriseName, @NonNull EditText etIdCard, @NonNull EditText etPhone,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivIdBack, @NonNull ImageView ivIdFront,
      @NonNull ImageView ivLicense, @NonNull LinearLayout llIdBack, @NonNull LinearLayout llIdFront,
      @NonNull RelativeLayout licenseUploadLayout, @NonNull ConstraintLayout layout,
      @NonNull LinearLayout viewBottom,
      @NonNull LinearLayout viewEnterprise, @NonNull LinearLayout viewLicenseUploadTip,
      @NonNull ViewTitleBarBinding viewTitle) {
    this.rootView = rootView;
    this.layout = layout;
    this.btnClickEdit = btnClickEdit;
    this.btnSubmit = btnSubmit;
    this.etContactName = etContactName;
    this.etCreditCode = etCreditCode;
    this.etEnterpriseName = etEnterpriseName;
    this.etIdCard = etIdCard;
    this.etPhone = etPhone;
    this.ivAvatar = ivAvatar;
    this.ivIdBack = ivIdBack;
    this.ivIdFront = ivIdFront;
    this.ivLicense = ivLicense;
    this.llIdBack = llIdBack;
    this.llIdFront = llIdFront;
    this.licenseUploadLayout = licenseUploadLayout;
    this.viewBottom = viewBottom;
    this.viewEnterprise = viewEnterprise;
    this.viewLicenseUploadTip = viewLicenseUploadTip;
    this.titleBar = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFreightMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreightMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached; the addView below attaches it only when asked, which
    // throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_freight_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFreightMineBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookup order decides which id gets reported. If, for example, both et_phone and iv_avatar
      // are absent, the break happens at et_phone, so et_phone is named in the exception.
      id = R.id.btn_click_edit;
      Button btnClickEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnClickEdit == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_contact_name;
      EditText etContactName = ViewBindings.findChildViewById(rootView, id);
      if (etContactName == null) {
        break missingId;
      }

      id = R.id.et_credit_code;
      EditText etCreditCode = ViewBindings.findChildViewById(rootView, id);
      if (etCreditCode == null) {
        break missingId;
      }

      id = R.id.et_enterprise_name;
      EditText etEnterpriseName = ViewBindings.findChildViewById(rootView, id);
      if (etEnterpriseName == null) {
        break missingId;
      }

      id = R.id.et_id_card;
      EditText etIdCard = ViewBindings.findChildViewById(rootView, id);
      if (etIdCard == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_id_back;
      ImageView ivIdBack = ViewBindings.findChildViewById(rootView, id);
      if (ivIdBack == null) {
        break missingId;
      }

      id = R.id.iv_id_front;
      ImageView ivIdFront = ViewBindings.findChildViewById(rootView, id);
      if (ivIdFront == null) {
        break missingId;
      }

      id = R.id.iv_license;
      ImageView ivLicense = ViewBindings.findChildViewById(rootView, id);
      if (ivLicense == null) {
        break missingId;
      }

      id = R.id.ll_id_back;
      LinearLayout llIdBack = ViewBindings.findChildViewById(rootView, id);
      if (llIdBack == null) {
        break missingId;
      }

      id = R.id.ll_id_front;
      LinearLayout llIdFront = ViewBindings.findChildViewById(rootView, id);
      if (llIdFront == null) {
        break missingId;
      }

      id = R.id.ll_license_upload;
      // The id ll_license_upload is looked up and assigned to the field licenseUploadLayout, so a
      // search for the field name will not match the layout id.
      RelativeLayout licenseUploadLayout = ViewBindings.findChildViewById(rootView, id);
      if (licenseUploadLayout == null) {
        break missingId;
      }

      // The root cast happens between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException here. That happens before view_bottom, view_enterprise,
      // view_license_upload_tip or view_title are checked, even when one of those is also missing.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.view_bottom;
      // The remaining three containers and the title must also exist; a missing one reports its
      // own id even though the earlier thirteen lookups succeeded.
      LinearLayout viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_enterprise;
      LinearLayout viewEnterprise = ViewBindings.findChildViewById(rootView, id);
      if (viewEnterprise == null) {
        break missingId;
      }

      id = R.id.view_license_upload_tip;
      LinearLayout viewLicenseUploadTip = ViewBindings.findChildViewById(rootView, id);
      if (viewLicenseUploadTip == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }
      // The title view is turned into its own nested binding, and only that nested binding is
      // passed on and stored.
      ViewTitleBarBinding binding_viewTitle = ViewTitleBarBinding.bind(viewTitle);

      // The single cast root is passed twice, first as rootView and again in the layout slot,
      // which is why those two fields always refer to the same view.
      return new ActivityFreightMineBinding(layout, btnClickEdit,
          btnSubmit, etContactName, etCreditCode, etEnterpriseName, etIdCard, etPhone, ivAvatar,
          ivIdBack, ivIdFront, ivLicense, llIdBack, llIdFront, licenseUploadLayout, layout, viewBottom,
          viewEnterprise, viewLicenseUploadTip, binding_viewTitle);
    }
    // This runs only after a break, so id holds the first failed lookup, and getResourceName
    // renders it as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
