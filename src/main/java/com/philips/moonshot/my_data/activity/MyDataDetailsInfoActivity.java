/*
 * Shows an information screen for one metric, chosen by the ordinal that IntentFactory stores in
 * the extra. onCreate binds the views, then sets an HTML-rendered title, the icon text and the
 * description, and reports the page and an event to analytics. Two metrics change the text. For
 * VO2 max, residents of the USA get the cardio fitness index text and title, and sub tags are
 * rendered as subscripts. For BMI, the linked Asia text is used when the device country is China.
 */
package com.philips.moonshot.my_data.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.ScrollingMovementMethod;
import android.text.style.SubscriptSpan;
import android.text.util.Linkify;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.common.activity.MoonshotWithoutToolbarCancelActivity;
import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.common.app_util.Country;
import com.philips.moonshot.common.app_util.CountryPreferences;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.config.ContentLayoutId;
import com.philips.moonshot.common.ui.sign.standard.simple.concrete.DataStreamSimpleSignView;
import com.philips.moonshot.my_data.metric.MetricInfo;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MyDataDetailsInfoActivity extends MoonshotWithoutToolbarCancelActivity {

    @InjectView(R.id.my_data_details_activity_title) TextView title;
    @InjectView(R.id.my_data_details_activity_icon) DataStreamSimpleSignView icon;
    @InjectView(R.id.my_data_details_activity_text) TextView text;

    DeviceInfo deviceInfo;
    CountryPreferences locale;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MoonshotApp.daggerComponent.inject(this);
        ButterKnife.inject(this);

        // -1 stands for a missing extra and fails fast; an ordinal outside MetricInfo's range
        // throws when it is indexed below.
        int selectedItem = getIntent().getIntExtra("MY_DATA_INFO", -1);
        if (selectedItem == -1) {
            throw new IllegalArgumentException("Please pass MyDataInfo as params");
        }

        MetricInfo metricInfo = MetricInfo.values()[selectedItem];

        // fromHtml renders any markup in the title resource as styled text.
        title.setText(Html.fromHtml(getString(metricInfo.titleRes)));
        icon.setMajorText(getString(metricInfo.iconRes));

        if (metricInfo == MetricInfo.VO2MAX) {
            showVo2MaxText(metricInfo);
        } else {
            text.setText(getString(metricInfo.descriptionRes));
        }

        // Runs after the text branch above, so for BMI the generic description set there is
        // replaced.
        if (metricInfo == MetricInfo.BMI) {
            showBmiExplanation();
        }
        // Lets the body text scroll within its own bounds when it is longer than the view.
        text.setMovementMethod(new ScrollingMovementMethod());

        AnalyticsTracker.trackPage("Information Screen");
        AnalyticsTracker.trackEvent("sendData", "specialEvents", getString(metricInfo.titleRes));

    }

    @Override
    protected ContentLayoutId getContentLayout() {
        return new ContentLayoutId(R.layout.activity_my_data_details_info);
    }

    private void showBmiExplanation() {
        // This choice uses the device's country code, while showVo2MaxText uses the stored country
        // of residence; the two can differ.
        if (deviceInfo.getCountryCode().equals(Country.CHINA.countryCode)) {
            text.setText(R.string.explanation_bmi_text_asia);
            // Turns web addresses in the Asia text into clickable links.
            text.setAutoLinkMask(Linkify.WEB_URLS);
        } else {
            text.setText(R.string.explanation_bmi_text);
        }
    }

    private void showVo2MaxText(MetricInfo metricInfo) {
        // For US residents both the text and the title switch to the cardio fitness index entry,
        // overwriting the title set in onCreate.
        if (locale.getCountryOfResidence().equals(Country.USA.countryCode)) {
            text.setText(formatExplanation(MetricInfo.CARDIO_FITNESS_INDEX));
            title.setText(R.string.ms_data_cardio_fitness_title);
        } else {
            text.setText(formatExplanation(metricInfo));
        }
    }

    // Turns every <sub>...</sub> part into a subscript span and strips the tags.
    private SpannableStringBuilder formatExplanation (MetricInfo metricInfo){
        SpannableStringBuilder spannableString = new SpannableStringBuilder(getString(metricInfo.descriptionRes));
        boolean changed = false;
        // Each pass handles the first remaining match and then searches the shortened text again,
        // stopping once no tag pair is left.
        while (!changed){
            Pattern pattern = Pattern.compile("<sub>.*?</sub>",Pattern.CASE_INSENSITIVE);
            Matcher matcher = pattern.matcher(spannableString.toString());
            // Example: "VO<sub>2</sub>max" matches from 2 to 14. Deleting 8..14 removes "</sub>"
            // and deleting 2..7 removes "<sub>", leaving "VO2max" with the span shrunk to cover
            // only the "2". The closing tag goes first because removing the opening tag first
            // would shift matcher.end() by five.
            if (matcher.find()){
                spannableString.setSpan(new SubscriptSpan(), matcher.start(), matcher.end(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                spannableString.delete(matcher.end()-6,matcher.end());
                spannableString.delete(matcher.start(),matcher.start()+5);
            }
            else {
                changed = true;
            }
        }
        return spannableString;
    }

    public static class IntentFactory {

        public static Intent createIntent(Context context, MetricInfo metrics) {
            Intent intent = new Intent(context, MyDataDetailsInfoActivity.class);
            intent.putExtra("MY_DATA_INFO", metrics.ordinal());
            return intent;
        }
    }

}
