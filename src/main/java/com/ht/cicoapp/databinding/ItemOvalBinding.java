/*
 * Binds the item_oval layout to an object holding its root ConstraintLayout and one ImageView with
 * id iv_oval. inflate builds the tree and passes it to bind, which throws if the image is absent,
 * so both fields are set on every returned instance.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class ItemOvalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ovalImage;

  public ItemOvalBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ovalImage) {
    this.rootView = rootView;
    this.ovalImage = ovalImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOvalBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent with false yields a detached view; adding it to a parent is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOvalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so a non-null parent only supplies layout parameters and
    // attaching happens below when asked.
    View root = inflater.inflate(R.layout.item_oval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOvalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Returns null when iv_oval is not found under the root, and that null leads to the throw.
      ImageView ovalImage = ViewBindings.findChildViewById(rootView, R.id.iv_oval);
      if (ovalImage == null) {
        id = R.id.iv_oval;
        break missingId;
      }

      // Casts the root only after the child was found; a root of another type throws
      // ClassCastException here.
      return new ItemOvalBinding((ConstraintLayout) rootView, ovalImage);
    }
    // Only the break above reaches this; the id's full resource name is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
