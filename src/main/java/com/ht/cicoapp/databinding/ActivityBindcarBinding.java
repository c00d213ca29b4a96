/*
 * Gives the car binding screen typed, immutable references to every required view in
 * R.layout.activity_bindcar. Callers create it either through inflate, which builds the tree and
 * passes its root on, or through bind with a tree they already hold. bind walks the child IDs in a
 * fixed order and casts each match to the declared field type. It binds the included title bar
 * into a ViewTitleBarBinding as soon as that view is found, and calls the constructor only when
 * every lookup has succeeded. The first missing ID aborts with a NullPointerException carrying
 * that resource name, so no partly filled instance exists.
 */
package com.ht.cicoapp.databinding;

import android.inputmethodservice.KeyboardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;
import com.ht.cicoapp.widget.CarLicenseView;

/**
 * An instance is tied to the one tree it was bound from, and its fields keep pointing at those
 * views for its whole life. A freshly inflated tree needs a new bind call.
 */
public final class ActivityBindcarBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot. It is distinct from clBindCar, which is a second
   * ConstraintLayout found beneath it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed only as View, so only generic View methods are available on it without a cast;
   * bgFuelBindcar is declared the same way.
   */
  @NonNull
  public final View bgColorBindcar;

  @NonNull
  public final LinearLayout bgDrivingLicense;

  @NonNull
  public final View bgFuelBindcar;

  /**
   * Like every child field, this view can sit anywhere beneath rootView, not only as a direct
   * child, because ViewBindings.findChildViewById searches each child's subtree.
   */
  @NonNull
  public final Button btnDone;

  @NonNull
  public final ConstraintLayout clBindCar;

  /**
   * Each iv_circle_* image is a separate required lookup. Removing any one of them from the layout
   * makes bind fail, even if the screen never shows it.
   */
  @NonNull
  public final ImageView ivCircleColor;

  @NonNull
  public final ImageView ivCircleFuel;

  @NonNull
  public final ImageView ivCircleLicense;

  @NonNull
  public final ImageView ivCloseBindcar;

  @NonNull
  public final ImageView ivDieselFuel;

  @NonNull
  public final ImageView ivDrivingLicenseBack;

  @NonNull
  public final ImageView ivDrivingLicenseCar;

  @NonNull
  public final ImageView ivDrivingLicenseFront;

  @NonNull
  public final ImageView ivGasolineFuel;

  @NonNull
  public final ImageView ivNewEnergy;

  @NonNull
  public final ImageView ivOilElectricHybrid;

  @NonNull
  public final ImageView ivWarning;

  /**
   * Despite its prefix this is a TextView, not an ImageView. bind fetches it with that type, so
   * the layout must use a TextView at this ID.
   */
  @NonNull
  public final TextView ivWarningHint;

  /**
   * Declared as the platform android.inputmethodservice.KeyboardView, so the view at keyboard_view
   * must be that class or a subclass of it.
   */
  @NonNull
  public final KeyboardView keyboardView;

  /**
   * Only the RecyclerView itself is held. Nothing here sets an adapter or a layout manager, so
   * screen code must attach both before items can appear.
   */
  @NonNull
  public final RecyclerView rcvChooseColor;

  @NonNull
  public final ScrollView slBindCar;

  @NonNull
  public final TextView tvBindCar;

  @NonNull
  public final TextView tvChooseColor;

  @NonNull
  public final TextView tvDieselFuel;

  @NonNull
  public final TextView tvDrivingLicense;

  @NonNull
  public final TextView tvDrivingLicenseBack;

  @NonNull
  public final TextView tvDrivingLicenseCar;

  @NonNull
  public final TextView tvDrivingLicenseFront;

  @NonNull
  public final TextView tvFuelTitle;

  @NonNull
  public final TextView tvGasolineFuel;

  @NonNull
  public final TextView tvLicenseFront;

  @NonNull
  public final TextView tvNewEnergy;

  @NonNull
  public final TextView tvNoticeBindcar;

  @NonNull
  public final TextView tvOilElectricHybrid;

  @NonNull
  public final RelativeLayout viewAlterLicense;

  /**
   * Holds the included title bar wrapped in a ViewTitleBarBinding rather than the raw included
   * view, so title children are reached one level deeper.
   */
  @NonNull
  public final ViewTitleBarBinding viewBindcarTitle;

  /**
   * Typed as the app's own CarLicenseView; bind checks only that a view of this class sits at
   * view_car_license.
   */
  @NonNull
  public final CarLicenseView viewCarLicense;

  @NonNull
  public final RelativeLayout viewCircleLicense;

  @NonNull
  public final LinearLayout viewDrivingLicenseFront;

  @NonNull
  public final RelativeLayout viewKeyDone;

  @NonNull
  public final LinearLayout viewLicense;

  @NonNull
  public final LinearLayout viewLicenseBack;

  @NonNull
  public final LinearLayout viewLicenseBackText;

  /**
   * A TextView, unlike viewLicenseBackText just above, which is a LinearLayout; the two must not
   * be swapped when the layout changes.
   */
  @NonNull
  public final TextView viewLicenseBackText2;

  @NonNull
  public final LinearLayout viewLicenseFront;

  @NonNull
  public final LinearLayout viewLicenseSide;

  @NonNull
  public final LinearLayout viewLicenseSideItem;

  @NonNull
  public final LinearLayout viewLicenseSideItem2;

  /**
   * Many parameters share a type. The argument order in bind's return statement must match this
   * parameter order exactly, or views would land in the wrong fields with no compile error.
   */
  public ActivityBindcarBinding(@NonNull ConstraintLayout rootView, @NonNull View bgColorBindcar,
      @NonNull LinearLayout bgDrivingLicense, @NonNull View bgFuelBindcar, @NonNull Button btnDone,
      @NonNull ConstraintLayout clBindCar, @NonNull ImageView ivCircleColor,
      @NonNull ImageView ivCircleFuel, @NonNull ImageView ivCircleLicense,
      @NonNull ImageView ivCloseBindcar, @NonNull ImageView ivDieselFuel,
      @NonNull ImageView ivDrivingLicenseBack, @NonNull ImageView ivDrivingLicenseCar,
      @NonNull ImageView ivDrivingLicenseFront, @NonNull ImageView ivGasolineFuel,
      @NonNull ImageView ivNewEnergy, @NonNull ImageView ivOilElectricHybrid,
      @NonNull ImageView ivWarning, @NonNull TextView ivWarningHint,
      @NonNull KeyboardView keyboardView, @NonNull RecyclerView rcvChooseColor,
      @NonNull ScrollView slBindCar, @NonNull TextView tvBindCar, @NonNull TextView tvChooseColor,
      @NonNull TextView tvDieselFuel, @NonNull TextView tvDrivingLicense,
      @NonNull TextView tvDrivingLicenseBack, @NonNull TextView tvDrivingLicenseCar,
      @NonNull TextView tvDrivingLicenseFront, @NonNull TextView tvFuelTitle,
      @NonNull TextView tvGasolineFuel, @NonNull TextView tvLicenseFront,
      @NonNull TextView tvNewEnergy, @NonNull TextView tvNoticeBindcar,
      @NonNull TextView tvOilElectricHybrid, @NonNull RelativeLayout viewAlterLicense,
      @NonNull ViewTitleBarBinding viewBindcarTitle, @NonNull CarLicenseView viewCarLicense,
      @NonNull RelativeLayout viewCircleLicense,
      @NonNull LinearLayout viewDrivingLicenseFront, @NonNull RelativeLayout viewKeyDone,
      @NonNull LinearLayout viewLicense, @NonNull LinearLayout viewLicenseBack,
      @NonNull LinearLayout viewLicenseBackText, @NonNull TextView viewLicenseBackText2,
      @NonNull LinearLayout viewLicenseFront, @NonNull LinearLayout viewLicenseSide,
      @NonNull LinearLayout viewLicenseSideItem, @NonNull LinearLayout viewLicenseSideItem2) {
    // The fields are final, so these assignments are their only writes, and nothing checks the
    // arguments for null; bind is the path that guarantees each one is present.
    this.rootView = rootView;
    this.bgColorBindcar = bgColorBindcar;
    this.bgDrivingLicense = bgDrivingLicense;
    this.bgFuelBindcar = bgFuelBindcar;
    this.btnDone = btnDone;
    this.clBindCar = clBindCar;
    this.ivCircleColor = ivCircleColor;
    this.ivCircleFuel = ivCircleFuel;
    this.ivCircleLicense = ivCircleLicense;
    this.ivCloseBindcar = ivCloseBindcar;
    this.ivDieselFuel = ivDieselFuel;
    this.ivDrivingLicenseBack = ivDrivingLicenseBack;
    this.ivDrivingLicenseCar = ivDrivingLicenseCar;
    this.ivDrivingLicenseFront = ivDrivingLicenseFront;
    this.ivGasolineFuel = ivGasolineFuel;
    this.ivNewEnergy = ivNewEnergy;
    this.ivOilElectricHybrid = ivOilElectricHybrid;
    this.ivWarning = ivWarning;
    this.ivWarningHint = ivWarningHint;
    this.keyboardView = keyboardView;
    this.rcvChooseColor = rcvChooseColor;
    this.slBindCar = slBindCar;
    this.tvBindCar = tvBindCar;
    this.tvChooseColor = tvChooseColor;
    this.tvDieselFuel = tvDieselFuel;
    this.tvDrivingLicense = tvDrivingLicense;
    this.tvDrivingLicenseBack = tvDrivingLicenseBack;
    this.tvDrivingLicenseCar = tvDrivingLicenseCar;
    this.tvDrivingLicenseFront = tvDrivingLicenseFront;
    this.tvFuelTitle = tvFuelTitle;
    this.tvGasolineFuel = tvGasolineFuel;
    this.tvLicenseFront = tvLicenseFront;
    this.tvNewEnergy = tvNewEnergy;
    this.tvNoticeBindcar = tvNoticeBindcar;
    this.tvOilElectricHybrid = tvOilElectricHybrid;
    this.viewAlterLicense = viewAlterLicense;
    this.viewBindcarTitle = viewBindcarTitle;
    this.viewCarLicense = viewCarLicense;
    this.viewCircleLicense = viewCircleLicense;
    this.viewDrivingLicenseFront = viewDrivingLicenseFront;
    this.viewKeyDone = viewKeyDone;
    this.viewLicense = viewLicense;
    this.viewLicenseBack = viewLicenseBack;
    this.viewLicenseBackText = viewLicenseBackText;
    this.viewLicenseBackText2 = viewLicenseBackText2;
    this.viewLicenseFront = viewLicenseFront;
    this.viewLicenseSide = viewLicenseSide;
    this.viewLicenseSideItem = viewLicenseSideItem;
    this.viewLicenseSideItem2 = viewLicenseSideItem2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindcarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root carries no layout parameters
    // taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindcarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout parameters. Attaching
    // is left false here because an attaching inflate would return the parent instead of the
    // layout root.
    View root = inflater.inflate(R.layout.activity_bindcar, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root and not the parent, so its ConstraintLayout cast applies to
    // the layout's own top view.
    return bind(root);
  }

  @NonNull
  public static ActivityBindcarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // A labelled block: every failed check breaks out of it, skipping the constructor and landing
    // on the error path below with id left at the failing resource.
    missingId: {
      // id is reassigned before each lookup, so at any break it names exactly the missing view.
      // For example, if bg_color_bindcar is found but bg_driving_license is not, the message names
      // bg_driving_license.
      id = R.id.bg_color_bindcar;
      View bgColorBindcar = ViewBindings.findChildViewById(rootView, id);
      if (bgColorBindcar == null) {
        break missingId;
      }

      id = R.id.bg_driving_license;
      // The generic result is cast to LinearLayout at this assignment. A view of another class at
      // this ID therefore throws ClassCastException rather than taking the missing-ID path; every
      // typed lookup below behaves the same way.
      LinearLayout bgDrivingLicense = ViewBindings.findChildViewById(rootView, id);
      if (bgDrivingLicense == null) {
        break missingId;
      }

      id = R.id.bg_fuel_bindcar;
      View bgFuelBindcar = ViewBindings.findChildViewById(rootView, id);
      if (bgFuelBindcar == null) {
        break missingId;
      }

      id = R.id.btn_done;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.cl_bind_car;
      ConstraintLayout clBindCar = ViewBindings.findChildViewById(rootView, id);
      if (clBindCar == null) {
        break missingId;
      }

      id = R.id.iv_circle_color;
      ImageView ivCircleColor = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleColor == null) {
        break missingId;
      }

      id = R.id.iv_circle_fuel;
      ImageView ivCircleFuel = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleFuel == null) {
        break missingId;
      }

      id = R.id.iv_circle_license;
      ImageView ivCircleLicense = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleLicense == null) {
        break missingId;
      }

      id = R.id.iv_close_bindcar;
      ImageView ivCloseBindcar = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseBindcar == null) {
        break missingId;
      }

      id = R.id.iv_diesel_fuel;
      ImageView ivDieselFuel = ViewBindings.findChildViewById(rootView, id);
      if (ivDieselFuel == null) {
        break missingId;
      }

      id = R.id.iv_driving_license_back;
      ImageView ivDrivingLicenseBack = ViewBindings.findChildViewById(rootView, id);
      if (ivDrivingLicenseBack == null) {
        break missingId;
      }

      id = R.id.iv_driving_license_car;
      ImageView ivDrivingLicenseCar = ViewBindings.findChildViewById(rootView, id);
      if (ivDrivingLicenseCar == null) {
        break missingId;
      }

      id = R.id.iv_driving_license_front;
      ImageView ivDrivingLicenseFront = ViewBindings.findChildViewById(rootView, id);
      if (ivDrivingLicenseFront == null) {
        break missingId;
      }

      id = R.id.iv_gasoline_fuel;
      ImageView ivGasolineFuel = ViewBindings.findChildViewById(rootView, id);
      if (ivGasolineFuel == null) {
        break missingId;
      }

      id = R.id.iv_new_energy;
      ImageView ivNewEnergy = ViewBindings.findChildViewById(rootView, id);
      if (ivNewEnergy == null) {
        break missingId;
      }

      id = R.id.iv_oil_electric_hybrid;
      ImageView ivOilElectricHybrid = ViewBindings.findChildViewById(rootView, id);
      if (ivOilElectricHybrid == null) {
        break missingId;
      }

      id = R.id.iv_warning;
      ImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivWarning == null) {
        break missingId;
      }

      id = R.id.iv_warning_hint;
      TextView ivWarningHint = ViewBindings.findChildViewById(rootView, id);
      if (ivWarningHint == null) {
        break missingId;
      }

      id = R.id.keyboard_view;
      // Fails here if the ID resolves to some other keyboard class that does not extend the
      // platform KeyboardView.
      KeyboardView keyboardView = ViewBindings.findChildViewById(rootView, id);
      if (keyboardView == null) {
        break missingId;
      }

      id = R.id.rcv_choose_color;
      RecyclerView rcvChooseColor = ViewBindings.findChildViewById(rootView, id);
      if (rcvChooseColor == null) {
        break missingId;
      }

      id = R.id.sl_bind_car;
      ScrollView slBindCar = ViewBindings.findChildViewById(rootView, id);
      if (slBindCar == null) {
        break missingId;
      }

      id = R.id.tv_bind_car;
      TextView tvBindCar = ViewBindings.findChildViewById(rootView, id);
      if (tvBindCar == null) {
        break missingId;
      }

      id = R.id.tv_choose_color;
      TextView tvChooseColor = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseColor == null) {
        break missingId;
      }

      id = R.id.tv_diesel_fuel;
      TextView tvDieselFuel = ViewBindings.findChildViewById(rootView, id);
      if (tvDieselFuel == null) {
        break missingId;
      }

      id = R.id.tv_driving_license;
      TextView tvDrivingLicense = ViewBindings.findChildViewById(rootView, id);
      if (tvDrivingLicense == null) {
        break missingId;
      }

      id = R.id.tv_driving_license_back;
      TextView tvDrivingLicenseBack = ViewBindings.findChildViewById(rootView, id);
      if (tvDrivingLicenseBack == null) {
        break missingId;
      }

      id = R.id.tv_driving_license_car;
      TextView tvDrivingLicenseCar = ViewBindings.findChildViewById(rootView, id);
      if (tvDrivingLicenseCar == null) {
        break missingId;
      }

      id = R.id.tv_driving_license_front;
      TextView tvDrivingLicenseFront = ViewBindings.findChildViewById(rootView, id);
      if (tvDrivingLicenseFront == null) {
        break missingId;
      }

      id = R.id.tv_fuel_title;
      TextView tvFuelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelTitle == null) {
        break missingId;
      }

      id = R.id.tv_gasoline_fuel;
      TextView tvGasolineFuel = ViewBindings.findChildViewById(rootView, id);
      if (tvGasolineFuel == null) {
        break missingId;
      }

      id = R.id.tv_license_front;
      TextView tvLicenseFront = ViewBindings.findChildViewById(rootView, id);
      if (tvLicenseFront == null) {
        break missingId;
      }

      id = R.id.tv_new_energy;
      TextView tvNewEnergy = ViewBindings.findChildViewById(rootView, id);
      if (tvNewEnergy == null) {
        break missingId;
      }

      id = R.id.tv_notice_bindcar;
      TextView tvNoticeBindcar = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeBindcar == null) {
        break missingId;
      }

      id = R.id.tv_oil_electric_hybrid;
      TextView tvOilElectricHybrid = ViewBindings.findChildViewById(rootView, id);
      if (tvOilElectricHybrid == null) {
        break missingId;
      }

      id = R.id.view_alter_license;
      RelativeLayout viewAlterLicense = ViewBindings.findChildViewById(rootView, id);
      if (viewAlterLicense == null) {
        break missingId;
      }

      id = R.id.view_bindcar_title;
      // Fetched as a plain View because only the include's root is needed here; its own children
      // are resolved by ViewTitleBarBinding.bind below.
      View viewBindcarTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewBindcarTitle == null) {
        break missingId;
      }
      // Runs as soon as the title view is found, before the remaining lookups. If a later ID such
      // as view_car_license is missing, the title binding built here is discarded along with
      // everything else.
      ViewTitleBarBinding binding_viewBindcarTitle = ViewTitleBarBinding.bind(viewBindcarTitle);

      id = R.id.view_car_license;
      // A view that exists at this ID but is not a CarLicenseView throws ClassCastException here
      // instead of being reported as missing.
      CarLicenseView viewCarLicense = ViewBindings.findChildViewById(rootView, id);
      if (viewCarLicense == null) {
        break missingId;
      }

      id = R.id.view_circle_license;
      RelativeLayout viewCircleLicense = ViewBindings.findChildViewById(rootView, id);
      if (viewCircleLicense == null) {
        break missingId;
      }

      id = R.id.view_driving_license_front;
      LinearLayout viewDrivingLicenseFront = ViewBindings.findChildViewById(rootView, id);
      if (viewDrivingLicenseFront == null) {
        break missingId;
      }

      id = R.id.view_key_done;
      RelativeLayout viewKeyDone = ViewBindings.findChildViewById(rootView, id);
      if (viewKeyDone == null) {
        break missingId;
      }

      id = R.id.view_license;
      LinearLayout viewLicense = ViewBindings.findChildViewById(rootView, id);
      if (viewLicense == null) {
        break missingId;
      }

      id = R.id.view_license_back;
      LinearLayout viewLicenseBack = ViewBindings.findChildViewById(rootView, id);
      if (viewLicenseBack == null) {
        break missingId;
      }

      id = R.id.view_license_back_text;
      LinearLayout viewLicenseBackText = ViewBindings.findChildViewById(rootView, id);
      if (viewLicenseBackText == null) {
        break missingId;
      }

      id = R.id.view_license_back_text2;
      TextView viewLicenseBackText2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLicenseBackText2 == null) {
        break missingId;
      }

      id = R.id.view_license_front;
      LinearLayout viewLicenseFront = ViewBindings.findChildViewById(rootView, id);
      if (viewLicenseFront == null) {
        break missingId;
      }

      id = R.id.view_license_side;
      LinearLayout viewLicenseSide = ViewBindings.findChildViewById(rootView, id);
      if (viewLicenseSide == null) {
        break missingId;
      }

      id = R.id.view_license_side_item;
      LinearLayout viewLicenseSideItem = ViewBindings.findChildViewById(rootView, id);
      if (viewLicenseSideItem == null) {
        break missingId;
      }

      id = R.id.view_license_side_item2;
      // This is the last check. Passing it means every required lookup succeeded, so the
      // constructor below always receives non-null views.
      LinearLayout viewLicenseSideItem2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLicenseSideItem2 == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout. The arguments
      // follow the constructor's parameter order one for one.
      return new ActivityBindcarBinding((ConstraintLayout) rootView, bgColorBindcar, bgDrivingLicense,
          bgFuelBindcar, btnDone, clBindCar, ivCircleColor, ivCircleFuel, ivCircleLicense,
          ivCloseBindcar, ivDieselFuel, ivDrivingLicenseBack, ivDrivingLicenseCar,
          ivDrivingLicenseFront, ivGasolineFuel, ivNewEnergy, ivOilElectricHybrid, ivWarning,
          ivWarningHint, keyboardView, rcvChooseColor, slBindCar, tvBindCar, tvChooseColor,
          tvDieselFuel, tvDrivingLicense, tvDrivingLicenseBack, tvDrivingLicenseCar,
          tvDrivingLicenseFront, tvFuelTitle, tvGasolineFuel, tvLicenseFront, tvNewEnergy,
          tvNoticeBindcar, tvOilElectricHybrid, viewAlterLicense, binding_viewBindcarTitle,
          viewCarLicense, viewCircleLicense, viewDrivingLicenseFront, viewKeyDone, viewLicense,
          viewLicenseBack, viewLicenseBackText, viewLicenseBackText2, viewLicenseFront,
          viewLicenseSide, viewLicenseSideItem, viewLicenseSideItem2);
    }
    // Reached only through a break. getResourceName expands id to its package:type/name form; if
    // id is not a known resource, that call throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so both inflate overloads pass it on to their callers without
    // declaring it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
