/*
 * Binds the view_service_list_action_item layout, exposing its RelativeLayout root and one text
 * child. bind needs only the text view to be found by id; the itemLayout field is the root itself,
 * so rootView and itemLayout refer to the same object when the holder comes from bind.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class ViewServiceListActionItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView viewActionItem;

  public ViewServiceListActionItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemLayout, @NonNull TextView viewActionItem) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.viewActionItem = viewActionItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewServiceListActionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewServiceListActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_service_list_action_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewServiceListActionItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error below.
    int id;
    missingId: {
      // The root is cast, not searched for, so this cast throws ClassCastException before any
      // lookup if the layout root is not a RelativeLayout.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      id = R.id.view_action_item;
      TextView viewActionItem = ViewBindings.findChildViewById(rootView, id);
      if (viewActionItem == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as itemLayout.
      return new ViewServiceListActionItemBinding((RelativeLayout) rootView, itemLayout,
          viewActionItem);
    }
    // Only view_action_item can be missing, so id always holds it here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
