/*
 * Binds the activity_image layout to typed fields, so callers can reach its one ImageView without
 * repeated lookups. Both inflate methods inflate the layout and then call bind, or a caller can
 * pass an already inflated root straight to bind. bind looks up iv_img under that root and throws
 * a NullPointerException that names the resource if it is absent. It then casts the root to
 * ConstraintLayout and builds the binding, whose getRoot returns that same root.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

/**
 * <p>功能: ActivityImageBinding </p>
 */
public final class ActivityImageBinding implements ViewBinding {

    /**
     * {{@link #getRoot()}}
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * 图片
     */
    @NonNull
    public final ImageView ivImg;

    /**
     * <p>函数功能:构造函数  </p>
     */
    public ActivityImageBinding(@NonNull ConstraintLayout rootView,
                                @NonNull ImageView ivImg) {
        this.rootView = rootView;
        this.ivImg = ivImg;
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
    public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root gets no layout params from a
        // container; use the three-argument form when a parent is known.
        return inflate(inflater, null, false);
    }

    /**
     * <p>函数功能: inflate </p>
     */
    @NonNull
    public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is handed to the inflater only so it can build matching layout params, and
        // false stops the inflater attaching the view itself. The view is added by hand below
        // instead. If attachToParent is true, parent must be non-null, because addView is called
        // on it.
        View root = inflater.inflate(R.layout.activity_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * <p>函数功能: bind </p>
     */
    @NonNull
    public static ActivityImageBinding bind(@NonNull View rootView) {
        // 图片
        int id = R.id.iv_img;
        ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
        if (ivImg == null) {
            // getResourceName turns the numeric ID into its full resource name, so the message
            // ends in id/iv_img rather than a bare integer.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: "
                    .concat(missingId));
        }

        // The root must be a ConstraintLayout; any other root type fails this cast with a
        // ClassCastException after the child lookup has already passed.
        return new ActivityImageBinding((ConstraintLayout) rootView,
                ivImg);
    }
}
