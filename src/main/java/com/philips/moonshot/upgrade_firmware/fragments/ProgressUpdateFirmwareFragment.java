package com.philips.moonshot.upgrade_firmware.fragments;

import android.support.v4.app.Fragment;

import com.philips.moonshot.upgrade_firmware.FirmwareUpdateManager;

/**
 * The firmware update progress page the graph injects. The update itself runs in
 * FirmwareUpdateService, which shows its progress in a notification; nothing in the app hosts this
 * page.
 */
public class ProgressUpdateFirmwareFragment extends Fragment {

    FirmwareUpdateManager firmwareUpdateManager;
}
