/*
 * Binds the view_empty_pass_record layout, exposing only its LinearLayout root and no child views.
 * inflate builds the view tree and bind wraps its root, so no id lookup can fail here.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ht.cicoapp.R;

public final class ViewEmptyPassRecordBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public ViewEmptyPassRecordBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewEmptyPassRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewEmptyPassRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only, and addView does the attaching. addView needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.view_empty_pass_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewEmptyPassRecordBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the layout's root is not a LinearLayout.
        return new ViewEmptyPassRecordBinding((LinearLayout) rootView);
    }
}
