/*
 * Wraps a ScaleUser as a pairing outcome. getData returns the same reference as getScaleUser, and
 * the no-argument constructor leaves it null.
 */
package com.philips.moonshot.pair_devices.model;

import java.beans.ConstructorProperties;

/**
 * Additional pairing outcome - scale measurement specific.
 */
public class ScalePairedData implements PairedData {

    ScaleUser scaleUser;

    public ScalePairedData() {

    }

    @Override
    public ScaleUser getData() {
        return getScaleUser();
    }

    @ConstructorProperties({"scaleUser"})
    public ScalePairedData(ScaleUser scaleUser) {
        this.scaleUser = scaleUser;
    }

    public ScaleUser getScaleUser() {
        return scaleUser;
    }
}
