/*
 * Wraps the system ClipboardManager behind a lazily created shared instance, offering writes of
 * text, raw URIs and intents, and a read of the first item's text.
 */
package app.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class ClipboardHelper {

    public static ClipboardHelper     instance;
    public static ClipboardManager clipboardManager;

    /**
     * Each construction overwrites the static clipboardManager, so every instance uses the manager
     * from the most recent Context.
     */
    public ClipboardHelper(Context context) {
        clipboardManager = (ClipboardManager) context
            .getSystemService(Context.CLIPBOARD_SERVICE);
    }

    /**
     * Synchronized so that concurrent first calls create one instance; later calls ignore the
     * Context they pass.
     */
    public synchronized static ClipboardHelper getInstance(Context context) {
        if (instance == null) {
            instance = new ClipboardHelper(context);
        }
        return instance;
    }

    public void copyIntent(Intent intent) {
        ClipData data=ClipData.newIntent("Label", intent);
        clipboardManager.setPrimaryClip(data);
    }

    public void copyText(String text) {
        ClipData clipData = ClipData.newPlainText("Label", text);
        clipboardManager.setPrimaryClip(clipData);
    }

    public void copyUri(String uri) {
        ClipData clipData = ClipData.newRawUri("Label", Uri.parse(uri));
        clipboardManager.setPrimaryClip(clipData);
    }

    /**
     * Returns null when the clip is missing, has no items, or its first item holds no text.
     */
    public String getClipText() {
        ClipData clipData = clipboardManager.getPrimaryClip();
        if (clipData != null) {
            if (clipData.getItemCount() > 0) {
                // Intent 或 Uri 条目没有文字
                CharSequence text = clipData.getItemAt(0).getText();
                return text == null ? null : text.toString();
            }
        }
        return null;
    }
}
