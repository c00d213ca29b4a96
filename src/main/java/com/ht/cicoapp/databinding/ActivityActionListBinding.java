/*
 * Binds the action list layout, which holds a RecyclerView, a SmartRefreshLayout, an included
 * title bar and an included network error view. inflate builds activity_action_list and passes the
 * root to bind. bind resolves the two direct views and the two includes in order, and throws
 * naming the first missing id.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityActionListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rcvActionList;

    @NonNull
    public final SmartRefreshLayout slActionList;

    @NonNull
    public final ViewTitleBarBinding viewActionListTitle;

    /**
     * Both includes are kept as their own binding objects, so their inner views are reached
     * through viewActionListTitle and viewNetError rather than directly.
     */
    @NonNull
    public final ViewNetErrorBinding viewNetError;

    public ActivityActionListBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rcvActionList, @NonNull SmartRefreshLayout slActionList,
            @NonNull ViewTitleBarBinding viewActionListTitle,
            @NonNull ViewNetErrorBinding viewNetError) {
        this.rootView = rootView;
        this.rcvActionList = rcvActionList;
        this.slActionList = slActionList;
        this.viewActionListTitle = viewActionListTitle;
        this.viewNetError = viewNetError;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityActionListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityActionListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached even when a parent is given; the parent only supplies
        // layout params, and attaching happens in the next step.
        View root = inflater.inflate(R.layout.activity_action_list, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, because it is used directly
            // here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityActionListBinding bind(@NonNull View rootView) {
        int id;
        // A lookup that returns null breaks out with id still set to that view's id. For example,
        // a layout lacking view_net_error passes the first three lookups and reports
        // view_net_error.
        missingId: {
            id = R.id.rcv_action_list;
            RecyclerView rcvActionList = ViewBindings.findChildViewById(rootView, id);
            if (rcvActionList == null) {
                break missingId;
            }

            id = R.id.sl_action_list;
            SmartRefreshLayout slActionList = ViewBindings.findChildViewById(rootView, id);
            if (slActionList == null) {
                break missingId;
            }

            id = R.id.view_action_list_title;
            View viewActionListTitle = ViewBindings.findChildViewById(rootView, id);
            if (viewActionListTitle == null) {
                break missingId;
            }
            // This runs the title bar's own lookups, so a missing child inside the include throws
            // from ViewTitleBarBinding.bind instead of from this method.
            ViewTitleBarBinding binding_viewActionListTitle = ViewTitleBarBinding.bind(viewActionListTitle);

            id = R.id.view_net_error;
            View viewNetError = ViewBindings.findChildViewById(rootView, id);
            if (viewNetError == null) {
                break missingId;
            }
            ViewNetErrorBinding binding_viewNetError = ViewNetErrorBinding.bind(viewNetError);

            return new ActivityActionListBinding((ConstraintLayout) rootView, rcvActionList,
                    slActionList, binding_viewActionListTitle, binding_viewNetError);
        }
        // Turns the numeric id into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
