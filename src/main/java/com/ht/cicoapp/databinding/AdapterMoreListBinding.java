/*
 * Binds the adapter_more_list layout, a LinearLayout root holding a RecyclerView and a TextView,
 * to final fields. bind resolves the RecyclerView first, then the title text, and returns the
 * binding only when both exist. Otherwise it throws NullPointerException with the resource name of
 * the id that was not found.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class AdapterMoreListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Only the RecyclerView reference is kept; its adapter and layout manager are not set by this
   * class.
   */
  @NonNull
  public final RecyclerView rcvMore;

  @NonNull
  public final TextView tvTitleDiscount;

  public AdapterMoreListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvMore, @NonNull TextView tvTitleDiscount) {
    this.rootView = rootView;
    this.rcvMore = rcvMore;
    this.tvTitleDiscount = tvTitleDiscount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_more_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated LinearLayout itself, which the cast in bind expects.
    return bind(root);
  }

  @NonNull
  public static AdapterMoreListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Because rcv_more is looked up first, a layout missing both children reports rcv_more, not
      // tv_title_discount.
      id = R.id.rcv_more;
      RecyclerView rcvMore = ViewBindings.findChildViewById(rootView, id);
      if (rcvMore == null) {
        break missingId;
      }

      id = R.id.tv_title_discount;
      TextView tvTitleDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDiscount == null) {
        break missingId;
      }

      return new AdapterMoreListBinding((LinearLayout) rootView, rcvMore, tvTitleDiscount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
