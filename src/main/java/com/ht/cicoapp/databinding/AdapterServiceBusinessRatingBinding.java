/*
 * Gives typed access to a rating row: an image, a name, a time, a divider and four repeated rating
 * sections, each wrapped in its own nested binding. inflate builds the layout and passes its root
 * to bind. bind checks the plain views first and then the four sections in order 1 to 4, creating
 * each nested binding right after its view is found. Any missing view stops bind before the
 * constructor runs and produces a NullPointerException naming that view's resource.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class AdapterServiceBusinessRatingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ratingImage;

  @NonNull
  public final TextView ratingName;

  @NonNull
  public final TextView ratingTime;

  /**
   * Typed only as View, so callers get no widget-specific methods for the divider.
   */
  @NonNull
  public final View viewDivider;

  /**
   * The four rating sections share one nested binding type. Each wraps a separate included view,
   * so their child views are distinct objects.
   */
  @NonNull
  public final ViewServiceRatingItemBinding viewRatingItem1;

  @NonNull
  public final ViewServiceRatingItemBinding viewRatingItem2;

  @NonNull
  public final ViewServiceRatingItemBinding viewRatingItem3;

  @NonNull
  public final ViewServiceRatingItemBinding viewRatingItem4;

  public AdapterServiceBusinessRatingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ratingImage, @NonNull TextView ratingName, @NonNull TextView ratingTime,
      @NonNull View viewDivider, @NonNull ViewServiceRatingItemBinding viewRatingItem1,
      @NonNull ViewServiceRatingItemBinding viewRatingItem2,
      @NonNull ViewServiceRatingItemBinding viewRatingItem3,
      @NonNull ViewServiceRatingItemBinding viewRatingItem4) {
    this.rootView = rootView;
    this.ratingImage = ratingImage;
    this.ratingName = ratingName;
    this.ratingTime = ratingTime;
    this.viewDivider = viewDivider;
    this.viewRatingItem1 = viewRatingItem1;
    this.viewRatingItem2 = viewRatingItem2;
    this.viewRatingItem3 = viewRatingItem3;
    this.viewRatingItem4 = viewRatingItem4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterServiceBusinessRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterServiceBusinessRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the row's root. Attaching, when requested,
    // happens through addView on the parent.
    View root = inflater.inflate(R.layout.adapter_service_business_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterServiceBusinessRatingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ImageView ratingImage = ViewBindings.findChildViewById(rootView, R.id.rating_image);
      if (ratingImage == null) {
        id = R.id.rating_image;
        break missingId;
      }

      TextView ratingName = ViewBindings.findChildViewById(rootView, R.id.tv_rating_name);
      if (ratingName == null) {
        id = R.id.tv_rating_name;
        break missingId;
      }

      TextView ratingTime = ViewBindings.findChildViewById(rootView, R.id.tv_rating_time);
      if (ratingTime == null) {
        id = R.id.tv_rating_time;
        break missingId;
      }

      // The divider is looked up as a plain View, but its ID must still be present or bind fails.
      View viewDivider = ViewBindings.findChildViewById(rootView, R.id.view_divider);
      if (viewDivider == null) {
        id = R.id.view_divider;
        break missingId;
      }

      View viewRatingItem1 = ViewBindings.findChildViewById(rootView, R.id.view_rating_item1);
      if (viewRatingItem1 == null) {
        id = R.id.view_rating_item1;
        break missingId;
      }
      // Each section's nested bind runs as soon as its view is found. That happens before sections
      // 2 to 4 are even looked up.
      ViewServiceRatingItemBinding viewBindingRatingItem1 = ViewServiceRatingItemBinding.bind(viewRatingItem1);

      View viewRatingItem2 = ViewBindings.findChildViewById(rootView, R.id.view_rating_item2);
      if (viewRatingItem2 == null) {
        id = R.id.view_rating_item2;
        break missingId;
      }
      ViewServiceRatingItemBinding viewBindingRatingItem2 = ViewServiceRatingItemBinding.bind(viewRatingItem2);

      View viewRatingItem3 = ViewBindings.findChildViewById(rootView, R.id.view_rating_item3);
      if (viewRatingItem3 == null) {
        id = R.id.view_rating_item3;
        break missingId;
      }
      ViewServiceRatingItemBinding viewBindingRatingItem3 = ViewServiceRatingItemBinding.bind(viewRatingItem3);

      View viewRatingItem4 = ViewBindings.findChildViewById(rootView, R.id.view_rating_item4);
      if (viewRatingItem4 == null) {
        id = R.id.view_rating_item4;
        break missingId;
      }
      ViewServiceRatingItemBinding viewBindingRatingItem4 = ViewServiceRatingItemBinding.bind(viewRatingItem4);

      // Arguments line up with the constructor's parameters, with the four found section views
      // replaced by their nested bindings. The root must be a RelativeLayout for the cast to
      // succeed.
      return new AdapterServiceBusinessRatingBinding((RelativeLayout) rootView, ratingImage,
          ratingName, ratingTime, viewDivider, viewBindingRatingItem1, viewBindingRatingItem2,
          viewBindingRatingItem3, viewBindingRatingItem4);
    }
    // id names the first missing view in lookup order. For example, if both the divider and
    // section 3 are absent, only view_divider is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
