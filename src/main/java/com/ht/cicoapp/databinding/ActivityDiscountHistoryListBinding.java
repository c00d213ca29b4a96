/*
 * Binds the activity_discount_history_list layout: a RecyclerView inside a SmartRefreshLayout, a
 * total text view and an included title bar. inflate inflates unattached and delegates to bind,
 * which resolves each child by id in order and wraps the title bar in its own binding. The first
 * missing id ends binding with a NullPointerException carrying its resource name. This layout has
 * no network-error include, and its title bar is found under view_title_bar rather than
 * view_title.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityDiscountHistoryListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rcvDiscountHistory;

  @NonNull
  public final SmartRefreshLayout slList;

  @NonNull
  public final TextView tvTotal;

  /**
   * Bound from the view_title_bar id, so code reaching the title bar on this screen uses
   * viewTitleBar, not viewTitle.
   */
  @NonNull
  public final ViewTitleBarBinding viewTitleBar;

  public ActivityDiscountHistoryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull RecyclerView rcvDiscountHistory,
      @NonNull SmartRefreshLayout slList, @NonNull TextView tvTotal,
      @NonNull ViewTitleBarBinding viewTitleBar) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.rcvDiscountHistory = rcvDiscountHistory;
    this.slList = slList;
    this.tvTotal = tvTotal;
    this.viewTitleBar = viewTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscountHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscountHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so root is the layout's own root. A requested attach is
    // done next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_discount_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscountHistoryListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Assigned before any id lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException rather than a missing-id error.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.rcv_discount_history;
      RecyclerView rcvDiscountHistory = ViewBindings.findChildViewById(rootView, id);
      if (rcvDiscountHistory == null) {
        break missingId;
      }

      // Must resolve to a SmartRefreshLayout; a view of another class under sl_list fails the
      // assignment with ClassCastException.
      id = R.id.sl_list;
      SmartRefreshLayout slList = ViewBindings.findChildViewById(rootView, id);
      if (slList == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.view_title_bar;
      View viewTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleBar == null) {
        break missingId;
      }
      // Only the include root is checked here. ViewTitleBarBinding.bind resolves the views inside
      // it.
      ViewTitleBarBinding binding_viewTitleBar = ViewTitleBarBinding.bind(viewTitleBar);

      return new ActivityDiscountHistoryListBinding((ConstraintLayout) rootView, rootLayout,
          rcvDiscountHistory, slList, tvTotal, binding_viewTitleBar);
    }
    // Reached only via a break, with id holding the id that failed. Its resource name becomes the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
