/*
 * The share button's debounced click handler. It opens a ShareDialog, and when a platform is
 * picked it starts a new thread running ShareBitmapTask, which downloads the share image and calls
 * back into ShareWebviewActivity.
 */
package com.ht.cicoapp.ui.activity;

import android.view.View;

import com.ht.cicoapp.ui.dialog.ShareDialog;

import app.util.DebouncedClickListener;

public class ShareClickListener extends DebouncedClickListener {
    public final ShareWebviewActivity activity;

    public ShareClickListener(ShareWebviewActivity shareWebviewActivity) {
        activity = shareWebviewActivity;
    }

    @Override
    public void onDebouncedClick(View v) {
        ShareDialog shareDialog = new ShareDialog();
        // The image download runs on its own thread because network access on the Android main
        // thread is not allowed.
        shareDialog.setShareListener(this::shareWithImage);
        shareDialog.show(activity.getSupportFragmentManager(), "ShareDialog");
    }

    /**
     * 分享 带图片
     *
     * @param platform 分享平台
     */
    private void shareWithImage(int platform) {
        // 获取分享图片
        var mTask = new ShareBitmapTask(this, platform);
        // 启动线程
        new Thread(mTask).start();
    }
}
