/*
 * Binds the adapter_tour_detail_list layout, a RelativeLayout root with a selection image view, a
 * nested RecyclerView and an index text view, to typed fields. Both inflate methods route to bind,
 * which finds the three children in that order. It constructs the binding only when all three
 * exist.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class AdapterTourDetailListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemSelect;

  /**
   * Exposed as found; the binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rcvItem;

  @NonNull
  public final TextView tvItemIndex;

  public AdapterTourDetailListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivItemSelect, @NonNull RecyclerView rcvItem,
      @NonNull TextView tvItemIndex) {
    this.rootView = rootView;
    this.ivItemSelect = ivItemSelect;
    this.rcvItem = rcvItem;
    this.tvItemIndex = tvItemIndex;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTourDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTourDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here. Attaching is done by the addView call below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_tour_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTourDetailListBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block leaves id on the first child not found. For instance, with
    // ivItemSelect present and rcv_item absent, the message names rcv_item and tv_item_index is
    // never searched.
    missingId: {
      id = R.id.iv_item_select;
      ImageView ivItemSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivItemSelect == null) {
        break missingId;
      }

      id = R.id.rcv_item;
      RecyclerView rcvItem = ViewBindings.findChildViewById(rootView, id);
      if (rcvItem == null) {
        break missingId;
      }

      id = R.id.tv_item_index;
      TextView tvItemIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvItemIndex == null) {
        break missingId;
      }

      return new AdapterTourDetailListBinding((RelativeLayout) rootView, ivItemSelect, rcvItem,
          tvItemIndex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
