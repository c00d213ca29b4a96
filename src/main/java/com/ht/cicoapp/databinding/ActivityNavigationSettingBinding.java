/*
 * Inflates or binds the navigation-settings layout and keeps typed references to its two check
 * boxes, two relative-layout rows and included title bar. Both inflate overloads end in bind. bind
 * looks up each required view under the root in alphabetical id order and throws a
 * NullPointerException naming the first id it cannot find. The root must be a ConstraintLayout,
 * and it is stored twice, as rootView and rootLayout.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class ActivityNavigationSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox ivDownloadSwitch;

  @NonNull
  public final CheckBox ivTollSwitch;

  /**
   * Same object as rootView: bind casts the root itself rather than searching for a child with
   * this id.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RelativeLayout rlytDownloadPicture;

  @NonNull
  public final RelativeLayout viewNaviTollSetting;

  /**
   * Holds the binding built from the included title-bar view, not the view itself, so its widgets
   * are reached through this object.
   */
  @NonNull
  public final ViewTitleBarBinding viewSettingTitle;

  public ActivityNavigationSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox ivDownloadSwitch, @NonNull CheckBox ivTollSwitch,
      @NonNull ConstraintLayout rootLayout, @NonNull RelativeLayout rlytDownloadPicture,
      @NonNull RelativeLayout viewNaviTollSetting, @NonNull ViewTitleBarBinding viewSettingTitle) {
    this.rootView = rootView;
    this.ivDownloadSwitch = ivDownloadSwitch;
    this.ivTollSwitch = ivTollSwitch;
    this.rootLayout = rootLayout;
    this.rlytDownloadPicture = rlytDownloadPicture;
    this.viewNaviTollSetting = viewNaviTollSetting;
    this.viewSettingTitle = viewSettingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNavigationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no container, the root's own layout params are dropped and the result stays detached
    // until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNavigationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it. false keeps
    // the inflater from attaching, so attaching is decided below, and a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_navigation_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNavigationSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_download_switch;
      CheckBox ivDownloadSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadSwitch == null) {
        break missingId;
      }

      id = R.id.iv_toll_switch;
      CheckBox ivTollSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivTollSwitch == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.rlyt_download_picture;
      RelativeLayout rlytDownloadPicture = ViewBindings.findChildViewById(rootView, id);
      if (rlytDownloadPicture == null) {
        break missingId;
      }

      id = R.id.view_navi_toll_setting;
      RelativeLayout viewNaviTollSetting = ViewBindings.findChildViewById(rootView, id);
      if (viewNaviTollSetting == null) {
        break missingId;
      }

      id = R.id.view_setting_title;
      View viewSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewSettingTitle == null) {
        break missingId;
      }
      ViewTitleBarBinding binding_viewSettingTitle = ViewTitleBarBinding.bind(viewSettingTitle);

      return new ActivityNavigationSettingBinding((ConstraintLayout) rootView, ivDownloadSwitch,
          ivTollSwitch, rootLayout, rlytDownloadPicture, viewNaviTollSetting,
          binding_viewSettingTitle);
    }
    // Reached only by a break, when id still holds the lookup that failed. If iv_download_switch
    // is found but iv_toll_switch is not, id is R.id.iv_toll_switch and the message ends with its
    // full name, package:id/iv_toll_switch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
