/*
 * Builds the main My Data screen, a vertical list whose rows fill in as metric summaries arrive.
 * After the layout is inflated, ButterKnife binds the list and Dagger injects the helpers.
 * onViewCreated then asks the summary presenter for nineteen metrics, and each answer comes back
 * through onSummaryReady into the adapter. Tapping a row opens the details activity for that item,
 * and the view binding is dropped when the view is destroyed.
 */
package com.philips.moonshot.my_data.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.network.RestAdapterCache;
import com.philips.moonshot.common.ui.DividerItemDecoration;
import com.philips.moonshot.my_data.activity.MyDataDetailsActivity;
import com.philips.moonshot.my_data.adapter.MainMyDataListAdapter;
import com.philips.moonshot.my_data.metric.MetricType;
import com.philips.moonshot.my_data.metric.SummaryPresenter;
import com.philips.moonshot.my_data.metrics.FullMetricsReader;

import static com.philips.moonshot.my_data.metric.MetricType.*;

public class MyDataFragment extends Fragment implements SummaryPresenter.SummaryCallback {

    FullMetricsReader fullMetricsReader;
    SummaryPresenter dataManager;
    AuthTokenStore authTokenStore;
    RestAdapterCache restAdapterCache;
    /**
     * Not assigned in this class; onViewCreated relies on it being set by the injection in
     * onCreateView.
     */
    MainMyDataListAdapter adapter;

    @InjectView(R.id.my_data_main_list)
    RecyclerView list;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_data, container, false);
        // Binding has to happen here, before onViewCreated, which configures list.
        ButterKnife.inject(this, view);
        MoonshotApp.daggerComponent.inject(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on every view creation, so a recreated view requests every summary again.
        registerDataListeners();

        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.addItemDecoration(new DividerItemDecoration(getActivity(), 1));

        // The clicked item is handed straight to the details activity's intent factory.
        adapter.setOnItemClickListener(item -> startActivity(MyDataDetailsActivity.IntentFactory.createIntent(getActivity(), item)));
        list.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        getActivity().setTitle(R.string.start_your_data_title);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls list so the fragment keeps no reference to the destroyed view hierarchy.
        ButterKnife.reset(this);
    }

    /**
     * Each of the nineteen requests names this fragment as its callback, so every result lands in
     * onSummaryReady.
     */
    private void registerDataListeners() {
        dataManager.loadSummary(ACTIVE_MINUTES, this);
        dataManager.loadSummary(STEPS, this);
        dataManager.loadSummary(TOTAL_CALORIES, this);
        dataManager.loadSummary(ACTIVE_CALORIES, this);
        dataManager.loadSummary(ENERGY_INTAKE, this);
        dataManager.loadSummary(HEART_RATE, this);
        dataManager.loadSummary(RESTING_HEART_RATE, this);
        dataManager.loadSummary(HEART_RATE_RECOVERY, this);
        dataManager.loadSummary(BLOOD_PRESSURE, this);
        dataManager.loadSummary(TEMPERATURE, this);
        dataManager.loadSummary(SLEEP_DURATION, this);
        dataManager.loadSummary(SLEEP_EFFICIENCY, this);
        dataManager.loadSummary(SLEEP_PHASE, this);
        dataManager.loadSummary(VO2MAX, this);
        dataManager.loadSummary(SEDENTARY_MINUTES, this);
        dataManager.loadSummary(RESTING_RESPIRATION_RATE, this);
        dataManager.loadSummary(WEIGHT, this);
        dataManager.loadSummary(BODY_FAT, this);
        dataManager.loadSummary(BMI, this);
    }

    @Override
    public void onSummaryReady(MetricType metric, String summary) {
        adapter.updateData(metric, summary);
    }
}
