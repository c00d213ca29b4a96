/*
 * Maps the item_tenant_title layout onto final fields: a ConstraintLayout root, exposed both as
 * rootView and as the getRoot field, a plain View lineBottom and the TextView tvTenantTitle. Each
 * inflate path creates the tree and hands it to bind. bind checks both child ids in order and
 * builds the holder only when both resolve.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class ItemTenantTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout getRoot;

  /**
   * Typed only as View, so bind accepts any view class under line_bottom; code that needs a
   * specific subclass has to cast it.
   */
  @NonNull
  public final View lineBottom;

  @NonNull
  public final TextView tvTenantTitle;

  public ItemTenantTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout getRoot, @NonNull View lineBottom,
      @NonNull TextView tvTenantTitle) {
    this.rootView = rootView;
    this.getRoot = getRoot;
    this.lineBottom = lineBottom;
    this.tvTenantTitle = tvTenantTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTenantTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTenantTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned value the inflated root itself, which is what bind
    // requires.
    View root = inflater.inflate(R.layout.item_tenant_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTenantTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ConstraintLayout getRoot = (ConstraintLayout) rootView;

      id = R.id.line_bottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.tv_tenant_title;
      TextView tvTenantTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTenantTitle == null) {
        break missingId;
      }

      return new ItemTenantTitleBinding((ConstraintLayout) rootView, getRoot, lineBottom,
          tvTenantTitle);
    }
    // id still holds whichever lookup failed, line_bottom or tv_tenant_title; getResourceName
    // turns it into the resource's full name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
