/*
 * Shows a centered image popup built from the popup notification stored in the saved user info.
 * setupViews runs from onViewCreated, loads the image with Glide and wires two click handlers. The
 * close button only dismisses. Tapping the image records an analytics event with the popup id,
 * hands the popup's link data to AppNavigator, and then dismisses. When no user info or
 * notification is stored, no image is loaded and a tap on the image just dismisses.
 */
package com.ht.cicoapp.ui.dialog;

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

import com.bumptech.glide.Glide;
import com.ht.cicoapp.databinding.DialogRegisterGiftBinding;
import com.ht.cicoapp.net.response.PopupNotificationResponseModel;
import com.ht.cicoapp.net.response.UserInfoResponseModel;

import java.util.Objects;

import app.util.AppNavigator;
import app.util.AppPreferences;
import app.util.DebouncedClickListener;
import app.util.AnalyticsUtils;

public class RegisterGiftDialog extends DialogFragment {
    /**
     * Assigned in onCreateView and used by setupViews, so it is only valid once the view has been
     * created.
     */
    public DialogRegisterGiftBinding binding;
    /**
     * Set only when the stored user info carries a popup notification; it stays null otherwise,
     * and the image click handler then skips tracking and navigation.
     */
    public PopupNotificationResponseModel popupInfo;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Initialize binding and return its root view
        binding = DialogRegisterGiftBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
    }

    /**
     * Depends on binding being set, which is why it is called from onViewCreated rather than
     * earlier.
     */
    public final void setupViews() {
        // Setup close button with debounced click listener
        binding.btnClose.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                dismiss();   // Dismiss the dialog when close button is clicked
            }
        });

        // Read once here and captured by the image click handler, so later changes to the stored
        // user info do not affect this dialog.
        final UserInfoResponseModel userInfo = AppPreferences.getInstance().getUserInfo();

        // Check if userInfo and popup notification VO are not null
        if (userInfo != null && userInfo.getPopUpNotificationVO() != null) {
            popupInfo = userInfo.getPopUpNotificationVO();
            Glide.with(requireActivity()).load(popupInfo.getImageUrl()).into(binding.ivContent);
        }

        // Setup click listener for content image view with debounced click handling
        binding.ivContent.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Check if userInfo and popupInfo are not null before navigating
                if (userInfo != null && popupInfo != null) {
                    AnalyticsUtils.trackEventWithParam(requireContext(), "event_newcomer_pop-up_window", "newcomer_pop-up_window_id", popupInfo.getId());

                    // Navigate using the link data from popupInfo
                    AppNavigator.handleActionLink(
                            requireContext(),
                            popupInfo.getLinkType(),
                            popupInfo.getAppId(),
                            popupInfo.getLinkUrl(),
                            popupInfo.getActivity() == null ? null : popupInfo.getActivity().getActivityConfigDetailVO(),
                            popupInfo.isJumpWeb(),
                            popupInfo.getJumpWebUrl(),
                            "",
                            ""
                    );
                }

                // Dismiss the dialog after processing the click
                dismiss();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();

        // Unlike ProtocolAgreeDialog, this dialog can always be cancelled with the back key or an
        // outside touch.
        Objects.requireNonNull(getDialog()).getWindow().getAttributes().width = WindowManager.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().getAttributes().height = WindowManager.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().getAttributes().gravity = Gravity.CENTER;
        // 设置是否可以取消对话框
        getDialog().setCancelable(true); // 允许返回键取消
        getDialog().setCanceledOnTouchOutside(true); // 允许触摸外部取消

        // Ensure the dialog background is transparent
        getDialog().getWindow()
                .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    }


}
