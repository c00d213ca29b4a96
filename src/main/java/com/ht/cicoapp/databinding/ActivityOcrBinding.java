/*
 * Binds a screen whose LinearLayout root carries four buttons and a RadioGroup with three radio
 * buttons, exposing each as a typed field. The inflate overloads hand their root to bind, which
 * searches below the root for each id in alphabetical order. bind throws a NullPointerException
 * naming the first missing one. No included layouts are involved, so every field is a plain
 * widget.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class ActivityOcrBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnBankcard;

  @NonNull
  public final Button btnIdcardBack;

  @NonNull
  public final Button btnIdcardFront;

  @NonNull
  public final Button btnStartFace;

  @NonNull
  public final RadioButton radioFaceAlipaySdk;

  @NonNull
  public final RadioButton radioFaceApp;

  /**
   * The group and its buttons are looked up separately by id, so bind does not check that the
   * buttons sit inside the group.
   */
  @NonNull
  public final RadioGroup radioGroupBiz;

  @NonNull
  public final RadioButton radioLivingnessSdk;

  public ActivityOcrBinding(@NonNull LinearLayout rootView, @NonNull Button btnBankcard,
      @NonNull Button btnIdcardBack, @NonNull Button btnIdcardFront, @NonNull Button btnStartFace,
      @NonNull RadioButton radioFaceAlipaySdk, @NonNull RadioButton radioFaceApp,
      @NonNull RadioGroup radioGroupBiz, @NonNull RadioButton radioLivingnessSdk) {
    this.rootView = rootView;
    this.btnBankcard = btnBankcard;
    this.btnIdcardBack = btnIdcardBack;
    this.btnIdcardFront = btnIdcardFront;
    this.btnStartFace = btnStartFace;
    this.radioFaceAlipaySdk = radioFaceAlipaySdk;
    this.radioFaceApp = radioFaceApp;
    this.radioGroupBiz = radioGroupBiz;
    this.radioLivingnessSdk = radioLivingnessSdk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOcrBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root is neither attached nor given container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOcrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is fixed regardless of attachToParent so that attaching happens in one place below. A
    // true flag with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_ocr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOcrBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Each failed check breaks out of this block with id set to the id just tried, skipping the
    // constructor and falling through to the throw.
    missingId: {
      id = R.id.btn_bankcard;
      Button btnBankcard = ViewBindings.findChildViewById(rootView, id);
      if (btnBankcard == null) {
        break missingId;
      }

      id = R.id.btn_idcard_back;
      Button btnIdcardBack = ViewBindings.findChildViewById(rootView, id);
      if (btnIdcardBack == null) {
        break missingId;
      }

      id = R.id.btn_idcard_front;
      Button btnIdcardFront = ViewBindings.findChildViewById(rootView, id);
      if (btnIdcardFront == null) {
        break missingId;
      }

      id = R.id.btn_start_face;
      Button btnStartFace = ViewBindings.findChildViewById(rootView, id);
      if (btnStartFace == null) {
        break missingId;
      }

      id = R.id.radio_face_alipay_sdk;
      // Declared RadioButton, so a view of another class under this id fails at the assignment
      // with ClassCastException rather than the missing-id exception.
      RadioButton radioFaceAlipaySdk = ViewBindings.findChildViewById(rootView, id);
      if (radioFaceAlipaySdk == null) {
        break missingId;
      }

      id = R.id.radio_face_app;
      RadioButton radioFaceApp = ViewBindings.findChildViewById(rootView, id);
      if (radioFaceApp == null) {
        break missingId;
      }

      id = R.id.radio_group_biz;
      RadioGroup radioGroupBiz = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupBiz == null) {
        break missingId;
      }

      id = R.id.radio_livingness_sdk;
      RadioButton radioLivingnessSdk = ViewBindings.findChildViewById(rootView, id);
      if (radioLivingnessSdk == null) {
        break missingId;
      }

      // Only reached when all eight lookups succeed. The root cast throws ClassCastException
      // unless the layout's top element is a LinearLayout.
      return new ActivityOcrBinding((LinearLayout) rootView, btnBankcard, btnIdcardBack,
          btnIdcardFront, btnStartFace, radioFaceAlipaySdk, radioFaceApp, radioGroupBiz,
          radioLivingnessSdk);
    }
    // For example, if only radio_livingness_sdk is absent, all seven earlier lookups pass and the
    // message ends with package:id/radio_livingness_sdk.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
