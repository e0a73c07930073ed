/*
 * Announces an available firmware update and starts it. newInstance stores the DeviceKind ordinal
 * and an optional firmware location in the arguments. onViewCreated binds views, injects
 * dependencies, restores the DeviceKind and fills the title and message. Tapping the start button
 * checks Bluetooth first; then, for MOONSHINE or MOONLIGHT, it stores the time, starts
 * FirmwareUpdateService with the same two extras and finishes the hosting activity.
 */
package com.philips.moonshot.upgrade_firmware.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterfork.Bind;
import butterfork.ButterFork;
import butterfork.OnClick;

import com.philips.moonshot.PairingComponentBaseApplication;
import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.dependency_injection.qualifier.DefaultSharedPref;
import com.philips.moonshot.common.ui.dialog.NotificationDialogs;
import com.philips.moonshot.pairing.DeviceKind;
import com.philips.moonshot.resources.R;
import com.philips.moonshot.upgrade_firmware.service.FirmwareUpdateService;

public class AvailableUpdateFirmwareFragment extends Fragment {
    @Bind("update_available_title")
    TextView titleTextView;
    @Bind("update_available_message")
    TextView messageTextView;

    DeviceInfo deviceInfo;
    NotificationDialogs bluetoothDialog;

    /**
     * Restored from the arguments in onViewCreated and read by onClickStartUpdate.
     */
    private DeviceKind trackerType;

    @DefaultSharedPref
    SharedPreferences preferences;

    public static AvailableUpdateFirmwareFragment newInstance(DeviceKind deviceKind, String fwUri) {
        AvailableUpdateFirmwareFragment fragment = new AvailableUpdateFirmwareFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("TRACKER_TYPE_ORDINAL_KEY", deviceKind.ordinal());
        // A null location is left out, so later getString calls on the arguments return null for
        // it.
        if(fwUri != null) {
            bundle.putString("fw_location", fwUri);
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.wizard_upgrade_firmware_step1, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are bound before the text setters below use titleTextView and messageTextView.
        ButterFork.bind(this, view);

        PairingComponentBaseApplication.getComponent().inject(this);

        // Bundle.getInt returns 0 when the key is missing, which selects the first DeviceKind.
        int deviceKindOrdinal = getArguments().getInt("TRACKER_TYPE_ORDINAL_KEY");
        trackerType = DeviceKind.values()[deviceKindOrdinal];

        Context context = view.getContext();
        // The band title is the default, and only MOONSHINE switches to the watch title. Either
        // text is used as a format string whose placeholder gets the kind's display name; for
        // example, a MOONLIGHT screen gets the band title filled with the MOONLIGHT name.
        String titleText = context.getString(R.string.generic_health_band_update_available_title);
        if (trackerType != null && trackerType == DeviceKind.MOONSHINE) {
            titleText = context.getString(R.string.generic_health_watch_update_available_title);
        }
        String trackerTypeString = context.getString(trackerType.getDisplayInfo().getNameId());
        titleText = String.format(titleText, trackerTypeString);

        titleTextView.setText(titleText);

        messageTextView.setText(Html.fromHtml(getString(R.string.generic_health_band_update_available_text1)));
    }

    @OnClick("btnStartUpdate")
    public void onClickStartUpdate() {

        // With Bluetooth off, only a dialog asking to enable it is shown and no update starts; the
        // user has to tap again afterwards.
        if (!deviceInfo.isBluetoothEnabled()) {
            bluetoothDialog.showMessage(getActivity(), R.string.enable_bluetooth);
        } else {


            if (trackerType != null) {
                if (trackerType.equals(DeviceKind.MOONSHINE)) {
                    // prevent asking again today
                    preferences.edit().putLong("LAST_FIRMWARE_UPDATE_ABORTED_KEY", System.currentTimeMillis()).apply();

                    // The stamp above writes the key that
                    // FirmwareUpgradeActivity.shouldPromptUpdate checks. The service gets the same
                    // ordinal and location from the arguments, so the update goes on there after
                    // finish() closes this screen.
                    Intent moonshineService = new Intent(getActivity(), FirmwareUpdateService.class);
                    int deviceKindOrdinal = getArguments().getInt("TRACKER_TYPE_ORDINAL_KEY", 0);
                    moonshineService.putExtra("TRACKER_TYPE_ORDINAL_KEY", deviceKindOrdinal);
                    moonshineService.putExtra("fw_location", getArguments().getString("fw_location"));
                    getActivity().startService(moonshineService);
                    getActivity().finish();
                }
                // Any other DeviceKind passes both checks without starting anything.
                if (trackerType.equals(DeviceKind.MOONLIGHT)) {
                    // prevent asking again today
                    preferences.edit().putLong("LAST_FIRMWARE_UPDATE_ABORTED_KEY", System.currentTimeMillis()).apply();

                    Intent moonlightService = new Intent(getActivity(), FirmwareUpdateService.class);
                    int deviceKindOrdinal = getArguments().getInt("TRACKER_TYPE_ORDINAL_KEY", 0);
                    moonlightService.putExtra("TRACKER_TYPE_ORDINAL_KEY", deviceKindOrdinal);
                    moonlightService.putExtra("fw_location", getArguments().getString("fw_location"));
                    getActivity().startService(moonlightService);
                    getActivity().finish();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reported on every resume, so coming back to the screen counts as another page view.
        AnalyticsTracker.trackPage("Firmware Update Screen");
    }
}
