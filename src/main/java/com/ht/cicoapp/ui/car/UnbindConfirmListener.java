/*
 * Connects the confirmation dialog to the car detail page: confirming runs that activity's unbind
 * request, and cancelling does nothing.
 */
package com.ht.cicoapp.ui.car;

import com.ht.cicoapp.ui.dialog.CommonConfirmDialog;

/**
 * 解除绑定确认监听器。
 */
public class UnbindConfirmListener implements CommonConfirmDialog.ConfirmListener {

    public final CarDetailActivity activity;

    public UnbindConfirmListener(CarDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        CarDetailActivity.callUnbindCar(activity);
    }

    @Override
    public void cancel() {
    }
}
