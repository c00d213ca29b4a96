/*
 * Wraps the layout_setting_item_view layout, a LinearLayout row with a single item text view.
 * inflate creates the view tree and passes it to bind, which requires the tv_item child and
 * throws, naming it, when it is absent.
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

public final class LayoutSettingItemViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvItem;

    /**
     * Stores the root and the text view without checks; callers normally reach it through bind.
     */
    public LayoutSettingItemViewBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvItem) {
        this.rootView = rootView;
        this.tvItem = tvItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSettingItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSettingItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Adds the inflated view to parent only after inflation, so the root handed to bind is
        // always the row itself.
        View root = inflater.inflate(R.layout.layout_setting_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSettingItemViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The only required child; a null result sends control to the exception below.
            id = R.id.tv_item;
            TextView tvItem = ViewBindings.findChildViewById(rootView, id);
            if (tvItem == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new LayoutSettingItemViewBinding((LinearLayout) rootView, tvItem);
        }
        // Converts the failing ID into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
