/*
 * Holds direct references to the fifteen named views of the activity_publish_supply layout, one of
 * which is wrapped in a nested ViewTitleBarBinding. Both inflate methods inflate the layout and
 * then call bind; bind can also be used on a root that already exists. bind resolves each id in a
 * fixed order, wraps the title bar's root in its own binding, and passes everything to the
 * constructor. If a lookup returns null, the exception names the first id that was not found.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;
import com.ht.cicoapp.ui.freight.ui.views.PublishSupplyLocationView;

/**
 * The constructor accepts any arguments without checks. bind is the path that confirms every view
 * exists before building an instance.
 */
public final class ActivityPublishSupplyBinding implements ViewBinding {
  /**
   * The object passed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnCancelEdit;

  @NonNull
  public final Button btnEdit;

  /**
   * This field is typed as a TextView, so only TextView methods are available through it, whatever
   * its name suggests.
   */
  @NonNull
  public final TextView etGoodsName;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final EditText etTotalPayment;

  @NonNull
  public final EditText etVolume;

  @NonNull
  public final EditText etWeight;

  @NonNull
  public final ImageView ivEndImage;

  @NonNull
  public final ImageView ivStartImage;

  @NonNull
  public final LinearLayout viewBottom;

  @NonNull
  public final LinearLayout viewEditButtons;

  /**
   * Both location fields use the custom PublishSupplyLocationView type. The layout must declare
   * that class, or a subclass of it, at each id for the casts in bind to succeed.
   */
  @NonNull
  public final PublishSupplyLocationView viewLocationEnd;

  @NonNull
  public final PublishSupplyLocationView viewLocationStart;

  @NonNull
  public final RelativeLayout viewPublish;

  /**
   * The nested binding for the layout found at id view_title. The title bar's own child views are
   * reached through this object, not through fields on this class.
   */
  @NonNull
  public final ViewTitleBarBinding titleBar;

  public ActivityPublishSupplyBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancelEdit, @NonNull Button btnEdit, @NonNull TextView etGoodsName,
      @NonNull EditText etRemark, @NonNull EditText etTotalPayment, @NonNull EditText etVolume,
      @NonNull EditText etWeight, @NonNull ImageView ivEndImage, @NonNull ImageView ivStartImage,
      @NonNull LinearLayout viewBottom, @NonNull LinearLayout viewEditButtons,
      @NonNull PublishSupplyLocationView viewLocationEnd,
      @NonNull PublishSupplyLocationView viewLocationStart, @NonNull RelativeLayout viewPublish,
      @NonNull ViewTitleBarBinding viewTitle) {
    this.rootView = rootView;
    this.btnCancelEdit = btnCancelEdit;
    this.btnEdit = btnEdit;
    this.etGoodsName = etGoodsName;
    this.etRemark = etRemark;
    this.etTotalPayment = etTotalPayment;
    this.etVolume = etVolume;
    this.etWeight = etWeight;
    this.ivEndImage = ivEndImage;
    this.ivStartImage = ivStartImage;
    this.viewBottom = viewBottom;
    this.viewEditButtons = viewEditButtons;
    this.viewLocationEnd = viewLocationEnd;
    this.viewLocationStart = viewLocationStart;
    this.viewPublish = viewPublish;
    // The constructor parameter viewTitle is stored under the field name titleBar, so code using
    // this binding reads titleBar.
    this.titleBar = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishSupplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishSupplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent to inflate while forcing attachToRoot to false still lets LayoutInflater
    // derive the root's layout params from parent's type. Attaching happens only through the
    // addView below.
    View root = inflater.inflate(R.layout.activity_publish_supply, parent, false);
    if (attachToParent) {
      // The view is attached before bind, so the binding returned with attachToParent set to true
      // already sits inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishSupplyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_cancel_edit;
      // The generic lookup result is cast to the declared type at this assignment. A view of a
      // different type under this id throws ClassCastException rather than yielding null.
      Button btnCancelEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelEdit == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      Button btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.et_goods_name;
      TextView etGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (etGoodsName == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.et_total_payment;
      EditText etTotalPayment = ViewBindings.findChildViewById(rootView, id);
      if (etTotalPayment == null) {
        break missingId;
      }

      id = R.id.et_volume;
      EditText etVolume = ViewBindings.findChildViewById(rootView, id);
      if (etVolume == null) {
        break missingId;
      }

      id = R.id.et_weight;
      EditText etWeight = ViewBindings.findChildViewById(rootView, id);
      if (etWeight == null) {
        break missingId;
      }

      id = R.id.iv_end_image;
      ImageView ivEndImage = ViewBindings.findChildViewById(rootView, id);
      if (ivEndImage == null) {
        break missingId;
      }

      id = R.id.iv_start_image;
      ImageView ivStartImage = ViewBindings.findChildViewById(rootView, id);
      if (ivStartImage == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      LinearLayout viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_edit_buttons;
      LinearLayout viewEditButtons = ViewBindings.findChildViewById(rootView, id);
      if (viewEditButtons == null) {
        break missingId;
      }

      id = R.id.view_location_end;
      PublishSupplyLocationView viewLocationEnd = ViewBindings.findChildViewById(rootView, id);
      if (viewLocationEnd == null) {
        break missingId;
      }

      id = R.id.view_location_start;
      PublishSupplyLocationView viewLocationStart = ViewBindings.findChildViewById(rootView, id);
      if (viewLocationStart == null) {
        break missingId;
      }

      id = R.id.view_publish;
      RelativeLayout viewPublish = ViewBindings.findChildViewById(rootView, id);
      if (viewPublish == null) {
        break missingId;
      }

      id = R.id.view_title;
      // The view is fetched as a plain View because it is only handed to ViewTitleBarBinding.bind.
      // The null check here covers just the included root, not the views inside it.
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }
      // Any exception from ViewTitleBarBinding.bind propagates unchanged, because this method
      // catches nothing. Such a failure bypasses the missingId message path.
      ViewTitleBarBinding binding_viewTitle = ViewTitleBarBinding.bind(viewTitle);

      // The root passed to bind must be a LinearLayout. Otherwise this cast throws
      // ClassCastException even after every lookup has succeeded.
      return new ActivityPublishSupplyBinding((LinearLayout) rootView, btnCancelEdit, btnEdit,
          etGoodsName, etRemark, etTotalPayment, etVolume, etWeight, ivEndImage, ivStartImage,
          viewBottom, viewEditButtons, viewLocationEnd, viewLocationStart, viewPublish,
          binding_viewTitle);
    }
    // This line is reached only by a break, so id is the first id whose lookup returned null.
    // getResourceName converts it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
