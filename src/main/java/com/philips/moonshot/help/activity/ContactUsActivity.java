/*
 * Contact screen that shows a formatted phone line and reports page views and contact link taps to
 * analytics. onCreate must inject dependencies and bind views before it fills the phone TextView,
 * because phone stays null until ButterFork.bind runs.
 */
package com.philips.moonshot.help.activity;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import butterfork.Bind;
import butterfork.ButterFork;
import butterfork.OnClick;

import com.philips.moonshot.HelpBaseApplication;
import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity;
import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.common.config.ContentLayoutId;
import com.philips.moonshot.common.config.StringId;
import com.philips.moonshot.R;

public class ContactUsActivity extends MoonshotWithToolbarActivity {

    @Bind("phone") TextView phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HelpBaseApplication.getComponent().inject(this);
        ButterFork.bind(this);

        // Both placeholders of the non-clickable phone template get the same fallback number, and
        // the result then becomes the argument of the main phone template.
        String phoneNoFallback = String.format(getString(R.string.contact_us_phone_no_clickable), getString(R.string.help_for_air_contact_us_phone_fallback), getString(R.string.help_for_air_contact_us_phone_fallback));
        String phoneNumber = String.format(getString(R.string.help_main_vc_contact_us_phone, phoneNoFallback));
        // The composed string goes through Html.fromHtml, so its markup is rendered as styled text
        // instead of showing as tags.
        phone.setText(Html.fromHtml(phoneNumber));
    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsTracker.trackPage("Contact Us Screen");
    }

    @Override
    protected StringId getTitleId() {
        return new StringId(R.string.help_main_vc_help_yourself);
    }

    @Override
    protected ContentLayoutId getContentLayout() {
        return new ContentLayoutId(R.layout.fragment_contact_us);
    }

    @OnClick("contact_us")
    void onContactUsClicked() {
        // This handler only records the exit-link analytics event, labelled with the link's text;
        // nothing else happens here on the tap.
        AnalyticsTracker.trackEvent("sendData", "exitLinkName", getString(R.string.help_main_vc_contact_us_visit_philips_link_text));
    }

}
