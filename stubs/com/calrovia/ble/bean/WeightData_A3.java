// Stand-in for the Calrovia BLE scale / blood-pressure SDK, which no registry serves.
// Written from the app's callers only; the SDK manager simulates the devices (see com/calrovia/ble/d_2.java).
package com.calrovia.ble.bean;

/**
 * One scale reading: j() weight in the scale's unit, g() weight in lb, e() unit ("kg" or "lb"),
 * i() user number, b() BMI, c() body fat %, a() water %, h() muscle %, f() visceral fat level,
 * d() measure time, k() device id.
 */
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

    public float a() { return water; }

    public float b() { return bmi; }

    public float c() { return fat; }

    public String d() { return measureTime; }

    public String e() { return "kg"; }

    public double f() { return visceralFat; }

    public double g() { return weightKg / 0.45359237; }

    public float h() { return muscle; }

    public int i() { return userNumber; }

    public double j() { return weightKg; }

    public String k() { return deviceId; }
}
