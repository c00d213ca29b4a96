/*
 * Binds the adapter_insurance_choose layout, a RelativeLayout root with an ImageView and a
 * TextView, and exposes the root twice, as rootView and as container. bind resolves the two
 * children by id and builds the binding, throwing with the name of the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

/**
 * 保险选择列表项布局
 */
public final class AdapterInsuranceChooseBinding implements ViewBinding {
  /**
   * 根节点 RelativeLayout
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final TextView tvItem;

  /**
   * 与根节点为同一视图
   */
  @NonNull
  public final RelativeLayout container;

  /**
   * No check ties container to rootView here; the one-view relationship holds only for instances
   * built by bind.
   */
  public AdapterInsuranceChooseBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivItem, @NonNull TextView tvItem, @NonNull RelativeLayout container) {
    this.rootView = rootView;
    this.ivItem = ivItem;
    this.tvItem = tvItem;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterInsuranceChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInsuranceChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_insurance_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInsuranceChooseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_item;
      ImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.tv_item;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      // container is taken from the root itself with no lookup, so it can never send control to
      // the missing-id path. A root of another type fails the cast with ClassCastException
      // instead.
      RelativeLayout container = (RelativeLayout) rootView;

      return new AdapterInsuranceChooseBinding((RelativeLayout) rootView, ivItem, tvItem, container);
    }
    // Only iv_item or tv_item can reach this point, since they are the only ids assigned before a
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
