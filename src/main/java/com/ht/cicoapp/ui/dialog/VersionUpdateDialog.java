/*
 * Shows a centered app update prompt in forced or optional form, with the version text passed to
 * newInstance. bindViews wires the buttons at inflation. Cancel records the dismissal in
 * AppPreferences and reports onCancelClicked. Either update button first requests write access to
 * external storage and reports onUpdateClicked only once every requested permission is granted. In
 * forced mode back cannot close the dialog and the second update button is shown with
 * view_no_force hidden; optional mode reverses both.
 */
package com.ht.cicoapp.ui.dialog;

import android.Manifest;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.ht.cicoapp.R;

import java.util.Objects;

import app.util.AppNavigator;
import app.util.AppPreferences;
import app.util.DebouncedClickListener;
import app.util.PermissionHelper;

public class VersionUpdateDialog extends DialogFragment {

    public interface UpdateListener {
        void onUpdateClicked();
        void onCancelClicked();
    }

    public boolean forceUpdate;
    public String versionInfo;
    /**
     * Not saved with the instance state, so after recreation it is null; the buttons then still
     * dismiss but report nothing.
     */
    public UpdateListener listener;

    public static VersionUpdateDialog newInstance(boolean forceUpdate, String versionInfo, UpdateListener listener) {
        VersionUpdateDialog dialog = new VersionUpdateDialog();
        dialog.forceUpdate = forceUpdate;
        dialog.versionInfo = versionInfo;
        dialog.listener = listener;
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // These keys must match onSaveInstanceState.
            forceUpdate = savedInstanceState.getBoolean("forceUpdate");
            versionInfo = savedInstanceState.getString("versionInfo");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("forceUpdate", forceUpdate);
        outState.putString("versionInfo", versionInfo);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_version_update_dialog, container, false);
        // Views are bound at inflation, so forceUpdate and versionInfo must already be set through
        // newInstance, or read back in onCreate when the system recreates the dialog.
        bindViews(view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Objects.requireNonNull(dialog);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // Sizes the window to its content and centers it; setAttributes applies the changed
        // parameters.
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        // 设置 Dialog 按照上面的参数来显示
        dialog.getWindow().setAttributes(params);
        // Back closes the dialog only when the update is optional; touching outside never closes
        // it.
        getDialog().setCancelable(!forceUpdate);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public final void bindViews(View view) {
        Button cancel = view.findViewById(R.id.btn_cancel_update);
        cancel.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Stores the cancel in preferences before dismissing, then tells the listener.
                AppPreferences.getInstance().setRemindCancelUpdateToCurrent();
                VersionUpdateDialog.this.dismiss();
                if (listener != null) {
                    listener.onCancelClicked();
                }
            }
        });

        Button update = view.findViewById(R.id.btn_update_immediately);
        update.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // The update is reported only after WRITE_EXTERNAL_STORAGE is granted; the dialog
                // is dismissed before the listener runs.
                PermissionHelper.requestPermissions(requireActivity(), new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onAllGranted() {
                        VersionUpdateDialog.this.dismiss();
                        if (listener != null) {
                            listener.onUpdateClicked();
                        }
                    }

                    @Override
                    public void onResult(boolean allGranted) {
                        // Shows the permission hint whatever value allGranted holds.
                        AppNavigator.showLocationPermissionHint(requireContext());
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        });

        Button update2 = view.findViewById(R.id.btn_update_immediately2);
        update2.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Same flow as the first update button; this copy is the one made visible in
                // forced mode.
                PermissionHelper.requestPermissions(requireActivity(), new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onAllGranted() {
                        VersionUpdateDialog.this.dismiss();
                        if (listener != null) {
                            listener.onUpdateClicked();
                        }
                    }

                    @Override
                    public void onResult(boolean allGranted) {
                        AppNavigator.showLocationPermissionHint(requireContext());
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        });

        TextView tv = view.findViewById(R.id.tv_version_info);
        tv.setText(versionInfo);

        View vNoForce = view.findViewById(R.id.view_no_force);
        // Forced mode shows update2 and hides view_no_force; optional mode does the reverse.
        if (forceUpdate) {
            update2.setVisibility(View.VISIBLE);
            vNoForce.setVisibility(View.GONE);
        } else {
            update2.setVisibility(View.GONE);
            vNoForce.setVisibility(View.VISIBLE);
        }
    }
}
