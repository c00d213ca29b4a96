/*
 * Binds the notice-list screen: a ConstraintLayout root with filter and sort rows, a sort label,
 * an arrow view and an XRecyclerView list. It also has three included layouts, a sort panel, a
 * title bar and a network-error view, and each is wrapped in its own binding class. Either inflate
 * overload ends in bind, which finds every required view below the root in alphabetical id order
 * and stops at the first missing one with a NullPointerException naming it. Callers reach widgets
 * through the public final fields and the root through getRoot.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public final class ActivityNoticeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llytFilter;

  @NonNull
  public final LinearLayout llytSort;

  /**
   * Binding for the included sort panel; its own widgets are reached through this object rather
   * than directly.
   */
  @NonNull
  public final ViewNoticeSortBinding llytViewNoticeSort;

  @NonNull
  public final XRecyclerView lvNotice;

  @NonNull
  public final ViewTitleBarBinding titleBar;

  @NonNull
  public final TextView tvSort;

  /**
   * Typed as plain View, so any view class in the layout satisfies this id.
   */
  @NonNull
  public final View viewArrow;

  @NonNull
  public final ViewNetErrorBinding viewNetError;

  public ActivityNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llytFilter, @NonNull LinearLayout llytSort,
      @NonNull ViewNoticeSortBinding llytViewNoticeSort, @NonNull XRecyclerView lvNotice,
      @NonNull ViewTitleBarBinding titleBar, @NonNull TextView tvSort, @NonNull View viewArrow,
      @NonNull ViewNetErrorBinding viewNetError) {
    this.rootView = rootView;
    this.llytFilter = llytFilter;
    this.llytSort = llytSort;
    this.llytViewNoticeSort = llytViewNoticeSort;
    this.lvNotice = lvNotice;
    this.titleBar = titleBar;
    this.tvSort = tvSort;
    this.viewArrow = viewArrow;
    this.viewNetError = viewNetError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no container, the root's own layout params are dropped and the result stays detached
    // until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_notice, parent, false);
    if (attachToParent) {
      // Attaching here rather than through the inflater lets bind run on the same root either way.
      // A null parent with attachToParent true throws at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.llyt_filter;
      LinearLayout llytFilter = ViewBindings.findChildViewById(rootView, id);
      if (llytFilter == null) {
        break missingId;
      }

      id = R.id.llyt_sort;
      LinearLayout llytSort = ViewBindings.findChildViewById(rootView, id);
      if (llytSort == null) {
        break missingId;
      }

      id = R.id.llyt_view_notice_sort;
      View llytViewNoticeSort = ViewBindings.findChildViewById(rootView, id);
      if (llytViewNoticeSort == null) {
        break missingId;
      }
      // The included panel is bound at once, before the remaining lookups, so a failure inside
      // ViewNoticeSortBinding.bind surfaces ahead of any later missing id.
      ViewNoticeSortBinding binding_llytViewNoticeSort = ViewNoticeSortBinding.bind(llytViewNoticeSort);

      id = R.id.lv_notice;
      XRecyclerView lvNotice = ViewBindings.findChildViewById(rootView, id);
      if (lvNotice == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      ViewTitleBarBinding binding_titleBar = ViewTitleBarBinding.bind(titleBar);

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.view_arrow;
      View viewArrow = ViewBindings.findChildViewById(rootView, id);
      if (viewArrow == null) {
        break missingId;
      }

      id = R.id.view_net_error;
      View viewNetError = ViewBindings.findChildViewById(rootView, id);
      if (viewNetError == null) {
        break missingId;
      }
      ViewNetErrorBinding binding_viewNetError = ViewNetErrorBinding.bind(viewNetError);

      return new ActivityNoticeBinding((ConstraintLayout) rootView, llytFilter, llytSort,
          binding_llytViewNoticeSort, lvNotice, binding_titleBar, tvSort, viewArrow,
          binding_viewNetError);
    }
    // id holds the last id tried. With llyt_filter and llyt_sort present but llyt_view_notice_sort
    // missing, the exception names llyt_view_notice_sort.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
