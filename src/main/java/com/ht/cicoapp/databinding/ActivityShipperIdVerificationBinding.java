/*
 * Gives typed access to the views of the shipper identity verification screen: choice and submit
 * buttons, text fields for personal and enterprise details, image slots for the ID card sides and
 * a license, and a scroll view under a title bar. Both inflate overloads create the layout and
 * pass its root to bind. bind looks up all eighteen required child views in a fixed order and
 * builds the instance through the constructor, or throws naming the first id it cannot find.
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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class ActivityShipperIdVerificationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found under id btn_enterprise but typed TextView, not Button; personalButton is typed the same
   * way.
   */
  @NonNull
  public final TextView enterpriseButton;

  @NonNull
  public final TextView personalButton;

  /**
   * The only field typed Button, found under id btn_submit.
   */
  @NonNull
  public final Button submitButton;

  @NonNull
  public final EditText contactName;

  @NonNull
  public final EditText creditCode;

  @NonNull
  public final EditText enterpriseName;

  @NonNull
  public final EditText idCard;

  @NonNull
  public final EditText phone;

  @NonNull
  public final ImageView idBackImage;

  @NonNull
  public final ImageView idFrontImage;

  @NonNull
  public final ImageView licenseImage;

  /**
   * LinearLayout found under id ll_enterprise_form; enterpriseName and creditCode are looked up
   * from the whole root, not from inside this layout.
   */
  @NonNull
  public final LinearLayout enterpriseForm;

  @NonNull
  public final LinearLayout idBackLayout;

  @NonNull
  public final LinearLayout idFrontLayout;

  /**
   * Found under id ll_license_upload and typed RelativeLayout; if the layout gives this id another
   * view class, this field, the constructor and bind must change with it, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout licenseUploadLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout licenseUploadTip;

  @NonNull
  public final ViewTitleBarBinding titleBar;

  /**
   * Takes nineteen arguments by position, several sharing a type, such as the five EditTexts and
   * three ImageViews; swapping two of the same type still compiles, so keep the order in line with
   * the fields and with the call in bind.
   */
  public ActivityShipperIdVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView enterpriseButton, @NonNull TextView personalButton,
      @NonNull Button submitButton, @NonNull EditText contactName, @NonNull EditText creditCode,
      @NonNull EditText enterpriseName, @NonNull EditText idCard, @NonNull EditText phone,
      @NonNull ImageView idBackImage, @NonNull ImageView idFrontImage,
      @NonNull ImageView licenseImage, @NonNull LinearLayout enterpriseForm,
      @NonNull LinearLayout idBackLayout, @NonNull LinearLayout idFrontLayout,
      @NonNull RelativeLayout licenseUploadLayout, @NonNull ScrollView scrollView,
      @NonNull LinearLayout licenseUploadTip, @NonNull ViewTitleBarBinding titleBar) {
    this.rootView = rootView;
    this.enterpriseButton = enterpriseButton;
    this.personalButton = personalButton;
    this.submitButton = submitButton;
    this.contactName = contactName;
    this.creditCode = creditCode;
    this.enterpriseName = enterpriseName;
    this.idCard = idCard;
    this.phone = phone;
    this.idBackImage = idBackImage;
    this.idFrontImage = idFrontImage;
    this.licenseImage = licenseImage;
    this.enterpriseForm = enterpriseForm;
    this.idBackLayout = idBackLayout;
    this.idFrontLayout = idFrontLayout;
    this.licenseUploadLayout = licenseUploadLayout;
    this.scrollView = scrollView;
    this.licenseUploadTip = licenseUploadTip;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShipperIdVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShipperIdVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated root, not parent; parent only supplies layout
    // params, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.activity_shipper_id_verification, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShipperIdVerificationBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one leaves the block.
    int id;
    missingId: {
      // Lookup order decides which id the error names: if btn_enterprise and btn_submit are both
      // missing, only btn_enterprise is reported.
      id = R.id.btn_enterprise;
      TextView enterpriseButton = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseButton == null) {
        break missingId;
      }

      id = R.id.btn_personal;
      TextView personalButton = ViewBindings.findChildViewById(rootView, id);
      if (personalButton == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.et_contact_name;
      EditText contactName = ViewBindings.findChildViewById(rootView, id);
      if (contactName == null) {
        break missingId;
      }

      id = R.id.et_credit_code;
      EditText creditCode = ViewBindings.findChildViewById(rootView, id);
      if (creditCode == null) {
        break missingId;
      }

      id = R.id.et_enterprise_name;
      EditText enterpriseName = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseName == null) {
        break missingId;
      }

      id = R.id.et_id_card;
      EditText idCard = ViewBindings.findChildViewById(rootView, id);
      if (idCard == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.iv_id_back;
      ImageView idBackImage = ViewBindings.findChildViewById(rootView, id);
      if (idBackImage == null) {
        break missingId;
      }

      id = R.id.iv_id_front;
      ImageView idFrontImage = ViewBindings.findChildViewById(rootView, id);
      if (idFrontImage == null) {
        break missingId;
      }

      id = R.id.iv_license;
      ImageView licenseImage = ViewBindings.findChildViewById(rootView, id);
      if (licenseImage == null) {
        break missingId;
      }

      id = R.id.ll_enterprise_form;
      LinearLayout enterpriseForm = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseForm == null) {
        break missingId;
      }

      id = R.id.ll_id_back;
      LinearLayout idBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (idBackLayout == null) {
        break missingId;
      }

      id = R.id.ll_id_front;
      LinearLayout idFrontLayout = ViewBindings.findChildViewById(rootView, id);
      if (idFrontLayout == null) {
        break missingId;
      }

      id = R.id.ll_license_upload;
      RelativeLayout licenseUploadLayout = ViewBindings.findChildViewById(rootView, id);
      if (licenseUploadLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.view_license_upload_tip;
      LinearLayout licenseUploadTip = ViewBindings.findChildViewById(rootView, id);
      if (licenseUploadTip == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }
      // The title bar is bound from the view_title view only after all seventeen other lookups
      // have succeeded.
      ViewTitleBarBinding titleBar = ViewTitleBarBinding.bind(viewTitle);

      // rootView is cast only here, so a root that is not a LinearLayout fails with
      // ClassCastException after every child is found.
      return new ActivityShipperIdVerificationBinding((LinearLayout) rootView, enterpriseButton,
          personalButton, submitButton, contactName, creditCode, enterpriseName, idCard, phone,
          idBackImage, idFrontImage, licenseImage, enterpriseForm, idBackLayout, idFrontLayout,
          licenseUploadLayout, scrollView, licenseUploadTip, titleBar);
    }
    // id still holds the value set just before the failing lookup; getResourceName turns it into a
    // name such as package:id/et_phone, and throws Resources.NotFoundException for an id these
    // resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
