/*
 * Wraps RxPermissions so screens can request runtime permissions with one call and a
 * PermissionCallback. The public entry points all lead to requestPermission, which sends a single
 * permission to requestSingle and several to requestMultiple. Before the system prompt, each of
 * these may show a description dialog. The dialog is held in the static descriptionDialog and
 * closed by handleSingleResult or handleMultiResult when the answer arrives. On the "huawei"
 * channel, denied permissions are flagged in SPUtils under their own names, and that flag stops
 * later requests from showing a description for them.
 */
package app.util;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ht.cicoapp.ui.dialog.PermissionDescriptionDialog;

import java.util.ArrayList;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import util.StringUtils;

public class PermissionHelper {

    public static final String LOCATION_PERMISSION = "android.permission.ACCESS_FINE_LOCATION";
    /**
     * These are the default toasts used by requestPermissions. They are non-final, so assigning
     * them changes the text for every later call.
     */
    public static String DENIED_MESSAGE = "您拒绝了授权，无法正常使用";
    public static String DISABLED_MESSAGE = "您禁止了授权，请在手机设置里面授权";
    /**
     * Holds only the most recent dialog; both result handlers dismiss it and set this field back
     * to null.
     */
    public static PermissionDescriptionDialog descriptionDialog;
    /**
     * 读取手机状态权限
     */
    public static final String READ_PHONE_STATE_PERMISSION = "android.permission.READ_PHONE_STATE";
    /**
     * 存储权限
     */
    public static final String WRITE_STORAGE_PERMISSION = "android.permission.WRITE_EXTERNAL_STORAGE";
    /**
     * Set by requestMultiple to whether the request includes read or write storage, and reset to
     * false at the start of each such call. requestSingle leaves it unchanged.
     */
    public static boolean storagePermissionRequested;

    /**
     * Creates a new RxPermissions for the activity and checks the current grant state without
     * prompting.
     */
    public static boolean hasPermission(Activity activity, String permission) {
        return new RxPermissions(activity).isGranted(permission);
    }

    /**
     * Logs the flag and passes it to onResult; callback must be non-null.
     */
    public static void notifyCallback(PermissionCallback callback, Boolean bBoolean) {
        NaviUtils.logInfo("xxx", "===================bBoolean====="+bBoolean);
        callback.onResult(bBoolean);
    }

    /**
     * Uses the default messages; requestPermission and request are aliases that both end here.
     */
    public static void requestPermissions(Activity activity, PermissionCallback callback, String... strArr) {
        requestPermission(activity, DENIED_MESSAGE, DISABLED_MESSAGE, callback, strArr);
    }

    public static void requestPermission(Activity activity, PermissionCallback callback, String... strArr) {
        requestPermissions(activity, callback, strArr);
    }

    public static void request(Activity activity, PermissionCallback callback, String... strArr) {
        requestPermissions(activity, callback, strArr);
    }

    /**
     * Dispatches by count: one permission goes to requestSingle with both messages, and several go
     * to requestMultiple with only deniedMessage. An empty array does nothing, so the callback is
     * never called.
     */
    public static void requestPermission(Activity activity, String deniedMessage, String permanentlyDeniedMessage, PermissionCallback callback, String... strArr) {
        if (strArr.length == 1) {
            requestSingle(activity, deniedMessage, permanentlyDeniedMessage, callback, strArr[0]);
        } else if (strArr.length > 1) {
            requestMultiple(activity, deniedMessage, callback, strArr);
        }
    }

    /**
     * Shows one dialog listing a description for each permission still missing, adding the storage
     * text at most once even when both read and write are asked. It then asks for all the
     * permissions at once. RxPermissions' request emits a single Boolean that is true only when
     * every permission is granted. activity must be a FragmentActivity, because the dialog code
     * casts it.
     */
    public static void requestMultiple(Activity activity, String msg, PermissionCallback callback, String... strArr) {
        storagePermissionRequested = false;
        for (String permission : strArr) {
            if (permission.equals(WRITE_STORAGE_PERMISSION) || permission.equals("android.permission.READ_EXTERNAL_STORAGE")) {
                storagePermissionRequested = true;
                break;
            }
        }
        ArrayList lstDesc = new ArrayList();
        for (String permission2 : strArr) {
            // Permissions flagged in SPUtils no longer get a description
            if (!hasPermission(activity, permission2) && !SPUtils.getInstance().getBoolean(permission2, false)) {
                if (permission2.equals("android.permission.CAMERA")) {
                    lstDesc.add("相机权限用于扫描、拍摄照片等功能");
                }
                if ((permission2.equals("android.permission.READ_EXTERNAL_STORAGE") || permission2.equals("android.permission.WRITE_EXTERNAL_STORAGE")) && !lstDesc.contains("存储权限用于上传相册照片等功能")) {
                    lstDesc.add("存储权限用于上传相册照片等功能");
                }
                if (permission2.equals("android.permission.ACCESS_FINE_LOCATION")) {
                    lstDesc.add("用于提供精确的定位导航类服务");
                }
            }
        }
        if (!lstDesc.isEmpty()) {
            descriptionDialog = PermissionDescriptionDialog.newInstance("权限说明", String.join("\n", lstDesc));
            descriptionDialog.show(((FragmentActivity) activity).getSupportFragmentManager(), "PermissionDesc");
        }
        RxPermissions permissionRequester = new RxPermissions(activity);
        // Errors go to onRequestError, which only logs, so the callback gets no answer in that
        // case.
        permissionRequester.request(strArr).subscribe(bBoolean -> handleMultiResult(callback, permissionRequester, activity, strArr, msg, bBoolean), PermissionHelper::onRequestError);
    }

