/*
 * Wraps the item_user_message layout, a LinearLayout root holding a single text view for the
 * message. inflate creates the tree and passes it to bind, which requires the tv_user_message
 * child and throws naming it if absent.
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

public final class ItemUserMessageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvUserMessage;

    /**
     * Stores the root and the message view without checks; bind is the path that guarantees both
     * come from one tree.
     */
    public ItemUserMessageBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvUserMessage) {
        this.rootView = rootView;
        this.tvUserMessage = tvUserMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUserMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand after inflation so bind always searches the item root, not the
        // parent.
        View root = inflater.inflate(R.layout.item_user_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUserMessageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The only required child, so this ID is the only name the exception can report.
            id = R.id.tv_user_message;
            TextView tvUserMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvUserMessage == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other type throws ClassCastException here after
            // the child was found.
            return new ItemUserMessageBinding((LinearLayout) rootView, tvUserMessage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
