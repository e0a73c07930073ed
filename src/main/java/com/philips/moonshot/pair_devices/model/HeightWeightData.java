package com.philips.moonshot.pair_devices.model;

/**
 * Height in cm and weight in kg that the user typed in during pairing. Weight stays 0 when only the
 * height was asked for.
 */
public class HeightWeightData {

    private double height;
    private double weight;

    public void setHeight(double height) {
        this.height = height;
    }

    public double getHeight() {
        return height;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public double getWeight() {
        return weight;
    }
}
