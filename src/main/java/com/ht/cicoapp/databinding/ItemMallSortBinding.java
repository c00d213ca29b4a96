/*
 * Binds the item_mall_sort layout to an object holding its root ConstraintLayout and one TextView
 * with id tv_item_sort. inflate builds the tree and passes it to bind, which throws if the text
 * view is absent, so a returned instance never has a null field.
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

public final class ItemMallSortBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView sortText;

  public ItemMallSortBinding(@NonNull ConstraintLayout rootView, @NonNull TextView sortText) {
    this.rootView = rootView;
    this.sortText = sortText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view; the caller is responsible for adding getRoot() to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent here only supplies layout parameters, because attachToRoot is false.
    View root = inflater.inflate(R.layout.item_mall_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallSortBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Returns null when tv_item_sort is not found under the root, which leads to the throw
      // below.
      TextView sortText = ViewBindings.findChildViewById(rootView, R.id.tv_item_sort);
      if (sortText == null) {
        id = R.id.tv_item_sort;
        break missingId;
      }

      // The root cast happens only after the child was found, so a missing child is reported
      // before a wrong root type.
      return new ItemMallSortBinding((ConstraintLayout) rootView, sortText);
    }
    // Only the break above reaches this; the id's full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
