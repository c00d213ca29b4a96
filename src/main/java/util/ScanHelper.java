package util;

import android.Manifest;
import android.app.Activity;

import com.google.zxing.integration.android.IntentIntegrator;
import com.ht.cicoapp.ui.setting.ScanActivity;

import app.util.AppNavigator;
import app.util.PermissionHelper;

/**
 * QR scanning: startScan opens the capture screen once camera and storage are granted (the result
 * comes back to the activity's onActivityResult); handleScanResult opens the scanned address.
 */
public class ScanHelper {

    public static void startScan(Activity activity) {
        PermissionHelper.requestPermissions(activity, new PermissionHelper.PermissionCallback() {
            @Override
            public void onAllGranted() {
                new IntentIntegrator(activity).setDesiredBarcodeFormats(IntentIntegrator.QR_CODE)
                        .setCameraId(0).setPrompt("").setBeepEnabled(true).setBarcodeImageEnabled(true)
                        .setCaptureActivity(ScanActivity.class).initiateScan();
            }

            @Override
            public void onResult(boolean allGranted) {
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    public static void handleScanResult(Activity activity, String contents) {
        AppNavigator.openWebPage(activity, contents);
    }
}
