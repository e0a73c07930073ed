/*
 * Shows a screen with a web shop button that opens a link from string resources through an
 * ACTION_VIEW intent. The title and layout are supplied through the getTitleId and
 * getContentLayout overrides. Each resume records a page view for analytics.
 */
package com.philips.moonshot.pair_devices.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import butterfork.ButterFork;
import butterfork.OnClick;

import com.philips.moonshot.PairingComponentBaseApplication;
import com.philips.moonshot.R;
import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity;
import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.common.config.ContentLayoutId;
import com.philips.moonshot.common.config.StringId;

public class NoPhilipsDevicesActivity extends MoonshotWithToolbarActivity {

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, NoPhilipsDevicesActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PairingComponentBaseApplication.getComponent().inject(this);
        // Binding attaches the web shop click listener; without it the button does nothing.
        ButterFork.bind(this);
    }

    @Override
    protected StringId getTitleId() {
        return new StringId(R.string.no_device_title);
    }

    @Override
    protected ContentLayoutId getContentLayout() {
        return new ContentLayoutId(R.layout.activity_no_device);
    }

    @OnClick("no_device_go_to_webshop_btn")
    void onWebShopButtonClick() {
        AnalyticsTracker.trackEvent("sendData", "exitLinkName", getString(R.string.no_device_go_to_philips_web_link));
        // The analytics event records the bare link, while the opened address adds a fixed origin
        // query parameter to the same resource string.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.no_device_go_to_philips_web_link) + "?origin=15_global_en_hearthealth-app_hearthealth-app")));
    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsTracker.trackPage("No Device Screen");
    }
}
