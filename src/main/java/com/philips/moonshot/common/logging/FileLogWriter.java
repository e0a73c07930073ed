package com.philips.moonshot.common.logging;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import com.philips.moonshot.common.date.DateUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Date;

/**
 * Appends a log line to the daily log file on a shared background thread.
 */
public class FileLogWriter implements Runnable {
    private Context context;
    private String message;

    private FileLogWriter(Context context, String message) {
        this.context = context;
        this.message = message;
    }

    private static HandlerThread workerThread;
    private static Handler workerHandler;

    /**
     * Enqueue a line to log
     *
     * @param context context used for locating the log directory
     * @param message message to be logged
     */
    static void enqueue(Context context, String message) {
        // Starts one worker thread shared by all writers. The second check inside the lock keeps
        // two racing callers from starting two threads.
        if (workerThread == null) {
            synchronized (FileLogWriter.class) {
                if (workerThread == null) {
                    workerThread = new HandlerThread("filelogger", Thread.MIN_PRIORITY);
                    workerThread.start();
                    workerHandler = new Handler(workerThread.getLooper());
                }
            }
        }
        // If the handler is not set yet, the line is dropped rather than queued.
        if (workerHandler != null) {
            workerHandler.post(new FileLogWriter(context, message));
        }
    }

    /**
     * All lines go through one low-priority thread, so writes run one at a time in posting order
     * and never interleave.
     */
    @Override
    public void run() {
        try {
            // The file name comes from the start of the current day, so each day's lines share one
            // file. Append mode keeps earlier lines.
            File fullFileName = new File(context.getExternalFilesDir("dailylogs"), DateUtils.startOfDay(new Date()).toString() + ".txt");
            FileOutputStream fileOutputStream = new FileOutputStream(fullFileName, true);
            try {
                fileOutputStream.write(message.getBytes());
                fileOutputStream.write("\n".getBytes());
                fileOutputStream.flush();
            } finally {
                fileOutputStream.close();
            }
        } catch (Exception e) {
            // Any failure is logged, and this line is lost without a retry.
            Log.e("FileLogWriter", "Exception writing to file", e);
        }
    }
}
