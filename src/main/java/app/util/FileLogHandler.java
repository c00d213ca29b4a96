/*
 * Writes string messages to per-hour CSV log files on this handler's looper thread, so file work
 * stays off the caller's thread. Each message carries its text in obj. handleMessage picks a file
 * with resolveLogFile, then opens that file in append mode, writes the text, flushes and closes
 * it.
 */
package app.util;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FileLogHandler extends Handler {
    public final String directory;
    public final String tag;
    public final int maxSize;

    /**
     * Each instance built this way starts its own background thread.
     */
    public FileLogHandler(String directory, String tag, int maxSize) {
        this(createLooper(), directory, tag, maxSize);
    }

    public FileLogHandler(Looper looper, String directory, String tag, int maxSize) {
        super(looper);
        this.directory = directory;
        this.tag = tag;
        this.maxSize = maxSize;
    }

    public static Looper createLooper() {
        HandlerThread handlerThread = new HandlerThread("AndroidFileLogger");
        handlerThread.start();
        return handlerThread.getLooper();
    }

    /**
     * Writes the text exactly as given, with no separator, so callers must include their own line
     * endings.
     */
    public final void appendLog(FileWriter fileWriter, String log) throws IOException {
        fileWriter.append(log);
    }

    // Reuses the newest existing file of the current hour while it is below maxSize, otherwise picks the next free index
    public final File resolveLogFile(String directory, String tag) {
        File targetDir = new File(directory);
        if (!targetDir.exists()) {
            targetDir.mkdirs();
        }
        String hourStr = new SimpleDateFormat("yyyy-MM-dd HH").format(new Date());
        int count = 0;
        File logFile = null;
        // Files are named log_<hour>_<index>.csv. The index starts at 0 and grows by one for each
        // existing file.
        File currentFile = new File(targetDir, String.format("%s_%s_%s.csv", "log", hourStr, Integer.valueOf(count)));
        while (true) {
            File file = currentFile;
            File logFile2 = logFile;
            File logFile3 = file;
            if (logFile3.exists()) {
                int count2 = count + 1;
                count = count2;
                currentFile = new File(targetDir, String.format("%s_%s_%s.csv", "log", hourStr, Integer.valueOf(count2)));
                logFile = logFile3;
            } else {
                // Example: with _0 and _1 present, the loop stops at _2. It returns _1 if that
                // file is shorter than maxSize bytes, and _2 otherwise. With no file present, it
                // returns _0. The size is checked before writing, so a file can end up past
                // maxSize.
                return (logFile2 != null && logFile2.length() < this.maxSize) ? logFile2 : logFile3;
            }
        }
    }

    @Override
    public void handleMessage(Message msg) {
        String content = (String) msg.obj;
        File fileToStoreTo = resolveLogFile(this.directory, this.tag);
        FileWriter writer = null;
        try {
            // Passing true opens the file in append mode, so earlier entries are kept.
            writer = new FileWriter(fileToStoreTo, true);
            appendLog(writer, content);
            writer.flush();
            writer.close();
        } catch (IOException e) {
            // writer is null when the FileWriter constructor failed. Errors during this cleanup
            // are ignored, and the message is not written again.
            if (writer != null) {
                try {
                    writer.flush();
                    writer.close();
                } catch (IOException writerEx) {
                    // Ignore
                }
            }
        }
    }
}
