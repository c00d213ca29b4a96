/*
 * Saves images to the device gallery: saveImageWithPermission asks for storage write permission,
 * saveImageFromUrl loads the image through Glide as a full-size bitmap, and saveBitmapToGallery
 * writes it as a JPEG, adds it to MediaStore and triggers a media scan. Outcomes reach the user
 * only as short toasts; nothing is returned or thrown to callers.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.io.File;
import java.io.FileOutputStream;
import util.StringUtils;

public class ImageSaveUtils {

    public static void saveBitmapToGallery(Context context, Bitmap bmp) {
        File appDir = new File("cico");
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            if (!appDir.exists()) {
                appDir.mkdir();
            }
        }
        // The file goes under StringUtils.getSaveDir("cico") and is named from the current time in
        // milliseconds.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(StringUtils.getSaveDir("cico"), fileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            //通过io流的方式来压缩保存图片
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();

            // insertImage adds the saved file to the system image store with fileName as its
            // title, and the scan broadcast then lets the gallery index the file path itself.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), fileName, null);
            //保存图片后发送广播通知更新数据库
            Uri uri = Uri.fromFile(file);
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            ToastUtils.showShort("保存成功");
        } catch (Exception e) {
            // Any failure, from opening the file through the media insert, ends in this same
            // toast.
            ToastUtils.showShort("保存失败，请检查存储权限和手机内存后重试！");
        } finally {
            // Closes the stream again for paths that threw before the close in the try block; an
            // error from a second close is swallowed.
            if (fos != null) {
                try {
                    fos.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * Glide loads with DiskCacheStrategy.ALL into a hand-written Target; only the failure and
     * ready callbacks act, and the lifecycle callbacks are left empty.
     */
    public static void saveImageFromUrl(final Context context, String imageUrl)
    {
        ((RequestBuilder) Glide.with(context)
                .asBitmap()
                .load(imageUrl)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL))
                .into(new com.bumptech.glide.request.target.Target<Bitmap>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onStop() {

                    }

                    @Override
                    public void onDestroy() {

                    }

                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {

                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        ToastUtils.showShort("保存失败，图片地址错误！");
                    }

                    @Override
                    public void onResourceReady(Bitmap resource, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                        saveBitmapToGallery(context, resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }

                    @Override
                    public void getSize(com.bumptech.glide.request.target.SizeReadyCallback cb) {
                        // Integer.MIN_VALUE is Glide's Target.SIZE_ORIGINAL, so the bitmap is
                        // delivered at its full size rather than scaled down.
                        cb.onSizeReady(Integer.MIN_VALUE, Integer.MIN_VALUE);
                    }

                    @Override
                    public void removeCallback(com.bumptech.glide.request.target.SizeReadyCallback cb) {

                    }

                    @Override
                    public void setRequest(@Nullable com.bumptech.glide.request.Request request) {

                    }

                    @Override
                    public com.bumptech.glide.request.Request getRequest() {
                        return null;
                    }
                });
    }

    public static void saveImageWithPermission(Context context, String imageUrl)
    {

        // The cast requires context to be an Activity; any other context throws ClassCastException
        // before permission is requested.
        PermissionHelper.requestPermissions((Activity)context, new PermissionHelper.PermissionCallback() {
            @Override
            public void onAllGranted() {

               // The download starts only once every requested permission is granted.
               saveImageFromUrl(context, imageUrl);
            }

            @Override
            public void onResult(boolean isRationDenied) {

            }
        }, "android.permission.WRITE_EXTERNAL_STORAGE");

    }
}
