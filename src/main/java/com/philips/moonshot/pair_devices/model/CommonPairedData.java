package com.philips.moonshot.pair_devices.model;

import com.philips.moonshot.pair_devices.model.settings.PairedDevice;

import java.beans.ConstructorProperties;

/**
 * Additional pairing outcome for all types of devices, contains common aspects of the pairing.
 */
public class CommonPairedData implements PairedData {

    /**
     * getData and getCommonData return this same object.
     */
    private final PairedDevice commonData;

    @ConstructorProperties({ "commonData"})
    public CommonPairedData(PairedDevice commonData) {
        this.commonData = commonData;
    }

    @Override
    public PairedDevice getData() {
        return getCommonData();
    }

    public PairedDevice getCommonData() {
        return commonData;
    }
}
