/*
 * Holds typed references to the views of the item_push_by_specify_time layout: a ConstraintLayout
 * root with one ImageView and one TextView child. Both inflate overloads inflate the layout and
 * hand its root to bind. bind looks up each child by id in a fixed order and builds the holder,
 * whose fields never change afterwards. A caller therefore gets either every reference filled or
 * an exception naming the first id that was not found.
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

public final class ItemPushBySpecifyTimeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTimeCheck;

  @NonNull
  public final TextView tvSpecifyTime;

  public ItemPushBySpecifyTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTimeCheck, @NonNull TextView tvSpecifyTime) {
    this.rootView = rootView;
    this.ivTimeCheck = ivTimeCheck;
    this.tvSpecifyTime = tvSpecifyTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPushBySpecifyTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's layout_ attributes have no parent to resolve
    // against, so callers that need them should use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPushBySpecifyTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_push_by_specify_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPushBySpecifyTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_time_check;
      ImageView ivTimeCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeCheck == null) {
        break missingId;
      }

      id = R.id.tv_specify_time;
      TextView tvSpecifyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecifyTime == null) {
        break missingId;
      }

      return new ItemPushBySpecifyTimeBinding((ConstraintLayout) rootView, ivTimeCheck,
          tvSpecifyTime);
    }
    // Reached only through a break, when id still holds the lookup that failed; getResourceName
    // turns that int into the resource's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
