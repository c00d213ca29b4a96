/*
 * Holds typed references to the views of the freight order detail layout, so screen code can read
 * and set them without doing its own id lookups. The two inflate methods build the tree from
 * R.layout.activity_freight_order_detail and pass its root to bind. bind can also be called on a
 * tree inflated elsewhere. bind looks up each required id under that root in a fixed order and
 * throws a NullPointerException naming the first id it cannot find. It hands the title bar subtree
 * to ViewTitleBarBinding and then passes everything to the constructor. Every field is final and
 * is set once by that constructor.
 */
package com.ht.cicoapp.databinding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

/**
 * 车货匹配 - 订单详情页面布局绑定类
 * 用于关联：activity_freight_order_detail.xml
 */
public final class ActivityFreightOrderDetailBinding implements ViewBinding {
    /**
     * Root of the bound tree. bind casts whatever view it receives to LinearLayout, so the
     * layout's root element must be a LinearLayout, or bind ends with a ClassCastException after
     * all id lookups have passed.
     */
    @NonNull
    public final LinearLayout rootView;

    // 状态相关视图
    @NonNull
    public final ImageView ivOrderStatus;

    // 取消订单与联系客服按钮
    @NonNull
    public final Button btnCancelOrder;
    @NonNull
    public final Button btnContactService;

    // 订单基本信息
    @NonNull
    public final TextView tvOrderId;

    // 路线信息
    @NonNull
    public final LinearLayout viewLocationStart;
    @NonNull
    public final LinearLayout viewLocationEnd;
    /**
     * The route connector between the start and end blocks is an ImageView, not a layout. bind
     * must fetch view_location_line with that type.
     */
    @NonNull
    public final ImageView viewLocationLine;
    @NonNull
    public final ImageView ivLocationStart;
    @NonNull
    public final ImageView ivLocationEnd;
    @NonNull
    public final TextView tvLocationStartCity;
    @NonNull
    public final TextView tvLocationStartTime;
    @NonNull
    public final TextView tvLocationStart;
    @NonNull
    public final TextView tvLocationEndCity;
    @NonNull
    public final TextView tvLocationEndTime;
    @NonNull
    public final TextView tvLocationEnd;

    // 货物信息
    @NonNull
    public final TextView tvGoodsName;
    @NonNull
    public final TextView tvGoodsWeight;
    @NonNull
    public final TextView tvGoodVolume;
    @NonNull
    public final TextView tvLoadingCount;
    @NonNull
    public final TextView tvFee;

    // 司机信息
    @NonNull
    public final ConstraintLayout viewDriverMessage;
    @NonNull
    public final ImageView ivDriverImage;
    @NonNull
    public final TextView tvDriverName;
    @NonNull
    public final TextView tvDriverPlate;

    // 联系按钮
    @NonNull
    public final Button btnContactCarrier;
    /**
     * Typed as ImageView. bind fetches the view with id btn_phone_shipper as an ImageView, and the
     * constructor stores it from its ivPhoneShipper parameter.
     */
    @NonNull
    public final ImageView btnPhoneShipper;
    /**
     * Typed as ImageView in the same way. It is filled from the ivPhoneConsignee constructor
     * parameter with the view bound to btn_phone_consignee.
     */
    @NonNull
    public final ImageView btnPhoneConsignee;
    // 托运方信息
    @NonNull
    public final LinearLayout viewShipperInfo;
    @NonNull
    public final TextView tvShipperName;

    // 收货方信息
    @NonNull
    public final TextView tvConsigneeName;

    // 备注
    @NonNull
    public final TextView tvRemark;

    // 确认装货与联系客服按钮
    @NonNull
    public final Button btnConfirmLoading;
    /**
     * Bound from btn_contact_service2, a separate id from btn_contact_service. Both buttons must
     * exist in the layout.
     */
    @NonNull
    public final Button btnContactService2;

    // 确认送达、确认签收与装货照片
    @NonNull
    public final Button btnConfirmDelivery;
    @NonNull
    public final Button btnConfirmSign;
    /**
     * A TextView, separate from the btnConfirmDelivery button. Each has its own id, and both are
     * required.
     */
    @NonNull
    public final TextView tvConfirmDelivery;
    @NonNull
    public final LinearLayout llLoadingPhotos;
    @NonNull
    public final ImageView ivLoadingPhoto1;
    @NonNull
    public final ImageView ivLoadingPhoto2;

