/*
 * Shows the contact phone number as HTML-formatted text and records a page view each time the
 * screen resumes. onCreateView inflates the layout, binds phone through ButterFork, then builds
 * the text from string resources.
 */
package com.philips.moonshot.contact_us;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterfork.Bind;
import butterfork.ButterFork;

import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.R;

public class ContactUsFragment extends Fragment {

    @Bind("phone")
    TextView phone;
    private final String separator = "//";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_contact_us, container, false);
        // Must run before phone is used below, because until then the field is null.
        ButterFork.bind(this, root);
        // The same fallback phone string fills both placeholders of the link resource. The result
        // is then inserted into the outer phone text.
        String link = String.format(
                getString(
                        R.string.contact_us_phone_no_clickable,
                        getString(R.string.help_main_vc_contact_us_phone_fallback),
                        getString(R.string.help_main_vc_contact_us_phone_fallback)));


        String htmlString = String.format(getString(R.string.help_main_vc_contact_us_phone, link));

        // Html.fromHtml turns the markup into styled text. The newline is appended to the HTML
        // string before conversion.
        phone.setText(Html.fromHtml(htmlString+"\n"));
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker.trackPage("Contact Us Screen");
        getActivity().setTitle(R.string.help_main_vc_help_yourself);
    }
}
