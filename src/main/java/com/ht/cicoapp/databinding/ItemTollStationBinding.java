/*
 * Wraps the item_toll_station layout, a LinearLayout row with a logo area, basic and service-item
 * sections, and several text views for road names, distance, status and description. inflate
 * creates the tree and forwards it to bind, which looks up eleven children by ID in a fixed order
 * and stops at the first one missing. The root is exposed both as rootView and as rootAlias, which
 * refer to one object. Callers read the public fields directly; nothing here changes them after
 * construction.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class ItemTollStationBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivServiceItemLogo;

    @NonNull
    public final LinearLayout llBasicInfo;

    /**
     * Refers to the same LinearLayout as rootView, because bind casts the root into it instead of
     * looking up a child.
     */
    @NonNull
    public final LinearLayout rootAlias;

    @NonNull
    public final LinearLayout llServiceItemInfo;

    @NonNull
    public final TextView tvDistance;

    @NonNull
    public final TextView tvHighSpeedRoad;

    @NonNull
    public final TextView tvRoadName;

    @NonNull
    public final TextView tvRoadNameDetail;

    @NonNull
    public final TextView tvServiceItemTitle;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTollDescription;

    @NonNull
    public final ConstraintLayout viewLogoImage;

    /**
     * Takes thirteen views in the order bind passes them; the root appears in both the first and
     * the fourth position.
     */
    public ItemTollStationBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivServiceItemLogo, @NonNull LinearLayout llBasicInfo,
            @NonNull LinearLayout rootAlias, @NonNull LinearLayout llServiceItemInfo,
            @NonNull TextView tvDistance, @NonNull TextView tvHighSpeedRoad,
            @NonNull TextView tvRoadName, @NonNull TextView tvRoadNameDetail,
            @NonNull TextView tvServiceItemTitle, @NonNull TextView tvStatus,
            @NonNull TextView tvTollDescription, @NonNull ConstraintLayout viewLogoImage) {
        this.rootView = rootView;
        this.ivServiceItemLogo = ivServiceItemLogo;
        this.llBasicInfo = llBasicInfo;
        this.rootAlias = rootAlias;
        this.llServiceItemInfo = llServiceItemInfo;
        this.tvDistance = tvDistance;
        this.tvHighSpeedRoad = tvHighSpeedRoad;
        this.tvRoadName = tvRoadName;
        this.tvRoadNameDetail = tvRoadNameDetail;
        this.tvServiceItemTitle = tvServiceItemTitle;
        this.tvStatus = tvStatus;
        this.tvTollDescription = tvTollDescription;
        this.viewLogoImage = viewLogoImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTollStationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTollStationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is attached by hand only when asked, so inflation itself never returns the
        // parent and bind always receives the item root.
        View root = inflater.inflate(R.layout.item_toll_station, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTollStationBinding bind(@NonNull View rootView) {
        // Updated before every lookup so the error path knows which ID failed.
        int id;
        missingId: {
            // Lookups run in this order and the first null leaves the block, so if several views
            // are missing, only the earliest in this sequence is reported.
            id = R.id.iv_service_item_logo;
            ImageView ivServiceItemLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivServiceItemLogo == null) {
                break missingId;
            }

            id = R.id.ll_basic_info;
            LinearLayout llBasicInfo = ViewBindings.findChildViewById(rootView, id);
            if (llBasicInfo == null) {
                break missingId;
            }

            // The root cast sits between lookups; a root that is not a LinearLayout throws
            // ClassCastException here, after the first two children were found but before the rest
            // are checked.
            LinearLayout rootAlias = (LinearLayout) rootView;

            id = R.id.ll_service_item_info;
            LinearLayout llServiceItemInfo = ViewBindings.findChildViewById(rootView, id);
            if (llServiceItemInfo == null) {
                break missingId;
            }

            id = R.id.tv_distance;
            TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvDistance == null) {
                break missingId;
            }

            id = R.id.tv_high_speed_road;
            TextView tvHighSpeedRoad = ViewBindings.findChildViewById(rootView, id);
            if (tvHighSpeedRoad == null) {
                break missingId;
            }

            id = R.id.tv_road_name;
            TextView tvRoadName = ViewBindings.findChildViewById(rootView, id);
            if (tvRoadName == null) {
                break missingId;
            }

            id = R.id.tv_road_name_detail;
            TextView tvRoadNameDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvRoadNameDetail == null) {
                break missingId;
            }

            id = R.id.tv_service_item_title;
            TextView tvServiceItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceItemTitle == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_toll_description;
            TextView tvTollDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvTollDescription == null) {
                break missingId;
            }

            // Final lookup; this child is expected to be a ConstraintLayout nested inside the
            // LinearLayout root.
            id = R.id.view_logo_image;
            ConstraintLayout viewLogoImage = ViewBindings.findChildViewById(rootView, id);
            if (viewLogoImage == null) {
                break missingId;
            }

            // Casts the root a second time for the rootView field; it cannot fail here because the
            // same cast already succeeded for rootAlias.
            return new ItemTollStationBinding((LinearLayout) rootView, ivServiceItemLogo,
                    llBasicInfo, rootAlias, llServiceItemInfo, tvDistance, tvHighSpeedRoad,
                    tvRoadName, tvRoadNameDetail, tvServiceItemTitle, tvStatus, tvTollDescription,
                    viewLogoImage);
        }
        // Resolves the failing ID to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
