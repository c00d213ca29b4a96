/*
 * Wraps the layout_setting_item_line_view layout, a LinearLayout row holding an item text view and
 * a separate line view. inflate builds the tree and passes it to bind, which requires both
 * children and throws, naming the first one not found, if either is absent.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class LayoutSettingItemLineViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvItem;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View viewLine2;

    /**
     * Stores the root and both children as given; bind is the path that ensures they belong to one
     * tree.
     */
    public LayoutSettingItemLineViewBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvItem, @NonNull View viewLine2) {
        this.rootView = rootView;
        this.tvItem = tvItem;
        this.viewLine2 = viewLine2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSettingItemLineViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSettingItemLineViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the view to parent by hand only when requested, so
        // bind works on this layout's root.
        View root = inflater.inflate(R.layout.layout_setting_item_line_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSettingItemLineViewBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress for the error message.
        int id;
        missingId: {
            id = R.id.tv_item;
            TextView tvItem = ViewBindings.findChildViewById(rootView, id);
            if (tvItem == null) {
                break missingId;
            }

            // Checked after tv_item, so when both are missing the exception names tv_item.
            id = R.id.view_line2;
            View viewLine2 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine2 == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other type throws ClassCastException once both
            // children were found.
            return new LayoutSettingItemLineViewBinding((LinearLayout) rootView, tvItem, viewLine2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
