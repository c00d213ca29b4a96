/*
 * Loads an image as a Bitmap, either from a content Uri or from an HTTP URL, and shrinks it.
 * loadScaledBitmap first reads only the image bounds and picks a sampling factor from them. It
 * then decodes a downsampled copy from a second stream and passes it to compressToLimit, which
 * re-encodes it as JPEG at falling quality and decodes the final bytes. downloadBitmap works on
 * its own and returns null on any failure.
 */
package app.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class BitmapUtils {
    public static Bitmap compressToLimit(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int options = 100;

        image.compress(Bitmap.CompressFormat.JPEG, options, baos);

        // 逐步降低质量，直到不超过100KB
        while (baos.toByteArray().length / 1024 > 100 && options > 0) {
            // Size is measured in whole kilobytes by integer division, so up to 103,423 bytes
            // passes (103,423 / 1024 = 100). The first pass re-encodes at quality 100 before
            // lowering it, so qualities 100, 90 and so on down to 10 are tried, and the loop stops
            // once options reaches 0.
            baos.reset();
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
            options -= 10;
        }

        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
        return BitmapFactory.decodeStream(isBm, null, null);
    }

    public static Bitmap downloadBitmap(String urlString) {
        NaviUtils.logError("===========url:" + urlString);
        Bitmap bitmap = null;
        HttpURLConnection conn = null;
        try {
            URL url = new URL(urlString);
            conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("GET");
            // Connect and read timeouts are each 5 seconds; a timeout surfaces as an exception and
            // the method returns null.
            conn.setConnectTimeout(5 * 1000); // 超时时间
            conn.setReadTimeout(5 * 1000); // 超时时间
            int responseCode = conn.getResponseCode();
            if (responseCode == 200) {
                InputStream is = conn.getInputStream();
                bitmap = BitmapFactory.decodeStream(is);
                is.close();
            }
        } catch (Exception ex) {
            NaviUtils.logError("unCatchException");
        } finally {
            if (null != conn) {
                conn.disconnect();
            }
        }

        return bitmap;
    }

    /**
     * 根据图片的Uri加载缩小并压缩后的Bitmap对象
     */
    public static Bitmap loadScaledBitmap(Activity activity, Uri tempFileUri) throws FileNotFoundException, IOException {
        InputStream is = activity.getContentResolver().openInputStream(tempFileUri);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode fills outWidth and outHeight without allocating pixels; they stay
        // -1 when the stream cannot be decoded, which returns null below.
        options.inJustDecodeBounds = true;
        options.inDither = true;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        BitmapFactory.decodeStream(is, null, options);
        is.close();
        int width = options.outWidth;
        int height = options.outHeight;

        if (width == -1 || height == -1) return null;

        final int IMAGE_MAX_WIDTH = 480;
        final int IMAGE_MAX_HEIGHT = 800;

        // 计算采样率
        int be = 1;
        // Examples: 1920x1080 gives 1920 / 480 = 4, and 1000x2000 gives (int) 2.5 = 2. A square
        // image takes neither branch and keeps factor 1 at any size.
        if (width > height && width > IMAGE_MAX_WIDTH) {
            be = (int) (width / (float) IMAGE_MAX_WIDTH);
        } else if (width < height && height > IMAGE_MAX_HEIGHT) {
            be = (int) (height / (float) IMAGE_MAX_HEIGHT);
        }
        if (be <= 0) be = 1;

        options = new BitmapFactory.Options();
        options.inSampleSize = be;
        options.inDither = true;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        is = activity.getContentResolver().openInputStream(tempFileUri);
        Bitmap bitmap = BitmapFactory.decodeStream(is, null, options);
        is.close();
        return compressToLimit(bitmap);
    }
}
