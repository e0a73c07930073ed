// Stand-in for the Calrovia BLE scale / blood-pressure SDK, which no registry serves.
// Written from the app's callers only; the SDK manager simulates the devices (see com/calrovia/ble/d_2.java).
package com.calrovia.ble.bean;

/**
 * One blood pressure reading: a() measure time, b() mean arterial pressure, c() pulse rate,
 * d() diastolic, e() systolic, f() pulse pressure (mmHg), h() device id.
 */
public class BloodPressureData {
    private final String measureTime;
    private final double systolic;
    private final double diastolic;
    private final float pulseRate;
    private final String deviceId;

    public BloodPressureData(String deviceId, String measureTime, double systolic, double diastolic, float pulseRate) {
        this.deviceId = deviceId;
        this.measureTime = measureTime;
        this.systolic = systolic;
        this.diastolic = diastolic;
        this.pulseRate = pulseRate;
    }

    public String a() { return measureTime; }

    public float b() { return (float) (diastolic + (systolic - diastolic) / 3); }

    public float c() { return pulseRate; }

    public double d() { return diastolic; }

    public double e() { return systolic; }

    public double f() { return systolic - diastolic; }

    public String h() { return deviceId; }
}
