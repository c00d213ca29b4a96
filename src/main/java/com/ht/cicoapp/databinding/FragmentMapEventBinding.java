/*
 * Binds the fragment_map_event layout: a map view, plus an included layout wrapped in its own
 * ActivityHomeMapBinding. inflate builds the tree and passes it to bind, which looks up both
 * children by ID. A binding is returned only when both exist; otherwise bind throws with the
 * resource name of the first one missing.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.TextureMapView;
import com.ht.cicoapp.R;

public final class FragmentMapEventBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextureMapView homeMap;

    @NonNull
    public final ActivityHomeMapBinding viewBigMap;

    public FragmentMapEventBinding(@NonNull FrameLayout rootView, @NonNull TextureMapView homeMap,
            @NonNull ActivityHomeMapBinding viewBigMap) {
        this.rootView = rootView;
        this.homeMap = homeMap;
        this.viewBigMap = viewBigMap;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMapEventBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMapEventBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params without attaching; the attach below needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_map_event, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMapEventBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the last ID tried names the missing view.
        int id;
        missingId: {
            id = R.id.home_map;
            TextureMapView homeMap = ViewBindings.findChildViewById(rootView, id);
            if (homeMap == null) {
                break missingId;
            }

            id = R.id.view_big_map;
            // The included root is fetched as a plain View and passed to
            // ActivityHomeMapBinding.bind, so the sub-layout's children are reached through
            // viewBigMap.
            View viewBigMap = ViewBindings.findChildViewById(rootView, id);
            if (viewBigMap == null) {
                break missingId;
            }
            ActivityHomeMapBinding binding_viewBigMap = ActivityHomeMapBinding.bind(viewBigMap);

            // Throws ClassCastException if the layout's root is not a FrameLayout.
            return new FragmentMapEventBinding((FrameLayout) rootView, homeMap,
                    binding_viewBigMap);
        }
        // id still holds home_map or view_big_map, whichever lookup failed first, and its full
        // resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