    // 送达照片、签收时间与付款凭证
    @NonNull
    public final Button btnEditPublishSupply;
    @NonNull
    public final LinearLayout llDeliveryPhotos;
    @NonNull
    public final ImageView ivDeliveryPhoto1;
    @NonNull
    public final ImageView ivDeliveryPhoto2;
    @NonNull
    public final LinearLayout llSignTime;
    @NonNull
    public final TextView tvSignTime;
    @NonNull
    public final LinearLayout llPaymentVoucher;
    @NonNull
    public final ImageView ivPaymentVoucher1;
    @NonNull
    public final ImageView ivPaymentVoucher2;
    @NonNull
    public final TextView tvPaymentVoucher;

    // 标题栏
    @NonNull
    public final ViewTitleBarBinding viewTitleBar;

    public ActivityFreightOrderDetailBinding(
            @NonNull LinearLayout rootView,
            @NonNull Button btnCancelOrder,
            @NonNull Button btnConfirmDelivery,
            @NonNull Button btnConfirmLoading,
            @NonNull Button btnConfirmSign,
            @NonNull Button btnContactCarrier,
            @NonNull Button btnContactService,
            @NonNull Button btnContactService2,
            @NonNull Button btnEditPublishSupply,
            @NonNull ImageView ivPhoneConsignee,
            @NonNull ImageView ivPhoneShipper,
            @NonNull ImageView ivDeliveryPhoto1,
            @NonNull ImageView ivDeliveryPhoto2,
            @NonNull ImageView ivDriverImage,
            @NonNull ImageView ivLoadingPhoto1,
            @NonNull ImageView ivLoadingPhoto2,
            @NonNull ImageView ivLocationEnd,
            @NonNull ImageView ivLocationStart,
            @NonNull ImageView ivOrderStatus,
            @NonNull ImageView ivPaymentVoucher1,
            @NonNull ImageView ivPaymentVoucher2,
            @NonNull LinearLayout llDeliveryPhotos,
            @NonNull LinearLayout llLoadingPhotos,
            @NonNull LinearLayout llPaymentVoucher,
            @NonNull LinearLayout llSignTime,
            @NonNull TextView tvConfirmDelivery,
            @NonNull TextView tvConsigneeName,
            @NonNull TextView tvDriverName,
            @NonNull TextView tvDriverPlate,
            @NonNull TextView tvFee,
            @NonNull TextView tvGoodVolume,
            @NonNull TextView tvGoodsName,
            @NonNull TextView tvGoodsWeight,
            @NonNull TextView tvLoadingCount,
            @NonNull TextView tvLocationEnd,
            @NonNull TextView tvLocationEndCity,
            @NonNull TextView tvLocationEndTime,
            @NonNull TextView tvLocationStart,
            @NonNull TextView tvLocationStartCity,
            @NonNull TextView tvLocationStartTime,
            @NonNull TextView tvOrderId,
            @NonNull TextView tvPaymentVoucher,
            @NonNull TextView tvRemark,
            @NonNull TextView tvShipperName,
            @NonNull TextView tvSignTime,
            @NonNull ConstraintLayout viewDriverMessage,
            @NonNull LinearLayout viewLocationEnd,
            @NonNull ImageView viewLocationLine,
            @NonNull LinearLayout viewLocationStart,
            @NonNull LinearLayout viewShipperInfo,
            @NonNull ViewTitleBarBinding viewTitleBar) {
        this.rootView = rootView;
        this.btnCancelOrder = btnCancelOrder;
        this.btnConfirmDelivery = btnConfirmDelivery;
        this.btnConfirmLoading = btnConfirmLoading;
        this.btnConfirmSign = btnConfirmSign;
        this.btnContactCarrier = btnContactCarrier;
        this.btnContactService = btnContactService;
        this.btnContactService2 = btnContactService2;
        this.btnEditPublishSupply = btnEditPublishSupply;
        // The parameter and field names differ here. Slot ten of the constructor carries the view
        // bind found under btn_phone_consignee.
        this.btnPhoneConsignee = ivPhoneConsignee;
        this.btnPhoneShipper = ivPhoneShipper;
        this.ivDeliveryPhoto1 = ivDeliveryPhoto1;
        this.ivDeliveryPhoto2 = ivDeliveryPhoto2;
        this.ivDriverImage = ivDriverImage;
        this.ivLoadingPhoto1 = ivLoadingPhoto1;
        this.ivLoadingPhoto2 = ivLoadingPhoto2;
        this.ivLocationEnd = ivLocationEnd;
        this.ivLocationStart = ivLocationStart;
        this.ivOrderStatus = ivOrderStatus;
        this.ivPaymentVoucher1 = ivPaymentVoucher1;
        this.ivPaymentVoucher2 = ivPaymentVoucher2;
        this.llDeliveryPhotos = llDeliveryPhotos;
        this.llLoadingPhotos = llLoadingPhotos;
        this.llPaymentVoucher = llPaymentVoucher;
        this.llSignTime = llSignTime;
        this.tvConfirmDelivery = tvConfirmDelivery;
        this.tvConsigneeName = tvConsigneeName;
        this.tvDriverName = tvDriverName;
        this.tvDriverPlate = tvDriverPlate;
        this.tvFee = tvFee;
        this.tvGoodVolume = tvGoodVolume;
        this.tvGoodsName = tvGoodsName;
        this.tvGoodsWeight = tvGoodsWeight;
        this.tvLoadingCount = tvLoadingCount;
        this.tvLocationEnd = tvLocationEnd;
        this.tvLocationEndCity = tvLocationEndCity;
        this.tvLocationEndTime = tvLocationEndTime;
        this.tvLocationStart = tvLocationStart;
        this.tvLocationStartCity = tvLocationStartCity;
        this.tvLocationStartTime = tvLocationStartTime;
        this.tvOrderId = tvOrderId;
        this.tvPaymentVoucher = tvPaymentVoucher;
        this.tvRemark = tvRemark;
        this.tvShipperName = tvShipperName;
        this.tvSignTime = tvSignTime;
        this.viewDriverMessage = viewDriverMessage;
        this.viewLocationEnd = viewLocationEnd;
        this.viewLocationLine = viewLocationLine;
        this.viewLocationStart = viewLocationStart;
        this.viewShipperInfo = viewShipperInfo;
        this.viewTitleBar = viewTitleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same view bind received, after its cast. After the one-argument inflate,
        // this root has no parent until the caller attaches it.
        return rootView;
    }

