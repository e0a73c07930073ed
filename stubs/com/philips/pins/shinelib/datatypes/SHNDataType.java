// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib.datatypes;

/** Kinds of data a device logs or streams. */
public enum SHNDataType {
    Unknown,
    ActiveEnergyExpenditure, ActiveMinutes, ActivityCountPerMinute, ActivityDayTotalsMoonshine, ActivitySessionMoonshine,
    ActivityTypeMoonshine, BatteryStateMoonshine, BloodPressure, BodyComposition, BodyTemperature, BodyWeight,
    CM3AccelerometerDataMoonshine, CM3HeartRateMoonshine, CM3RestingHeartRateDataMoonshine, CardioFitnessIndex,
    ChangeTimeMoonshine, DailyCumulativeSteps, DailyCumulativeTotalEnergyExpenditure, DayTotalsMoonshine, DebugMoonshine,
    DebugStringMoonshine, EnergyExpenditure, EnergyIntake, EnergyIntakeMoonshine, EventMoonshine, ExtendedWeight,
    FatPercentage, HeartBeatsMoonshine, HeartRate, HeartRateRecovery, HeartRateResting, ResetSourceMoonshine,
    RespirationRate, Sleep, Steps, TestResultMoonshine, UserConfigChangedEventBMRMoonshine,
    UserConfigChangedEventBirthdayMoonshine, UserConfigChangedEventEnergyIntakeMoonshine,
    UserConfigChangedEventHandednessMoonshine, UserConfigChangedEventHeartRateZonesMoonshine,
    UserConfigChangedEventHeightMoonshine, UserConfigChangedEventLanguageMoonshine,
    UserConfigChangedEventRestingHeartRateMoonshine, UserConfigChangedEventSedentaryNotificationMoonshine,
    UserConfigChangedEventSedentaryPeriodMoonshine, UserConfigChangedEventSexMoonshine,
    UserConfigChangedEventTargetsMoonshine, UserConfigChangedEventWearingPositionMoonshine,
    UserConfigChangedEventWeightMoonshine, VisibleLight, Vo2Max, WeSTDataMoonshine, Weight
}
