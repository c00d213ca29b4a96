/*
 * Binds the activity_information_list layout to typed fields: an InformationView list and a title
 * bar that is its own included layout. Both inflate methods inflate the layout and end in bind.
 * bind finds each child by ID in order, wraps the title-bar view in a ViewTitleBarBinding, and
 * throws naming the first ID that could not be found. getRoot returns the ConstraintLayout that
 * bind was given.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;
import com.ht.cicoapp.ui.widget.InformationView;

/**
 * <p>功能: ActivityInformationListBinding </p>
 */
public final class ActivityInformationListBinding implements ViewBinding {

    /**
     * {{@link #getRoot()}}
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * 信息列表
     */
    @NonNull
    public final InformationView viewList;

    /**
     * 标题
     */
    @NonNull
    public final ViewTitleBarBinding viewTitle;

    /**
     * <p>函数功能:构造函数  </p>
     */
    public ActivityInformationListBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull InformationView viewList,
                                          @NonNull ViewTitleBarBinding viewTitle) {
        this.rootView = rootView;
        this.viewList = viewList;
        this.viewTitle = viewTitle;
    }

    /**
     * <p>函数功能: 返回rootView </p>
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Returns the same root object held since construction, not a fresh lookup.
        return rootView;
    }

    /**
     * <p>函数功能: inflate </p>
     */
    @NonNull
    public static ActivityInformationListBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    /**
     * <p>函数功能: inflate </p>
     */
    @NonNull
    public static ActivityInformationListBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but false lets the inflater size the root for that parent
        // without attaching it. Attaching happens only in the branch below, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_information_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * <p>函数功能: bind </p>
     */
    @NonNull
    public static ActivityInformationListBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block, leaving id set to the ID that failed, and the
        // shared code after the block reports it.
        missingId: {
            // 信息列表
            id = R.id.view_list;
            InformationView viewList = ViewBindings.findChildViewById(rootView, id);
            if (viewList == null) {
                break missingId;
            }

            // 标题
            id = R.id.view_title;
            // The title bar is found as a plain View because it is the root of an included layout.
            // Its typed children are reached through the binding built next.
            View viewTitle = ViewBindings.findChildViewById(rootView, id);
            if (viewTitle == null) {
                break missingId;
            }
            // The included view's own children are bound here, so the outer binding exposes them
            // through viewTitle rather than as direct fields.
            ViewTitleBarBinding binding_viewTitle = ViewTitleBarBinding.bind(viewTitle);

            return new ActivityInformationListBinding((ConstraintLayout) rootView,
                    viewList, binding_viewTitle);
        }
        // id still holds whichever lookup failed first, either view_list or view_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: "
                .concat(missingId));
    }
}
