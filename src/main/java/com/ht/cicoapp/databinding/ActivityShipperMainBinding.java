/*
 * Gives typed access to the views of the shipper main screen: a fragment container and a bottom
 * bar with two tabs, order and mine, each with a layout, an icon and a title. Both inflate
 * overloads create the layout and pass its root to bind. bind casts the root to ConstraintLayout,
 * finds the seven required children and builds the instance, or throws naming the first missing
 * id.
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

public final class ActivityShipperMainBinding implements ViewBinding {
  /**
   * rootView and rootContainer are the same object, because bind passes the one cast root for
   * both.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootContainer;

  /**
   * Found under id fragment_main and typed FragmentContainerView, the view that hosts fragments
   * placed through a FragmentManager.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ImageView mineIcon;

  @NonNull
  public final ImageView orderIcon;

  /**
   * LinearLayout under id llyt_bottom_view; the tab layouts, icons and titles are looked up from
   * the whole root, not from inside it.
   */
  @NonNull
  public final LinearLayout bottomView;

  /**
   * RelativeLayout under id rlyt_mine; its icon and label are the views found under iv_menu_mine
   * and tv_title_mine.
   */
  @NonNull
  public final RelativeLayout mineTab;

  @NonNull
  public final RelativeLayout orderTab;

  @NonNull
  public final TextView mineTitle;

  @NonNull
  public final TextView orderTitle;

  /**
   * Arguments are positional, and several pairs share a type, such as mineIcon and orderIcon or
   * mineTab and orderTab; swapping a pair still compiles, so keep this order matched with the call
   * in bind.
   */
  public ActivityShipperMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootContainer, @NonNull FragmentContainerView fragmentContainer,
      @NonNull ImageView mineIcon, @NonNull ImageView orderIcon, @NonNull LinearLayout bottomView,
      @NonNull RelativeLayout mineTab, @NonNull RelativeLayout orderTab, @NonNull TextView mineTitle,
      @NonNull TextView orderTitle) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
    this.fragmentContainer = fragmentContainer;
    this.mineIcon = mineIcon;
    this.orderIcon = orderIcon;
    this.bottomView = bottomView;
    this.mineTab = mineTab;
    this.orderTab = orderTab;
    this.mineTitle = mineTitle;
    this.orderTitle = orderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShipperMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShipperMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated root; parent only lends layout params, and
    // attaching to it, which needs a non-null parent, is done by addView below.
    View root = inflater.inflate(R.layout.activity_shipper_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShipperMainBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one leaves the block.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException at once rather than the missing-view error.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      // Each lookup sets id first, so a break leaves id at the view not found; with fragment_main
      // and tv_title_order both missing, only fragment_main is named.
      id = R.id.fragment_main;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.iv_menu_mine;
      ImageView mineIcon = ViewBindings.findChildViewById(rootView, id);
      if (mineIcon == null) {
        break missingId;
      }

      id = R.id.iv_menu_order;
      ImageView orderIcon = ViewBindings.findChildViewById(rootView, id);
      if (orderIcon == null) {
        break missingId;
      }

      id = R.id.llyt_bottom_view;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.rlyt_mine;
      RelativeLayout mineTab = ViewBindings.findChildViewById(rootView, id);
      if (mineTab == null) {
        break missingId;
      }

      id = R.id.rlyt_order;
      RelativeLayout orderTab = ViewBindings.findChildViewById(rootView, id);
      if (orderTab == null) {
        break missingId;
      }

      id = R.id.tv_title_mine;
      TextView mineTitle = ViewBindings.findChildViewById(rootView, id);
      if (mineTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_order;
      TextView orderTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderTitle == null) {
        break missingId;
      }

      // rootView is cast again for the root field, giving the same object as rootContainer.
      return new ActivityShipperMainBinding((ConstraintLayout) rootView, rootContainer,
          fragmentContainer, mineIcon, orderIcon, bottomView, mineTab, orderTab, mineTitle,
          orderTitle);
    }
    // getResourceName turns the id into a name such as package:id/rlyt_order for the message, and
    // throws Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
