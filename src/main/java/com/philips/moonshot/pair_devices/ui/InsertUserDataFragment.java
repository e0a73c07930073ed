/*
 * Collects the user's height, plus weight when asked, during device pairing and hands the values
 * to a PairingListener. newInstance stores the data type and device kind as enum ordinals in the
 * arguments. onResume, onViewCreated and onClick read them back to set the title, hide the weight
 * row and pick the pairing step. A validation callback keeps the next button disabled until the
 * visible inputs are filled and the form reports valid. If setCallback was not called, pressing
 * the button does nothing.
 */
package com.philips.moonshot.pair_devices.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterfork.Bind;
import butterfork.ButterFork;
import butterfork.OnClick;

import com.philips.moonshot.PairingComponentApplication;
import com.philips.moonshot.R;
import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.common.fragment.BaseFragment;
import com.philips.moonshot.common.ui.form.Form;
import com.philips.moonshot.common.ui.form.element.FormLabelValueWithUnitRow;
import com.philips.moonshot.common.ui.form.element.value.HeightValueFormElement;
import com.philips.moonshot.common.ui.form.element.value.WeightValueFormElement;
import com.philips.moonshot.common.ui.form.validation.FormValidator;
import com.philips.moonshot.common.units.Height;
import com.philips.moonshot.common.units2.UnitSystem;
import com.philips.moonshot.pair_devices.association.PairingListener;
import com.philips.moonshot.pair_devices.mapping.PairingDeviceMapping;
import com.philips.moonshot.pair_devices.model.FormUserData;
import com.philips.moonshot.pair_devices.model.HeightWeightData;
import com.philips.moonshot.pair_devices.model.PairingDevice;
import com.philips.moonshot.pair_devices.model.PairingStep;
import com.philips.moonshot.pairing.DeviceKind;

import javax.inject.Inject;

/**
 * Fragment responsible for displaying the input form and getting the user data.
 * The callback will result in the next step should be initiated
 */
public class InsertUserDataFragment extends BaseFragment {

    @Inject
    PairingDeviceMapping pairingDeviceMapping;
    /**
     * Receives the collected data; it stays null until setCallback is called.
     */
    private PairingListener callback;

    public enum UserDataType {FULL_DATA, ONLY_HEIGHT}

    @Bind("form_row_height_input")
    HeightValueFormElement height;

    @Bind("form_row_weight_input")
    WeightValueFormElement weight;

    @Bind("insert_user_data_weight_row")
    FormLabelValueWithUnitRow weightRow;

    @Bind("insert_user_data_form")
    Form form;

    @Bind("insert_user_data_next_button")
    Button button;

    public void setCallback(PairingListener callback) {
        this.callback = callback;
    }

