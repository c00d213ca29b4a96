/*
 * Holds the views of one exchange record row: a logo image and name, points, status and time
 * labels. It also holds the RelativeLayout root again under the name container. inflate loads
 * item_exchange_detail and calls bind, which looks up five children in order and builds the
 * holder, or throws a NullPointerException naming the first missing id.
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

public final class ItemExchangeDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView goodsNameText;

  @NonNull
  public final TextView goodsPointsText;

  @NonNull
  public final TextView goodsStatusText;

  @NonNull
  public final TextView goodsTimeText;

  public ItemExchangeDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull ImageView logoImage,
      @NonNull TextView goodsNameText, @NonNull TextView goodsPointsText,
      @NonNull TextView goodsStatusText, @NonNull TextView goodsTimeText) {
    this.rootView = rootView;
    this.container = container;
    this.logoImage = logoImage;
    this.goodsNameText = goodsNameText;
    this.goodsPointsText = goodsPointsText;
    this.goodsStatusText = goodsStatusText;
    this.goodsTimeText = goodsTimeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExchangeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the row is left detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExchangeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.item_exchange_detail, parent, false);
    if (attachToParent) {
      // Needs a non-null parent, since attaching is done directly with addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExchangeDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // container is the root itself, cast before any lookup. A root that is not a RelativeLayout
      // therefore throws ClassCastException before any child is checked.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.iv_logo;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView goodsNameText = ViewBindings.findChildViewById(rootView, id);
      if (goodsNameText == null) {
        break missingId;
      }

      id = R.id.tv_goods_points;
      TextView goodsPointsText = ViewBindings.findChildViewById(rootView, id);
      if (goodsPointsText == null) {
        break missingId;
      }

      id = R.id.tv_goods_status;
      TextView goodsStatusText = ViewBindings.findChildViewById(rootView, id);
      if (goodsStatusText == null) {
        break missingId;
      }

      id = R.id.tv_goods_time;
      TextView goodsTimeText = ViewBindings.findChildViewById(rootView, id);
      if (goodsTimeText == null) {
        break missingId;
      }

      return new ItemExchangeDetailBinding((RelativeLayout) rootView, container, logoImage,
          goodsNameText, goodsPointsText, goodsStatusText, goodsTimeText);
    }
    // If iv_logo and tv_goods_name are found but tv_goods_points is not, id is
    // R.id.tv_goods_points and that name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
