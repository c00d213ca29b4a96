/*
 * Wraps the view_loading layout, a RelativeLayout root holding a TextView and a ChrysanthemumView,
 * and exposes both as final fields. inflate builds the view tree and hands it to bind, which finds
 * loadDes, then loadpro, and throws if either is absent.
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
import com.ht.cicoapp.widget.ChrysanthemumView;

public final class ViewLoadingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Bound to the child with ID loadDes.
   */
  @NonNull
  public final TextView description;

  /**
   * Bound to the child with ID loadpro.
   */
  @NonNull
  public final ChrysanthemumView progress;

  public ViewLoadingBinding(@NonNull RelativeLayout rootView, @NonNull TextView description,
      @NonNull ChrysanthemumView progress) {
    this.rootView = rootView;
    this.description = description;
    this.progress = progress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_loading, parent, false);
    // With attachToParent true the parent must be non-null, since it is dereferenced here; the
    // inflate call above never attaches on its own.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadingBinding bind(@NonNull View rootView) {
    int id;
    // If loadDes is missing, id still holds loadDes at the break, so the error names it and
    // loadpro is never looked up.
    missingId: {
      id = R.id.loadDes;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.loadpro;
      ChrysanthemumView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout.
      return new ViewLoadingBinding((RelativeLayout) rootView, description, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
