/*
 * Binds the activity_insurance_choose layout to typed fields: a RecyclerView list and an included
 * title bar. The inflate methods inflate the layout and hand the root to bind. bind looks up the
 * two children in order, wraps the title-bar view in a ViewTitleBarBinding, and throws naming the
 * first missing ID. getRoot returns the ConstraintLayout root that bind received.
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

/**
 * <p>功能: ActivityInsuranceChooseBinding </p>
 */
public final class ActivityInsuranceChooseBinding implements ViewBinding {

    /**
     * {{@link #getRoot()}}
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * 列表
     */
    @NonNull
    public final RecyclerView lvInsurance;

    /**
     * 标题
     */
    @NonNull
    public final ViewTitleBarBinding titleBar;

    /**
     * <p>函数功能:构造函数  </p>
     */
    public ActivityInsuranceChooseBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull RecyclerView lvInsurance,
                                          @NonNull ViewTitleBarBinding viewInsuranceTitle) {
        this.rootView = rootView;
        this.lvInsurance = lvInsurance;
        // The title bar is stored under titleBar even though its layout ID is
        // view_insurance_title, so code searching the layout for titleBar will not find a matching
        // ID.
        this.titleBar = viewInsuranceTitle;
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
    public static ActivityInsuranceChooseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without parent-based layout params.
        return inflate(inflater, null, false);
    }

    /**
     * <p>函数功能: inflate </p>
     */
    @NonNull
    public static ActivityInsuranceChooseBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent only for layout params and never attaches. addView below
        // does the attaching, and throws if attachToParent is true while parent is null.
        View root = inflater.inflate(R.layout.activity_insurance_choose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * <p>函数功能: bind </p>
     */
    @NonNull
    public static ActivityInsuranceChooseBinding bind(@NonNull View rootView) {
        int id;
        // Both lookups break here when they fail, and id carries the failing ID out to the
        // exception after the block.
        missingId: {
            // 列表
            id = R.id.lv_insurance;
            RecyclerView lvInsurance = ViewBindings.findChildViewById(rootView, id);
            if (lvInsurance == null) {
                break missingId;
            }

            // 标题
            id = R.id.view_insurance_title;
            // The title bar is looked up as a generic View because it is an included layout; its
            // children are bound in the next step.
            View viewInsuranceTitle = ViewBindings.findChildViewById(rootView, id);
            if (viewInsuranceTitle == null) {
                break missingId;
            }
            // The included title bar's children are resolved here before the outer binding is
            // constructed.
            ViewTitleBarBinding binding_viewInsuranceTitle = ViewTitleBarBinding.bind(viewInsuranceTitle);

            return new ActivityInsuranceChooseBinding((ConstraintLayout) rootView,
                    lvInsurance, binding_viewInsuranceTitle);
        }
        // Reports lv_insurance if the list was missing, otherwise view_insurance_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: "
                .concat(missingId));
    }
}
