// Stand-in for the Calrovia BLE scale / blood-pressure SDK, which no registry serves.
// Written from the app's callers only; the SDK manager simulates the devices (see com/calrovia/ble/BleDeviceManagerImpl.java).
package com.calrovia.ble.bean;

/** One scale reading: the weight in the scale's unit ("kg" or "lb") and the body composition. */
public class WeightData_A3 {
    private final String deviceId;
    private final int userNumber;
    private final String measureTime;
    private final double weightKg;
    private final float bmi;
    private final float fat;
    private final float water;
    private final float muscle;
    private final double visceralFat;

    public WeightData_A3(String deviceId, int userNumber, String measureTime, double weightKg, float bmi, float fat, float water,
                         float muscle, double visceralFat) {
        this.deviceId = deviceId;
        this.userNumber = userNumber;
        this.measureTime = measureTime;
        this.weightKg = weightKg;
        this.bmi = bmi;
        this.fat = fat;
        this.water = water;
        this.muscle = muscle;
        this.visceralFat = visceralFat;
    }

    public float getWaterPercentage() { return water; }

    public float getBmi() { return bmi; }

    public float getBodyFatPercentage() { return fat; }

    public String getMeasureTime() { return measureTime; }

    public String getUnit() { return "kg"; }

    public double getVisceralFatLevel() { return visceralFat; }

    public double getWeightInPounds() { return weightKg / 0.45359237; }

    public float getMusclePercentage() { return muscle; }

    public int getUserNumber() { return userNumber; }

    public double getWeight() { return weightKg; }

    public String getDeviceId() { return deviceId; }
}
