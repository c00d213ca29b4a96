/*
 * Wraps the item_toll_gate_search_simple layout, a reduced form of the toll gate search row with a
 * location icon, a distance text and a name text. inflate builds the view tree and passes it to
 * bind, which finds each required child by ID and throws if one is absent. The root view is
 * exposed twice, as rootView and as layout, because bind uses the root itself as the layout field.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class ItemTollGateSearchSimpleBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Always the same object as rootView: bind fills it by casting the root, not by looking up a
     * child.
     */
    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final ImageView ivLocation;

    @NonNull
    public final TextView tvDistance;

    @NonNull
    public final TextView tvTollName;

    public ItemTollGateSearchSimpleBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout layout, @NonNull ImageView ivLocation,
            @NonNull TextView tvDistance, @NonNull TextView tvTollName) {
        this.rootView = rootView;
        this.layout = layout;
        this.ivLocation = ivLocation;
        this.tvDistance = tvDistance;
        this.tvTollName = tvTollName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTollGateSearchSimpleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTollGateSearchSimpleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Adds to parent only after inflation, so the tree handed to bind is rooted at the item
        // view and not at the parent.
        View root = inflater.inflate(R.layout.item_toll_gate_search_simple, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTollGateSearchSimpleBinding bind(@NonNull View rootView) {
        // Keeps the ID of the current lookup so the failure path after the labeled block can
        // report which view was missing.
        int id;
        missingId: {
            // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException at once rather than the missing-view exception below.
            ConstraintLayout layout = (ConstraintLayout) rootView;

            id = R.id.iv_location;
            ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
            if (ivLocation == null) {
                break missingId;
            }

            id = R.id.tv_distance;
            TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvDistance == null) {
                break missingId;
            }

            // Last required child; once it is found, every argument the constructor needs is
            // non-null.
            id = R.id.tv_toll_name;
            TextView tvTollName = ViewBindings.findChildViewById(rootView, id);
            if (tvTollName == null) {
                break missingId;
            }

            return new ItemTollGateSearchSimpleBinding((ConstraintLayout) rootView, layout,
                    ivLocation, tvDistance, tvTollName);
        }
        // Reached only through a break, with id set to the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
