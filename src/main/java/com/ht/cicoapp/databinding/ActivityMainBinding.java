/*
 * Gives typed access to the views of the activity_main layout, whose root is a ConstraintLayout.
 * Both inflate overloads build the view tree and pass its root to bind, and bind may also be
 * called on a tree inflated elsewhere. bind looks up each required child by id, casts it to its
 * field's type, and only then calls the constructor. A binding exists only when every listed child
 * was found; otherwise bind throws and nothing partial is returned. getRoot hands back the root
 * that bind was given.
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

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns; bind passes this same object for
   * rootLayout too.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Not a separate child: bind gets it by casting the root itself, so it always refers to the same
   * object as rootView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FragmentContainerView fragmentMain;

  @NonNull
  public final ImageView ivMenuConsult;

  @NonNull
  public final ImageView ivMenuHome;

  @NonNull
  public final ImageView ivMenuMapEvent;

  @NonNull
  public final ImageView ivMenuMine;

  @NonNull
  public final ImageView ivMenuResume;

  @NonNull
  public final LinearLayout llytBottomView;

  @NonNull
  public final RelativeLayout rlytConsult;

  @NonNull
  public final RelativeLayout rlytHome;

  @NonNull
  public final RelativeLayout rlytMapEvent;

  @NonNull
  public final RelativeLayout rlytMine;

  @NonNull
  public final RelativeLayout rlytResume;

  @NonNull
  public final TextView tvTitleConsult;

  @NonNull
  public final TextView tvTitleHome;

  @NonNull
  public final TextView tvTitleMapEvent;

  @NonNull
  public final TextView tvTitleMine;

  @NonNull
  public final TextView tvTitleResume;

  public ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull FragmentContainerView fragmentMain,
      @NonNull ImageView ivMenuConsult, @NonNull ImageView ivMenuHome,
      @NonNull ImageView ivMenuMapEvent, @NonNull ImageView ivMenuMine,
      @NonNull ImageView ivMenuResume, @NonNull LinearLayout llytBottomView,
      @NonNull RelativeLayout rlytConsult, @NonNull RelativeLayout rlytHome,
      @NonNull RelativeLayout rlytMapEvent, @NonNull RelativeLayout rlytMine,
      @NonNull RelativeLayout rlytResume, @NonNull TextView tvTitleConsult,
      @NonNull TextView tvTitleHome, @NonNull TextView tvTitleMapEvent,
      @NonNull TextView tvTitleMine, @NonNull TextView tvTitleResume) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.fragmentMain = fragmentMain;
    this.ivMenuConsult = ivMenuConsult;
    this.ivMenuHome = ivMenuHome;
    this.ivMenuMapEvent = ivMenuMapEvent;
    this.ivMenuMine = ivMenuMine;
    this.ivMenuResume = ivMenuResume;
    this.llytBottomView = llytBottomView;
    this.rlytConsult = rlytConsult;
    this.rlytHome = rlytHome;
    this.rlytMapEvent = rlytMapEvent;
    this.rlytMine = rlytMine;
    this.rlytResume = rlytResume;
    this.tvTitleConsult = tvTitleConsult;
    this.tvTitleHome = tvTitleHome;
    this.tvTitleMapEvent = tvTitleMapEvent;
    this.tvTitleMine = tvTitleMine;
    this.tvTitleResume = tvTitleResume;
  }

  /**
   * Satisfies ViewBinding by returning the stored root, with no further lookup.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the layout's own root layout attributes have no
   * parent from which to build layout params.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching stays
    // false so inflate returns the layout's own root rather than the parent, and that root is what
    // gets bound.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks children in a fixed order and stops at the first one missing, so only that id is
   * reported and later ids are never looked up.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when every child exists.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.fragment_main;
      // findChildViewById searches below the root, not the root itself; its generic result is cast
      // to the variable's type, so a view with this id but another class throws ClassCastException
      // here.
      FragmentContainerView fragmentMain = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMain == null) {
        break missingId;
      }

      id = R.id.iv_menu_consult;
      ImageView ivMenuConsult = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuConsult == null) {
        break missingId;
      }

      id = R.id.iv_menu_home;
      ImageView ivMenuHome = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuHome == null) {
        break missingId;
      }

      id = R.id.iv_menu_map_event;
      ImageView ivMenuMapEvent = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuMapEvent == null) {
        break missingId;
      }

      id = R.id.iv_menu_mine;
      ImageView ivMenuMine = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuMine == null) {
        break missingId;
      }

      id = R.id.iv_menu_resume;
      ImageView ivMenuResume = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuResume == null) {
        break missingId;
      }

      id = R.id.llyt_bottom_view;
      LinearLayout llytBottomView = ViewBindings.findChildViewById(rootView, id);
      if (llytBottomView == null) {
        break missingId;
      }

      id = R.id.rlyt_consult;
      RelativeLayout rlytConsult = ViewBindings.findChildViewById(rootView, id);
      if (rlytConsult == null) {
        break missingId;
      }

      id = R.id.rlyt_home;
      RelativeLayout rlytHome = ViewBindings.findChildViewById(rootView, id);
      if (rlytHome == null) {
        break missingId;
      }

      id = R.id.rlyt_map_event;
      RelativeLayout rlytMapEvent = ViewBindings.findChildViewById(rootView, id);
      if (rlytMapEvent == null) {
        break missingId;
      }

      id = R.id.rlyt_mine;
      RelativeLayout rlytMine = ViewBindings.findChildViewById(rootView, id);
      if (rlytMine == null) {
        break missingId;
      }

      id = R.id.rlyt_resume;
      RelativeLayout rlytResume = ViewBindings.findChildViewById(rootView, id);
      if (rlytResume == null) {
        break missingId;
      }

      id = R.id.tv_title_consult;
      TextView tvTitleConsult = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleConsult == null) {
        break missingId;
      }

      id = R.id.tv_title_home;
      TextView tvTitleHome = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHome == null) {
        break missingId;
      }

      id = R.id.tv_title_map_event;
      TextView tvTitleMapEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMapEvent == null) {
        break missingId;
      }

      id = R.id.tv_title_mine;
      TextView tvTitleMine = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMine == null) {
        break missingId;
      }

      id = R.id.tv_title_resume;
      TextView tvTitleResume = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleResume == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter; after the earlier cast this one cannot
      // fail.
      return new ActivityMainBinding((ConstraintLayout) rootView, rootLayout, fragmentMain,
          ivMenuConsult, ivMenuHome, ivMenuMapEvent, ivMenuMine, ivMenuResume, llytBottomView,
          rlytConsult, rlytHome, rlytMapEvent, rlytMine, rlytResume, tvTitleConsult, tvTitleHome,
          tvTitleMapEvent, tvTitleMine, tvTitleResume);
    }
    // Reached only through a break, with id holding the first missing view. For example, if
    // fragment_main is found but iv_menu_consult is not, id is R.id.iv_menu_consult and the
    // message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the incomplete layout as a NullPointerException whose text names the missing view,
    // instead of returning a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
