/*
 * Base for metric detail screens. Subclasses supply the chart, the units label, the data type and
 * the reaction to rotation-lock changes. This class inflates the layout, mounts the chart, adds
 * the info menu and runs the auto-rotate helper. Order: onCreate builds the orientation helper,
 * onCreateView binds views, onViewCreated creates and configures the chart, and onResume and
 * onPause enable and disable orientation listening.
 */
package com.philips.moonshot.my_data.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.philips.moonshot.R;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.chart.ChartView;
import com.philips.moonshot.common.fragment.BaseFragment;
import com.philips.moonshot.common.ui.AutoRotateOrientationListener;
import com.philips.moonshot.common.ui.OrientationCallback;
import com.philips.moonshot.my_data.activity.EditReadingActivity;
import com.philips.moonshot.my_data.activity.MyDataDetailsInfoActivity;
import com.philips.moonshot.my_data.metric.MetricInfo;

public abstract class MyDataDetailsFragment extends BaseFragment {

    @InjectView(R.id.my_data_details_chart_container) LinearLayout chartContainer;
    @InjectView(R.id.hr_zones_time_container) LinearLayout hrZonesTimeContainer;
    @InjectView(R.id.y_units) TextView yUnits;
    @InjectView(R.id.my_data_edit_btn) TextView editBtn;

    /**
     * This class never assigns settings. Whatever it holds when onCreate runs is passed to
     * AutoRotateOrientationListener.
     */
    DeviceInfo settings;
    ChartView chart;
    AutoRotateOrientationListener orientationHelper;

    /**
     * Lock changes go to the subclass hook, and restore events need no action here.
     */
    OrientationCallback orientationListener = new OrientationCallback() {
        @Override
        public void setRotationLocked(boolean locked) {
            onOrientationChanged(locked);
        }

        @Override
        public void onOrientationRestored() {
        }
    };


    abstract void onOrientationChanged(boolean isLocked);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        // The helper is built before any view exists. Its callback is set at once, so it is in
        // place before onResume enables it.
        orientationHelper = new AutoRotateOrientationListener(getActivity(), settings);
        orientationHelper.setCallback(orientationListener);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This runs after binding in onCreateView, so yUnits and chartContainer are set here.
        yUnits.setText(getUnitsLabel());
        // The chart must exist before configureChart uses it. It is cast to View for addView, so
        // createChart must return a View.
        chart = createChart();
        configureChart();
        chartContainer.addView((View) chart);
    }

    protected abstract String getUnitsLabel();

    protected abstract ChartView createChart();

    void configureChart() {
        // The default configuration only sets the label string; subclasses may override it to add
        // more.
        chart.setLabel("EEE");
    }

    protected void setEditVisibility(int visibility) {
        editBtn.setVisibility(visibility);
    }

    @OnClick(R.id.my_data_edit_btn)
    void onEditButtonClicked() {
        EditReadingActivity.start(getActivity());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The info item opens the details-info screen for the subclass's data type. The event
        // still goes to super.
        if (item.getItemId() == R.id.menu_info) {
            Intent intent = MyDataDetailsInfoActivity.IntentFactory.createIntent(getActivity(), getDataType());
            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }

    protected abstract MetricInfo getDataType();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A subclass that overrides this method must bind views itself, as the list variant does.
        View view = inflater.inflate(R.layout.fragment_my_data_details_with_list, container, false);
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_info, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Orientation listening is active only while the fragment is resumed.
        orientationHelper.enable();
    }


    @Override
    public void onPause() {
        // Disabling before super.onPause mirrors the enable that follows super.onResume.
        orientationHelper.disable();
        super.onPause();
    }

}
