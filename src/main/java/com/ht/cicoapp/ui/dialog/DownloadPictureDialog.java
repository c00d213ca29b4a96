/*
 * Shows a centered prompt that asks for storage permission before starting picture downloads and
 * records a checkbox choice. The confirm button requests both storage permissions through
 * PermissionHelper. When all are granted it starts NaviUtils.downloadPictures, saves the checkbox
 * state, dismisses and reports confirm. When PermissionHelper reports onResult instead, it may
 * show a settings hint, dismisses and reports cancel. The cancel button, back press and outside
 * taps also end in the listener's cancel, so each close path notifies the listener once.
 */
package com.ht.cicoapp.ui.dialog;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.ht.cicoapp.databinding.DialogDownloadPictureBinding;

import java.util.Objects;

import app.util.AppNavigator;
import app.util.AppPreferences;
import app.util.DebouncedClickListener;
import app.util.NaviUtils;
import app.util.PermissionHelper;

public class DownloadPictureDialog extends DialogFragment {
    /**
     * Optional. Every callback site checks it for null.
     */
    public DownloadListener listener;

    public DialogDownloadPictureBinding binding;


    /**
     * onConfirm fires only after all permissions were granted. cancel covers the cancel button,
     * onResult and system cancel.
     */
    public interface DownloadListener{
        void onConfirm();
        void cancel();
    }

    public final void bindClickListeners() {
        // Both buttons use DebouncedClickListener, so the work is done in onDebouncedClick rather
        // than onClick.
        binding.btnCancel.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                // Here dismiss() runs before the listener, unlike the confirm-granted path.
                // dismiss() does not trigger onCancel, so cancel is called only once.
                dismiss();

               if (listener !=null) listener.cancel();
            }
        });

        binding.btnConfirm.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                // requireActivity() throws if the fragment is detached when the button is tapped.
                PermissionHelper.requestPermissions(requireActivity(), new PermissionHelper.PermissionCallback() {
                            @Override
                            public void onAllGranted() {
                                // Downloads start only on this path, after both storage
                                // permissions are granted.
                                NaviUtils.downloadPictures();
                                // The checkbox value is saved only when permission was granted and
                                // the download started.
                                AppPreferences.getInstance().setOpenDownloadPicture(binding.cbAutoUpdate.isChecked());
                                dismiss();
                                if (listener !=null)listener.onConfirm();
                            }

                    @Override
                    public void onResult(boolean showAgain) {
                        NaviUtils.logInfo("xxx","=======showAgain===="+showAgain);
                        // When showAgain is false, a dialog opens that tells the user to grant
                        // read/write storage in the phone settings.
                        if (!showAgain){
                            AppNavigator.showPermissionDeniedDialog(requireActivity(), "您禁止了授权，请在手机设置里面授权【读写手机存储】");
                        }

                        // The prompt closes and reports cancel whether or not the settings hint
                        // was shown.
                        dismiss();

                        if (listener !=null) listener.cancel();
                    }
                },  Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        });
    }

    public void setListener(DownloadListener listener) {
        this.listener = listener;
    }

    /**
     * Called for back press or outside taps, not for dismiss() from code, so this reports cancel
     * for the system close paths only.
     */
    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);

        if (listener !=null) listener.cancel();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogDownloadPictureBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Objects.requireNonNull(dialog);
        WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;

        // Back press and outside taps are allowed, and both reach onCancel above.
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout has no fields to fill, so only the click handlers are attached once the
        // binding exists.
        bindClickListeners();
    }
}
