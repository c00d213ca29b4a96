/*
 * Binds the views of the fragment_map layout to typed, final fields so callers can reach each
 * child without repeated lookups. A caller either inflates the layout through one of the inflate
 * overloads, which pass the new root to bind, or passes an already inflated root straight to bind.
 * bind looks up every required child by ID and wraps the three included sub-layouts in their own
 * binding classes. Only then does it call the constructor, so a returned object has no null field.
 * If any lookup fails, no binding is built and a NullPointerException names the missing resource.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.TextureMapView;
import com.ht.cicoapp.R;

/**
 * Holds the root plus one reference per required child of fragment_map. Every field is public
 * final and set once in the constructor, so each instance stays tied to the single inflated view
 * tree it was built from.
 */
public final class FragmentMapBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ConstraintLayout clOverview;

    @NonNull
    public final FrameLayout flReset;

    @NonNull
    public final ImageView ivEvent;

    @NonNull
    public final ImageView ivOverlay;

    @NonNull
    public final ImageView ivRoadCondition;

    @NonNull
    public final ImageView ivServiceArea;

    @NonNull
    public final ImageView ivToll;

    @NonNull
    public final LinearLayout llDoSearch;

    @NonNull
    public final LinearLayout llMiniSearch;

    @NonNull
    public final LinearLayout llOverview;

    @NonNull
    public final LinearLayout llSearch;

    @NonNull
    public final LinearLayout llSideBar;

    @NonNull
    public final LinearLayout llytNotice;

    @NonNull
    public final TextureMapView mapView;

    @NonNull
    public final RelativeLayout rlytMapView;

    @NonNull
    public final TextView tv3D;

    @NonNull
    public final TextView tvEvent;

    @NonNull
    public final TextView tvProvince;

    @NonNull
    public final TextView tvRoadCondition;

    @NonNull
    public final TextView tvServiceArea;

    @NonNull
    public final TextView tvToll;

    @NonNull
    public final TextView tvWeather;

    /**
     * The three fields from here on hold bindings of included sub-layouts rather than views; their
     * children are reached through these nested objects.
     */
    @NonNull
    public final ViewEventDetailBottomBinding viewAccidentBottom;

    @NonNull
    public final ViewRouteAddItemBinding viewEventSearch;

    @NonNull
    public final ViewPoiDetailBottomBinding viewPoiBottom;

    /**
     * Stores the given references without checking them; bind is the path that ensures they are
     * non-null and all come from one tree.
     */
    public FragmentMapBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout clOverview,
            @NonNull FrameLayout flReset, @NonNull ImageView ivEvent, @NonNull ImageView ivOverlay,
            @NonNull ImageView ivRoadCondition, @NonNull ImageView ivServiceArea,
            @NonNull ImageView ivToll, @NonNull LinearLayout llDoSearch,
            @NonNull LinearLayout llMiniSearch, @NonNull LinearLayout llOverview,
            @NonNull LinearLayout llSearch, @NonNull LinearLayout llSideBar,
            @NonNull LinearLayout llytNotice, @NonNull TextureMapView mapView,
            @NonNull RelativeLayout rlytMapView, @NonNull TextView tv3D, @NonNull TextView tvEvent,
            @NonNull TextView tvProvince, @NonNull TextView tvRoadCondition,
            @NonNull TextView tvServiceArea, @NonNull TextView tvToll, @NonNull TextView tvWeather,
            @NonNull ViewEventDetailBottomBinding viewAccidentBottom,
            @NonNull ViewRouteAddItemBinding viewEventSearch,
            @NonNull ViewPoiDetailBottomBinding viewPoiBottom) {
        this.rootView = rootView;
        this.clOverview = clOverview;
        this.flReset = flReset;
        this.ivEvent = ivEvent;
        this.ivOverlay = ivOverlay;
        this.ivRoadCondition = ivRoadCondition;
        this.ivServiceArea = ivServiceArea;
        this.ivToll = ivToll;
        this.llDoSearch = llDoSearch;
        this.llMiniSearch = llMiniSearch;
        this.llOverview = llOverview;
        this.llSearch = llSearch;
        this.llSideBar = llSideBar;
        this.llytNotice = llytNotice;
        this.mapView = mapView;
        this.rlytMapView = rlytMapView;
        this.tv3D = tv3D;
        this.tvEvent = tvEvent;
        this.tvProvince = tvProvince;
        this.tvRoadCondition = tvRoadCondition;
        this.tvServiceArea = tvServiceArea;
        this.tvToll = tvToll;
        this.tvWeather = tvWeather;
        this.viewAccidentBottom = viewAccidentBottom;
        this.viewEventSearch = viewEventSearch;
        this.viewPoiBottom = viewPoiBottom;
    }

    /**
     * Returns the same FrameLayout that bind cast and stored, the top of the bound tree.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so nothing is attached and the XML root's layout params are not
     * resolved against any container.
     */
    @NonNull
    public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params suited to the parent's
        // type without attaching; attaching is done separately below.
        View root = inflater.inflate(R.layout.fragment_map, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a required view is missing, root has already been
        // added to parent when the exception is thrown.
        return bind(root);
    }

    @NonNull
    public static FragmentMapBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the last ID tried names the missing view.
        int id;
        // Labeled block: each failed lookup breaks out to the throw below with id still holding
        // the failing ID; control can't fall off the end because the block finishes with a return.
        missingId: {
            // Lookups run in this fixed order, so when several views are missing the error reports
            // the first one; for example, if both cl_overview and fl_reset are absent, cl_overview
            // is named.
            id = R.id.cl_overview;
            // findChildViewById searches beneath rootView and returns null when nothing matches;
            // assigning its generic result to a typed local casts it, so a view of another class
            // with this ID throws ClassCastException here.
            ConstraintLayout clOverview = ViewBindings.findChildViewById(rootView, id);
            if (clOverview == null) {
                break missingId;
            }

            id = R.id.fl_reset;
            FrameLayout flReset = ViewBindings.findChildViewById(rootView, id);
            if (flReset == null) {
                break missingId;
            }

            id = R.id.iv_event;
            ImageView ivEvent = ViewBindings.findChildViewById(rootView, id);
            if (ivEvent == null) {
                break missingId;
            }

            id = R.id.iv_overlay;
            ImageView ivOverlay = ViewBindings.findChildViewById(rootView, id);
            if (ivOverlay == null) {
                break missingId;
            }

            id = R.id.iv_road_condition;
            ImageView ivRoadCondition = ViewBindings.findChildViewById(rootView, id);
            if (ivRoadCondition == null) {
                break missingId;
            }

            id = R.id.iv_service_area;
            ImageView ivServiceArea = ViewBindings.findChildViewById(rootView, id);
            if (ivServiceArea == null) {
                break missingId;
            }

            id = R.id.iv_toll;
            ImageView ivToll = ViewBindings.findChildViewById(rootView, id);
            if (ivToll == null) {
                break missingId;
            }

            id = R.id.ll_do_search;
            LinearLayout llDoSearch = ViewBindings.findChildViewById(rootView, id);
            if (llDoSearch == null) {
                break missingId;
            }

            id = R.id.ll_mini_search;
            LinearLayout llMiniSearch = ViewBindings.findChildViewById(rootView, id);
            if (llMiniSearch == null) {
                break missingId;
            }

            id = R.id.ll_overview;
            LinearLayout llOverview = ViewBindings.findChildViewById(rootView, id);
            if (llOverview == null) {
                break missingId;
            }

            id = R.id.ll_search;
            LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
            if (llSearch == null) {
                break missingId;
            }

            id = R.id.ll_side_bar;
            LinearLayout llSideBar = ViewBindings.findChildViewById(rootView, id);
            if (llSideBar == null) {
                break missingId;
            }

            id = R.id.llyt_notice;
            LinearLayout llytNotice = ViewBindings.findChildViewById(rootView, id);
            if (llytNotice == null) {
                break missingId;
            }

            // The map view's ID is map while its field is mapView, unlike the other fields, whose
            // names follow their IDs.
            id = R.id.map;
            TextureMapView mapView = ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
                break missingId;
            }

            id = R.id.rlyt_map_view;
            RelativeLayout rlytMapView = ViewBindings.findChildViewById(rootView, id);
            if (rlytMapView == null) {
                break missingId;
            }

            id = R.id.tv_3D;
            TextView tv3D = ViewBindings.findChildViewById(rootView, id);
            if (tv3D == null) {
                break missingId;
            }

            id = R.id.tv_event;
            TextView tvEvent = ViewBindings.findChildViewById(rootView, id);
            if (tvEvent == null) {
                break missingId;
            }

            id = R.id.tv_province;
            TextView tvProvince = ViewBindings.findChildViewById(rootView, id);
            if (tvProvince == null) {
                break missingId;
            }

            id = R.id.tv_road_condition;
            TextView tvRoadCondition = ViewBindings.findChildViewById(rootView, id);
            if (tvRoadCondition == null) {
                break missingId;
            }

            id = R.id.tv_service_area;
            TextView tvServiceArea = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceArea == null) {
                break missingId;
            }

            id = R.id.tv_toll;
            TextView tvToll = ViewBindings.findChildViewById(rootView, id);
            if (tvToll == null) {
                break missingId;
            }

            id = R.id.tv_weather;
            TextView tvWeather = ViewBindings.findChildViewById(rootView, id);
            if (tvWeather == null) {
                break missingId;
            }

            id = R.id.view_accident_bottom;
            // An included layout is found as a plain View first and then passed to its own
            // binding's bind, which builds the nested binding from that sub-layout's root.
            View viewAccidentBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewAccidentBottom == null) {
                break missingId;
            }
            ViewEventDetailBottomBinding binding_viewAccidentBottom = ViewEventDetailBottomBinding.bind(viewAccidentBottom);

            id = R.id.view_event_search;
            View viewEventSearch = ViewBindings.findChildViewById(rootView, id);
            if (viewEventSearch == null) {
                break missingId;
            }
            ViewRouteAddItemBinding binding_viewEventSearch = ViewRouteAddItemBinding.bind(viewEventSearch);

            id = R.id.view_poi_bottom;
            View viewPoiBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewPoiBottom == null) {
                break missingId;
            }
            ViewPoiDetailBottomBinding binding_viewPoiBottom = ViewPoiDetailBottomBinding.bind(viewPoiBottom);

            // Reached only after all 25 lookups succeed. The cast assumes the layout's root is a
            // FrameLayout and throws ClassCastException otherwise.
            return new FragmentMapBinding((FrameLayout) rootView, clOverview, flReset, ivEvent,
                    ivOverlay, ivRoadCondition, ivServiceArea, ivToll, llDoSearch, llMiniSearch,
                    llOverview, llSearch, llSideBar, llytNotice, mapView, rlytMapView, tv3D,
                    tvEvent, tvProvince, tvRoadCondition, tvServiceArea, tvToll, tvWeather,
                    binding_viewAccidentBottom, binding_viewEventSearch, binding_viewPoiBottom);
        }
        // getResourceName turns the integer ID into its full package:type/entry name, so a missing
        // fl_reset is reported as package:id/fl_reset.
        String missingId = rootView.getResources().getResourceName(id);
        // No partial binding is returned; the caller gets this exception instead.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
