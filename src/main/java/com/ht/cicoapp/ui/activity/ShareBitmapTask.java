/*
 * Runs on a background thread started by ShareClickListener. It takes the first image URL from the
 * activity's shareInfo and downloads it as a Bitmap. It then hands that image, or the bundled
 * default news icon when the download returns null, to shareToPlatform for the chosen platform.
 */
package com.ht.cicoapp.ui.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.ht.cicoapp.R;

import app.util.BitmapUtils;
import util.StringUtils;

/**
 * 分享 图片 多线程
 */
public class ShareBitmapTask implements Runnable {
    public final ShareClickListener listener;
    public final int platform;

    public ShareBitmapTask(ShareClickListener listener, int platform) {
        this.listener = listener;
        this.platform = platform;
    }

    @Override
    public void run() {
        // shareInfo stays null while loadShareInfo has not succeeded; in that case the share
        // silently does nothing.
        if (listener.activity.shareInfo == null) {
            return;
        }
        String imageUrl = StringUtils.getFirstImageUrl(listener.activity.shareInfo.getImages());
        Bitmap shareBitmap = BitmapUtils.downloadBitmap(imageUrl);
        // A failed download falls back to the app's default image, so a share still goes out.
        if (shareBitmap == null) {
            shareBitmap = BitmapFactory.decodeResource(listener.activity.getResources(), R.mipmap.icon_default_news);
            listener.activity.shareToPlatform(platform, shareBitmap);
        } else {
            listener.activity.shareToPlatform(platform, shareBitmap);
        }
    }
}