    public static InsertUserDataFragment newInstance(DeviceKind deviceKind, UserDataType uddt) {
        InsertUserDataFragment f = new InsertUserDataFragment();

        Bundle args = new Bundle();
        // Ordinals are stored rather than the enums, so the order of the UserDataType and
        // DeviceKind constants must match between writing and reading. For example, ONLY_HEIGHT is
        // stored as 1.
        args.putInt("INSERT_USER_DATA_FRAG_TYPE", uddt.ordinal());
        args.putInt("TRACKER_TYPE", deviceKind.ordinal());

        f.setArguments(args);

        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so pairingDeviceMapping is set before onResume
        // uses it.
        PairingComponentApplication.getComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker.trackPage("Insert User Data Screen");

        Bundle bundle = getArguments();
        DeviceKind deviceKind = getTrackerType(bundle);
        PairingDevice pairingDevice = pairingDeviceMapping.getPairingDevice(deviceKind);
        // A device kind without a mapping falls back to the generic height and weight title.
        if (pairingDevice != null) {
            getActivity().setTitle(pairingDevice.titleRes);
        } else {
            getActivity().setTitle(R.string.height_weight_title);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_insert_user_data, container, false);

        ButterFork.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Disable button on start
        button.setEnabled(false);

        // The button is enabled only while the required inputs have text. Weight counts only
        // when its row is visible.
        form.getValidator().setValidationCallback(new FormValidator.ValidationCallback() {
            @Override
            public void onValidated(boolean everythingIsValid) {
                // Example: with the weight row visible, an empty weight box keeps the button off
                // even when the validator reports everything valid. With the row gone, only the
                // height text is checked.
                if (weightRow != null && weightRow.getVisibility() == ViewGroup.VISIBLE) {
                    // Ensure custom form elements are non-empty as well
                    if (weight != null && weight.getText().length() > 0 && height != null && height.getText().length() > 0) {
                        button.setEnabled(everythingIsValid);
                    } else {
                        button.setEnabled(false);
                    }
                } else {
                    if (height != null && height.getText().length() > 0) {
                        button.setEnabled(everythingIsValid);
                    } else {
                        button.setEnabled(false);
                    }
                }
            }
        });

        form.setFormValidatorErrorVisibility(FormValidator.PresentationPolicy.NONEMPTY);
        // Skipping hidden elements makes the validator ignore the weight row once it is GONE, so
        // an ONLY_HEIGHT form can still validate.
        form.getValidator().setSkipHidden(true);

        Bundle args = getArguments();
        UserDataType uddt = getUserDataType(args);

        // Visibility is set after the callback is installed, and the callback reads this same
        // visibility to decide whether weight is required.
        weightRow.setVisibility(uddt == UserDataType.ONLY_HEIGHT ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound views, so callbacks arriving after the view is gone see null
        // fields.
        ButterFork.unbind(this);
    }


    private UserDataType getUserDataType(Bundle args) {
        if (args == null) {
            throw new IllegalArgumentException("Args cannot be null");
        }

        // -1 marks a missing key, since a stored ordinal is never negative. A stored value beyond
        // the enum's range would instead fail in the array lookup.
        int uddtId = args.getInt("INSERT_USER_DATA_FRAG_TYPE", -1);
        if (uddtId == -1) {
            throw new IllegalArgumentException("Please pass InsertUserDataFragType as arg");
        }
        return UserDataType.values()[uddtId];
    }

    private DeviceKind getTrackerType(Bundle args) {
        if (args == null) {
            throw new IllegalArgumentException("Args cannot be null");
        }

        int trackerTypeId = args.getInt("TRACKER_TYPE", -1);
        if (trackerTypeId == -1) {
            throw new IllegalArgumentException("Please pass TrackerType as arg");
        }
        return DeviceKind.values()[trackerTypeId];
    }

    @OnClick("insert_user_data_next_button")
    public void onClick() {
        if (callback != null) {
            HeightWeightData heightWeightData = new HeightWeightData();

            // Height is always converted to metric before sending. Weight is added only for
            // FULL_DATA, since its row is hidden otherwise.
            heightWeightData.setHeight(height.getFormatter().getValue().getValueIn(UnitSystem.METRIC).doubleValue());

            Bundle args = getArguments();
            UserDataType uddt = getUserDataType(args);
            DeviceKind deviceKind = getTrackerType(args);

            boolean isFullUserData = uddt == UserDataType.FULL_DATA;

            if (isFullUserData) {
                heightWeightData.setWeight(weight.getWeightFormatter().getMeasurement().getValueIn(UnitSystem.METRIC).doubleValue());
            }

            // FULL_DATA reports ON_USER_HEIGHT_AND_WEIGHT_GETTING and ONLY_HEIGHT reports
            // ON_USER_HEIGHT_GETTING, telling the listener which values the FormUserData carries.
            callback.onSuccess(deviceKind, isFullUserData ? PairingStep.ON_USER_HEIGHT_AND_WEIGHT_GETTING : PairingStep.ON_USER_HEIGHT_GETTING, new FormUserData(heightWeightData));
        }
    }
}
