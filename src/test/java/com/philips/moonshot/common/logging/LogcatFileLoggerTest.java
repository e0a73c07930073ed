/*
 * Plants a LogcatFileLogger built on a plain Application, then logs one formatted debug line and
 * one error carrying an exception. It polls the dailylogs folder until the exception text appears
 * and checks that each line carries the logging class's name. tearDown uproots the tree so it
 * receives no logs from later tests.
 */
package com.philips.moonshot.common.logging;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import timber.log.Timber;

/**
 * File logging: with the file tree planted, log lines land in the day's log file, tagged with the
 * class that logged them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LogcatFileLoggerTest {

    private final LogcatFileLogger logger = new LogcatFileLogger(RuntimeEnvironment.getApplication());

    @After
    public void tearDown() {
        // Runs even when the test fails, so the planted tree never leaks into another test.
        Timber.uproot(logger);
    }

    @Test
    public void loggedLinesAreWrittenToTheDailyFile() throws Exception {
        Timber.plant(logger);
        Timber.d("synced %s observations", 3);
        Timber.e(new IllegalStateException("boom"), "sync failed");

        File dir = RuntimeEnvironment.getApplication().getExternalFilesDir("dailylogs");
        String text = "";
        // Polls up to 50 times at 100 ms, about five seconds, stopping as soon as "boom" is read.
        for (int i = 0; i < 50 && !text.contains("boom"); i++) {
            Thread.sleep(100);
            File[] files = dir.listFiles();
            // Only the first file found is read. No folder or no files reads as empty, and the
            // loop goes on.
            text = files == null || files.length == 0 ? "" : new String(Files.readAllBytes(files[0].toPath()), StandardCharsets.UTF_8);
        }
        // The "%s" is filled with 3, and the line must be prefixed with the simple name of the
        // class that logged it.
        assertTrue(text, text.contains("LogcatFileLoggerTest synced 3 observations"));
        assertTrue(text, text.contains("LogcatFileLoggerTest sync failed"));
        assertTrue(text, text.contains("java.lang.IllegalStateException: boom"));
    }
}
