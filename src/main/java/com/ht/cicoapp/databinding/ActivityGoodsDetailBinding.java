/*
 * Binds the goods detail screen layout to typed view references. inflate builds the view tree from
 * R.layout.activity_goods_detail and hands its root to bind. bind looks up each required child by
 * id and passes them all to the constructor. Lookups run in a fixed order inside a labeled block,
 * and the first lookup that returns null jumps out so the method can throw with that id's resource
 * name. The title bar is an included layout, so bind wraps it in its own ViewTitleBarBinding
 * before storing it.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;
import com.youth.banner.Banner;

/**
 * Holds the root plus one reference per required view, all final and fixed at construction. Only
 * inflate and bind check that every lookup succeeded before building an instance; the public
 * constructor stores whatever it is given.
 */
public final class ActivityGoodsDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts the view it receives to
   * ConstraintLayout, so binding a tree with any other root class fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bgBottomWhite;

  @NonNull
  public final View bgGoodsDetailContent;

  @NonNull
  public final ImageView bgGoodsDetailTop;

  @NonNull
  public final ConstraintLayout clActiveGoods;

  @NonNull
  public final ConstraintLayout clNoPic;

  @NonNull
  public final ConstraintLayout clNotActiveGoods;

  @NonNull
  public final ConstraintLayout clPointsNotEnough;

  /**
   * Typed as the Banner widget from the com.youth.banner library. The assignment in bind casts the
   * found view to this type, so a different widget class at this id fails with ClassCastException.
   */
  @NonNull
  public final Banner goodsDetailBanner;

  @NonNull
  public final ImageView ivAvailablePoints;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGoodsNotActive;

  @NonNull
  public final ImageView ivNoPic;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvBannerPage;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvExchangePoints;

  @NonNull
  public final TextView tvExchangePointsTitle;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvHaveExchangeTitle;

  @NonNull
  public final TextView tvProductAddress;

  @NonNull
  public final TextView tvProductDistance;

  @NonNull
  public final TextView tvToGetMorePoints;

  @NonNull
  public final TextView tvTotalStock;

  @NonNull
  public final RelativeLayout viewAddress;

  @NonNull
  public final LinearLayout viewStock;

  /**
   * Not a View but the binding of the included title bar layout, built in bind from the view found
   * at R.id.view_title.
   */
  @NonNull
  public final ViewTitleBarBinding viewTitle;

  @NonNull
  public final LinearLayout viewToNavi;

  /**
   * Last of the lookups in bind, so when it is the only missing view, every earlier check has
   * already passed before the exception.
   */
  @NonNull
  public final WebView webviewDetail;

  /**
   * Stores each argument with no null or type checks. The parameter order matches the argument
   * order of the call in bind, so adding a view means changing the field, this list and that call
   * together.
   */
  public ActivityGoodsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgBottomWhite, @NonNull View bgGoodsDetailContent,
      @NonNull ImageView bgGoodsDetailTop, @NonNull ConstraintLayout clActiveGoods,
      @NonNull ConstraintLayout clNoPic, @NonNull ConstraintLayout clNotActiveGoods,
      @NonNull ConstraintLayout clPointsNotEnough, @NonNull Banner goodsDetailBanner,
      @NonNull ImageView ivAvailablePoints, @NonNull ImageView ivBack,
      @NonNull ImageView ivGoodsNotActive, @NonNull ImageView ivNoPic,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvBannerPage,
      @NonNull TextView tvExchange, @NonNull TextView tvExchangePoints,
      @NonNull TextView tvExchangePointsTitle, @NonNull TextView tvGoodsName,
      @NonNull TextView tvHaveExchangeTitle, @NonNull TextView tvProductAddress,
      @NonNull TextView tvProductDistance, @NonNull TextView tvToGetMorePoints,
      @NonNull TextView tvTotalStock, @NonNull RelativeLayout viewAddress,
      @NonNull LinearLayout viewStock, @NonNull ViewTitleBarBinding viewTitle,
      @NonNull LinearLayout viewToNavi, @NonNull WebView webviewDetail) {
    this.rootView = rootView;
    this.bgBottomWhite = bgBottomWhite;
    this.bgGoodsDetailContent = bgGoodsDetailContent;
    this.bgGoodsDetailTop = bgGoodsDetailTop;
    this.clActiveGoods = clActiveGoods;
    this.clNoPic = clNoPic;
    this.clNotActiveGoods = clNotActiveGoods;
    this.clPointsNotEnough = clPointsNotEnough;
    this.goodsDetailBanner = goodsDetailBanner;
    this.ivAvailablePoints = ivAvailablePoints;
    this.ivBack = ivBack;
    this.ivGoodsNotActive = ivGoodsNotActive;
    this.ivNoPic = ivNoPic;
    this.scrollView = scrollView;
    this.tvBannerPage = tvBannerPage;
    this.tvExchange = tvExchange;
    this.tvExchangePoints = tvExchangePoints;
    this.tvExchangePointsTitle = tvExchangePointsTitle;
    this.tvGoodsName = tvGoodsName;
    this.tvHaveExchangeTitle = tvHaveExchangeTitle;
    this.tvProductAddress = tvProductAddress;
    this.tvProductDistance = tvProductDistance;
    this.tvToGetMorePoints = tvToGetMorePoints;
    this.tvTotalStock = tvTotalStock;
    this.viewAddress = viewAddress;
    this.viewStock = viewStock;
    this.viewTitle = viewTitle;
    this.viewToNavi = viewToNavi;
    this.webviewDetail = webviewDetail;
  }

  /**
   * Narrows the return type from View to ConstraintLayout, which a covariant override of
   * ViewBinding.getRoot allows.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the tree is created detached, with no parent to build
   * the root's layout params from.
   */
  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. The parent, when given, only supplies LayoutParams
    // for the root, and attaching is done by hand below, so the result is the inflated root itself
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_goods_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If a required view is missing, the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, since each id is searched beneath it with
   * ViewBindings.findChildViewById. The generic result is cast by each assignment's declared type:
   * a view of another class at an id raises ClassCastException, while an absent one ends in the
   * NullPointerException below.
   */
  @NonNull
  public static ActivityGoodsDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Labeled block used as a jump target. Every null check breaks out of it, which skips the
    // constructor call, so only a full run of successful lookups reaches the return. Example: if
    // bg_bottom_white is found but bg_goods_detail_content is not, id equals
    // R.id.bg_goods_detail_content when control leaves, and that name is reported.
    missingId: {
      // Lookups go in field order, so when several views are missing, only the first one in this
      // order is reported.
      id = R.id.bg_bottom_white;
      View bgBottomWhite = ViewBindings.findChildViewById(rootView, id);
      if (bgBottomWhite == null) {
        break missingId;
      }

      id = R.id.bg_goods_detail_content;
      View bgGoodsDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (bgGoodsDetailContent == null) {
        break missingId;
      }

      id = R.id.bg_goods_detail_top;
      ImageView bgGoodsDetailTop = ViewBindings.findChildViewById(rootView, id);
      if (bgGoodsDetailTop == null) {
        break missingId;
      }

      id = R.id.cl_active_goods;
      ConstraintLayout clActiveGoods = ViewBindings.findChildViewById(rootView, id);
      if (clActiveGoods == null) {
        break missingId;
      }

      id = R.id.cl_no_pic;
      ConstraintLayout clNoPic = ViewBindings.findChildViewById(rootView, id);
      if (clNoPic == null) {
        break missingId;
      }

      id = R.id.cl_not_active_goods;
      ConstraintLayout clNotActiveGoods = ViewBindings.findChildViewById(rootView, id);
      if (clNotActiveGoods == null) {
        break missingId;
      }

      id = R.id.cl_points_not_enough;
      ConstraintLayout clPointsNotEnough = ViewBindings.findChildViewById(rootView, id);
      if (clPointsNotEnough == null) {
        break missingId;
      }

      id = R.id.goods_detail_banner;
      Banner goodsDetailBanner = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailBanner == null) {
        break missingId;
      }

      id = R.id.iv_available_points;
      ImageView ivAvailablePoints = ViewBindings.findChildViewById(rootView, id);
      if (ivAvailablePoints == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_goods_not_active;
      ImageView ivGoodsNotActive = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsNotActive == null) {
        break missingId;
      }

      id = R.id.iv_no_pic;
      ImageView ivNoPic = ViewBindings.findChildViewById(rootView, id);
      if (ivNoPic == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_banner_page;
      TextView tvBannerPage = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerPage == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_exchange_points;
      TextView tvExchangePoints = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangePoints == null) {
        break missingId;
      }

      id = R.id.tv_exchange_points_title;
      TextView tvExchangePointsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangePointsTitle == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_have_exchange_title;
      TextView tvHaveExchangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHaveExchangeTitle == null) {
        break missingId;
      }

      id = R.id.tv_product_address;
      TextView tvProductAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvProductAddress == null) {
        break missingId;
      }

      id = R.id.tv_product_distance;
      TextView tvProductDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDistance == null) {
        break missingId;
      }

      id = R.id.tv_to_get_more_points;
      TextView tvToGetMorePoints = ViewBindings.findChildViewById(rootView, id);
      if (tvToGetMorePoints == null) {
        break missingId;
      }

      id = R.id.tv_total_stock;
      TextView tvTotalStock = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalStock == null) {
        break missingId;
      }

      id = R.id.view_address;
      RelativeLayout viewAddress = ViewBindings.findChildViewById(rootView, id);
      if (viewAddress == null) {
        break missingId;
      }

      id = R.id.view_stock;
      LinearLayout viewStock = ViewBindings.findChildViewById(rootView, id);
      if (viewStock == null) {
        break missingId;
      }

      id = R.id.view_title;
      // Kept as a plain View because it is the root of an included layout; it is wrapped in its
      // own binding next.
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }
      // Wrapping happens before the remaining lookups, so any exception from
      // ViewTitleBarBinding.bind surfaces before view_to_navi and webview_detail are checked.
      ViewTitleBarBinding binding_viewTitle = ViewTitleBarBinding.bind(viewTitle);

      id = R.id.view_to_navi;
      LinearLayout viewToNavi = ViewBindings.findChildViewById(rootView, id);
      if (viewToNavi == null) {
        break missingId;
      }

      id = R.id.webview_detail;
      WebView webviewDetail = ViewBindings.findChildViewById(rootView, id);
      if (webviewDetail == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast to ConstraintLayout here, after
      // all children are checked, so a missing child is reported ahead of a wrong root class.
      return new ActivityGoodsDetailBinding((ConstraintLayout) rootView, bgBottomWhite,
          bgGoodsDetailContent, bgGoodsDetailTop, clActiveGoods, clNoPic, clNotActiveGoods,
          clPointsNotEnough, goodsDetailBanner, ivAvailablePoints, ivBack, ivGoodsNotActive,
          ivNoPic, scrollView, tvBannerPage, tvExchange, tvExchangePoints, tvExchangePointsTitle,
          tvGoodsName, tvHaveExchangeTitle, tvProductAddress, tvProductDistance, tvToGetMorePoints,
          tvTotalStock, viewAddress, viewStock, binding_viewTitle, viewToNavi, webviewDetail);
    }
    // getResourceName turns the numeric id left in id into its full package:type/entry name for
    // the message. It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
