/*
 * Binds the activity_invite_friend layout to typed fields. The layout holds invite-code and
 * bind-inviter controls, an inviter list inside a SmartRefreshLayout, an empty view, and two
 * included layouts for network errors and the title bar. Both inflate methods inflate the layout
 * and end in bind. bind looks up fifteen child IDs in a fixed order, wraps the two included
 * layouts in their own binding classes, and throws naming the first ID it cannot find. The
 * constructor also stores seven of its arguments under a second field, so each of those pairs
 * refers to one and the same object.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * <p>功能: ActivityInviteFriendBinding </p>
 */
public final class ActivityInviteFriendBinding implements ViewBinding {

    /**
     * {{@link #getRoot()}}
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * 绑定邀请人
     */
    @NonNull
    public final TextView btnBindInvitor;

    /**
     * 复制邀请码按钮
     */
    @NonNull
    public final TextView btnCopyInviteCode;

    /**
     * 添加邀请人图片
     */
    @NonNull
    public final ImageView ivAddInviter;

    /**
     * 邀请人logo
     */
    @NonNull
    public final ImageView ivInviterLogo;

    /**
     * 邀请人列表
     */
    @NonNull
    public final RecyclerView rcvInviter;

    /**
     * 我的邀请码
     */
    @NonNull
    public final TextView tvInviteCode;

    /**
     * 邀请人数
     */
    @NonNull
    public final TextView tvInviteNumber;

    /**
     * 邀请记录
     */
    @NonNull
    public final TextView tvInviteRecord;

    /**
     * 邀请人名称
     */
    @NonNull
    public final TextView tvInviterName;

    /**
     * 绑定邀请人
     */
    @NonNull
    public final RelativeLayout viewBindingInviter;

    /**
     * 复制区域
     */
    @NonNull
    public final RelativeLayout viewCopy;

    /**
     * 空视图
     */
    @NonNull
    public final LinearLayout viewEmptyView;

    /**
     * 邀请人列表
     */
    @NonNull
    public final SmartRefreshLayout viewInviterList;

    /**
     * 网络异常
     */
    @NonNull
    public final ViewNetErrorBinding viewNetError;

    /**
     * 标题栏
     */
    @NonNull
    public final ViewTitleBarBinding viewTitleBar;

    // Other names the screen uses for the same views.
    @NonNull
    public final TextView bindInviterButton, inviteCodeText;

    /**
     * Holds the same RelativeLayout as viewBindingInviter.
     */
    @NonNull
    public final RelativeLayout bindInviterLayout;

    /**
     * Holds the same RecyclerView as rcvInviter.
     */
    @NonNull
    public final RecyclerView inviterList;

    /**
     * Holds the same SmartRefreshLayout as viewInviterList.
     */
    @NonNull
    public final SmartRefreshLayout inviterRefreshLayout;

    /**
     * Holds the same ViewNetErrorBinding as viewNetError.
     */
    @NonNull
    public final ViewNetErrorBinding netErrorBinding;

    /**
     * Holds the same ViewTitleBarBinding as viewTitleBar.
     */
    @NonNull
    public final ViewTitleBarBinding titleBarBinding;

