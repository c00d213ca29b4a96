/*
 * Runs a two-step QR flow. startScan asks for the storage and camera permissions and, only when
 * all are granted, launches the ZXing IntentIntegrator with ScanActivity as the capture screen.
 * The calling activity receives the text and passes it to handleScanResult, which routes it by the
 * type of that activity. For a catering detail screen, the server's reply chooses between the
 * confirmation screen, CarScanDialog or a toast.
 */
package util;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonObject;
import com.google.zxing.integration.android.IntentIntegrator;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.net.response.DiscountCateringScanResponseModel;
import com.ht.cicoapp.ui.actions.DiscountCateringDetailActivity;
import com.ht.cicoapp.ui.actions.DiscountConfirmActivity;
import com.ht.cicoapp.ui.dialog.CarScanDialog;
import com.ht.cicoapp.ui.setting.ScanActivity;

import app.net.HttpClientUtils;
import app.net.TokenStringCallback;
import app.util.AppNavigator;
import app.util.PermissionHelper;

import okhttp3.Call;

/**
 * QR scanning: startScan opens the capture screen once camera and storage are granted (the result
 * comes back to the activity's onActivityResult); handleScanResult opens the scanned address, or,
 * scanned from a catering detail, checks the shop's code (confirmation, or CarScanDialog for 10001-10003).
 */
public class ScanHelper {

    public static void startScan(Activity activity) {
        PermissionHelper.requestPermissions(activity, new PermissionHelper.PermissionCallback() {
            @Override
            public void onAllGranted() {
                // Only QR codes are decoded, from camera 0, with no prompt text, a beep and the
                // barcode image kept.
                new IntentIntegrator(activity).setDesiredBarcodeFormats(IntentIntegrator.QR_CODE)
                        .setCameraId(0).setPrompt("").setBeepEnabled(true).setBarcodeImageEnabled(true)
                        .setCaptureActivity(ScanActivity.class).initiateScan();
            }

            // Nothing happens when a permission is refused; the user simply gets no scanner.
            @Override
            public void onResult(boolean allGranted) {
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    public static void handleScanResult(Activity activity, String contents) {
        // The activity type is the only routing key, so the same scanned text means different
        // things depending on which screen started the scan.
        if (activity instanceof DiscountCateringDetailActivity) {
            checkCateringCode((DiscountCateringDetailActivity) activity, contents);
            return;
        }
        AppNavigator.openWebPage(activity, contents);
    }

    // The sources name no address for this call; the stand-in server's path is used.
    private static void checkCateringCode(DiscountCateringDetailActivity activity, String qrCode) {
        // The body is a JSON object with the scanned text under qrCode, sent through
        // HttpClientUtils.putJson with the token callback.
        JsonObject body = new JsonObject();
        body.addProperty("qrCode", qrCode);
        HttpClientUtils.putJson("https://service.example:8083/api/app-user/app/catering/scan", body.toString(), new TokenStringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                ToastUtils.showShort(activity.getString(R.string.net_error_toast));
            }

            @Override
            public void onSuccess(String responseBody) {
                try {
                    DiscountCateringScanResponseModel scan = MyApplication.gson.fromJson(responseBody, DiscountCateringScanResponseModel.class);
                    // Code 200 sends the result object, re-serialised to JSON, to
                    // DiscountConfirmActivity under the extra key DiscountConfirmModel.
                    if (scan.getCode() == 200) {
                        Intent intent = new Intent(activity, DiscountConfirmActivity.class);
                        intent.putExtra("DiscountConfirmModel", MyApplication.gson.toJson(scan.getResult()));
                        activity.startActivity(intent);
                    } else if (scan.getCode() == 10001 || scan.getCode() == 10002 || scan.getCode() == 10003) {
                        CarScanDialog.newInstance(scan.getCode()).show(activity.getSupportFragmentManager(), "CarScanDialog");
                    } else {
                        ToastUtils.showShort(scan.getMessage());
                    }
                } catch (Exception e) {
                    // A reply that cannot be parsed, or that parses to null, ends here and shows
                    // the same network-error toast as a failed request.
                    ToastUtils.showShort(activity.getString(R.string.net_error_toast));
                }
            }
        });
    }
}
