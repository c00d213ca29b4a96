/*
 * Gives typed access to the views of the activity_high_speed_tour layout: a search button, a top
 * image, a refreshable tour list, a two-option type selector and an included title bar. inflate
 * creates the tree from the layout and passes its root to bind. bind looks up twelve required
 * children by id in a fixed order and then builds the object. Any child that is absent aborts bind
 * with an exception naming that id. The selector views come in parallel sets indexed 0 and 1, with
 * a label, a container and an underline view for each option.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityHighSpeedTourBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RecyclerView rcvTourList;

  @NonNull
  public final SmartRefreshLayout slTourList;

  /**
   * tvSelectType0 and tvSelectType1 are the labels of the two selector options. They pair with
   * viewSelectType0 and viewSelectType1 and with the two line views that share the same index.
   */
  @NonNull
  public final TextView tvSelectType0;

  @NonNull
  public final TextView tvSelectType1;

  /**
   * The LinearLayout that holds both option containers. It is a separate id and must be present
   * even though each option is also looked up directly.
   */
  @NonNull
  public final LinearLayout viewSelectType;

  @NonNull
  public final RelativeLayout viewSelectType0;

  @NonNull
  public final RelativeLayout viewSelectType1;

  /**
   * Plain Views, so each index 0 or 1 line may be any view class in the layout.
   */
  @NonNull
  public final View viewSelectTypeLine0;

  @NonNull
  public final View viewSelectTypeLine1;

  @NonNull
  public final ViewTitleBarBinding viewTitleBar;

  public ActivityHighSpeedTourBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnSearch, @NonNull ImageView ivTop, @NonNull RecyclerView rcvTourList,
      @NonNull SmartRefreshLayout slTourList, @NonNull TextView tvSelectType0,
      @NonNull TextView tvSelectType1, @NonNull LinearLayout viewSelectType,
      @NonNull RelativeLayout viewSelectType0, @NonNull RelativeLayout viewSelectType1,
      @NonNull View viewSelectTypeLine0, @NonNull View viewSelectTypeLine1,
      @NonNull ViewTitleBarBinding viewTitleBar) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.ivTop = ivTop;
    this.rcvTourList = rcvTourList;
    this.slTourList = slTourList;
    this.tvSelectType0 = tvSelectType0;
    this.tvSelectType1 = tvSelectType1;
    this.viewSelectType = viewSelectType;
    this.viewSelectType0 = viewSelectType0;
    this.viewSelectType1 = viewSelectType1;
    this.viewSelectTypeLine0 = viewSelectTypeLine0;
    this.viewSelectTypeLine1 = viewSelectTypeLine1;
    this.viewTitleBar = viewTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHighSpeedTourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHighSpeedTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout root rather than the parent;
    // that root is what bind expects. The parent is added to manually only when attachToParent is
    // true, and it must then be non-null.
    View root = inflater.inflate(R.layout.activity_high_speed_tour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHighSpeedTourBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Twelve lookups follow in this order, and the first null ends the search. If
      // tv_select_type_1 and view_title_bar were both missing, only tv_select_type_1 would appear
      // in the message.
      id = R.id.btn_search;
      ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.rcv_tour_list;
      RecyclerView rcvTourList = ViewBindings.findChildViewById(rootView, id);
      if (rcvTourList == null) {
        break missingId;
      }

      id = R.id.sl_tour_list;
      SmartRefreshLayout slTourList = ViewBindings.findChildViewById(rootView, id);
      if (slTourList == null) {
        break missingId;
      }

      id = R.id.tv_select_type_0;
      TextView tvSelectType0 = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectType0 == null) {
        break missingId;
      }

      id = R.id.tv_select_type_1;
      TextView tvSelectType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectType1 == null) {
        break missingId;
      }

      id = R.id.view_select_type;
      LinearLayout viewSelectType = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectType == null) {
        break missingId;
      }

      id = R.id.view_select_type_0;
      RelativeLayout viewSelectType0 = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectType0 == null) {
        break missingId;
      }

      id = R.id.view_select_type_1;
      RelativeLayout viewSelectType1 = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectType1 == null) {
        break missingId;
      }

      id = R.id.view_select_type_line_0;
      View viewSelectTypeLine0 = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectTypeLine0 == null) {
        break missingId;
      }

      id = R.id.view_select_type_line_1;
      View viewSelectTypeLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectTypeLine1 == null) {
        break missingId;
      }

      // The included title bar is fetched as a plain View first, because its inner views are
      // resolved through its own binding.
      id = R.id.view_title_bar;
      View viewTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleBar == null) {
        break missingId;
      }
      // Resolves the title bar's children through ViewTitleBarBinding.bind; this happens only
      // after all eleven earlier lookups have succeeded.
      ViewTitleBarBinding binding_viewTitleBar = ViewTitleBarBinding.bind(viewTitleBar);

      // The arguments follow the constructor's parameter order exactly. Reordering two views of
      // the same type here, such as the two selector labels, would still compile but would swap
      // which field points at which view.
      return new ActivityHighSpeedTourBinding((ConstraintLayout) rootView, btnSearch, ivTop,
          rcvTourList, slTourList, tvSelectType0, tvSelectType1, viewSelectType, viewSelectType0,
          viewSelectType1, viewSelectTypeLine0, viewSelectTypeLine1, binding_viewTitleBar);
    }
    // Converts the id held at the moment of the break into its resource name, and reports it as a
    // NullPointerException with that name appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
