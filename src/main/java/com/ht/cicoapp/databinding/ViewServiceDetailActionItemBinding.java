/*
 * Inflates or binds an action item layout rooted at a RelativeLayout, and exposes a LinearLayout,
 * an ImageView and a TextView from it. Both inflate overloads end in bind, which can also wrap an
 * existing tree. bind resolves the three children in order and throws with the resource name of
 * the first one missing.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class ViewServiceDetailActionItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The lookup in bind types this as LinearLayout, so the view with id cl_action_item must be a
   * LinearLayout or a subclass, or binding throws ClassCastException.
   */
  @NonNull
  public final LinearLayout clActionItem;

  @NonNull
  public final ImageView ivActionItem;

  /**
   * viewActionItem is a TextView, found under the id view_action_item.
   */
  @NonNull
  public final TextView viewActionItem;

  public ViewServiceDetailActionItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout clActionItem, @NonNull ImageView ivActionItem,
      @NonNull TextView viewActionItem) {
    this.rootView = rootView;
    this.clActionItem = clActionItem;
    this.ivActionItem = ivActionItem;
    this.viewActionItem = viewActionItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewServiceDetailActionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewServiceDetailActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The view is attached below only when attachToParent
    // is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.view_service_detail_action_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewServiceDetailActionItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A null lookup breaks out with id still set. For example, if cl_action_item and
    // iv_action_item are found but view_action_item is not, the constructor is skipped and the
    // message names view_action_item.
    missingId: {
      id = R.id.cl_action_item;
      LinearLayout clActionItem = ViewBindings.findChildViewById(rootView, id);
      if (clActionItem == null) {
        break missingId;
      }

      id = R.id.iv_action_item;
      ImageView ivActionItem = ViewBindings.findChildViewById(rootView, id);
      if (ivActionItem == null) {
        break missingId;
      }

      id = R.id.view_action_item;
      TextView viewActionItem = ViewBindings.findChildViewById(rootView, id);
      if (viewActionItem == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ViewServiceDetailActionItemBinding((RelativeLayout) rootView, clActionItem,
          ivActionItem, viewActionItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
