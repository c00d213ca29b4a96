/*
 * Binds the action detail layout. inflate builds the activity_action_detail resource, and bind
 * finds its four required children by id. It returns a binding only when all four exist and
 * otherwise throws with the name of the first one missing.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class ActivityActionDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The lookup in bind hands back the found view as ImageView, so the layout element must be an
     * ImageView or a subclass, or the assignment fails with ClassCastException.
     */
    @NonNull
    public final ImageView btnActionBack;

    @NonNull
    public final Button btnActionCard;

    @NonNull
    public final Button btnEnterAction;

    @NonNull
    public final ImageView ivActionPage;

    public ActivityActionDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView btnActionBack, @NonNull Button btnActionCard,
            @NonNull Button btnEnterAction, @NonNull ImageView ivActionPage) {
        this.rootView = rootView;
        this.btnActionBack = btnActionBack;
        this.btnActionCard = btnActionCard;
        this.btnEnterAction = btnEnterAction;
        this.ivActionPage = ivActionPage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityActionDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityActionDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_action_detail, parent, false);
        // A non-null parent is required when attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityActionDetailBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run from top to bottom and id tracks the current one; a null result breaks out
        // with id still naming that view. For example, if btn_enter_action is missing, the two
        // views before it were found and the message names btn_enter_action.
        missingId: {
            id = R.id.btn_action_back;
            ImageView btnActionBack = ViewBindings.findChildViewById(rootView, id);
            if (btnActionBack == null) {
                break missingId;
            }

            id = R.id.btn_action_card;
            Button btnActionCard = ViewBindings.findChildViewById(rootView, id);
            if (btnActionCard == null) {
                break missingId;
            }

            id = R.id.btn_enter_action;
            Button btnEnterAction = ViewBindings.findChildViewById(rootView, id);
            if (btnEnterAction == null) {
                break missingId;
            }

            id = R.id.iv_action_page;
            ImageView ivActionPage = ViewBindings.findChildViewById(rootView, id);
            if (ivActionPage == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a ConstraintLayout.
            return new ActivityActionDetailBinding((ConstraintLayout) rootView, btnActionBack,
                    btnActionCard, btnEnterAction, ivActionPage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
