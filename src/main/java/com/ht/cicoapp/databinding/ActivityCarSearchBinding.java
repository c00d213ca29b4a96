/*
 * Binds the car search screen's layout, exposing its buttons, keyboard, lists, scroll container,
 * license view and result area as typed fields. inflate creates the layout and hands the root to
 * bind; bind searches for each required id in order and throws a NullPointerException naming the
 * first one that is absent. The title bar comes back wrapped as a ViewTitleBarBinding, and the
 * root itself appears as both rootView and viewRoot.
 */
package com.ht.cicoapp.databinding;

import android.inputmethodservice.KeyboardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * 绑定车牌号界面
 */
public final class ActivityCarSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final Button btnSearch;

  /**
   * This is the platform KeyboardView from android.inputmethodservice; the layout's view must be
   * that class for the typed lookup to succeed.
   */
  @NonNull
  public final KeyboardView keyboardView;

  /**
   * Same object as rootView, taken from the root by a cast rather than by an id.
   */
  @NonNull
  public final ConstraintLayout viewRoot;

  @NonNull
  public final RecyclerView rcvChooseColor;

  @NonNull
  public final RecyclerView rcvSearchResult;

  @NonNull
  public final ScrollView slBindCar;

  @NonNull
  public final TextView tvResultTitle;

  @NonNull
  public final CarLicenseView carLicenseView;

  @NonNull
  public final RelativeLayout viewKeyDone;

  @NonNull
  public final RelativeLayout viewResult;

  @NonNull
  public final ViewTitleBarBinding viewTitle;

  public ActivityCarSearchBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnDone,
      @NonNull Button btnSearch, @NonNull KeyboardView keyboardView,
      @NonNull ConstraintLayout viewRoot,
      @NonNull RecyclerView rcvChooseColor, @NonNull RecyclerView rcvSearchResult,
      @NonNull ScrollView slBindCar, @NonNull TextView tvResultTitle,
      @NonNull CarLicenseView viewCarLicense, @NonNull RelativeLayout viewKeyDone,
      @NonNull RelativeLayout viewResult,
      @NonNull ViewTitleBarBinding viewTitle) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.btnSearch = btnSearch;
    this.keyboardView = keyboardView;
    this.viewRoot = viewRoot;
    this.rcvChooseColor = rcvChooseColor;
    this.rcvSearchResult = rcvSearchResult;
    this.slBindCar = slBindCar;
    this.tvResultTitle = tvResultTitle;
    // The parameter viewCarLicense, found by the id view_car_license, is stored as carLicenseView,
    // the only field whose name differs from its parameter.
    this.carLicenseView = viewCarLicense;
    this.viewKeyDone = viewKeyDone;
    this.viewResult = viewResult;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root; passing true
    // would make the inflater return parent instead.
    View root = inflater.inflate(R.layout.activity_car_search, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with ClassCastException if rootView is not a ConstraintLayout or if a found view's class
   * differs from its field type, and with NullPointerException if an id is absent.
   */
  @NonNull
  public static ActivityCarSearchBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so on a break it holds the id whose lookup came back null.
    missingId: {
      id = R.id.btn_done;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btn_search;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.keyboard_view;
      KeyboardView keyboardView = ViewBindings.findChildViewById(rootView, id);
      if (keyboardView == null) {
        break missingId;
      }

      // No lookup for the root: it is cast, so viewRoot is the same object as rootView.
      ConstraintLayout viewRoot = (ConstraintLayout) rootView;

      id = R.id.rcv_choose_color;
      RecyclerView rcvChooseColor = ViewBindings.findChildViewById(rootView, id);
      if (rcvChooseColor == null) {
        break missingId;
      }

      id = R.id.rcv_search_result;
      RecyclerView rcvSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (rcvSearchResult == null) {
        break missingId;
      }

      id = R.id.sl_bind_car;
      ScrollView slBindCar = ViewBindings.findChildViewById(rootView, id);
      if (slBindCar == null) {
        break missingId;
      }

      id = R.id.tv_result_title;
      TextView tvResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResultTitle == null) {
        break missingId;
      }

      id = R.id.view_car_license;
      CarLicenseView viewCarLicense = ViewBindings.findChildViewById(rootView, id);
      if (viewCarLicense == null) {
        break missingId;
      }

      id = R.id.view_key_done;
      RelativeLayout viewKeyDone = ViewBindings.findChildViewById(rootView, id);
      if (viewKeyDone == null) {
        break missingId;
      }

      id = R.id.view_result;
      RelativeLayout viewResult = ViewBindings.findChildViewById(rootView, id);
      if (viewResult == null) {
        break missingId;
      }

      // The included title bar is located as a View, null-checked, and only then wrapped by
      // ViewTitleBarBinding.bind.
      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }
      ViewTitleBarBinding binding_viewTitle = ViewTitleBarBinding.bind(viewTitle);

      return new ActivityCarSearchBinding((ConstraintLayout) rootView, btnDone, btnSearch,
          keyboardView, viewRoot, rcvChooseColor, rcvSearchResult, slBindCar, tvResultTitle,
          viewCarLicense, viewKeyDone, viewResult, binding_viewTitle);
    }
    // Reached only by a break; for example, a missing btn_search yields a resource name ending in
    // id/btn_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
