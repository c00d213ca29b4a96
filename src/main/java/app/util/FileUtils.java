/*
 * Writes a Bitmap as a JPEG into a folder under external storage, and reads a text asset from the
 * app's assets into a single string.
 */
package app.util;

import android.graphics.Bitmap;
import android.os.Environment;

import com.ht.cicoapp.MyApplication;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public class FileUtils {
    /**
     * Creates the cicoapp folder if it is missing and names the file after the current
     * millisecond, with no extension. Two calls in the same millisecond use the same name, and the
     * later write replaces the earlier one. An IOException from opening or writing propagates to
     * the caller, and try-with-resources closes the stream.
     */
    public static File saveBitmapToFile(Bitmap bitmap) throws IOException {
        String path = Environment.getExternalStorageDirectory().getPath() + "/cicoapp";
        File pathFile = new File(path);
        if (!pathFile.exists()) {
            pathFile.mkdirs();
        }
        String fileName = path + "/" + System.currentTimeMillis();
        File file = new File(fileName);
        try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file))) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
        }
        return file;
    }

    /**
     * Joins lines with no separator, so "a\nb" yields "ab". Any failure is logged and returns "".
     */
    public static String readAssetText(String fileName) {
        String result = "";
        try {
            InputStreamReader inputReader = new InputStreamReader(MyApplication.getApp().getResources().getAssets().open(fileName));
            try (BufferedReader bufReader = new BufferedReader(inputReader)) {
            while (true) {
                String line = bufReader.readLine();
                if (line != null) {
                    result = result + line;
                } else {
                    return result;
                }
            }
            }
        } catch (Exception e) {
            NaviUtils.logError("unCatchException");
            return "";
        }
    }
}
