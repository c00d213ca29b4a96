/*
 * Holds the views of the item_tenant_list layout: a ConstraintLayout root, reachable both as
 * rootView and through the getRoot field, plus ivTenantLogo and tvTenantName. inflate creates the
 * view tree and always ends in bind. bind casts the root and then requires both children, so an
 * incomplete layout is reported at bind time instead of when a field is first used.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class ItemTenantListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, kept as its own field and filled from the cast in bind.
   */
  @NonNull
  public final ConstraintLayout getRoot;

  @NonNull
  public final ImageView ivTenantLogo;

  @NonNull
  public final TextView tvTenantName;

  public ItemTenantListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout getRoot, @NonNull ImageView ivTenantLogo,
      @NonNull TextView tvTenantName) {
    this.rootView = rootView;
    this.getRoot = getRoot;
    this.ivTenantLogo = ivTenantLogo;
    this.tvTenantName = tvTenantName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTenantListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root gets no parent to derive layout
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTenantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tenant_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTenantListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ConstraintLayout getRoot = (ConstraintLayout) rootView;

      id = R.id.iv_tenant_logo;
      ImageView ivTenantLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTenantLogo == null) {
        break missingId;
      }

      // Reached only after iv_tenant_logo was found, so if both ids are absent the exception names
      // iv_tenant_logo, not tv_tenant_name.
      id = R.id.tv_tenant_name;
      TextView tvTenantName = ViewBindings.findChildViewById(rootView, id);
      if (tvTenantName == null) {
        break missingId;
      }

      return new ItemTenantListBinding((ConstraintLayout) rootView, getRoot, ivTenantLogo,
          tvTenantName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
