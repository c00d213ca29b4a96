/*
 * Binds the activity_images layout, a ViewPager plus a count TextView, to typed fields. The
 * inflate methods inflate the layout and pass the result to bind, which checks each required child
 * in turn and throws on the first one it cannot find. A valid root yields a binding that holds the
 * ConstraintLayout root and both children, with getRoot returning the root.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ht.cicoapp.R;

/**
 * <p>功能: ActivityImagesBinding </p>
 */
public final class ActivityImagesBinding implements ViewBinding {

    /**
     * {{@link #getRoot()}}
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * 图片列表
     */
    @NonNull
    public final ViewPager rcvImageList;

    /**
     * 数量
     */
    @NonNull
    public final TextView tvItemCount;

    /**
     * <p>函数功能:构造函数  </p>
     */
    public ActivityImagesBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull ViewPager rcvImageList,
                                 @NonNull TextView tvItemCount) {
        this.rootView = rootView;
        this.rcvImageList = rcvImageList;
        this.tvItemCount = tvItemCount;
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
    public static ActivityImagesBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    /**
     * <p>函数功能: inflate </p>
     */
    @NonNull
    public static ActivityImagesBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching, so that addView below is the only attach step.
        // A null parent with attachToParent set to true throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_images, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * <p>函数功能: bind </p>
     */
    @NonNull
    public static ActivityImagesBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup breaks out of this labeled block, so all of them share one error
        // path. id always holds the ID being checked when the break happens. For example, if
        // rcv_image_list is found but tv_item_count is not, id is still R.id.tv_item_count at the
        // break, and the message names that view.
        missingId: {
            // 图片列表
            id = R.id.rcv_image_list;
            ViewPager rcvImageList = ViewBindings.findChildViewById(rootView, id);
            if (rcvImageList == null) {
                break missingId;
            }

            // 数量
            id = R.id.tv_item_count;
            TextView tvItemCount = ViewBindings.findChildViewById(rootView, id);
            if (tvItemCount == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded, so no field of the binding is ever null.
            return new ActivityImagesBinding((ConstraintLayout) rootView,
                    rcvImageList, tvItemCount);
        }
        // Runs only after a break, with id set to the first missing view's ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: "
                .concat(missingId));
    }
}
