/*
 * Binds the freight role choice layout: inflate builds R.layout.activity_freight_role_choose and
 * passes its root to bind. bind resolves the confirm button, the two option rows with their icons,
 * the title text and the title bar include, and throws a NullPointerException naming the first id
 * it cannot find. The root must be a ConstraintLayout, and it is stored twice, as rootView and as
 * container.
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
 * 车货匹配 - 身份选择页面布局绑定类
 * 用于关联：activity_freight_role_choose.xml
 */
public final class ActivityFreightRoleChooseBinding implements ViewBinding {
    /**
     * Refers to the same object as container, because bind passes the one cast root to both
     * parameters.
     */
    @NonNull
    public final ConstraintLayout rootView;

    // 页面标题
    @NonNull
    public final TextView tvTitle;

    // 身份选项区域
    @NonNull
    public final LinearLayout llCargoOwner;
    @NonNull
    public final LinearLayout llDriver;

    // 图标
    @NonNull
    public final ImageView ivCargoOwner;
    @NonNull
    public final ImageView ivDriver;

    // 确认按钮
    @NonNull
    public final Button btnConfirm;

    // 标题栏
    @NonNull
    public final ViewTitleBarBinding viewTitleBar;

    // 容器（即根布局）
    @NonNull
    public final ConstraintLayout container;

    /**
     * Parameters after rootView follow bind's lookup order and are passed by position. Swapping
     * arguments of the same type, such as ivCargoOwner and ivDriver or llCargoOwner and llDriver,
     * would compile but mix up the two roles.
     */
    public ActivityFreightRoleChooseBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Button btnConfirm,
            @NonNull ImageView ivCargoOwner,
            @NonNull ImageView ivDriver,
            @NonNull LinearLayout llCargoOwner,
            @NonNull LinearLayout llDriver,
            @NonNull ConstraintLayout container,
            @NonNull TextView tvTitle,
            @NonNull ViewTitleBarBinding viewTitleBar) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.ivCargoOwner = ivCargoOwner;
        this.ivDriver = ivDriver;
        this.llCargoOwner = llCargoOwner;
        this.llDriver = llDriver;
        this.container = container;
        this.tvTitle = tvTitle;
        this.viewTitleBar = viewTitleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFreightRoleChooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFreightRoleChooseBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is kept false so the returned root is the inflated view; attaching happens
        // below only on request.
        View root = inflater.inflate(R.layout.activity_freight_role_choose, parent, false);
        // Precondition: parent must be non-null when attachToParent is true, otherwise addView
        // throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFreightRoleChooseBinding bind(@NonNull View rootView) {
        // 确认按钮
        int id = R.id.btn_confirm;
        // Ids are checked one at a time in this order, so only the first missing one is named. For
        // example, if both btn_confirm and iv_driver are absent, the message names btn_confirm.
        Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
        if (btnConfirm == null) {
            throw missingId(rootView.getResources(), id);
        }

        // 货主图标
        id = R.id.iv_cargo_owner;
        ImageView ivCargoOwner = ViewBindings.findChildViewById(rootView, id);
        if (ivCargoOwner == null) {
            throw missingId(rootView.getResources(), id);
        }

        // 司机图标
        id = R.id.iv_driver;
        ImageView ivDriver = ViewBindings.findChildViewById(rootView, id);
        if (ivDriver == null) {
            throw missingId(rootView.getResources(), id);
        }

        // 货主选项容器
        id = R.id.ll_cargo_owner;
        LinearLayout llCargoOwner = ViewBindings.findChildViewById(rootView, id);
        if (llCargoOwner == null) {
            throw missingId(rootView.getResources(), id);
        }

        // 司机选项容器
        id = R.id.ll_driver;
        LinearLayout llDriver = ViewBindings.findChildViewById(rootView, id);
        if (llDriver == null) {
            throw missingId(rootView.getResources(), id);
        }

        // The root doubles as container and is cast before the tv_title and view_title lookups. A
        // root that is not a ConstraintLayout therefore fails with ClassCastException even when
        // those ids are also missing.
        ConstraintLayout container = (ConstraintLayout) rootView;

        // 标题
        id = R.id.tv_title;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
            throw missingId(rootView.getResources(), id);
        }

        // 标题栏
        View viewTitleBar;
        id = R.id.view_title;
        viewTitleBar = ViewBindings.findChildViewById(rootView, id);
        if (viewTitleBar == null) {
            throw missingId(rootView.getResources(), id);
        }
        // The title bar include is located by view_title first, then bound by ViewTitleBarBinding
        // before the outer constructor runs.
        ViewTitleBarBinding viewTitleBarBinding = ViewTitleBarBinding.bind(viewTitleBar);

        return new ActivityFreightRoleChooseBinding(
                (ConstraintLayout) rootView,
                btnConfirm,
                ivCargoOwner,
                ivDriver,
                llCargoOwner,
                llDriver,
                container,
                tvTitle,
                viewTitleBarBinding);
    }

    // 构造缺少必需视图时抛出的异常，信息中带资源名
    @NonNull
    private static NullPointerException missingId(@NonNull Resources resources, int id) {
        // Yields the package:type/entry name of the missing id for the message; an id that is not
        // a resource at all throws Resources.NotFoundException here.
        String resourceName = resources.getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
