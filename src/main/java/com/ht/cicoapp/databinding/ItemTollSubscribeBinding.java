/*
 * Wraps the item_toll_subscribe layout, whose root is a SwipeMenuView holding a main content area
 * and an action container. inflate builds the tree and hands it to bind, which finds each child by
 * ID, stopping at the first one missing. One child, view_action_cancel, is not stored as a bare
 * view: bind wraps it in its own ViewCancelSubscribeMenuBinding, so this binding contains a nested
 * binding. The root is exposed as both rootView and rootAlias, which are the same object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;
import com.ht.cicoapp.utils.itemtouchhelperextension.SwipeMenuView;

public final class ItemTollSubscribeBinding implements ViewBinding {
    @NonNull
    public final SwipeMenuView rootView;

    @NonNull
    public final View bgRoadCondition;

    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final ImageView ivItemLogo;

    @NonNull
    public final ImageView ivSwitch;

    @NonNull
    public final TextView tvIsSubscribe;

    @NonNull
    public final TextView tvPushTime;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvSubscribeName;

    /**
     * A nested binding rather than a plain view; its views are reached through this field's own
     * members.
     */
    @NonNull
    public final ViewCancelSubscribeMenuBinding viewActionCancel;

    @NonNull
    public final LinearLayout viewActionContainer;

    @NonNull
    public final View viewCheck;

    @NonNull
    public final ConstraintLayout viewMainContent;

    /**
     * Same object as rootView, filled by casting the root in bind.
     */
    @NonNull
    public final SwipeMenuView rootAlias;

    /**
     * Expects the cancel menu already bound, not the raw view; bind does that step before calling
     * here.
     */
    public ItemTollSubscribeBinding(@NonNull SwipeMenuView rootView,
            @NonNull View bgRoadCondition, @NonNull ImageView ivCheck, @NonNull ImageView ivItemLogo,
            @NonNull ImageView ivSwitch, @NonNull TextView tvIsSubscribe,
            @NonNull TextView tvPushTime, @NonNull TextView tvStatus,
            @NonNull TextView tvSubscribeName,
            @NonNull ViewCancelSubscribeMenuBinding viewActionCancel,
            @NonNull LinearLayout viewActionContainer, @NonNull View viewCheck,
            @NonNull ConstraintLayout viewMainContent, @NonNull SwipeMenuView rootAlias) {
        this.rootView = rootView;
        this.bgRoadCondition = bgRoadCondition;
        this.ivCheck = ivCheck;
        this.ivItemLogo = ivItemLogo;
        this.ivSwitch = ivSwitch;
        this.tvIsSubscribe = tvIsSubscribe;
        this.tvPushTime = tvPushTime;
        this.tvStatus = tvStatus;
        this.tvSubscribeName = tvSubscribeName;
        this.viewActionCancel = viewActionCancel;
        this.viewActionContainer = viewActionContainer;
        this.viewCheck = viewCheck;
        this.viewMainContent = viewMainContent;
        this.rootAlias = rootAlias;
    }

    @Override
    @NonNull
    public SwipeMenuView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTollSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTollSubscribeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is the item root, then adds it to parent
        // only when requested.
        View root = inflater.inflate(R.layout.item_toll_subscribe, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTollSubscribeBinding bind(@NonNull View rootView) {
        // Keeps the ID of the current lookup so the exception after the block can name the view
        // that was not found.
        int id;
        missingId: {
            id = R.id.bg_road_condition;
            View bgRoadCondition = ViewBindings.findChildViewById(rootView, id);
            if (bgRoadCondition == null) {
                break missingId;
            }

            id = R.id.iv_check;
            ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivCheck == null) {
                break missingId;
            }

            id = R.id.iv_item_logo;
            ImageView ivItemLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivItemLogo == null) {
                break missingId;
            }

            id = R.id.iv_switch;
            ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
            if (ivSwitch == null) {
                break missingId;
            }

            id = R.id.tv_is_subscribe;
            TextView tvIsSubscribe = ViewBindings.findChildViewById(rootView, id);
            if (tvIsSubscribe == null) {
                break missingId;
            }

            id = R.id.tv_push_time;
            TextView tvPushTime = ViewBindings.findChildViewById(rootView, id);
            if (tvPushTime == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_subscribe_name;
            TextView tvSubscribeName = ViewBindings.findChildViewById(rootView, id);
            if (tvSubscribeName == null) {
                break missingId;
            }

            // Only checks that the cancel menu view exists; its inner views are checked by the
            // nested bind call that follows.
            id = R.id.view_action_cancel;
            View viewActionCancel = ViewBindings.findChildViewById(rootView, id);
            if (viewActionCancel == null) {
                break missingId;
            }
            // Any failure while binding the nested menu is thrown from that class's bind, not
            // through the missing-view path of this method.
            ViewCancelSubscribeMenuBinding binding_viewActionCancel = ViewCancelSubscribeMenuBinding.bind(viewActionCancel);

            id = R.id.view_action_container;
            LinearLayout viewActionContainer = ViewBindings.findChildViewById(rootView, id);
            if (viewActionContainer == null) {
                break missingId;
            }

            id = R.id.view_check;
            View viewCheck = ViewBindings.findChildViewById(rootView, id);
            if (viewCheck == null) {
                break missingId;
            }

            // Last child lookup; after it, every constructor argument except the root cast is
            // known to be non-null.
            id = R.id.view_main_content;
            ConstraintLayout viewMainContent = ViewBindings.findChildViewById(rootView, id);
            if (viewMainContent == null) {
                break missingId;
            }

            // The root cast comes after all lookups, so a root that is not a SwipeMenuView throws
            // ClassCastException only once every child was found.
            SwipeMenuView rootAlias = (SwipeMenuView) rootView;

            return new ItemTollSubscribeBinding((SwipeMenuView) rootView, bgRoadCondition, ivCheck,
                    ivItemLogo, ivSwitch, tvIsSubscribe, tvPushTime, tvStatus, tvSubscribeName,
                    binding_viewActionCancel, viewActionContainer, viewCheck, viewMainContent,
                    rootAlias);
        }
        // Reached only by a break; id still names the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
