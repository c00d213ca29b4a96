/*
 * Binds the activity_discount_catering_list layout: a RecyclerView list, a history text view, and
 * the included network-error and title-bar sub-layouts. inflate delegates to bind, which resolves
 * the children by id, wraps the included roots in their own bindings and builds the instance. The
 * first missing id raises a NullPointerException carrying its resource name.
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

public final class ActivityDiscountCateringListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rcvDiscountList;

  @NonNull
  public final TextView tvDiscountHistoryList;

  @NonNull
  public final ViewNetErrorBinding viewNetError;

  @NonNull
  public final ViewTitleBarBinding viewTitle;

  public ActivityDiscountCateringListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull RecyclerView rcvDiscountList,
      @NonNull TextView tvDiscountHistoryList, @NonNull ViewNetErrorBinding viewNetError,
      @NonNull ViewTitleBarBinding viewTitle) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.rcvDiscountList = rcvDiscountList;
    this.tvDiscountHistoryList = tvDiscountHistoryList;
    this.viewNetError = viewNetError;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscountCateringListBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached binding with no parent for layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscountCateringListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so root is always the layout's own root. Attaching, if
    // requested, happens next, and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_discount_catering_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscountCateringListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Runs before any id is assigned. A failed cast here therefore throws ClassCastException
      // rather than a missing-id error, and id cannot be reported for it.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.rcv_discount_list;
      RecyclerView rcvDiscountList = ViewBindings.findChildViewById(rootView, id);
      if (rcvDiscountList == null) {
        break missingId;
      }

      id = R.id.tv_discount_history_list;
      TextView tvDiscountHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountHistoryList == null) {
        break missingId;
      }

      id = R.id.view_net_error;
      View viewNetError = ViewBindings.findChildViewById(rootView, id);
      if (viewNetError == null) {
        break missingId;
      }
      // The included root's inner views are resolved by ViewNetErrorBinding.bind. Only the
      // include's own id is checked here.
      ViewNetErrorBinding binding_viewNetError = ViewNetErrorBinding.bind(viewNetError);

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }
      ViewTitleBarBinding binding_viewTitle = ViewTitleBarBinding.bind(viewTitle);

      return new ActivityDiscountCateringListBinding((ConstraintLayout) rootView, rootLayout,
          rcvDiscountList, tvDiscountHistoryList, binding_viewNetError, binding_viewTitle);
    }
    // id always holds the last id looked up before the break, so the message names exactly the
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
