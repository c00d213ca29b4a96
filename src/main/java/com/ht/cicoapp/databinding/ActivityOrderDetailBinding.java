/*
 * Holds typed references to the views of the order-detail screen layout, plus three included
 * sub-layouts bound through their own binding classes: address detail, network error and title
 * bar. inflate turns the layout resource into a view tree and passes its root to bind; bind alone
 * attaches to an existing tree. bind looks up each required view by ID in a fixed order, stops at
 * the first one missing and throws with its resource name. Otherwise it hands all references to
 * the constructor, which just stores them. After construction the binding holds no state beyond
 * these final fields.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

/**
 * One instance is tied to one view tree: every field is final and assigned once, so re-inflating
 * the layout needs a new binding.
 */
public final class ActivityOrderDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A nested binding for an included sub-layout; its inner views are reached through it, not
   * through fields of this class.
   */
  @NonNull
  public final ViewProductAddressBinding addressDetailBinding;

  @NonNull
  public final ImageView arrowRightIcon;

  @NonNull
  public final LinearLayout codeLayout;

  @NonNull
  public final ImageView clockIcon;

  @NonNull
  public final RelativeLayout expressLayout;

  @NonNull
  public final TextView expressId;

  @NonNull
  public final TextView expressName;

  @NonNull
  public final TextView expressCopyButton;

  @NonNull
  public final RelativeLayout goodsLayout;

  @NonNull
  public final ViewNetErrorBinding netErrorBinding;

  @NonNull
  public final LinearLayout orderDetailLayout;

  @NonNull
  public final TextView orderHint;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView orderIdCopyButton;

  @NonNull
  public final TextView validityPeriod;

  /**
   * Declared as plain View, so bind accepts any view class under this ID and no cast can fail for
   * it.
   */
  @NonNull
  public final View middleView;

  @NonNull
  public final TextView productDiscount;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productNumber;

  @NonNull
  public final TextView productPoint;

  @NonNull
  public final TextView productTime;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final RelativeLayout preferentialLayout;

  @NonNull
  public final ImageView qrCodeImage;

  @NonNull
  public final RelativeLayout qrCodeLayout;

  @NonNull
  public final TextView qrCodeCopyButton;

  @NonNull
  public final TextView qrCodeNumber;

  @NonNull
  public final TextView qrCodeNumber2;

  @NonNull
  public final TextView qrCodeStatus;

  @NonNull
  public final TextView qrCodeTitle;

  @NonNull
  public final RelativeLayout receiveTimeLayout;

  @NonNull
  public final TextView qrUsedTime;

  @NonNull
  public final TextView qrUsedTimeTitle;

  @NonNull
  public final TextView receiveTime;

  @NonNull
  public final Button toWechatButton;

  @NonNull
  public final RelativeLayout toWechatLayout;

  @NonNull
  public final TextView toWechatText;

  @NonNull
  public final LinearLayout unusedQrcodeLayout;

  @NonNull
  public final LinearLayout usedQrcodeLayout;

  @NonNull
  public final ViewTitleBarBinding titleBarBinding;

  /**
   * Only stores its arguments; bind is the usual caller. The parameter order follows bind's lookup
   * order, not the field order, and long runs share a type, such as the sixteen TextViews from
   * expressId to toWechatText, so swapped arguments still compile and bind the wrong views.
   */
  public ActivityOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView expressCopyButton, @NonNull TextView orderIdCopyButton,
      @NonNull TextView qrCodeCopyButton, @NonNull Button toWechatButton,
      @NonNull ImageView clockIcon, @NonNull ImageView arrowRightIcon,
      @NonNull ImageView productImage, @NonNull RelativeLayout qrCodeLayout,
      @NonNull ImageView qrCodeImage, @NonNull TextView qrCodeNumber,
      @NonNull TextView qrCodeNumber2, @NonNull RelativeLayout goodsLayout,
      @NonNull TextView expressId, @NonNull TextView expressName,
      @NonNull TextView orderHint, @NonNull TextView orderId,
      @NonNull TextView validityPeriod, @NonNull TextView productDiscount,
      @NonNull TextView productName, @NonNull TextView productNumber,
      @NonNull TextView productPoint, @NonNull TextView productTime,
      @NonNull TextView qrCodeStatus, @NonNull TextView qrCodeTitle,
      @NonNull TextView qrUsedTime, @NonNull TextView qrUsedTimeTitle,
      @NonNull TextView receiveTime, @NonNull TextView toWechatText,
      @NonNull ViewProductAddressBinding addressDetailBinding, @NonNull LinearLayout codeLayout,
      @NonNull RelativeLayout expressLayout, @NonNull View middleView,
      @NonNull ViewNetErrorBinding netErrorBinding, @NonNull LinearLayout orderDetailLayout,
      @NonNull ViewTitleBarBinding titleBarBinding, @NonNull RelativeLayout preferentialLayout,
      @NonNull RelativeLayout receiveTimeLayout, @NonNull RelativeLayout toWechatLayout,
      @NonNull LinearLayout unusedQrcodeLayout, @NonNull LinearLayout usedQrcodeLayout) {
    // Fields are assigned in declaration order, which differs from the parameter list; each field
    // takes the parameter of the same name.
    this.rootView = rootView;
    this.addressDetailBinding = addressDetailBinding;
    this.arrowRightIcon = arrowRightIcon;
    this.codeLayout = codeLayout;
    this.clockIcon = clockIcon;
    this.expressLayout = expressLayout;
    this.expressId = expressId;
    this.expressName = expressName;
    this.expressCopyButton = expressCopyButton;
    this.goodsLayout = goodsLayout;
    this.netErrorBinding = netErrorBinding;
    this.orderDetailLayout = orderDetailLayout;
    this.orderHint = orderHint;
    this.orderId = orderId;
    this.orderIdCopyButton = orderIdCopyButton;
    this.validityPeriod = validityPeriod;
    this.middleView = middleView;
    this.productDiscount = productDiscount;
    this.productName = productName;
    this.productNumber = productNumber;
    this.productPoint = productPoint;
    this.productTime = productTime;
    this.productImage = productImage;
    this.preferentialLayout = preferentialLayout;
    this.qrCodeImage = qrCodeImage;
    this.qrCodeLayout = qrCodeLayout;
    this.qrCodeCopyButton = qrCodeCopyButton;
    this.qrCodeNumber = qrCodeNumber;
    this.qrCodeNumber2 = qrCodeNumber2;
    this.qrCodeStatus = qrCodeStatus;
    this.qrCodeTitle = qrCodeTitle;
    this.receiveTimeLayout = receiveTimeLayout;
    this.qrUsedTime = qrUsedTime;
    this.qrUsedTimeTitle = qrUsedTimeTitle;
    this.receiveTime = receiveTime;
    this.toWechatButton = toWechatButton;
    this.toWechatLayout = toWechatLayout;
    this.toWechatText = toWechatText;
    this.unusedQrcodeLayout = unusedQrcodeLayout;
    this.usedQrcodeLayout = usedQrcodeLayout;
    this.titleBarBinding = titleBarBinding;
  }

  /**
   * Returns the same ConstraintLayout that bind cast from its argument; every other bound view was
   * looked up beneath it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from any container and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout parameters for the root;
    // attachToRoot is false so the call returns the layout's own root, which bind needs, rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    // With attachToParent true the parent must not be null, since addView is then called on it
    // directly and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required views one at a time and gives up at the first that cannot be found, so a
   * caller never receives a binding with a null field.
   */
  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Set just before each lookup; a break out of the labeled block leaves it holding the ID that
    // failed, which the code after the block turns into a name.
    int id;
    missingId: {
      id = R.id.btn_express_copy;
      // The declared type of each local sets the unchecked cast of the lookup result, so a view of
      // another class under this ID throws ClassCastException at this assignment, not the
      // missing-view error.
      TextView expressCopyButton = ViewBindings.findChildViewById(rootView, id);
      if (expressCopyButton == null) {
        break missingId;
      }

      id = R.id.btn_order_id_copy;
      TextView orderIdCopyButton = ViewBindings.findChildViewById(rootView, id);
      if (orderIdCopyButton == null) {
        break missingId;
      }

      id = R.id.btn_qr_code_copy;
      TextView qrCodeCopyButton = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeCopyButton == null) {
        break missingId;
      }

      id = R.id.btn_to_wechat;
      Button toWechatButton = ViewBindings.findChildViewById(rootView, id);
      if (toWechatButton == null) {
        break missingId;
      }

      id = R.id.icon_clock;
      ImageView clockIcon = ViewBindings.findChildViewById(rootView, id);
      if (clockIcon == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right;
      ImageView arrowRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowRightIcon == null) {
        break missingId;
      }

      id = R.id.iv_product_image;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      // Bound as a RelativeLayout, unlike the ImageView under iv_qr_code_image below; the layout
      // must hold a RelativeLayout under this ID, or the cast fails.
      RelativeLayout qrCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeLayout == null) {
        break missingId;
      }

      id = R.id.iv_qr_code_image;
      ImageView qrCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImage == null) {
        break missingId;
      }

      id = R.id.iv_qr_code_number;
      TextView qrCodeNumber = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeNumber == null) {
        break missingId;
      }

      id = R.id.iv_qr_code_number2;
      TextView qrCodeNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeNumber2 == null) {
        break missingId;
      }

      id = R.id.rl_goods;
      RelativeLayout goodsLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsLayout == null) {
        break missingId;
      }

      id = R.id.tv_express_id;
      TextView expressId = ViewBindings.findChildViewById(rootView, id);
      if (expressId == null) {
        break missingId;
      }

      id = R.id.tv_express_name;
      TextView expressName = ViewBindings.findChildViewById(rootView, id);
      if (expressName == null) {
        break missingId;
      }

      id = R.id.tv_order_hint;
      TextView orderHint = ViewBindings.findChildViewById(rootView, id);
      if (orderHint == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      TextView orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.tv_period_of_validity;
      TextView validityPeriod = ViewBindings.findChildViewById(rootView, id);
      if (validityPeriod == null) {
        break missingId;
      }

      id = R.id.tv_product_discount;
      TextView productDiscount = ViewBindings.findChildViewById(rootView, id);
      if (productDiscount == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.tv_product_number;
      TextView productNumber = ViewBindings.findChildViewById(rootView, id);
      if (productNumber == null) {
        break missingId;
      }

      id = R.id.tv_product_point;
      TextView productPoint = ViewBindings.findChildViewById(rootView, id);
      if (productPoint == null) {
        break missingId;
      }

      id = R.id.tv_product_time;
      TextView productTime = ViewBindings.findChildViewById(rootView, id);
      if (productTime == null) {
        break missingId;
      }

      id = R.id.tv_qr_code_status;
      TextView qrCodeStatus = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeStatus == null) {
        break missingId;
      }

      id = R.id.tv_qr_code_title;
      TextView qrCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeTitle == null) {
        break missingId;
      }

      id = R.id.tv_qr_used_time;
      TextView qrUsedTime = ViewBindings.findChildViewById(rootView, id);
      if (qrUsedTime == null) {
        break missingId;
      }

      id = R.id.tv_qr_used_time_title;
      TextView qrUsedTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (qrUsedTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_receive_time;
      TextView receiveTime = ViewBindings.findChildViewById(rootView, id);
      if (receiveTime == null) {
        break missingId;
      }

      id = R.id.tv_to_wechat;
      TextView toWechatText = ViewBindings.findChildViewById(rootView, id);
      if (toWechatText == null) {
        break missingId;
      }

      id = R.id.view_address_detail;
      // Included layouts are first found as plain Views, so only their presence is checked here;
      // their inner views are resolved by the sub-layout's own bind further down.
      View addressDetailBinding = ViewBindings.findChildViewById(rootView, id);
      if (addressDetailBinding == null) {
        break missingId;
      }
      ViewProductAddressBinding addressDetailBinding_ = ViewProductAddressBinding.bind(addressDetailBinding);

      id = R.id.view_code;
      LinearLayout codeLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeLayout == null) {
        break missingId;
      }

      id = R.id.view_express;
      RelativeLayout expressLayout = ViewBindings.findChildViewById(rootView, id);
      if (expressLayout == null) {
        break missingId;
      }

      id = R.id.view_middle;
      View middleView = ViewBindings.findChildViewById(rootView, id);
      if (middleView == null) {
        break missingId;
      }

      id = R.id.view_net_error;
      View netErrorBinding = ViewBindings.findChildViewById(rootView, id);
      if (netErrorBinding == null) {
        break missingId;
      }
      ViewNetErrorBinding netErrorBinding_ = ViewNetErrorBinding.bind(netErrorBinding);

      id = R.id.view_order_detail;
      LinearLayout orderDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailLayout == null) {
        break missingId;
      }

      id = R.id.view_order_detail_title;
      View titleBarBinding = ViewBindings.findChildViewById(rootView, id);
      if (titleBarBinding == null) {
        break missingId;
      }
      ViewTitleBarBinding titleBarBinding_ = ViewTitleBarBinding.bind(titleBarBinding);

      id = R.id.view_preferential;
      RelativeLayout preferentialLayout = ViewBindings.findChildViewById(rootView, id);
      if (preferentialLayout == null) {
        break missingId;
      }

      id = R.id.view_receive_time;
      RelativeLayout receiveTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (receiveTimeLayout == null) {
        break missingId;
      }

      id = R.id.view_to_wechat;
      RelativeLayout toWechatLayout = ViewBindings.findChildViewById(rootView, id);
      if (toWechatLayout == null) {
        break missingId;
      }

      id = R.id.view_unused_qrcode;
      LinearLayout unusedQrcodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (unusedQrcodeLayout == null) {
        break missingId;
      }

      // Last lookup; if this and every earlier view were found, control falls through to the
      // constructor call without leaving the block.
      id = R.id.view_used_qrcode;
      LinearLayout usedQrcodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (usedQrcodeLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only now, after all lookups, so a tree with a
      // different root class fails with ClassCastException instead of a missing-ID error.
      // Arguments follow the constructor's parameter order, which matches the lookup order above.
      return new ActivityOrderDetailBinding((ConstraintLayout) rootView, expressCopyButton,
          orderIdCopyButton, qrCodeCopyButton, toWechatButton, clockIcon, arrowRightIcon,
          productImage, qrCodeLayout, qrCodeImage, qrCodeNumber, qrCodeNumber2, goodsLayout,
          expressId, expressName, orderHint, orderId, validityPeriod, productDiscount, productName,
          productNumber, productPoint, productTime, qrCodeStatus, qrCodeTitle, qrUsedTime,
          qrUsedTimeTitle, receiveTime, toWechatText, addressDetailBinding_, codeLayout,
          expressLayout, middleView, netErrorBinding_, orderDetailLayout, titleBarBinding_,
          preferentialLayout, receiveTimeLayout, toWechatLayout, unusedQrcodeLayout,
          usedQrcodeLayout);
    }
    // Reached only through a break. Example: if btn_express_copy through iv_qr_code_number are
    // found but iv_qr_code_number2 is not, id still holds R.id.iv_qr_code_number2, and
    // getResourceName gives its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so code that handles a missing view must catch that type;
    // the message is the only place the failing ID is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
