/*
 * Wraps the layout_download_progress layout, a LinearLayout with a close button, a progress bar
 * and two text views. inflate builds the view tree and gives it to bind, which looks up all four
 * children by ID in order and throws at the first one missing. Callers then drive the progress bar
 * and labels through the public fields.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class LayoutDownloadProgressBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageButton btnClose;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView tvDownload;

    @NonNull
    public final TextView tvProgress;

    /**
     * Takes the four children and the root exactly as bind finds them; no argument is checked
     * here.
     */
    public LayoutDownloadProgressBinding(@NonNull LinearLayout rootView,
            @NonNull ImageButton btnClose, @NonNull ProgressBar progressBar,
            @NonNull TextView tvDownload, @NonNull TextView tvProgress) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.progressBar = progressBar;
        this.tvDownload = tvDownload;
        this.tvProgress = tvProgress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDownloadProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDownloadProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and adds the view to parent afterwards only when asked, so the view
        // given to bind is this layout's root.
        View root = inflater.inflate(R.layout.layout_download_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDownloadProgressBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up so the failure path can name it.
        int id;
        missingId: {
            id = R.id.btn_close;
            ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            // This ID's resource name uses camel case, unlike the others in this layout, so it
            // must be matched exactly when the layout is edited.
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tv_download;
            TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
            if (tvDownload == null) {
                break missingId;
            }

            id = R.id.tv_progress;
            TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvProgress == null) {
                break missingId;
            }

            // The root must be a LinearLayout; the cast runs only after all four lookups succeed.
            return new LayoutDownloadProgressBinding((LinearLayout) rootView, btnClose, progressBar,
                    tvDownload, tvProgress);
        }
        // Resolves the failing ID to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
