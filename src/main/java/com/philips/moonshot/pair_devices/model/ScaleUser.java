/*
 * Adds a weight, fixed at construction, to the number and name kept by PairedUser.
 */
package com.philips.moonshot.pair_devices.model;

public class ScaleUser extends PairedUser {

    private final float weight;
    
    public ScaleUser(int number, String name, float weight) {
        super(number, name);
        this.weight = weight;
    }
}
