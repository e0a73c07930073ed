// Stand-in for the Calrovia BLE scale / blood-pressure SDK, which no registry serves.
// Written from the app's callers only; the SDK manager simulates the devices (see com/calrovia/ble/BleDeviceManagerImpl.java).
package com.calrovia.ble.bean;

/** One blood pressure reading; pressures in mmHg. */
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

    public String getMeasureTime() { return measureTime; }

    public float getMeanArterialPressure() { return (float) (diastolic + (systolic - diastolic) / 3); }

    public float getPulseRate() { return pulseRate; }

    public double getDiastolic() { return diastolic; }

    public double getSystolic() { return systolic; }

    public double getPulsePressure() { return systolic - diastolic; }

    public String getDeviceId() { return deviceId; }
}
