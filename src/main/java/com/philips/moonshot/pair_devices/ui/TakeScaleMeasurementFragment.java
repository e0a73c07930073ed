/*
 * Shows the scale measurement screen: onCreate injects fields before the base fragment's onCreate,
 * onCreateView inflates and binds the layout, and onDestroyView unbinds it; each resume records a
 * page view with AnalyticsTracker.
 */
package com.philips.moonshot.pair_devices.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterfork.ButterFork;

import com.philips.moonshot.PairingComponentBaseApplication;
import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.common.fragment.BaseFragment;
import com.philips.moonshot.pairing_component.R;

public class TakeScaleMeasurementFragment extends BaseFragment {

    public static TakeScaleMeasurementFragment newInstance() {
        return new TakeScaleMeasurementFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injecting before super.onCreate means BaseFragment's onCreate already sees the injected
        // fields.
        PairingComponentBaseApplication.getComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_take_scale_measurement, container, false);
        ButterFork.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after the view is destroyed drops view references the fragment would otherwise
        // keep while it lives on without a view.
        ButterFork.unbind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker.trackPage("Scale Measurement Screen");
    }
}
