/*
 * Checks how the version checker reacts to a backend version response with a given mandatory flag
 * and deadline. Each test builds the response by parsing JSON with Gson, using a deadline set
 * relative to the current time. The response goes through VersionResponseAction, and the test then
 * looks at the latest dialog, the stored preference and the activity it starts. A mandatory
 * version with a deadline a few days away gives a reminder once. A passed deadline gives a dialog
 * that cannot be cancelled. An optional version gives no dialog.
 */
package com.philips.moonshot.common.version_check;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.google.gson.Gson;

import com.philips.moonshot.common.version_check.model.AppVersionResponse;
import com.philips.moonshot.common.version_check.ui.ForceUpgradeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * The forced and reminded upgrade: a newer mandatory version shows a reminder once within the last
 * week, and a passed deadline shows a dialog that cannot be dismissed and leads to the upgrade
 * screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppVersionCheckerTest {

    private AppCompatActivity activity;
    private AppVersionChecker checker;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).create().get();
        activity.setTheme(android.support.v7.appcompat.R.style.Theme_AppCompat_Light);
        checker = new AppVersionChecker();
        // The preferences are set before init. The week-reminder flag is written there, and the
        // first test reads it back.
        checker.preferences = activity.getSharedPreferences("upgrade", Context.MODE_PRIVATE);
        checker.init(activity, "market://details?id=com.philips.moonshot");
    }

    private static AppVersionResponse newerMandatoryVersion(long deadlineFromNowMillis) {
        return version("true", deadlineFromNowMillis);
    }

    /**
     * The deadline is formatted in UTC with no zone suffix, so a response built at the same moment
     * always gets the same string.
     */
    private static AppVersionResponse version(String mandatory, long deadlineFromNowMillis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        String deadline = format.format(new Date(System.currentTimeMillis() + deadlineFromNowMillis));
        return new Gson().fromJson("{\"osType\":\"Android\",\"appVersion\":\"999\",\"mandatory\":\"" + mandatory
                + "\",\"deadlineDate\":\"" + deadline + "\"}", AppVersionResponse.class);
    }

    @Test
    public void weekReminderIsShownOnlyOnce() {
        // Five days and one hour ahead falls inside the last week before the deadline.
        VersionResponseAction.create(checker).call(newerMandatoryVersion(TimeUnit.DAYS.toMillis(5) + TimeUnit.HOURS.toMillis(1)));
        AlertDialog reminder = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(reminder);
        assertTrue(reminder.isShowing());
        // The read defaults to true, so false means the checker wrote the flag when it showed the
        // reminder.
        assertFalse(checker.preferences.getBoolean("upgrade_week", true));

        reminder.dismiss();
        // After the reset, getLatestDialog sees only dialogs opened by the second call.
        ShadowDialog.reset();
        // Four days ahead is still within the week, yet no dialog appears because the flag is
        // already stored.
        VersionResponseAction.create(checker).call(newerMandatoryVersion(TimeUnit.DAYS.toMillis(4) + TimeUnit.HOURS.toMillis(1)));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void passedDeadlineForcesTheUpgradeScreen() {
        // A deadline two days in the past counts as passed.
        VersionResponseAction.create(checker).call(newerMandatoryVersion(-TimeUnit.DAYS.toMillis(2)));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertFalse(shadowOf(dialog).isCancelable());
        // With the negative button hidden and the dialog not cancelable, the user has no way to
        // dismiss it.
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The activity start caused by the click is picked up only after the main looper has run.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ForceUpgradeActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("app_listing_expired", false));
    }

    @Test
    public void optionalVersionShowsNothing() {
        // A response that is not mandatory shows nothing, even with a deadline only one day away.
        VersionResponseAction.create(checker).call(version("false", TimeUnit.DAYS.toMillis(1)));
        assertNull(ShadowDialog.getLatestDialog());
    }
}
