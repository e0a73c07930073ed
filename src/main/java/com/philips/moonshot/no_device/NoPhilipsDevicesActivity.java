/*
 * A toolbar screen built from the no-device layout and title configs returned here. onCreate
 * injects app dependencies and then binds views, each resume reports the screen state to
 * analytics, and the webshop button logs an exit-link action before opening a web link.
 */
package com.philips.moonshot.no_device;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.common.config.LayoutConfig;
import com.philips.moonshot.common.config.TitleConfig;
import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity;
import com.philips.moonshot.common.analytics.AnalyticsTracker;

public class NoPhilipsDevicesActivity extends MoonshotWithToolbarActivity {

    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, NoPhilipsDevicesActivity.class));
    }

    @Override
    protected LayoutConfig getLayout() {
        return new LayoutConfig(R.layout.activity_no_device);
    }

    @Override
    protected TitleConfig getTitleConfig() {
        return new TitleConfig(R.string.no_device_title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MoonshotApp.from(this).inject(this);
        // The generated injector wires the webshop button's clicks to onWebShopButtonClick.
        ButterKnife.inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsTracker.trackState("No Device Screen");
    }

    @OnClick(R.id.no_device_go_to_webshop_btn)
    void onWebShopButtonClick() {
        AnalyticsTracker.trackAction("sendData", "exitLinkName", "Web Browser");
        // The URL comes from a string resource and goes out as ACTION_VIEW, so the system picks
        // the app that opens it.
        NoPhilipsDevicesActivity.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.no_device_go_to_philips_web_link))));
    }
}
