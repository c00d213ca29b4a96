/*
 * Typed handles for the dialog_yayun_choose layout: a close icon, a list and a confirm text view
 * under a LinearLayout root. Both inflate overloads end in bind, which checks the three ids in
 * turn and either constructs the binding or throws, naming the missing one.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

/**
 * Typed references to the views of the dialog_yayun_choose layout.
 */
public final class DialogYayunChooseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rcvCityList;

  @NonNull
  public final TextView tvConfirm;

  public DialogYayunChooseBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView rcvCityList, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rcvCityList = rcvCityList;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYayunChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params come from the layout file alone and
    // attaching is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYayunChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached; when attachToParent is true the root is added afterwards,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_yayun_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYayunChooseBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first miss, so with both rcv_city_list and tv_confirm absent only
    // rcv_city_list is reported.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rcv_city_list;
      RecyclerView rcvCityList = ViewBindings.findChildViewById(rootView, id);
      if (rcvCityList == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of another type throws a ClassCastException here
      // instead of the missing-view error.
      return new DialogYayunChooseBinding((LinearLayout) rootView, ivClose, rcvCityList, tvConfirm);
    }
    // Only a break reaches this point, so id is the id of a view that was not found under
    // rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
