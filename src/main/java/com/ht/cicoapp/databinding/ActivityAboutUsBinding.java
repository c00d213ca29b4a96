/*
 * Connects the about-us screen layout to typed fields, so screen code can reach its views without
 * repeated lookups. inflate creates the activity_about_us layout and hands the root to bind. bind
 * looks up each required child by id in a fixed order, wraps the three included layouts in their
 * own binding classes, and builds the object only when every lookup succeeds. The first missing
 * view ends the search and throws with that view's resource name, so a layout that drops or
 * renames an id fails on the first bind rather than later on use.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class ActivityAboutUsBinding implements ViewBinding {
    /**
     * This is the layout's root; bind casts the given view to ConstraintLayout, so a layout with
     * another root type fails with ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button btnCloseNaviMarker;

    @NonNull
    public final Button btnViewNaviInfo;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final TextView tvCopyRight;

    @NonNull
    public final TextView tvCurrentVersion;

    @NonNull
    public final TextView tvNewIcon;

    @NonNull
    public final TextView tvNewVersion;

    @NonNull
    public final TextView tvNewVersionTitle;

    /**
     * The included title bar is exposed through its own binding rather than as a raw View.
     */
    @NonNull
    public final ViewTitleBarBinding viewAboutUsTitle;

    @NonNull
    public final LinearLayout viewNaviInfo;

    /**
     * viewPolicy and viewService use two different setting-item bindings, so each include must
     * point at the matching layout for its binding's lookups to succeed.
     */
    @NonNull
    public final LayoutSettingItemViewBinding viewPolicy;

    @NonNull
    public final LayoutSettingItemLineViewBinding viewService;

    @NonNull
    public final RelativeLayout viewUpdateVersion;

    public ActivityAboutUsBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnCloseNaviMarker, @NonNull Button btnViewNaviInfo,
            @NonNull ImageView ivArrow, @NonNull TextView tvCopyRight,
            @NonNull TextView tvCurrentVersion, @NonNull TextView tvNewIcon,
            @NonNull TextView tvNewVersion, @NonNull TextView tvNewVersionTitle,
            @NonNull ViewTitleBarBinding viewAboutUsTitle, @NonNull LinearLayout viewNaviInfo,
            @NonNull LayoutSettingItemViewBinding viewPolicy,
            @NonNull LayoutSettingItemLineViewBinding viewService,
            @NonNull RelativeLayout viewUpdateVersion) {
        this.rootView = rootView;
        this.btnCloseNaviMarker = btnCloseNaviMarker;
        this.btnViewNaviInfo = btnViewNaviInfo;
        this.ivArrow = ivArrow;
        this.tvCopyRight = tvCopyRight;
        this.tvCurrentVersion = tvCurrentVersion;
        this.tvNewIcon = tvNewIcon;
        this.tvNewVersion = tvNewVersion;
        this.tvNewVersionTitle = tvNewVersionTitle;
        this.viewAboutUsTitle = viewAboutUsTitle;
        this.viewNaviInfo = viewNaviInfo;
        this.viewPolicy = viewPolicy;
        this.viewService = viewService;
        this.viewUpdateVersion = viewUpdateVersion;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent gives the root layout params suited to that container, but the layout is
        // always inflated detached; attaching is done separately below.
        View root = inflater.inflate(R.layout.activity_about_us, parent, false);
        if (attachToParent) {
            // A non-null parent is required whenever attachToParent is true, because a null parent
            // here throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAboutUsBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so after a break it names exactly the first view
        // that was missing.
        int id;
        // Each step sets id and then searches rootView's descendants; the first null result leaves
        // the block with break and skips every later lookup. For example, if tv_copy_right is
        // absent, the three views before it are found, id still holds R.id.tv_copy_right, and
        // control jumps to the throw below.
        missingId: {
            id = R.id.btn_close_navi_marker;
            Button btnCloseNaviMarker = ViewBindings.findChildViewById(rootView, id);
            if (btnCloseNaviMarker == null) {
                break missingId;
            }

            id = R.id.btn_view_navi_info;
            Button btnViewNaviInfo = ViewBindings.findChildViewById(rootView, id);
            if (btnViewNaviInfo == null) {
                break missingId;
            }

            id = R.id.iv_arrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.tv_copy_right;
            TextView tvCopyRight = ViewBindings.findChildViewById(rootView, id);
            if (tvCopyRight == null) {
                break missingId;
            }

            id = R.id.tv_current_version;
            TextView tvCurrentVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentVersion == null) {
                break missingId;
            }

            id = R.id.tv_new_icon;
            TextView tvNewIcon = ViewBindings.findChildViewById(rootView, id);
            if (tvNewIcon == null) {
                break missingId;
            }

            id = R.id.tv_new_version;
            TextView tvNewVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvNewVersion == null) {
                break missingId;
            }

            id = R.id.tv_new_version_title;
            TextView tvNewVersionTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvNewVersionTitle == null) {
                break missingId;
            }

            id = R.id.view_about_us_title;
            View viewAboutUsTitle = ViewBindings.findChildViewById(rootView, id);
            if (viewAboutUsTitle == null) {
                break missingId;
            }
            // The title bar's own bind runs its own lookups on the found view and can throw its
            // own missing-view error for a child of the include.
            ViewTitleBarBinding binding_viewAboutUsTitle = ViewTitleBarBinding.bind(viewAboutUsTitle);

            id = R.id.view_navi_info;
            LinearLayout viewNaviInfo = ViewBindings.findChildViewById(rootView, id);
            if (viewNaviInfo == null) {
                break missingId;
            }

            id = R.id.view_policy;
            View viewPolicy = ViewBindings.findChildViewById(rootView, id);
            if (viewPolicy == null) {
                break missingId;
            }
            LayoutSettingItemViewBinding binding_viewPolicy = LayoutSettingItemViewBinding.bind(viewPolicy);

            id = R.id.view_service;
            View viewService = ViewBindings.findChildViewById(rootView, id);
            if (viewService == null) {
                break missingId;
            }
            LayoutSettingItemLineViewBinding binding_viewService = LayoutSettingItemLineViewBinding.bind(viewService);

            id = R.id.view_update_version;
            RelativeLayout viewUpdateVersion = ViewBindings.findChildViewById(rootView, id);
            if (viewUpdateVersion == null) {
                break missingId;
            }

            // This is reached only after all 13 child lookups succeed, which is what makes every
            // @NonNull field hold a real view or binding.
            return new ActivityAboutUsBinding((ConstraintLayout) rootView, btnCloseNaviMarker,
                    btnViewNaviInfo, ivArrow, tvCopyRight, tvCurrentVersion, tvNewIcon,
                    tvNewVersion, tvNewVersionTitle, binding_viewAboutUsTitle, viewNaviInfo,
                    binding_viewPolicy, binding_viewService, viewUpdateVersion);
        }
        // getResourceName returns the full package:type/entry name of the last id tried, which
        // gives messages such as Missing required view with ID: followed by that package's
        // id/tv_copy_right.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
