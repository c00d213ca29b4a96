/*
 * Binds the activity_driver_id_verification layout: four text fields for name, ID card, phone and
 * plate number, four image views, two linear layouts, a submit button and the nested title bar.
 * Each inflate method inflates the layout detached, optionally adds it to the parent and hands the
 * root to bind. bind finds each child by id in a fixed order. It either builds an instance holding
 * all of them or throws with the resource name of the first id it could not find. For the images
 * and layouts, the field names differ from the layout ids, so the constructor maps one to the
 * other.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class ActivityDriverIdVerificationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPlateNumber;

  @NonNull
  public final EditText etRealName;

  /**
   * Holds the view found under iv_id_back, which reaches the constructor as ivIdBack.
   */
  @NonNull
  public final ImageView ivIdEmblem;

  /**
   * Holds the view found under iv_id_front, which reaches the constructor as ivIdFront.
   */
  @NonNull
  public final ImageView ivIdPortrait;

  /**
   * Holds the view found under iv_plate_back, which reaches the constructor as ivPlateBack.
   */
  @NonNull
  public final ImageView ivLicenseCopy;

  /**
   * Holds the view found under iv_plate_front, which reaches the constructor as ivPlateFront.
   */
  @NonNull
  public final ImageView ivLicenseMain;

  /**
   * Holds the layout found under ll_id_back, which reaches the constructor as llIdBack.
   */
  @NonNull
  public final LinearLayout layoutIdEmblem;

  /**
   * Holds the layout found under ll_id_front, which reaches the constructor as llIdFront.
   */
  @NonNull
  public final LinearLayout layoutIdPortrait;

  @NonNull
  public final ViewTitleBarBinding titleBar;

  /**
   * Argument order must match the call in bind. Four parameters are EditText, four are ImageView
   * and two are LinearLayout, so a swapped pair would still compile but would put views in the
   * wrong fields.
   */
  public ActivityDriverIdVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmit, @NonNull EditText etIdCard, @NonNull EditText etPhone,
      @NonNull EditText etPlateNumber, @NonNull EditText etRealName, @NonNull ImageView ivIdBack,
      @NonNull ImageView ivIdFront, @NonNull ImageView ivPlateBack, @NonNull ImageView ivPlateFront,
      @NonNull LinearLayout llIdBack, @NonNull LinearLayout llIdFront,
      @NonNull ViewTitleBarBinding titleBar) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etIdCard = etIdCard;
    this.etPhone = etPhone;
    this.etPlateNumber = etPlateNumber;
    this.etRealName = etRealName;
    this.ivIdEmblem = ivIdBack;
    this.ivIdPortrait = ivIdFront;
    this.ivLicenseCopy = ivPlateBack;
    this.ivLicenseMain = ivPlateFront;
    this.layoutIdEmblem = llIdBack;
    this.layoutIdPortrait = llIdFront;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDriverIdVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDriverIdVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind always sees the layout's root. If attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_driver_id_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDriverIdVerificationBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so after a break it names the first missing view in this
    // order.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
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

      id = R.id.et_plate_number;
      EditText etPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPlateNumber == null) {
        break missingId;
      }

      id = R.id.et_real_name;
      EditText etRealName = ViewBindings.findChildViewById(rootView, id);
      if (etRealName == null) {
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

      id = R.id.iv_plate_back;
      ImageView ivPlateBack = ViewBindings.findChildViewById(rootView, id);
      if (ivPlateBack == null) {
        break missingId;
      }

      id = R.id.iv_plate_front;
      ImageView ivPlateFront = ViewBindings.findChildViewById(rootView, id);
      if (ivPlateFront == null) {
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

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }
      ViewTitleBarBinding titleBar = ViewTitleBarBinding.bind(viewTitle);

      // The root is cast to LinearLayout only here, after every lookup has succeeded. A root of
      // another type throws ClassCastException instead of the missing-view exception.
      return new ActivityDriverIdVerificationBinding((LinearLayout) rootView, btnSubmit, etIdCard,
          etPhone, etPlateNumber, etRealName, ivIdBack, ivIdFront, ivPlateBack, ivPlateFront,
          llIdBack, llIdFront, titleBar);
    }
    // Converts the recorded id into its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
