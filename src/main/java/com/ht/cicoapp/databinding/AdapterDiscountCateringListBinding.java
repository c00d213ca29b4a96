/*
 * Gives typed access to one catering discount list item: an image plus description, service and
 * title texts under a LinearLayout root. The inflate overloads only create the view tree. bind
 * does the checking and returns a binding only when all four children exist, so code using the
 * fields can skip null checks.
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

public final class AdapterDiscountCateringListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivDiscountList;

  @NonNull
  public final TextView tvDiscountListDesc;

  @NonNull
  public final TextView tvDiscountListService;

  @NonNull
  public final TextView tvDiscountListTitle;

  /**
   * Stores the views as given without checking them; only the path through bind ensures they are
   * non-null.
   */
  public AdapterDiscountCateringListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDiscountList, @NonNull TextView tvDiscountListDesc,
      @NonNull TextView tvDiscountListService, @NonNull TextView tvDiscountListTitle) {
    this.rootView = rootView;
    this.ivDiscountList = ivDiscountList;
    this.tvDiscountListDesc = tvDiscountListDesc;
    this.tvDiscountListService = tvDiscountListService;
    this.tvDiscountListTitle = tvDiscountListTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDiscountCateringListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout parameters are applied and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDiscountCateringListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_discount_catering_list, parent, false);
    // Attaching is requested separately from inflation; with attachToParent true, parent must be
    // non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDiscountCateringListBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run in sequence, and each one overwrites id first, so a break leaves id on
    // the failing view. For example, with only tv_discount_list_title absent, the first three
    // lookups succeed and the exception names tv_discount_list_title.
    missingId: {
      id = R.id.iv_discount_list;
      ImageView ivDiscountList = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscountList == null) {
        break missingId;
      }

      id = R.id.tv_discount_list_desc;
      TextView tvDiscountListDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountListDesc == null) {
        break missingId;
      }

      id = R.id.tv_discount_list_service;
      TextView tvDiscountListService = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountListService == null) {
        break missingId;
      }

      id = R.id.tv_discount_list_title;
      TextView tvDiscountListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountListTitle == null) {
        break missingId;
      }

      return new AdapterDiscountCateringListBinding((LinearLayout) rootView, ivDiscountList,
          tvDiscountListDesc, tvDiscountListService, tvDiscountListTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
