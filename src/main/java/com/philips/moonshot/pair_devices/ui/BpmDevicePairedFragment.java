/*
 * Shows the paired screen for a blood pressure monitor, adding the user's name and number to the
 * shared paired screen. newInstance builds the arguments that both the base class and this class
 * read back. onViewCreated lets the base set the title, stream text and rows from TRACK_TYPE, then
 * fills in USER_NAME and USER_NUMBER. onCreateView must bind the views before onViewCreated uses
 * them, and onDestroyView unbinds them.
 */
package com.philips.moonshot.pair_devices.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterfork.Bind;
import butterfork.ButterFork;

import com.philips.moonshot.PairingComponentBaseApplication;
import com.philips.moonshot.R;
import com.philips.moonshot.pairing.DeviceKind;

public class BpmDevicePairedFragment extends DevicePairedFragment {

    @Bind("device_paired_user_icon")
    TextView userIcon;

    @Bind("device_paired_user_name")
    TextView userName;

    @Bind("set_goals")
    Button setGoals;

    public static BpmDevicePairedFragment newInstance(DeviceKind deviceKind, int userNumber, String userName) {
        final BpmDevicePairedFragment bpmDevicePairedFragment = new BpmDevicePairedFragment();
        final Bundle args = DevicePairedFragment.createArguments(userNumber, userName);
        // Stored under the key getTrackerType reads; the ordinal must stay within
        // DeviceKind.values().
        args.putInt("TRACK_TYPE", deviceKind.ordinal());
        bpmDevicePairedFragment.setArguments(args);
        return bpmDevicePairedFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the injected fields are in place before the
        // base onCreate runs.
        PairingComponentBaseApplication.getComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected CharSequence getConnectedMessage(DeviceKind deviceKind) {
        // Ignores deviceKind: a BPM always gets the BPM text, unlike the base version, which
        // checks for the thermometer.
        return getString(R.string.pairing_bpm_is_connected_text);
    }

    @Override
    protected CharSequence getDataStreamsMessage(DeviceKind deviceKind) {
        return getString(R.string.pairing_data_streams_from_bpm_device_text);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_bpm_device_paired, container, false);
        ButterFork.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final Bundle args = getArguments();
        applyUserName(args);
        applyUserNumber(args);
    }

    private void applyUserName(Bundle args) {
        final String userName = args.getString(USER_NAME);
        if (userName == null) {
            throw new UnsupportedOperationException("Please pass user name as args");
        }
        this.userName.setText(String.format(getString(R.string.pairing_bpm_you_are_text), userName));
    }

    private void applyUserNumber(Bundle args) {
        // -1 marks a missing value, so a user number of -1 is rejected the same as an absent one;
        // a number of 3 shows as "3" in the icon.
        final int userNumber = args.getInt(USER_NUMBER, -1);
        if (userNumber == -1) {
            throw new UnsupportedOperationException("Please pass user number as args");
        }
        userIcon.setText(String.valueOf(userNumber));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterFork.unbind(this);
    }
}
