/*
 * Binds the item_mall_goods layout to an object holding its root, two images and four texts for a
 * goods entry. inflate builds the tree and passes it to bind, which looks up six child ids one
 * after another and builds the object only when all six are found. The first id that is missing
 * stops the search and is the only one named in the thrown exception. goodsLayout is the root view
 * itself.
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

public final class ItemMallGoodsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout goodsLayout;

  @NonNull
  public final ImageView goodsImage;

  @NonNull
  public final ImageView goodsPointsImage;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final TextView goodsNameText;

  @NonNull
  public final TextView goodsPointsText;

  /**
   * Bound to id tv_have_exchange_number; the field name and the id differ, so search the layout by
   * the id.
   */
  @NonNull
  public final TextView exchangeNumberText;

  public ItemMallGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout goodsLayout, @NonNull ImageView goodsImage,
      @NonNull ImageView goodsPointsImage, @NonNull TextView distanceText,
      @NonNull TextView goodsNameText, @NonNull TextView goodsPointsText,
      @NonNull TextView exchangeNumberText) {
    this.rootView = rootView;
    this.goodsLayout = goodsLayout;
    this.goodsImage = goodsImage;
    this.goodsPointsImage = goodsPointsImage;
    this.distanceText = distanceText;
    this.goodsNameText = goodsNameText;
    this.goodsPointsText = goodsPointsText;
    this.exchangeNumberText = exchangeNumberText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that attaching happens only through the explicit addView below.
    View root = inflater.inflate(R.layout.item_mall_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallGoodsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before any child
      // lookup.
      ConstraintLayout goodsLayout = (ConstraintLayout) rootView;

      // Lookups run in declaration order, images first, then the four texts; the first null result
      // decides which id is reported.
      ImageView goodsImage = ViewBindings.findChildViewById(rootView, R.id.iv_goods);
      if (goodsImage == null) {
        id = R.id.iv_goods;
        break missingId;
      }

      ImageView goodsPointsImage = ViewBindings.findChildViewById(rootView, R.id.iv_goods_points);
      if (goodsPointsImage == null) {
        id = R.id.iv_goods_points;
        break missingId;
      }

      TextView distanceText = ViewBindings.findChildViewById(rootView, R.id.tv_distance);
      if (distanceText == null) {
        id = R.id.tv_distance;
        break missingId;
      }

      TextView goodsNameText = ViewBindings.findChildViewById(rootView, R.id.tv_goods_name);
      if (goodsNameText == null) {
        id = R.id.tv_goods_name;
        break missingId;
      }

      TextView goodsPointsText = ViewBindings.findChildViewById(rootView, R.id.tv_goods_points);
      if (goodsPointsText == null) {
        id = R.id.tv_goods_points;
        break missingId;
      }

      // Last lookup: reaching it means the five earlier ids were all found.
      TextView exchangeNumberText = ViewBindings.findChildViewById(rootView, R.id.tv_have_exchange_number);
      if (exchangeNumberText == null) {
        id = R.id.tv_have_exchange_number;
        break missingId;
      }

      return new ItemMallGoodsBinding((ConstraintLayout) rootView, goodsLayout, goodsImage,
          goodsPointsImage, distanceText, goodsNameText, goodsPointsText, exchangeNumberText);
    }
    // Example: if only tv_goods_points is absent, the first four checks pass, id becomes
    // R.id.tv_goods_points, and its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
