/*
 * Binds the activity_launch layout to typed fields: enter and skip Buttons, a FrameLayout and a
 * ViewPager. Both inflate methods inflate the layout and pass the root to bind. bind looks up the
 * four children in a fixed order, stops at the first one missing, and throws a
 * NullPointerException naming its resource. When all four are present, it returns a binding around
 * the ConstraintLayout root.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ht.cicoapp.R;

/**
 * <p>功能: ActivityLaunchBinding </p>
 */
public final class ActivityLaunchBinding implements ViewBinding {

    /**
     * {{@link #getRoot()}}
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * 进入按钮
     */
    @NonNull
    public final Button btnEnter;

    /**
     * 跳过按钮
     */
    @NonNull
    public final Button buttonSkip;

    /**
     * 布局
     */
    @NonNull
    public final FrameLayout layoutGuide;

    /**
     * 页面
     */
    @NonNull
    public final ViewPager viewPage;

    /**
     * <p>函数功能:构造函数  </p>
     */
    public ActivityLaunchBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnEnter,
                                 @NonNull Button buttonSkip, @NonNull FrameLayout layoutGuide,
                                 @NonNull ViewPager viewPage) {
        // Fields are final and set only here, so the binding always refers to the views bind
        // located.
        this.rootView = rootView;
        this.btnEnter = btnEnter;
        this.buttonSkip = buttonSkip;
        this.layoutGuide = layoutGuide;
        this.viewPage = viewPage;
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
    public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    /**
     * <p>函数功能: inflate </p>
     */
    @NonNull
    public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, lets the inflater build layout params, while false leaves attaching
        // to the branch below. That branch throws if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.activity_launch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * <p>函数功能: bind </p>
     */
    @NonNull
    public static ActivityLaunchBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup that fails breaks here. For example, if btn_enter and button_skip are found
        // but layout_guide is not, id holds R.id.layout_guide when the break happens, and
        // view_page is never looked up.
        missingId: {
            // 进入按钮
            id = R.id.btn_enter;
            Button btnEnter = ViewBindings.findChildViewById(rootView, id);
            if (btnEnter == null) {
                break missingId;
            }

            // 跳过按钮
            id = R.id.button_skip;
            Button buttonSkip = ViewBindings.findChildViewById(rootView, id);
            if (buttonSkip == null) {
                break missingId;
            }

            // 布局
            id = R.id.layout_guide;
            FrameLayout layoutGuide = ViewBindings.findChildViewById(rootView, id);
            if (layoutGuide == null) {
                break missingId;
            }

            // 页面
            id = R.id.view_page;
            // Typed as ViewPager, so the view with ID view_page in the layout must be a ViewPager
            // or a subclass of it.
            ViewPager viewPage = ViewBindings.findChildViewById(rootView, id);
            if (viewPage == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout, and a root of any
            // other type throws a ClassCastException here.
            return new ActivityLaunchBinding((ConstraintLayout) rootView,
                    btnEnter, buttonSkip,
                    layoutGuide, viewPage);
        }
        // Builds the error text from the ID left in id by the failing lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: "
                .concat(missingId));
    }
}
