/*
 * Asks a remote API for the latest app version and, when an update is mandatory, reminds the user
 * as the deadline nears or blocks the app once it passes. Call order: the provider builds the
 * checker and injects networkService and preferences, init supplies context and link, then
 * checkAppVersion fetches. VersionResponseAction stores the response and calls checkDeadline. That
 * step turns the deadline into whole days, shows a dialog, and records in preferences which
 * reminder was seen. The dialog buttons call back into launchForceUpgrade.
 */
package com.philips.moonshot.common.version_check;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v7.app.AlertDialog;

import com.philips.moonshot.R;
import com.philips.moonshot.common.date.DateFormatter;
import com.philips.moonshot.common.network.RestAdapterCache;
import com.philips.moonshot.common.version_check.api.AppVersionApi;
import com.philips.moonshot.common.version_check.model.AppVersionResponse;
import com.philips.moonshot.common.version_check.ui.ForceUpgradeActivity;
import com.philips.moonshot.common.version_check.VersionResponseAction;
import com.philips.moonshot.common.version_check.ErrorAction;
import com.philips.moonshot.common.version_check.UpgradeDialogClickListener;
import com.philips.moonshot.common.version_check.DismissDialogClickListener;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.parceler.Parcels;

public class AppVersionChecker {

    private String defaultLink;

    /**
     * Whole days from now to the deadline, set by checkDeadline. UpgradeDialogClickListener and
     * markReminderShown read it later.
     */
    int daysUntilDeadline;

    RestAdapterCache networkService;

    /**
     * Last response received. VersionResponseAction replaces it, and launchForceUpgrade passes it
     * to the upgrade screen.
     */
    AppVersionResponse versionResponse;
    SharedPreferences preferences;

    Context context;

    /**
     * Package-private, so instances come from AppVersionCheckerProvider with their dependencies
     * already injected.
     */
    AppVersionChecker() {
    }

    /**
     * Initialize app version checker with the context and the default store link.
     *
     * @param context context used for dialogs and the upgrade screen
     */
    public void init(final Context context, final String defaultLink) {
        this.context = context;
        this.defaultLink = defaultLink;
    }

    public void checkAppVersion() {
        // The request runs on the io scheduler and results arrive on the main thread, where
        // dialogs can be shown. context must already be set through init.
        networkService.getService(AppVersionApi.class)
                .getAppVersions()
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(VersionResponseAction.create(this), ErrorAction.create());
    }

    private void showUpgradeDialog(final boolean mandatory) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(R.string.upgrade_app_dialog)
                .setPositiveButton(R.string.ok_text, UpgradeDialogClickListener.create(this, mandatory));
        // An optional reminder gets a cancel button. A mandatory one has only OK and cannot be
        // dismissed by back or by touching outside.
        if (!mandatory) {
            builder.setNegativeButton(R.string.cancel_btn, DismissDialogClickListener.create());
        }
        AlertDialog dialog = builder.create();
        if (mandatory) {
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
        }
        dialog.show();

        // Marking happens as soon as the dialog is shown, not when a button is pressed, so each
        // reminder appears once even if ignored.
        markReminderShown();
    }

    final void checkDeadline() {

        String deadlineDate = versionResponse.getDeadlineDate();

        Date c = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
                .getTime();
        Date dead = DateFormatter.DATE_TIME_SECONDS_ALT.parseUtc(deadlineDate);

        long diffInMilis = dead.getTime() - c.getTime();
        // TimeUnit conversion truncates toward zero. A deadline 36 hours away gives 1; one passed
        // 12 hours ago gives 0, which counts as expired.
        daysUntilDeadline = (int) TimeUnit.DAYS.convert(diffInMilis, TimeUnit.MILLISECONDS);

        // More than 7 days away shows nothing. Values of 7 or less go to showReminder, including
        // zero and negatives.
        if (daysUntilDeadline <= 7) {
            // reminder before date
            showReminder(daysUntilDeadline);
        }
    }

    void launchForceUpgrade(final int days, final boolean mandatory) {

        Intent intent = new Intent();
        intent.setClass(context, ForceUpgradeActivity.class);
        intent.putExtra("app_listing_default_link", defaultLink);
        intent.putExtra("app_listing_links", Parcels.wrap(versionResponse));
        intent.putExtra("app_listing_day", days);
        intent.putExtra("app_listing_expired", mandatory);
        context.startActivity(intent);
    }

    // each reminder is shown once: within the last week,
    // two days before and one day before the deadline
    private void showReminder(final int days) {

        switch (days) {
            case 1:
                // Keys default to true, so a reminder shows until markReminderShown stores false.
                // For example, a check at 5 days shows the week reminder, and later checks at 3 to
                // 7 days skip it. Days 2 and 1 each have their own key.
                if (preferences.getBoolean("upgrade_1_day_before", true)) {
                    showUpgradeDialog(false);
                }
                break;
            case 2:
                if (preferences.getBoolean("upgrade_2_day_before", true)) {
                    showUpgradeDialog(false);
                }
                break;
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                if (preferences.getBoolean("upgrade_week", true)) {
                    showUpgradeDialog(false);
                }
                break;
            // Reached only for 0 or fewer days, because checkDeadline filters out anything above
            // 7.
            default:
                showDialogIfExpired(days);
                break;
        }
    }

    private void markReminderShown() {
        // save state to preferences
        switch (daysUntilDeadline) {
            case 1:
                preferences.edit().putBoolean("upgrade_1_day_before", false).apply();
                break;
            case 2:
                preferences.edit().putBoolean("upgrade_2_day_before", false).apply();
                break;
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                preferences.edit().putBoolean("upgrade_week", false).apply();
                break;
        }
    }

    // show dialog
    private void showDialogIfExpired(final int days) {

        // deadline check
        if (days <= 7) {
            // deadline date passed
            if (days <= 0) {
                // show alert, only it can be canceled from code:)
                showUpgradeDialog(true);
            }
        }
    }
}
