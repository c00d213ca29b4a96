/*
 * Binds the R.layout.item_path_choose layout: a ConstraintLayout root with a time TextView and a
 * plain View with id view_line. inflate builds the tree without letting the inflater attach it and
 * passes the tree to bind. bind checks both ids in order and throws a NullPointerException naming
 * the first absent one.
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

public final class ItemPathChooseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView tvTime;

  /**
   * Held as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewLine;

  public ItemPathChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView tvTime, @NonNull View viewLine) {
    this.rootView = rootView;
    this.container = container;
    this.tvTime = tvTime;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPathChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPathChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_path_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPathChooseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // container is the root itself, cast up front, so a root of another type throws
      // ClassCastException before tv_time is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemPathChooseBinding((ConstraintLayout) rootView, container, tvTime, viewLine);
    }
    // Reached only by a break. For example, when tv_time exists but view_line does not, id is
    // R.id.view_line and getResourceName supplies its readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
