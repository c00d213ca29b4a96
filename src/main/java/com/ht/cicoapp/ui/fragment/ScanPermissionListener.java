/*
 * Connects PermissionHelper's callback to the barcode scanner: once every requested permission is
 * granted, it starts a QR-only scan from the fragment's activity, with ScanActivity as the capture
 * screen.
 */
package com.ht.cicoapp.ui.fragment;

import com.google.zxing.integration.android.IntentIntegrator;
import com.ht.cicoapp.ui.setting.ScanActivity;

import app.util.PermissionHelper;

public class ScanPermissionListener implements PermissionHelper.PermissionCallback {
    public final MineFragment fragment;

    public ScanPermissionListener(MineFragment mineFragment) {
        fragment = mineFragment;
    }

    @Override
    public void onAllGranted() {
        // requireActivity needs the fragment to still be attached when the grant arrives.
        new IntentIntegrator(fragment.requireActivity())
                .setDesiredBarcodeFormats(IntentIntegrator.QR_CODE)
                .setCameraId(0) // 使用默认摄像头
                .setPrompt("") // 提示信息
                .setBeepEnabled(true) // 开启声音提示
                .setBarcodeImageEnabled(true)
                .setCaptureActivity(ScanActivity.class) // 使用自定义扫描界面
                .setBeepEnabled(true)
                .initiateScan();
    }

    @Override
    public void onResult(boolean allGranted) {
    }
}
