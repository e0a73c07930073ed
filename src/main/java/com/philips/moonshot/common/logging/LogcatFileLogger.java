package com.philips.moonshot.common.logging;

import android.content.Context;
import android.util.Log;

import com.philips.moonshot.common.date.DateFormatter;

import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import timber.log.Timber;

/**
 * Log tree that writes all log lines, tagged with the calling class name,
 * to the daily log file.
 */
public class LogcatFileLogger implements Timber.Tree {
    /**
     * Strips a trailing "$<digits>" from anonymous class names. For example, "com.x.Foo$1" becomes
     * "com.x.Foo", which line 115 then cuts to "Foo".
     */
    private static final Pattern classNamePattern = Pattern.compile("\\$\\d+$");
    /**
     * When this is set for the current thread, it is used as the tag for one line and then
     * cleared.
     */
    private static final ThreadLocal<String> pendingTag = new ThreadLocal<>();

    Context context;

    public LogcatFileLogger(Context context) {
        this.context = context;
    }

    /**
     * Find the calling class name to set as tag.
     * This is actually quite a hack, we look in the Thread stacktrace to find the calling class.
     * @return calling class name
     */
    private static String callerClassName() {
        final String pendingTag = LogcatFileLogger.pendingTag.get();
        if (pendingTag != null) {
            LogcatFileLogger.pendingTag.remove();
        } else {
            // Index 5 depends on a fixed call depth. Frame 0 is this method, frame 1 is log, and
            // frame 2 is the level method. Adding or removing a wrapper in between changes which
            // class becomes the tag.
            final Throwable throwable = new Throwable();
            final StackTraceElement[] elements = throwable.getStackTrace();
            if (elements.length < 6) {
                // Fewer than six frames means the expected call chain is absent, for example when
                // frames were removed at build time.
                throw new IllegalStateException("Synthetic stacktrace didn't have enough elements: are you using proguard?");
            }
            String className = elements[5].getClassName();
            Matcher matcher = classNamePattern.matcher(className);
            if (matcher.find()) {
                className = matcher.replaceAll("");
            }

            return className.substring(className.lastIndexOf('.') + 1);
        }

        return pendingTag;
    }

    /**
     * Format message (string) with arguments
     * @param message message
     * @param args message args
     * @return formatted message
     */
    static String formatMessage(String message, Object... args) {
        // With no args the message is taken literally, so a '%' needs no escaping. With args, a
        // bad format string makes String.format throw.
        return (args.length == 0) ? message : String.format(message, args);
    }

    /**
     * Log message as VERBOSE
     * @param message message
     * @param args args
     */
    @Override
    public void v(String message, Object... args) {
        log(Log.VERBOSE, formatMessage(message, args), null);
    }

    @Override
    public void v(Throwable t, String message, Object... args) {
        log(Log.VERBOSE, formatMessage(message, args), t);
    }

    @Override
    public void i(Throwable t, String message, Object... args) {
        log(Log.INFO, formatMessage(message, args), t);
    }

    @Override
    public void w(Throwable t, String message, Object... args) {
        log(Log.WARN, formatMessage(message, args), t);
    }

    /**
     * Log message as DEBUG
     * @param message message
     * @param args args
     */
    @Override
    public void d(String message, Object... args) {
        log(Log.DEBUG, formatMessage(message, args), null);
    }

    /**
     * Log throwable (+message) as DEBUG
     * @param t throw exception
     * @param message message
     * @param args args
     */
    @Override
    public void d(Throwable t, String message, Object... args) {
        log(Log.DEBUG, formatMessage(message, args), t);
    }

    /**
     * Log message as INFO
     * @param message message
     * @param args args
     */
    @Override
    public void i(String message, Object... args) {
        log(Log.INFO, formatMessage(message, args), null);
    }

    /**
     * Log message as WARNING
     * @param message message
     * @param args args
     */
    @Override
    public void w(String message, Object... args) {
        log(Log.WARN, formatMessage(message, args), null);
    }

    /**
     * Log message as ERROR
     * @param message message
     * @param args args
     */
    @Override
    public void e(String message, Object... args) {
        log(Log.ERROR, formatMessage(message, args), null);
    }

    /**
     * Log throwable (+message) as ERROR
     * @param t throw exception
     * @param message message
     * @param args args
     */
    @Override
    public void e(Throwable t, String message, Object... args) {
        log(Log.ERROR, formatMessage(message, args), t);
    }

    /**
     * Log a message to the log file
     *
     * @param priority Log priority
     * @param message  Log message
     * @param t        exception
     */
    private void log(int priority, String message, Throwable t) {
        // A null or empty message with no throwable logs nothing. With a throwable, the stack
        // trace alone is logged.
        if (message == null || message.length() == 0) {
            if (t == null) {
                return;
            } else {
                message = Log.getStackTraceString(t);
            }
        } else {
            if (t != null) {
                message += "\n" + Log.getStackTraceString(t);
            }
        }

        // The tag is computed once here so every split line shares it. It must stay directly
        // inside log to keep the frame index right.
        String tag = LogcatFileLogger.callerClassName();
        // Messages of 4000 characters or more are split on newlines, and each line gets its own
        // timestamp and tag. A single line longer than that is still written whole.
        if (message.length() < 4000) {
            logLine(priority, tag, message);
        } else {
            for (String line : message.split("\n")) {
                logLine(priority, tag, line);
            }
        }
    }

    private void logLine(int priority, String tag, String line) {
        // Format: UTC time to seconds, a space, the tag, a space, then the line.
        FileLogWriter.enqueue(context, DateFormatter.DATE_TIME_SECONDS.formatUtc(new Date()) + " " + tag + " " + line);
    }
}
