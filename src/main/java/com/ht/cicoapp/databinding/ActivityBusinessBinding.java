/*
 * Gives typed access to the twelve child views of the activity_business layout, among them a
 * RecyclerView, a ServiceRatingListView from the app's widget package, and an included title bar.
 * inflate turns the layout resource into a view tree and hands its root to bind. bind resolves
 * each child by id in field order, stops at the first absent one and throws with that id's
 * resource name. When every view is found, bind passes them to the constructor. The title bar is
 * stored as a ViewTitleBarBinding, not as a raw View, so its inner views stay typed too.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;
import com.ht.cicoapp.ui.widget.ServiceRatingListView;

public final class ActivityBusinessBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the inflated root to ConstraintLayout, so the layout's
   * top element must be that class.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTenantLogo;

  @NonNull
  public final RecyclerView rcvProduct;

  /**
   * Typed as the app's own ServiceRatingListView. The view found under service_rating_view must be
   * that class or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ServiceRatingListView serviceRatingView;

  @NonNull
  public final TextView tvMoreRating;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final TextView tvTenantName;

  @NonNull
  public final TextView tvTenantStatus;

  @NonNull
  public final TextView tvTenantTime;

  @NonNull
  public final TextView tvTitleRating;

  /**
   * Nested binding for the included title bar, created in bind from the view found under
   * view_business_title.
   */
  @NonNull
  public final ViewTitleBarBinding viewBusinessTitle;

  @NonNull
  public final RelativeLayout viewProduct;

  @NonNull
  public final RelativeLayout viewRating;

  public ActivityBusinessBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTenantLogo,
      @NonNull RecyclerView rcvProduct, @NonNull ServiceRatingListView serviceRatingView,
      @NonNull TextView tvMoreRating, @NonNull TextView tvProductTitle,
      @NonNull TextView tvTenantName, @NonNull TextView tvTenantStatus,
      @NonNull TextView tvTenantTime, @NonNull TextView tvTitleRating,
      @NonNull ViewTitleBarBinding viewBusinessTitle, @NonNull RelativeLayout viewProduct,
      @NonNull RelativeLayout viewRating) {
    this.rootView = rootView;
    this.ivTenantLogo = ivTenantLogo;
    this.rcvProduct = rcvProduct;
    this.serviceRatingView = serviceRatingView;
    this.tvMoreRating = tvMoreRating;
    this.tvProductTitle = tvProductTitle;
    this.tvTenantName = tvTenantName;
    this.tvTenantStatus = tvTenantStatus;
    this.tvTenantTime = tvTenantTime;
    this.tvTitleRating = tvTitleRating;
    this.viewBusinessTitle = viewBusinessTitle;
    this.viewProduct = viewProduct;
    this.viewRating = viewRating;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the root is neither attached nor given a
    // parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout params on root.
    // Attaching is then done by hand, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which the error below reports.
    int id;
    // Lookups run in the same order as the constructor parameters; the first null ends the block
    // with id left at that view's id.
    missingId: {
      id = R.id.iv_tenant_logo;
      ImageView ivTenantLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTenantLogo == null) {
        break missingId;
      }

      id = R.id.rcv_product;
      RecyclerView rcvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rcvProduct == null) {
        break missingId;
      }

      id = R.id.service_rating_view;
      ServiceRatingListView serviceRatingView = ViewBindings.findChildViewById(rootView, id);
      if (serviceRatingView == null) {
        break missingId;
      }

      id = R.id.tv_more_rating;
      TextView tvMoreRating = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreRating == null) {
        break missingId;
      }

      // The lookup id is tv__product_title, with two underscores. Renaming that id in the layout
      // means changing this line, not only the field.
      id = R.id.tv__product_title;
      TextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      id = R.id.tv_tenant_name;
      TextView tvTenantName = ViewBindings.findChildViewById(rootView, id);
      if (tvTenantName == null) {
        break missingId;
      }

      id = R.id.tv_tenant_status;
      TextView tvTenantStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTenantStatus == null) {
        break missingId;
      }

      id = R.id.tv_tenant_time;
      TextView tvTenantTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTenantTime == null) {
        break missingId;
      }

      id = R.id.tv_title_rating;
      TextView tvTitleRating = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRating == null) {
        break missingId;
      }

      id = R.id.view_business_title;
      View viewBusinessTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewBusinessTitle == null) {
        break missingId;
      }
      // The title binding is built as soon as its include root is found. If a later lookup such as
      // view_product fails, this binding is simply dropped and the error names the later id.
      ViewTitleBarBinding binding_viewBusinessTitle = ViewTitleBarBinding.bind(viewBusinessTitle);

      id = R.id.view_product;
      RelativeLayout viewProduct = ViewBindings.findChildViewById(rootView, id);
      if (viewProduct == null) {
        break missingId;
      }

      id = R.id.view_rating;
      RelativeLayout viewRating = ViewBindings.findChildViewById(rootView, id);
      if (viewRating == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Six TextView parameters
      // sit side by side, so swapping two of them would still compile but would put the wrong
      // views in those fields.
      return new ActivityBusinessBinding((ConstraintLayout) rootView, ivTenantLogo, rcvProduct,
          serviceRatingView, tvMoreRating, tvProductTitle, tvTenantName, tvTenantStatus,
          tvTenantTime, tvTitleRating, binding_viewBusinessTitle, viewProduct, viewRating);
    }
    // Reports the id of the first view that was not found. For example, if only view_rating is
    // absent, every earlier lookup succeeds and the message ends in com.ht.cicoapp:id/view_rating.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