    /**
     * Uses the same dialog logic for one permission, but calls requestEach, whose Permission
     * result carries both the grant and the rationale flag needed to choose between the two denial
     * messages.
     */
    public static void requestSingle(Activity activity, String deniedMessage, String permanentlyDeniedMessage, PermissionCallback callback, String singlePermission) {
        boolean hasPermission = hasPermission(activity, singlePermission);
        ArrayList lstDesc = new ArrayList();
        if (!hasPermission && !SPUtils.getInstance().getBoolean(singlePermission, false)) {
            if (singlePermission.equals("android.permission.CAMERA")) {
                lstDesc.add("相机权限用于扫描、拍摄照片等功能");
            }
            if (singlePermission.equals("android.permission.READ_EXTERNAL_STORAGE") || (singlePermission.equals("android.permission.WRITE_EXTERNAL_STORAGE") && !lstDesc.contains("存储权限用于上传相册照片等功能"))) {
                lstDesc.add("存储权限用于上传相册照片等功能");
            }
            if (singlePermission.equals("android.permission.ACCESS_FINE_LOCATION")) {
                lstDesc.add("用于提供精确的定位导航类服务");
            }
        }
        if (!lstDesc.isEmpty()) {
            descriptionDialog = PermissionDescriptionDialog.newInstance("权限说明", String.join("\n", lstDesc));
            descriptionDialog.show(((FragmentActivity) activity).getSupportFragmentManager(), "PermissionDesc");
        }
        new RxPermissions(activity).requestEach(singlePermission).subscribe(result -> handleSingleResult(callback, deniedMessage, permanentlyDeniedMessage, activity, singlePermission, result));
    }

    /**
     * On a grant it calls onAllGranted and returns before any toast. On a denial the callback gets
     * the rationale check's answer later, while the toast shows at once with str, or with
     * DENIED_MESSAGE when str is empty. The toast appears even when the callback is null.
     */
    public static void handleMultiResult(PermissionCallback callback, RxPermissions permissionRequester, Activity activity, String[] strArr, String str, Boolean bool) {
        PermissionDescriptionDialog permissionDescriptionDialog = descriptionDialog;
        if (permissionDescriptionDialog != null) {
            permissionDescriptionDialog.dismiss();
            descriptionDialog = null;
        }
        if (bool) {
            if (callback != null) {
                callback.onAllGranted();
                return;
            }
            return;
        }
        if (callback != null) {
            permissionRequester.shouldShowRequestPermissionRationale(activity, strArr).subscribe(a -> notifyCallback(callback, a));
        }
        if ("huawei".equals(NaviUtils.getChannelName(activity))) {
            for (String str2 : strArr) {
                if (!permissionRequester.isGranted(str2)) {
                    SPUtils.getInstance().put(str2, true);
                }
            }
        }
        // A duration of 0 is Toast.LENGTH_SHORT.
        Toast.makeText(activity, TextUtils.isEmpty(str) ? DENIED_MESSAGE : str, 0).show();
    }

    public static void onRequestError(Throwable th) {
        NaviUtils.logInfo("xxx", "===================permission=====");
    }

    /**
     * When granted, it calls onAllGranted and returns. When denied with the rationale flag true,
     * the user can still be asked, so deniedMessage is shown. When the flag is false after a
     * denial, the prompt will not appear again, so permanentlyDeniedMessage is shown and, on the
     * "huawei" channel, the permission is flagged in SPUtils. Either message is skipped when
     * empty, and onResult then receives the rationale flag.
     */
    public static void handleSingleResult(PermissionCallback callback, String deniedMessage, String permanentlyDeniedMessage, Activity activity, String str, Permission result) {
        PermissionDescriptionDialog permissionDescriptionDialog = descriptionDialog;
        if (permissionDescriptionDialog != null) {
            permissionDescriptionDialog.dismiss();
            descriptionDialog = null;
        }
        if (result.granted) {
            if (callback != null) {
                callback.onAllGranted();
                return;
            }
            return;
        }
        if (result.shouldShowRequestPermissionRationale) {
            if (!StringUtils.isEmpty(deniedMessage)) {
                ToastUtils.showLong(deniedMessage);
            }
        } else {
            if (!StringUtils.isEmpty(permanentlyDeniedMessage)) {
                ToastUtils.showLong(permanentlyDeniedMessage);
            }
            if ("huawei".equals(NaviUtils.getChannelName(activity))) {
                SPUtils.getInstance().put(str, true);
            }
        }
        if (callback != null) {
            callback.onResult(result.shouldShowRequestPermissionRationale);
        }
    }

    /**
     * onAllGranted follows a full grant. onResult follows a denial and carries true when the
     * permission can still be asked for again.
     */
    public interface PermissionCallback {
        void onAllGranted();

        void onResult(boolean z);
    }
}