    @NonNull
    public static ActivityFreightOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the root's layout_* attributes from the XML are not resolved
        // against any container, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFreightOrderDetailBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, so the inflater uses parent only to build layout
        // params. Attaching is done separately below, which keeps the returned root equal to the
        // inflated view; with true, the inflater would return parent instead.
        View root = inflater.inflate(R.layout.activity_freight_order_detail, parent, false);
        // Precondition: parent must be non-null whenever attachToParent is true. Otherwise addView
        // is called on null and throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the attach, so if an id is missing, the exception is thrown after the
        // root has already been added to parent.
        return bind(root);
    }

    /**
     * Each lookup searches the root's descendants with ViewBindings.findChildViewById and checks
     * for null at once. The single id variable is reassigned before every lookup, so the throw
     * always reports the id just tried. Ids are processed in the order below, which is
     * alphabetical by id, so when several are missing only the first is reported. For example, a
     * layout lacking both btn_confirm_sign and tv_fee fails on btn_confirm_sign.
     */
    @NonNull
    public static ActivityFreightOrderDetailBinding bind(@NonNull View rootView) {
        // 取消订单按钮
        int id = R.id.btn_cancel_order;
        // findChildViewById returns the view cast to the declared type at this assignment. A view
        // with the right id but an incompatible class fails here with ClassCastException, not with
        // the missing-id message.
        Button btnCancelOrder = ViewBindings.findChildViewById(rootView, id);
        if (btnCancelOrder == null) {
            // missingId only builds the exception; the throw keyword at this call site is what
            // stops bind. The same pattern repeats after every lookup below.
            throw missingId(rootView.getResources(), id);
        }

        id = R.id.btn_confirm_delivery;
        Button btnConfirmDelivery = ViewBindings.findChildViewById(rootView, id);
        if (btnConfirmDelivery == null) {
            throw missingId(rootView.getResources(), id);
        }

        id = R.id.btn_confirm_loading;
        Button btnConfirmLoading = ViewBindings.findChildViewById(rootView, id);
        if (btnConfirmLoading == null) {
            throw missingId(rootView.getResources(), id);
        }

        id = R.id.btn_confirm_sign;
        Button btnConfirmSign = ViewBindings.findChildViewById(rootView, id);
        if (btnConfirmSign == null) {
            throw missingId(rootView.getResources(), id);
        }

        // 联系承运方按钮
        id = R.id.btn_contact_carrier;
        Button btnContactCarrier = ViewBindings.findChildViewById(rootView, id);
        if (btnContactCarrier == null) {
            throw missingId(rootView.getResources(), id);
        }

        // 联系客服按钮
        id = R.id.btn_contact_service;
        Button btnContactService = ViewBindings.findChildViewById(rootView, id);
        if (btnContactService == null) {
            throw missingId(rootView.getResources(), id);
        }

        id = R.id.btn_contact_service2;
        Button btnContactService2 = ViewBindings.findChildViewById(rootView, id);
        if (btnContactService2 == null) {
            throw missingId(rootView.getResources(), id);
        }

        id = R.id.btn_edit_publish_supply;
        Button btnEditPublishSupply = ViewBindings.findChildViewById(rootView, id);
        if (btnEditPublishSupply == null) {
            throw missingId(rootView.getResources(), id);
        }

        id = R.id.btn_phone_consignee;
        // btn_phone_consignee is read into an ImageView, so this id must sit on an ImageView or a
        // subclass of it in the layout.
        ImageView btnPhoneConsignee = ViewBindings.findChildViewById(rootView, id);
        if (btnPhoneConsignee == null) {
            throw missingId(rootView.getResources(), id);
        }

        id = R.id.btn_phone_shipper;
        ImageView btnPhoneShipper = ViewBindings.findChildViewById(rootView, id);
        if (btnPhoneShipper == null) {
            throw missingId(rootView.getResources(), id);
        }

        id = R.id.iv_delivery_photo1;
        ImageView ivDeliveryPhoto1 = ViewBindings.findChildViewById(rootView, id);
        if (ivDeliveryPhoto1 == null) {
            throw missingId(rootView.getResources(), id);
        }

        id = R.id.iv_delivery_photo2;
        ImageView ivDeliveryPhoto2 = ViewBindings.findChildViewById(rootView, id);
        if (ivDeliveryPhoto2 == null) {
            throw missingId(rootView.getResources(), id);
        }

        id = R.id.iv_driver_image;
        ImageView ivDriverImage = ViewBindings.findChildViewById(rootView, id);
        if (ivDriverImage == null) {
            throw missingId(rootView.getResources(), id);
        }

        id = R.id.iv_loading_photo1;
        ImageView ivLoadingPhoto1 = ViewBindings.findChildViewById(rootView, id);
        if (ivLoadingPhoto1 == null) {
            throw missingId(rootView.getResources(), id);
        }

        id = R.id.iv_loading_photo2;
        ImageView ivLoadingPhoto2 = ViewBindings.findChildViewById(rootView, id);
        if (ivLoadingPhoto2 == null) {
            throw missingId(rootView.getResources(), id);
        }

        id = R.id.iv_location_end;
        ImageView ivLocationEnd = ViewBindings.findChildViewById(rootView, id);
        if (ivLocationEnd == null) {
            throw missingId(rootView.getResources(), id);
        }

        id = R.id.iv_location_start;
        ImageView ivLocationStart = ViewBindings.findChildViewById(rootView, id);
        if (ivLocationStart == null) {
            throw missingId(rootView.getResources(), id);
        }

        // 订单状态
        id = R.id.iv_order_status;
        ImageView ivOrderStatus = ViewBindings.findChildViewById(rootView, id);
        if (ivOrderStatus == null) {
            throw missingId(rootView.getResources(), id);
        }

        id = R.id.iv_payment_voucher1;
        ImageView ivPaymentVoucher1 = ViewBindings.findChildViewById(rootView, id);
        if (ivPaymentVoucher1 == null) {
            throw missingId(rootView.getResources(), id);
        }

        id = R.id.iv_payment_voucher2;
        ImageView ivPaymentVoucher2 = ViewBindings.findChildViewById(rootView, id);
        if (ivPaymentVoucher2 == null) {
            throw missingId(rootView.getResources(), id);
        }

        // Each photo and voucher container is bound on its own, separate from the ImageViews
        // inside it. The container id and every image id are all required.
        id = R.id.ll_delivery_photos;
        LinearLayout llDeliveryPhotos = ViewBindings.findChildViewById(rootView, id);
        if (llDeliveryPhotos == null) {
            throw missingId(rootView.getResources(), id);
        }

        id = R.id.ll_loading_photos;
        LinearLayout llLoadingPhotos = ViewBindings.findChildViewById(rootView, id);
        if (llLoadingPhotos == null) {
            throw missingId(rootView.getResources(), id);
        }

        id = R.id.ll_payment_voucher;
        LinearLayout llPaymentVoucher = ViewBindings.findChildViewById(rootView, id);
        if (llPaymentVoucher == null) {
            throw missingId(rootView.getResources(), id);
        }

        id = R.id.ll_sign_time;
        LinearLayout llSignTime = ViewBindings.findChildViewById(rootView, id);
        if (llSignTime == null) {
            throw missingId(rootView.getResources(), id);
        }

        id = R.id.tv_confirm_delivery;
        TextView tvConfirmDelivery = ViewBindings.findChildViewById(rootView, id);
        if (tvConfirmDelivery == null) {
            throw missingId(rootView.getResources(), id);
        }

        // 收货方信息
        id = R.id.tv_consignee_name;
        TextView tvConsigneeName = ViewBindings.findChildViewById(rootView, id);
        if (tvConsigneeName == null) {
            throw missingId(rootView.getResources(), id);
        }

        id = R.id.tv_driver_name;
        TextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
        if (tvDriverName == null) {
            throw missingId(rootView.getResources(), id);
        }

        id = R.id.tv_driver_plate;
        TextView tvDriverPlate = ViewBindings.findChildViewById(rootView, id);
        if (tvDriverPlate == null) {
            throw missingId(rootView.getResources(), id);
        }

        // 运费
        id = R.id.tv_fee;
        TextView tvFee = ViewBindings.findChildViewById(rootView, id);
        if (tvFee == null) {
            throw missingId(rootView.getResources(), id);
        }

        id = R.id.tv_good_volume;
        TextView tvGoodVolume = ViewBindings.findChildViewById(rootView, id);
        if (tvGoodVolume == null) {
            throw missingId(rootView.getResources(), id);
        }

        id = R.id.tv_goods_name;
        TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
        if (tvGoodsName == null) {
            throw missingId(rootView.getResources(), id);
        }

        id = R.id.tv_goods_weight;
        TextView tvGoodsWeight = ViewBindings.findChildViewById(rootView, id);
        if (tvGoodsWeight == null) {
            throw missingId(rootView.getResources(), id);
        }

        id = R.id.tv_loading_count;
        TextView tvLoadingCount = ViewBindings.findChildViewById(rootView, id);
        if (tvLoadingCount == null) {
            throw missingId(rootView.getResources(), id);
        }

        id = R.id.tv_location_end;
        TextView tvLocationEnd = ViewBindings.findChildViewById(rootView, id);
        if (tvLocationEnd == null) {
            throw missingId(rootView.getResources(), id);
        }

        id = R.id.tv_location_end_city;
        TextView tvLocationEndCity = ViewBindings.findChildViewById(rootView, id);
        if (tvLocationEndCity == null) {
            throw missingId(rootView.getResources(), id);
        }

        id = R.id.tv_location_end_time;
        TextView tvLocationEndTime = ViewBindings.findChildViewById(rootView, id);
        if (tvLocationEndTime == null) {
            throw missingId(rootView.getResources(), id);
        }

        id = R.id.tv_location_start;
        TextView tvLocationStart = ViewBindings.findChildViewById(rootView, id);
        if (tvLocationStart == null) {
            throw missingId(rootView.getResources(), id);
        }

        id = R.id.tv_location_start_city;
        TextView tvLocationStartCity = ViewBindings.findChildViewById(rootView, id);
        if (tvLocationStartCity == null) {
            throw missingId(rootView.getResources(), id);
        }

        id = R.id.tv_location_start_time;
        TextView tvLocationStartTime = ViewBindings.findChildViewById(rootView, id);
        if (tvLocationStartTime == null) {
            throw missingId(rootView.getResources(), id);
        }

        // 订单ID
        id = R.id.tv_order_id;
        TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
        if (tvOrderId == null) {
            throw missingId(rootView.getResources(), id);
        }

        id = R.id.tv_payment_voucher;
        TextView tvPaymentVoucher = ViewBindings.findChildViewById(rootView, id);
        if (tvPaymentVoucher == null) {
            throw missingId(rootView.getResources(), id);
        }

        // 备注
        id = R.id.tv_remark;
        TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
        if (tvRemark == null) {
            throw missingId(rootView.getResources(), id);
        }

        id = R.id.tv_shipper_name;
        TextView tvShipperName = ViewBindings.findChildViewById(rootView, id);
        if (tvShipperName == null) {
            throw missingId(rootView.getResources(), id);
        }

        id = R.id.tv_sign_time;
        TextView tvSignTime = ViewBindings.findChildViewById(rootView, id);
        if (tvSignTime == null) {
            throw missingId(rootView.getResources(), id);
        }

        // 司机信息
        id = R.id.view_driver_message;
        ConstraintLayout viewDriverMessage = ViewBindings.findChildViewById(rootView, id);
        if (viewDriverMessage == null) {
            throw missingId(rootView.getResources(), id);
        }

        id = R.id.view_location_end;
        LinearLayout viewLocationEnd = ViewBindings.findChildViewById(rootView, id);
        if (viewLocationEnd == null) {
            throw missingId(rootView.getResources(), id);
        }

        id = R.id.view_location_line;
        ImageView viewLocationLine = ViewBindings.findChildViewById(rootView, id);
        if (viewLocationLine == null) {
            throw missingId(rootView.getResources(), id);
        }

        id = R.id.view_location_start;
        LinearLayout viewLocationStart = ViewBindings.findChildViewById(rootView, id);
        if (viewLocationStart == null) {
            throw missingId(rootView.getResources(), id);
        }

        // 托运方信息
        id = R.id.view_shipper_info;
        LinearLayout viewShipperInfo = ViewBindings.findChildViewById(rootView, id);
        if (viewShipperInfo == null) {
            throw missingId(rootView.getResources(), id);
        }

        // 标题栏
        View viewTitleBar;
        // The id looked up is view_title, while the field is named viewTitleBar. It is fetched as
        // a plain View because its children are bound by ViewTitleBarBinding, not here.
        id = R.id.view_title;
        viewTitleBar = ViewBindings.findChildViewById(rootView, id);
        if (viewTitleBar == null) {
            throw missingId(rootView.getResources(), id);
        }
        // The nested binding is built before the outer constructor runs. If
        // ViewTitleBarBinding.bind throws, that exception propagates out of this bind, and no
        // outer instance is created.
        ViewTitleBarBinding viewTitleBarBinding = ViewTitleBarBinding.bind(viewTitleBar);

        // The cast to LinearLayout happens only here, after every lookup has succeeded, so a
        // missing id is reported before a wrong root type. The arguments follow the constructor's
        // id order one for one.
        return new ActivityFreightOrderDetailBinding(
                (LinearLayout) rootView,
                btnCancelOrder,
                btnConfirmDelivery,
                btnConfirmLoading,
                btnConfirmSign,
                btnContactCarrier,
                btnContactService,
                btnContactService2,
                btnEditPublishSupply,
                btnPhoneConsignee,
                btnPhoneShipper,
                ivDeliveryPhoto1,
                ivDeliveryPhoto2,
                ivDriverImage,
                ivLoadingPhoto1,
                ivLoadingPhoto2,
                ivLocationEnd,
                ivLocationStart,
                ivOrderStatus,
                ivPaymentVoucher1,
                ivPaymentVoucher2,
                llDeliveryPhotos,
                llLoadingPhotos,
                llPaymentVoucher,
                llSignTime,
                tvConfirmDelivery,
                tvConsigneeName,
                tvDriverName,
                tvDriverPlate,
                tvFee,
                tvGoodVolume,
                tvGoodsName,
                tvGoodsWeight,
                tvLoadingCount,
                tvLocationEnd,
                tvLocationEndCity,
                tvLocationEndTime,
                tvLocationStart,
                tvLocationStartCity,
                tvLocationStartTime,
                tvOrderId,
                tvPaymentVoucher,
                tvRemark,
                tvShipperName,
                tvSignTime,
                viewDriverMessage,
                viewLocationEnd,
                viewLocationLine,
                viewLocationStart,
                viewShipperInfo,
                viewTitleBarBinding);
    }

    // 构造缺少必需视图时抛出的异常，信息中带资源名
    @NonNull
    private static NullPointerException missingId(@NonNull Resources resources, int id) {
        // getResourceName returns the full package:type/entry name, so a missing btn_cancel_order
        // yields a message ending in the package name followed by :id/btn_cancel_order. If id is
        // not a resource id at all, it throws Resources.NotFoundException instead.
        String resourceName = resources.getResourceName(id);
        // The exception is returned rather than thrown, so each call site can write throw
        // missingId(...) and the compiler treats that branch as ending there.
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
