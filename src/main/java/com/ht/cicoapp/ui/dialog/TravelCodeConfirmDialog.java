package com.ht.cicoapp.ui.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ht.cicoapp.R;

/**
 * 出行码说明弹框: the titled confirm dialog filled with the travel-code notice.
 */
public class TravelCodeConfirmDialog extends CommonConfirmTitleDialog {

    public static TravelCodeConfirmDialog newInstance() {
        return new TravelCodeConfirmDialog();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The texts come from resources, so they are filled once the fragment has a context.
        titleText = getString(R.string.travel_code_title);
        message = getString(R.string.travel_code_info);
        confirmText = getString(R.string.dialog_confirm);
        cancelText = getString(R.string.dialog_cancel);
        super.onViewCreated(view, savedInstanceState);
    }
}
