/*
 * Gives a screen typed, final references to the views of the activity_shipper_order_sign_confirm
 * layout: two image slots with their delete buttons, the start and end location rows, order and
 * tip texts, an upload area and a nested title bar binding. Either inflate builds the view tree
 * and passes its root to bind, or a caller hands an already-inflated root straight to bind. bind
 * looks up every required id in a fixed order and stops at the first one it cannot find, throwing
 * a NullPointerException that names that id. Only when all the views are present does bind call
 * the constructor, which just stores the references; getRoot returns the root LinearLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

/**
 * Holds no state beyond the view references set once in the constructor; each field points into
 * the same view tree that getRoot returns, so changes made through a field act on the live views.
 */
public final class ActivityShipperOrderSignConfirmBinding implements ViewBinding {
  /**
   * The layout's top-level view; bind casts its argument to LinearLayout, so a root of any other
   * type fails with ClassCastException before this field is set.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView btnImageDelete1;

  @NonNull
  public final ImageView btnImageDelete2;

  @NonNull
  public final TextView imageCount;

  @NonNull
  public final LinearLayout loadingPhotos;

  @NonNull
  public final TextView locationEndCity;

  @NonNull
  public final TextView locationEndText;

  @NonNull
  public final TextView locationEndTime;

  @NonNull
  public final ImageView locationLine;

  @NonNull
  public final TextView locationStartCity;

  @NonNull
  public final TextView locationStartText;

  @NonNull
  public final TextView locationStartTime;

  @NonNull
  public final ImageView ivImage1;

  @NonNull
  public final ImageView ivImage2;

  @NonNull
  public final ImageView ivLocationEnd;

  @NonNull
  public final ImageView ivLocationStart;

  @NonNull
  public final ImageView ivOrderStatus;

  @NonNull
  public final TextView orderIdText;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final RelativeLayout uploadArea;

  @NonNull
  public final TextView uploadHintText;

  @NonNull
  public final LinearLayout hintView;

  @NonNull
  public final RelativeLayout image1View;

  @NonNull
  public final RelativeLayout image2View;

  @NonNull
  public final LinearLayout locationEndView;

  @NonNull
  public final LinearLayout locationStartView;

  @NonNull
  public final ConstraintLayout waitingSignView;

  /**
   * Binding of the included title bar, built in bind from the view with id view_title rather than
   * looked up field by field in this class.
   */
  @NonNull
  public final ViewTitleBarBinding titleBar;

