/*
 * Wraps the item_toll_gate_search layout so callers reach its location icon and four text views as
 * typed fields instead of repeated lookups. Callers either inflate the layout, which builds the
 * view tree and hands it to bind, or pass an already inflated tree straight to bind. bind looks up
 * each child by ID and builds an instance only when all five are found. The fields are final and
 * set once in the constructor, so a binding stays tied to the one tree it was built from.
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

/**
 * Holds references only; it keeps no state of its own beyond the views found by bind.
 */
public final class ItemTollGateSearchBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivLocation;

    @NonNull
    public final TextView tvDistance;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvSubscribe;

    @NonNull
    public final TextView tvTollName;

    /**
     * Stores the views as given without checking them, so callers normally go through bind, which
     * guarantees each argument was found in the same tree.
     */
    public ItemTollGateSearchBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivLocation, @NonNull TextView tvDistance,
            @NonNull TextView tvStatus, @NonNull TextView tvSubscribe,
            @NonNull TextView tvTollName) {
        this.rootView = rootView;
        this.ivLocation = ivLocation;
        this.tvDistance = tvDistance;
        this.tvStatus = tvStatus;
        this.tvSubscribe = tvSubscribe;
        this.tvTollName = tvTollName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTollGateSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attaching, the root gets no layout params from a container and
        // is not added to any view group.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTollGateSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false and adds the view by hand afterwards, so root is
        // always the item's own top view and bind searches inside it; parent only supplies layout
        // params here.
        View root = inflater.inflate(R.layout.item_toll_gate_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTollGateSearchBinding bind(@NonNull View rootView) {
        // id always holds the ID of the lookup in progress, so when one fails and the labeled
        // block is left, id still names the missing view for the error message.
        int id;
        missingId: {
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

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_subscribe;
            TextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
            if (tvSubscribe == null) {
                break missingId;
            }

            id = R.id.tv_toll_name;
            TextView tvTollName = ViewBindings.findChildViewById(rootView, id);
            if (tvTollName == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; any other root type fails here with
            // ClassCastException, and only after all five child lookups succeeded.
            return new ItemTollGateSearchBinding((ConstraintLayout) rootView, ivLocation,
                    tvDistance, tvStatus, tvSubscribe, tvTollName);
        }
        // Turns the numeric ID into its resource name, so the exception names the missing view,
        // for example the tv_status entry when only that lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
