/*
 * Binds the R.layout.item_points_detail layout: a ConstraintLayout root with an ImageView and four
 * TextViews. inflate creates the tree, optionally adds it to a parent and hands it to bind. bind
 * casts the root, looks up the five children by id and builds the binding, or throws a
 * NullPointerException naming the first id not found. container and rootView refer to the same
 * view.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class ItemPointsDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvPointsJian;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  public ItemPointsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView ivArrowRight,
      @NonNull TextView tvPoints, @NonNull TextView tvPointsJian, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.ivArrowRight = ivArrowRight;
    this.tvPoints = tvPoints;
    this.tvPointsJian = tvPointsJian;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated with no container layout parameters, and the caller
    // must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows the parent for layout parameters and never attaches. addView does
    // that when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_points_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointsDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type throws ClassCastException rather than
      // the missing-view error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iv_arrow_right;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      // tv_points and tv_points_jian are separate required ids. If both are absent, tv_points is
      // reported because it is checked first.
      id = R.id.tv_points;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_points_jian;
      TextView tvPointsJian = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsJian == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached after all five lookups succeed, so no field of the result is null.
      return new ItemPointsDetailBinding((ConstraintLayout) rootView, container, ivArrowRight,
          tvPoints, tvPointsJian, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
