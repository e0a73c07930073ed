/*
 * Success screen after a scale is paired, showing which user slot was assigned, the user's name
 * and their weight. newInstance stores these in the arguments bundle, and onViewCreated reads them
 * back once the views are bound in onCreateView. Each show method treats a missing value as a
 * programming error and throws. The weight is converted to the unit system reported by unitHelper
 * before display, and views are unbound in onDestroyView.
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
import com.philips.moonshot.common.app_util.AppUtils;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.units.Weight;
import com.philips.moonshot.common.units2.MeasureType;
import com.philips.moonshot.common.units2.UnitSystem;
import com.philips.moonshot.resources.R;
import com.philips.moonshot.pairing.DeviceKind;

import java.math.BigDecimal;

public class ScaleDevicePairedFragment extends DevicePairedFragment {
    public static ScaleDevicePairedFragment newInstance(int userNumber, String userName, double userWeight) {
        final ScaleDevicePairedFragment fragment = new ScaleDevicePairedFragment();
        // createArguments supplies the user number and name; the weight and the SCALE ordinal are
        // added on top of that bundle.
        Bundle args = createArguments(userNumber, userName);
        args.putDouble("USER_WEIGHT", userWeight);
        args.putInt("TRACK_TYPE", DeviceKind.SCALE.ordinal());
        fragment.setArguments(args);
        return fragment;
    }

    @Bind("device_paired_user_icon") TextView userIcon;
    @Bind("device_paired_current_weight") TextView currentWeight;
    @Bind("device_paired_user_name") TextView userName;
    @Bind("set_goals") Button setGoals;

    /**
     * Not assigned in this class; showUserWeight uses its getLocaleInfo to pick the unit system
     * for display.
     */
    DeviceInfo unitHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        PairingComponentBaseApplication.getComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected CharSequence getConnectedMessage(DeviceKind trackerType) {
        // The trackerType argument is ignored: this subclass always reports the scale message, and
        // the same holds for getDataStreamsMessage.
        return getString(R.string.pairing_your_scale_successfully_paired);
    }

    @Override
    protected CharSequence getDataStreamsMessage(DeviceKind trackerType) {
        return getString(R.string.pairing_data_streams_from_scale_text);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.fragment_scale_device_paired, container, false);
        // Binding the inflated view here is what makes the fields non-null by the time
        // onViewCreated reads the arguments.
        ButterFork.bind(this, fragmentView);

        return fragmentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final Bundle args = getArguments();
        // Called in this order, so a missing name throws before the number or weight is looked at.
        showUserName(args);
        showUserNumber(args);
        showUserWeight(args);
    }

    private void showUserName(Bundle args) {
        final String currentUserName = args.getString("USER_NAME");
        if (currentUserName == null) {
            throw new UnsupportedOperationException("Please pass user name as args");
        } else {
            userName.setText(String.format(getString(R.string.pairing_scale_you_are_text), currentUserName));
        }
    }

    private void showUserNumber(Bundle args) {
        // -1 marks a missing value, so a stored user number of exactly -1 is also rejected.
        final int currentUser = args.getInt("USER_NUMBER", -1);
        if (currentUser == -1) {
            throw new UnsupportedOperationException("Please pass user number as args");
        } else {
            userIcon.setText(String.format(getString(R.string.p_user), currentUser));
        }
    }

    private void showUserWeight(Bundle args) {
        final double userWeight = args.getDouble("USER_WEIGHT", -1.d);
        // Double.compare against the -1.0 default detects a missing weight; a stored weight of
        // exactly -1.0 is also rejected.
        if (Double.compare(userWeight, -1.d) == 0) {
            throw new UnsupportedOperationException("Please pass user weight as args");
        } else {
            // The weight comes in kilograms and is shown in the phone's unit system.
            final UnitSystem unitSystem = unitHelper.getLocaleInfo();

            // new BigDecimal(double) keeps the exact binary value, so 70.1 becomes
            // 70.0999999999999943...; the figure shown is the converted value passed through
            // formatNumber, followed by the unit label.
            final Weight weight = new Weight(new BigDecimal(userWeight), UnitSystem.METRIC);
            currentWeight.setText(AppUtils.joinWithSpaces(AppUtils.formatNumber(weight.getValueIn(unitSystem).doubleValue()),
                    getString(unitSystem.getLabelRes(MeasureType.WEIGHT))));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields once the view is gone, as the binder's unbind does.
        ButterFork.unbind(this);
    }
}
