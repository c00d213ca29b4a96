/*
 * Turns the item_goods_detail layout into an object that holds its root ConstraintLayout and the
 * one ImageView with id iv_goods_detail. A caller either calls inflate, which builds the view tree
 * and hands it to bind, or calls bind on a view it already has. bind looks up the child and throws
 * if it is absent, so a returned instance always has both fields set.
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

public final class ItemGoodsDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView goodsDetailImage;

  public ItemGoodsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView goodsDetailImage) {
    this.rootView = rootView;
    this.goodsDetailImage = goodsDetailImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with false gives a detached view whose layout parameters the inflater
    // does not derive from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a non-null parent only supplies layout parameters;
    // attaching is done explicitly on the next lines when asked.
    View root = inflater.inflate(R.layout.item_goods_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById returns null when no view with this id exists under the root, which
      // routes control to the throw below.
      ImageView goodsDetailImage = ViewBindings.findChildViewById(rootView, R.id.iv_goods_detail);
      if (goodsDetailImage == null) {
        id = R.id.iv_goods_detail;
        break missingId;
      }

      return new ItemGoodsDetailBinding((ConstraintLayout) rootView, goodsDetailImage);
    }
    // Reached only through the break; getResourceName gives the id's full name so the message says
    // which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
