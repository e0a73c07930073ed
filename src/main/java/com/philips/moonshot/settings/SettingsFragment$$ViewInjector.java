/*
 * Binds SettingsFragment's view fields and click handlers to the views of an inflated layout
 * through ButterKnife. inject looks up each required id in the source and either stores the view
 * on the fragment, wires a click to a fragment method, or both. reset clears the stored view
 * fields. inject must run before the fragment touches any of its view fields, and after reset
 * those fields are null until the next inject.
 */
package com.philips.moonshot.settings;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.philips.moonshot.R;

public class SettingsFragment$$ViewInjector {
    /**
     * Every lookup uses findRequiredView, so a missing id stops injection with an error that
     * includes the description string given for that view.
     */
    public static void inject(ButterKnife.Finder finder, final SettingsFragment target, Object source) {
        target.adapterLinearLayout = (AdapterLinearLayout) finder.findRequiredView(source, R.id.trackersList, "field 'adapterLinearLayout'");
        // This view is both stored in a field and wired to a method, so it is looked up once and
        // then reused for both.
        View view = finder.findRequiredView(source, R.id.expCoachScreen, "field 'expCoachScreenTextView' and method 'navigateToExpCoachScreen'");
        target.expCoachScreenTextView = (TextView) view;
        // ButterKnife's DebouncingOnClickListener drops repeated clicks that arrive before the
        // previous one has been handled. A quick double tap therefore calls the fragment method
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.navigateToExpCoachScreen();
            }
        });
        view = finder.findRequiredView(source, R.id.manage_allianz_consent, "field 'manageAllianzConsentTextView' and method 'navigateToManageAllianzConsent'");
        target.manageAllianzConsentTextView = (TextView) view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.navigateToManageAllianzConsent();
            }
        });
        // The CheckedTextView only gets a click handler here; toggling its checked state is left
        // to the fragment method.
        view = finder.findRequiredView(source, R.id.collectlog, "field 'checkedTextView' and method 'enableOrDisableFileLog'");
        target.checkedTextView = (CheckedTextView) view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.enableOrDisableFileLog();
            }
        });
        view = finder.findRequiredView(source, R.id.send_logs_to_server, "field 'sendLogsToServerTextView' and method 'sendLogFilesToServer'");
        target.sendLogsToServerTextView = (TextView) view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.sendLogFilesToServer();
            }
        });
        target.analyticsOptInSwitch = (Switch) finder.findRequiredView(source, R.id.analytics_opt_in_switch, "field 'analyticsOptInSwitch'");
        target.marketingOptInSwitch = (Switch) finder.findRequiredView(source, R.id.marketing_opt_switch, "field 'marketingOptInSwitch'");
        // The next three views are wired to click handlers but never stored, so the fragment has
        // no field for them.
        finder.findRequiredView(source, R.id.addTracker, "method 'navigateToAddTrackers'").setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.navigateToAddTrackers();
                    }
                });
        finder.findRequiredView(source, R.id.aboutApp, "method 'navigateToAboutScreen'").setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.navigateToAboutScreen();
                    }
                });
        finder.findRequiredView(source, R.id.trackManuallyLayout, "method 'navigateToManualTrackerScreen'").setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.navigateToManualTrackerScreen();
                    }
                }
        );
    }

    /**
     * Clears exactly the seven fields that inject stores. The three click-only views were never
     * kept, and the click listeners stay attached to their views.
     */
    public static void reset(SettingsFragment target) {
        target.adapterLinearLayout = null;
        target.expCoachScreenTextView = null;
        target.manageAllianzConsentTextView = null;
        target.checkedTextView = null;
        target.sendLogsToServerTextView = null;
        target.analyticsOptInSwitch = null;
        target.marketingOptInSwitch = null;
    }
}
