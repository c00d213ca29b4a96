/*
 * Binds the item_road_condition_action layout, whose root is a LinearLayout holding ivItemAction
 * and tvItemAction, to final fields. inflate creates the view tree and passes its root to bind.
 * bind resolves both children by id and either returns the holder or throws NullPointerException
 * carrying the resource name of the first id it could not resolve.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class ItemRoadConditionActionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemAction;

  @NonNull
  public final TextView tvItemAction;

  public ItemRoadConditionActionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemAction, @NonNull TextView tvItemAction) {
    this.rootView = rootView;
    this.ivItemAction = ivItemAction;
    this.tvItemAction = tvItemAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoadConditionActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoadConditionActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only so the root gets LayoutParams from it; attaching is
    // done by hand below, and with attachToParent true a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_road_condition_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoadConditionActionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_item_action;
      ImageView ivItemAction = ViewBindings.findChildViewById(rootView, id);
      if (ivItemAction == null) {
        break missingId;
      }

      id = R.id.tv_item_action;
      TextView tvItemAction = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAction == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type makes it throw
      // ClassCastException.
      return new ItemRoadConditionActionBinding((LinearLayout) rootView, ivItemAction,
          tvItemAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
