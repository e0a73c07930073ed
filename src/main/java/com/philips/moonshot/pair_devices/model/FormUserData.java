/*
 * Carries height and weight data from the form as a pairing outcome. getData returns the same
 * reference as getFormUserData, narrowing PairedData's generic result to HeightWeightData.
 */
package com.philips.moonshot.pair_devices.model;

import java.beans.ConstructorProperties;

/**
 * Additional pairing outcome - datas obtained from the form application provides.
 */
public class FormUserData implements PairedData {

    private final HeightWeightData formUserData;

    @ConstructorProperties({"formUserData"})
    public FormUserData(HeightWeightData formUserData) {
        this.formUserData = formUserData;
    }

    @Override
    public HeightWeightData getData() {
        return getFormUserData();
    }

    public HeightWeightData getFormUserData() {
        return formUserData;
    }
}