    /**
     * <p>函数功能:构造函数  </p>
     */
    public ActivityInviteFriendBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull TextView btnBindInvitor, @NonNull TextView btnCopyInviteCode,
                                       @NonNull ImageView ivAddInviter, @NonNull ImageView ivInviterLogo,
                                       @NonNull RecyclerView rcvInviter, @NonNull TextView tvInviteCode,
                                       @NonNull TextView tvInviteNumber, @NonNull TextView tvInviteRecord,
                                       @NonNull TextView tvInviterName,
                                       @NonNull RelativeLayout viewBindingInviter,
                                       @NonNull RelativeLayout viewCopy,
                                       @NonNull LinearLayout viewEmptyView,
                                       @NonNull SmartRefreshLayout viewInviterList,
                                       @NonNull ViewNetErrorBinding viewNetError,
                                       @NonNull ViewTitleBarBinding viewTitleBar) {
        // All fields are final and are set only here, so a binding cannot be changed to point at
        // other views after construction.
        this.rootView = rootView;
        this.btnBindInvitor = btnBindInvitor;
        this.btnCopyInviteCode = btnCopyInviteCode;
        this.ivAddInviter = ivAddInviter;
        this.ivInviterLogo = ivInviterLogo;
        this.rcvInviter = rcvInviter;
        this.tvInviteCode = tvInviteCode;
        this.tvInviteNumber = tvInviteNumber;
        this.tvInviteRecord = tvInviteRecord;
        this.tvInviterName = tvInviterName;
        this.viewBindingInviter = viewBindingInviter;
        this.viewCopy = viewCopy;
        this.viewEmptyView = viewEmptyView;
        this.viewInviterList = viewInviterList;
        this.viewNetError = viewNetError;
        this.viewTitleBar = viewTitleBar;
        // These seven assignments reuse the arguments already stored above. A view reached through
        // bindInviterButton is the very object in btnBindInvitor, for example, so state such as
        // text or visibility set through one field shows through the other. Adding a new alias
        // means adding a final field and one more assignment here.
        this.bindInviterButton = btnBindInvitor;
        this.inviteCodeText = tvInviteCode;
        this.bindInviterLayout = viewBindingInviter;
        this.inviterList = rcvInviter;
        this.inviterRefreshLayout = viewInviterList;
        this.netErrorBinding = viewNetError;
        this.titleBarBinding = viewTitleBar;
    }

    /**
     * <p>函数功能: 返回rootView </p>
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * <p>函数功能: inflate </p>
     */
    @NonNull
    public static ActivityInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    /**
     * <p>函数功能: inflate </p>
     */
    @NonNull
    public static ActivityInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed for layout params only, and false stops the inflater attaching. The
        // branch below attaches manually and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_invite_friend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * <p>函数功能: bind </p>
     */
    @NonNull
    public static ActivityInviteFriendBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup below breaks out of this block. Because id is reassigned before every
        // lookup, it holds the first missing ID when control reaches the exception. For example,
        // if every view up to tv_invite_number is present but tv_invite_record is missing, the
        // loop stops there, later IDs are never checked, and the message names tv_invite_record.
        missingId: {
            // 绑定邀请人
            id = R.id.btn_bind_invitor;
            // Lookups run in the order the fields are declared. Reordering them changes which ID
            // is reported when several are missing at once.
            TextView btnBindInvitor = ViewBindings.findChildViewById(rootView, id);
            if (btnBindInvitor == null) {
                break missingId;
            }

            // 复制邀请码按钮
            id = R.id.btn_copy_invite_code;
            TextView btnCopyInviteCode = ViewBindings.findChildViewById(rootView, id);
            if (btnCopyInviteCode == null) {
                break missingId;
            }

            // 添加邀请人图片
            id = R.id.iv_add_inviter;
            ImageView ivAddInviter = ViewBindings.findChildViewById(rootView, id);
            if (ivAddInviter == null) {
                break missingId;
            }

            // 邀请人logo
            id = R.id.iv_inviter_logo;
            ImageView ivInviterLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivInviterLogo == null) {
                break missingId;
            }

            // 邀请人列表
            id = R.id.rcv_inviter;
            RecyclerView rcvInviter = ViewBindings.findChildViewById(rootView, id);
            if (rcvInviter == null) {
                break missingId;
            }

            // 我的邀请码
            id = R.id.tv_invite_code;
            TextView tvInviteCode = ViewBindings.findChildViewById(rootView, id);
            if (tvInviteCode == null) {
                break missingId;
            }

            // 邀请人数
            id = R.id.tv_invite_number;
            TextView tvInviteNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvInviteNumber == null) {
                break missingId;
            }

            // 邀请记录
            id = R.id.tv_invite_record;
            TextView tvInviteRecord = ViewBindings.findChildViewById(rootView, id);
            if (tvInviteRecord == null) {
                break missingId;
            }

            // 邀请人名称
            id = R.id.tv_inviter_name;
            TextView tvInviterName = ViewBindings.findChildViewById(rootView, id);
            if (tvInviterName == null) {
                break missingId;
            }

            // 绑定邀请人
            id = R.id.view_binding_inviter;
            RelativeLayout viewBindingInviter = ViewBindings.findChildViewById(rootView, id);
            if (viewBindingInviter == null) {
                break missingId;
            }

            // 复制区域
            id = R.id.view_copy;
            RelativeLayout viewCopy = ViewBindings.findChildViewById(rootView, id);
            if (viewCopy == null) {
                break missingId;
            }

            // 空视图
            id = R.id.view_empty_view;
            LinearLayout viewEmptyView = ViewBindings.findChildViewById(rootView, id);
            if (viewEmptyView == null) {
                break missingId;
            }

            // 邀请人列表
            id = R.id.view_inviter_list;
            // Typed as SmartRefreshLayout, so the view with this ID in the layout must be that
            // class or a subclass, or this assignment fails.
            SmartRefreshLayout viewInviterList = ViewBindings.findChildViewById(rootView, id);
            if (viewInviterList == null) {
                break missingId;
            }

            // 网络异常
            id = R.id.view_net_error;
            // Included layout roots are found as plain Views, then wrapped in their own binding on
            // the next line.
            View viewNetError = ViewBindings.findChildViewById(rootView, id);
            if (viewNetError == null) {
                break missingId;
            }
            // Network-error children are bound now, before the title-bar lookup, so their binding
            // is built even if the title bar later turns out to be missing.
            ViewNetErrorBinding binding_viewNetError = ViewNetErrorBinding.bind(viewNetError);

            // 标题栏
            id = R.id.view_title_bar;
            View viewTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (viewTitleBar == null) {
                break missingId;
            }
            // The title bar is the last lookup; reaching the constructor below means all fifteen
            // IDs were found.
            ViewTitleBarBinding binding_viewTitleBar = ViewTitleBarBinding.bind(viewTitleBar);

            // Argument order must match the constructor's parameter order, since several
            // neighbouring parameters share a type, such as the TextViews, and swapping two of
            // them would still compile.
            return new ActivityInviteFriendBinding((ConstraintLayout) rootView,
                    btnBindInvitor, btnCopyInviteCode,
                    ivAddInviter, ivInviterLogo,
                    rcvInviter, tvInviteCode,
                    tvInviteNumber, tvInviteRecord,
                    tvInviterName,
                    viewBindingInviter,
                    viewCopy,
                    viewEmptyView,
                    viewInviterList,
                    binding_viewNetError,
                    binding_viewTitleBar);
        }
        // Turns the failing numeric ID into its resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: "
                .concat(missingId));
    }
}
