/*
 * Binds the view_empty_pending_points layout: a LinearLayout root with an ImageView with id
 * iv_empty_pending and a TextView with id tv_empty_pending. Both inflate overloads pass the
 * inflated root to bind. bind finds the icon and then the text, and throws a NullPointerException
 * naming the first id it cannot find, so a binding from bind always holds both children.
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

public final class ViewEmptyPendingPointsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView emptyPendingIcon;

  @NonNull
  public final TextView emptyPendingText;

  public ViewEmptyPendingPointsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView emptyPendingIcon, @NonNull TextView emptyPendingText) {
    this.rootView = rootView;
    this.emptyPendingIcon = emptyPendingIcon;
    this.emptyPendingText = emptyPendingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyPendingPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyPendingPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attaching is deferred to addView. With
    // attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.view_empty_pending_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyPendingPointsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_empty_pending;
      ImageView emptyPendingIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyPendingIcon == null) {
        break missingId;
      }

      // Only reached after the icon lookup succeeded. If both views are absent, the message
      // reports iv_empty_pending, not this id.
      id = R.id.tv_empty_pending;
      TextView emptyPendingText = ViewBindings.findChildViewById(rootView, id);
      if (emptyPendingText == null) {
        break missingId;
      }

      // The LinearLayout cast happens last, so a layout whose root has another type passes both
      // lookups and then fails with ClassCastException.
      return new ViewEmptyPendingPointsBinding((LinearLayout) rootView, emptyPendingIcon,
          emptyPendingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
