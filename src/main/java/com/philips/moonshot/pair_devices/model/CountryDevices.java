/*
 * Turns a country code into the device kinds offered there. getDevicesForCountry picks one label
 * array and passes it to parseDevices, which maps each label to a DeviceKind and keeps the label
 * order. The US, DE, GB, NL/LU/BE and FR arrays hold the same six labels, giving the same kinds in
 * the same order as defaultDevices; the CN array holds three.
 */
package com.philips.moonshot.pair_devices.model;

import com.philips.moonshot.pairing.DeviceKind;

import java.util.ArrayList;

/**
 * Sets up the default set of available devices for given country.
 */
public class CountryDevices {
    public static final DeviceKind[] defaultDevices = {
            DeviceKind.MOONSHINE,
            DeviceKind.MOONLIGHT,
            DeviceKind.UPPER_ARM_BP_MONITOR,
            DeviceKind.WRIST_BP_MONITOR,
            DeviceKind.SCALE,
            DeviceKind.IN_EAR_THERMOMETER

    };

    public static final String[] labelsUs = {"Watch", "band", "BPM_arm", "BPM_wrist", "Scale", "Thermometer"};
    public static final String[] labelsDe = {"Watch", "band", "BPM_arm", "BPM_wrist", "Scale", "Thermometer"};
    public static final String[] labelsGb = {"Watch", "band", "BPM_arm", "BPM_wrist", "Scale", "Thermometer"};
    public static final String[] labelsNlLuBe = {"Watch", "band", "BPM_arm", "BPM_wrist", "Scale", "Thermometer"};
    public static final String[] labelsFr = {"Watch", "band", "BPM_arm", "BPM_wrist", "Scale", "Thermometer"};
    /**
     * Yields MOONSHINE, UPPER_ARM_BP_MONITOR and SCALE, in that order.
     */
    public static final String[] labelsCn = {"Watch", "BPM_arm", "Scale"};

    /**
     * Labels match exactly and case-sensitively, so "Band" would not match "band". An unknown
     * label logs a debug message and is skipped, so the result can be shorter than the input, and
     * an empty input gives an empty array. A null array or a null label throws
     * NullPointerException.
     */
    public static DeviceKind[] parseDevices(String[] labels){

        ArrayList<DeviceKind> deviceList = new ArrayList<DeviceKind>();
        for (String label : labels){
            switch(label){
                case "Watch":
                    deviceList.add(DeviceKind.MOONSHINE);
                    break;
                case "band":
                    deviceList.add(DeviceKind.MOONLIGHT);
                    break;
                case "BPM_arm":
                    deviceList.add(DeviceKind.UPPER_ARM_BP_MONITOR);
                    break;
                case "BPM_wrist":
                    deviceList.add(DeviceKind.WRIST_BP_MONITOR);
                    break;
                case "Scale":
                    deviceList.add(DeviceKind.SCALE);
                    break;
                case "Thermometer":
                    deviceList.add(DeviceKind.IN_EAR_THERMOMETER);
                    break;
                default:
                    timber.log.Timber.d("No default");
                    break;
            }
        }
        // Because the array is sized to the list, toArray fills this array and returns it rather
        // than allocating a new one.
        DeviceKind[] labeledDevices = new DeviceKind[deviceList.size()];
        labeledDevices = deviceList.toArray(labeledDevices);

        return labeledDevices;
    }

    /**
     * Codes match exactly, so "us" or "IT" fall to the default branch and get the US list. NL, LU
     * and BE share one list. A null code throws NullPointerException from the string switch.
     */
    public static DeviceKind[] getDevicesForCountry(String countryCode) {
        DeviceKind[] devices;
        switch (countryCode) {
            case "US":
                devices = parseDevices(labelsUs);
                break;
            case "DE":
                devices = parseDevices(labelsDe);
                break;
            case "GB":
                devices = parseDevices(labelsGb);
                break;
            case "NL":
            case "LU":
            case "BE":
                devices = parseDevices(labelsNlLuBe);
                break;
            case "FR":
                devices = parseDevices(labelsFr);
                break;
            case "CN":
                devices = parseDevices(labelsCn);
                break;
            default:
                devices = parseDevices(labelsUs);
                break;
        }
        return devices;
    }
}