  /**
   * Parameter order differs from field order and most parameters share a type, so a call that
   * swaps two TextViews or ImageViews still compiles but wires the wrong view; bind is the caller
   * in this class and passes them in exactly this order. Nothing is checked here: the NonNull
   * promises rely on bind having found every view.
   */
  public ActivityShipperOrderSignConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull ImageView btnImageDelete1,
      @NonNull ImageView btnImageDelete2, @NonNull ImageView ivImage1,
      @NonNull ImageView ivImage2, @NonNull ImageView ivLocationEnd,
      @NonNull ImageView ivLocationStart, @NonNull ImageView ivOrderStatus,
      @NonNull LinearLayout loadingPhotos, @NonNull RelativeLayout uploadArea,
      @NonNull TextView imageCount, @NonNull TextView locationEndText,
      @NonNull TextView locationEndCity, @NonNull TextView locationEndTime,
      @NonNull TextView locationStartText, @NonNull TextView locationStartCity,
      @NonNull TextView locationStartTime, @NonNull TextView orderIdText,
      @NonNull TextView tipsText, @NonNull TextView uploadHintText,
      @NonNull LinearLayout hintView, @NonNull RelativeLayout image1View,
      @NonNull RelativeLayout image2View, @NonNull LinearLayout locationEndView,
      @NonNull ImageView locationLine, @NonNull LinearLayout locationStartView,
      @NonNull ConstraintLayout waitingSignView, @NonNull ViewTitleBarBinding titleBar) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnImageDelete1 = btnImageDelete1;
    this.btnImageDelete2 = btnImageDelete2;
    this.imageCount = imageCount;
    this.loadingPhotos = loadingPhotos;
    this.locationEndCity = locationEndCity;
    this.locationEndText = locationEndText;
    this.locationEndTime = locationEndTime;
    this.locationLine = locationLine;
    this.locationStartCity = locationStartCity;
    this.locationStartText = locationStartText;
    this.locationStartTime = locationStartTime;
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.ivLocationEnd = ivLocationEnd;
    this.ivLocationStart = ivLocationStart;
    this.ivOrderStatus = ivOrderStatus;
    this.orderIdText = orderIdText;
    this.tipsText = tipsText;
    this.uploadArea = uploadArea;
    this.uploadHintText = uploadHintText;
    this.hintView = hintView;
    this.image1View = image1View;
    this.image2View = image2View;
    this.locationEndView = locationEndView;
    this.locationStartView = locationStartView;
    this.waitingSignView = waitingSignView;
    this.titleBar = titleBar;
  }

  /**
   * Returns the same object bind received, narrowed to LinearLayout, so it can be used directly as
   * the screen's content view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller must attach it, for example through setContentView(getRoot()).
   */
  @NonNull
  public static ActivityShipperOrderSignConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent,
   * parent.addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityShipperOrderSignConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent's type while leaving the adding to the step below, so the root is added at most once.
    View root = inflater.inflate(R.layout.activity_shipper_order_sign_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is absent the exception comes after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Every id is required: the labeled block below is left through break at the first lookup that
   * returns null, falling through to the throw, while a full set of views returns from inside the
   * block and never reaches it.
   */
  @NonNull
  public static ActivityShipperOrderSignConfirmBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // Label for the early exit, with id keeping the value of the lookup that failed. For example,
    // if btn_confirm is found but btn_image_delete1 is not, the block breaks with id equal to
    // R.id.btn_image_delete1 and no later id is tried.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_image_delete1;
      ImageView btnImageDelete1 = ViewBindings.findChildViewById(rootView, id);
      if (btnImageDelete1 == null) {
        break missingId;
      }

      id = R.id.btn_image_delete2;
      ImageView btnImageDelete2 = ViewBindings.findChildViewById(rootView, id);
      if (btnImageDelete2 == null) {
        break missingId;
      }

      id = R.id.iv_image1;
      ImageView ivImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage1 == null) {
        break missingId;
      }

      id = R.id.iv_image2;
      ImageView ivImage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage2 == null) {
        break missingId;
      }

      id = R.id.iv_location_end;
      ImageView ivLocationEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationEnd == null) {
        break missingId;
      }

      id = R.id.iv_location_start;
      ImageView ivLocationStart = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationStart == null) {
        break missingId;
      }

      id = R.id.iv_order_status;
      ImageView ivOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderStatus == null) {
        break missingId;
      }

      id = R.id.ll_loading_photos;
      LinearLayout loadingPhotos = ViewBindings.findChildViewById(rootView, id);
      if (loadingPhotos == null) {
        break missingId;
      }

      id = R.id.ll_upload_area;
      RelativeLayout uploadArea = ViewBindings.findChildViewById(rootView, id);
      if (uploadArea == null) {
        break missingId;
      }

      id = R.id.tv_image_count;
      TextView imageCount = ViewBindings.findChildViewById(rootView, id);
      if (imageCount == null) {
        break missingId;
      }

      id = R.id.tv_location_end;
      TextView locationEndText = ViewBindings.findChildViewById(rootView, id);
      if (locationEndText == null) {
        break missingId;
      }

      id = R.id.tv_location_end_city;
      TextView locationEndCity = ViewBindings.findChildViewById(rootView, id);
      if (locationEndCity == null) {
        break missingId;
      }

      id = R.id.tv_location_end_time;
      TextView locationEndTime = ViewBindings.findChildViewById(rootView, id);
      if (locationEndTime == null) {
        break missingId;
      }

      id = R.id.tv_location_start;
      TextView locationStartText = ViewBindings.findChildViewById(rootView, id);
      if (locationStartText == null) {
        break missingId;
      }

      id = R.id.tv_location_start_city;
      TextView locationStartCity = ViewBindings.findChildViewById(rootView, id);
      if (locationStartCity == null) {
        break missingId;
      }

      id = R.id.tv_location_start_time;
      TextView locationStartTime = ViewBindings.findChildViewById(rootView, id);
      if (locationStartTime == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      TextView orderIdText = ViewBindings.findChildViewById(rootView, id);
      if (orderIdText == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      id = R.id.tv_upload_hint;
      TextView uploadHintText = ViewBindings.findChildViewById(rootView, id);
      if (uploadHintText == null) {
        break missingId;
      }

      id = R.id.view_hint;
      LinearLayout hintView = ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }

      id = R.id.view_image1;
      RelativeLayout image1View = ViewBindings.findChildViewById(rootView, id);
      if (image1View == null) {
        break missingId;
      }

      id = R.id.view_image2;
      RelativeLayout image2View = ViewBindings.findChildViewById(rootView, id);
      if (image2View == null) {
        break missingId;
      }

      id = R.id.view_location_end;
      LinearLayout locationEndView = ViewBindings.findChildViewById(rootView, id);
      if (locationEndView == null) {
        break missingId;
      }

      id = R.id.view_location_line;
      ImageView locationLine = ViewBindings.findChildViewById(rootView, id);
      if (locationLine == null) {
        break missingId;
      }

      id = R.id.view_location_start;
      LinearLayout locationStartView = ViewBindings.findChildViewById(rootView, id);
      if (locationStartView == null) {
        break missingId;
      }

      id = R.id.view_location_waiting_sign;
      ConstraintLayout waitingSignView = ViewBindings.findChildViewById(rootView, id);
      if (waitingSignView == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }
      // The title bar is its own layout, so the found view is handed to ViewTitleBarBinding.bind;
      // any exception from that call propagates out of this method unchanged.
      ViewTitleBarBinding titleBar = ViewTitleBarBinding.bind(viewTitle);

      // The cast succeeds only if the layout's root is a LinearLayout; arguments follow the
      // constructor's parameter order, not the order in which the views were looked up.
      return new ActivityShipperOrderSignConfirmBinding((LinearLayout) rootView, btnConfirm,
          btnImageDelete1, btnImageDelete2, ivImage1, ivImage2,
          ivLocationEnd, ivLocationStart, ivOrderStatus, loadingPhotos, uploadArea,
          imageCount, locationEndText, locationEndCity, locationEndTime, locationStartText,
          locationStartCity, locationStartTime, orderIdText, tipsText, uploadHintText,
          hintView, image1View, image2View, locationEndView,
          locationLine, locationStartView, waitingSignView, titleBar);
    }
    // getResourceName turns the numeric id into a package:type/entry name, for example one ending
    // in id/btn_image_delete1, so the message names the layout id rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break; getResourceName itself throws Resources.NotFoundException if
    // id has no resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
