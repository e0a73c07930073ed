/*
 * Shows the VO2 max detail screen through the MyDataDetailsFragment hooks, using the VO2MAX metric
 * and observation for the chart, unit label and landscape view, and hides the base class's edit
 * control. Besides the chart provider and device settings, Dagger injects country preferences,
 * which choose the screen title on each resume.
 */
package com.philips.moonshot.my_data.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.common.app_util.ChartDataProvider;
import com.philips.moonshot.common.app_util.Country;
import com.philips.moonshot.common.app_util.CountryPreferences;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.chart.ChartView;
import com.philips.moonshot.dashboard.activity.LandscapeGraphActivity;
import com.philips.moonshot.dashboard.model.Observation;
import com.philips.moonshot.my_data.metric.MetricInfo;
import com.philips.moonshot.my_data.metric.MetricSection;

import java.util.Calendar;

public class Vo2MaxFragment extends MyDataDetailsFragment {
    ChartDataProvider dataLoader;
    DeviceInfo unitPreferences;
    /**
     * Read by updateTitle to choose between the two titles.
     */
    CountryPreferences regionSettings;

    public static Vo2MaxFragment newInstance() {
        return new Vo2MaxFragment();
    }

    @Override
    public void onCreate(final Bundle savedFragmentState) {
        MoonshotApp.daggerComponent.inject(this);
        super.onCreate(savedFragmentState);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set after the base view setup, so GONE is the final state of the edit control here.
        setEditVisibility(View.GONE);
    }

    @Override
    void onOrientationChanged(final boolean chartOnly) {
        final Activity context = getActivity();
        context.startActivity(LandscapeGraphActivity.IntentFactory.createIntent(context, Observation.VO2MAX,
                Calendar.getInstance().getTime().getTime(), chartOnly));
    }

    @Override
    protected String getUnitsLabel() {
        return Observation.VO2MAX.getYChartUnit(getResources(), unitPreferences.getLocaleInfo());
    }

    @Override
    protected ChartView createChart() {
        return dataLoader.createChart(getActivity(), Observation.VO2MAX, 7, Calendar.getInstance().getTime().getTime());
    }

    @Override
    protected MetricInfo getDataType() {
        return MetricInfo.VO2MAX;
    }

    @Override
    public void onResume() {
        super.onResume();

        AnalyticsTracker.trackPage("VO2 Screen");
        // The title is worked out again on each resume, so a change of country of residence shows
        // up the next time the screen resumes.
        updateTitle();
    }

    private void updateTitle(){
        // Title should be 'CARDIO FITNESS INDEX' for USA.
        if (Country.USA.countryCode.equals(regionSettings.getCountryOfResidence())) {
            // Html.fromHtml lets the string resource carry markup that is rendered in the title.
            getActivity().setTitle(Html.fromHtml(getString(MetricSection.CARDIO_FITNESS_INDEX.titleRes)));
        } else {
            getActivity().setTitle(Html.fromHtml(getString(MetricSection.VO2_MAX.titleRes)));
        }
    }
}
