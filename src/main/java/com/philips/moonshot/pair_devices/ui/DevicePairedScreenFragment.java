/*
 * populateRows builds this fragment with a device kind in its arguments; onCreate injects fields
 * before the superclass runs, and onCreateView inflates and binds the layout.
 */
package com.philips.moonshot.pair_devices.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterfork.ButterFork;

import com.philips.moonshot.PairingComponentBaseApplication;
import com.philips.moonshot.pairing.DeviceKind;
import com.philips.moonshot.pairing_component.R;

public class DevicePairedScreenFragment extends DevicePairedFragment {

    public static DevicePairedFragment populateRows(DeviceKind device) {
        DevicePairedFragment result = new DevicePairedScreenFragment();
        Bundle bundle = new Bundle();
        // The kind is stored as its enum ordinal, so reordering DeviceKind's constants changes
        // which kind a saved argument bundle names.
        bundle.putInt("TRACK_TYPE", device.ordinal());
        result.setArguments(bundle);
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate so the injected fields are already set when
        // DevicePairedFragment's onCreate runs.
        PairingComponentBaseApplication.getComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_device_paired, container, false);
        ButterFork.bind(this, view);
        return view;
    }

}
