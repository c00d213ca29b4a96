/*
 * Binds the activity_driver_main layout: a fragment container plus a bottom bar with two tabs,
 * each made of a RelativeLayout, an ImageView and a TextView. bind first casts the root to
 * ConstraintLayout to get mainLayout, then looks up the other children in a fixed order. The first
 * child that is absent ends the lookup, and the method throws with that id's resource name. Both
 * inflate methods inflate detached, optionally attach to the parent and delegate to bind. The
 * fields use tab-oriented names that differ from the layout ids, and the constructor does the
 * mapping.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class ActivityDriverMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root instead of searching for a
   * child.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  /**
   * Fragment host found under fragment_main.
   */
  @NonNull
  public final FragmentContainerView fragmentMain;

  /**
   * Found under iv_menu_mine.
   */
  @NonNull
  public final ImageView ivMineTab;

  /**
   * Found under iv_menu_order.
   */
  @NonNull
  public final ImageView ivOrderTab;

  @NonNull
  public final LinearLayout llytBottomView;

  /**
   * Found under rlyt_mine.
   */
  @NonNull
  public final RelativeLayout layoutMineTab;

  /**
   * Found under rlyt_order.
   */
  @NonNull
  public final RelativeLayout layoutOrderTab;

  /**
   * Found under tv_title_mine.
   */
  @NonNull
  public final TextView tvMineTab;

  /**
   * Found under tv_title_order.
   */
  @NonNull
  public final TextView tvOrderTab;

  /**
   * Parameters keep the layout-id names and are assigned to differently named fields. Same-typed
   * pairs, such as the two ImageViews, the two RelativeLayouts and the two TextViews, must stay in
   * the order bind passes them, because a swap would still compile.
   */
  public ActivityDriverMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainLayout, @NonNull FragmentContainerView fragmentMain,
      @NonNull ImageView ivMenuMine, @NonNull ImageView ivMenuOrder,
      @NonNull LinearLayout llytBottomView, @NonNull RelativeLayout rlytMine,
      @NonNull RelativeLayout rlytOrder, @NonNull TextView tvTitleMine,
      @NonNull TextView tvTitleOrder) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.fragmentMain = fragmentMain;
    this.ivMineTab = ivMenuMine;
    this.ivOrderTab = ivMenuOrder;
    this.llytBottomView = llytBottomView;
    this.layoutMineTab = rlytMine;
    this.layoutOrderTab = rlytOrder;
    this.tvMineTab = tvTitleMine;
    this.tvOrderTab = tvTitleOrder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDriverMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDriverMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind runs on this layout's own root. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_driver_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDriverMainBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break out of the block leaves id holding the first
    // missing view.
    missingId: {
      // The cast runs before any lookup. A root that is not a ConstraintLayout therefore throws
      // ClassCastException before any missing view can be reported.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.fragment_main;
      FragmentContainerView fragmentMain = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMain == null) {
        break missingId;
      }

      id = R.id.iv_menu_mine;
      ImageView ivMenuMine = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuMine == null) {
        break missingId;
      }

      id = R.id.iv_menu_order;
      ImageView ivMenuOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuOrder == null) {
        break missingId;
      }

      id = R.id.llyt_bottom_view;
      LinearLayout llytBottomView = ViewBindings.findChildViewById(rootView, id);
      if (llytBottomView == null) {
        break missingId;
      }

      id = R.id.rlyt_mine;
      RelativeLayout rlytMine = ViewBindings.findChildViewById(rootView, id);
      if (rlytMine == null) {
        break missingId;
      }

      id = R.id.rlyt_order;
      RelativeLayout rlytOrder = ViewBindings.findChildViewById(rootView, id);
      if (rlytOrder == null) {
        break missingId;
      }

      id = R.id.tv_title_mine;
      TextView tvTitleMine = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMine == null) {
        break missingId;
      }

      id = R.id.tv_title_order;
      TextView tvTitleOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOrder == null) {
        break missingId;
      }

      return new ActivityDriverMainBinding((ConstraintLayout) rootView, mainLayout, fragmentMain,
          ivMenuMine, ivMenuOrder, llytBottomView, rlytMine, rlytOrder, tvTitleMine, tvTitleOrder);
    }
    // Reached only by a break. Converts the recorded id into its package:type/entry name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
