/*
 * Holds the AndRatingBar and name TextView of the view_service_rating_item layout under a
 * LinearLayout root. bind looks them up by id in order, rating bar first, and constructs the
 * holder only after both succeed; otherwise it throws an exception naming the absent id.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

import per.wsj.library.AndRatingBar;

public final class ViewServiceRatingItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled from the view with id tv_rating_bar, not from an id that matches this field's name.
   */
  @NonNull
  public final AndRatingBar ratingBar;

  @NonNull
  public final TextView tvRatingName;

  public ViewServiceRatingItemBinding(@NonNull LinearLayout rootView,
      @NonNull AndRatingBar ratingBar, @NonNull TextView tvRatingName) {
    this.rootView = rootView;
    this.ratingBar = ratingBar;
    this.tvRatingName = tvRatingName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewServiceRatingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewServiceRatingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but the view is not attached to it here; attachToParent
    // true then adds the view and requires a non-null parent.
    View root = inflater.inflate(R.layout.view_service_rating_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewServiceRatingItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.tv_rating_bar;
      AndRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // If tv_rating_bar resolved but tv_rating_name did not, id now holds tv_rating_name, which
      // is what the exception reports.
      id = R.id.tv_rating_name;
      TextView tvRatingName = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingName == null) {
        break missingId;
      }

      return new ViewServiceRatingItemBinding((LinearLayout) rootView, ratingBar, tvRatingName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
