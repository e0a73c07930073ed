/*
 * Table of the device's raw log data types. Each constant ties a raw type code to a raw size
 * value, to the SHNDataType it becomes and to the creator that builds its objects from a byte
 * buffer. Two static maps filled from the constants give lookup by raw code or by SHNDataType.
 * createDataTypeObjects hands a buffer to the matching constant's creator.
 */
package com.philips.pins.shinepluginmoonshinelib.capabilities.logsynchronization;

import com.philips.pins.shinelib.datatypes.SHNDataType;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

public enum SHNDataTypeMoonshine {
    /**
     * Each raw code and each SHNDataType appears in only one constant below, so both lookup maps
     * hold one entry per constant; a new constant reusing either value would silently replace the
     * earlier entry in that map.
     */
    Debug(0x01, 0x04, SHNDataType.DebugMoonshine, new DebugInstanceCreator()),
    HeartRate(0x02, 0x01, SHNDataType.HeartRate, new HeartRateInstanceCreator()),
    ResetSource(0x04, 0x01, SHNDataType.ResetSourceMoonshine, new ResetSourceInstanceCreator()),
    TestResult(0x05, 0x0c, com.philips.pins.shinelib.datatypes.SHNDataType.TestResultMoonshine, new TestResultInstanceCreator()),
    Event(0x06, 0x01, SHNDataType.EventMoonshine, new EventInstanceCreator()),
    DebugString(0x07, 0x00, SHNDataType.DebugStringMoonshine, new DebugStringInstanceCreator()),
    ActiveEnergyExpenditure(0x09, 0x04, com.philips.pins.shinelib.datatypes.SHNDataType.ActiveEnergyExpenditure, new ActiveEnergyExpenditureInstanceCreator()),
    Steps(0x0a, 0x02, com.philips.pins.shinelib.datatypes.SHNDataType.Steps, new StepsInstanceCreator()),
    ActivityType(0x0b, 0x03, com.philips.pins.shinelib.datatypes.SHNDataType.ActivityTypeMoonshine, new ActivityTypeInstanceCreator()),
    HeartBeats(0x0c, 0x00, SHNDataType.HeartBeatsMoonshine, new HeartBeatsInstanceCreator()),
    ActivityCounts(0x0d, 0x04, SHNDataType.ActivityCountPerMinute, new ActivityCountsInstanceCreator()),
    CardioFitnessIndex(0x11, 0x01, com.philips.pins.shinelib.datatypes.SHNDataType.CardioFitnessIndex, new CardioFitnessIndexInstanceCreator()),
    RestingHeartRate(0x12, 0x02, com.philips.pins.shinelib.datatypes.SHNDataType.HeartRateResting, new RestingHeartRateInstanceCreator()),
    Vo2Max(0x13, 0x01, com.philips.pins.shinelib.datatypes.SHNDataType.Vo2Max, new Vo2MaxInstanceCreator()),
    RecoveryHeartRate(0x14, 0x01, com.philips.pins.shinelib.datatypes.SHNDataType.HeartRateRecovery, new RecoveryHeartRateInstanceCreator()),
    LightSensorData(0x15, 0x04, SHNDataType.VisibleLight, new LightSensorDataInstanceCreator()),
    RespirationRate(0x16, 0x01, com.philips.pins.shinelib.datatypes.SHNDataType.RespirationRate, new RespirationRateInstanceCreator()),
    UserConfigChangedEventHeight(0x18, 0x02, SHNDataType.UserConfigChangedEventHeightMoonshine, new UserConfigChangedEventHeightInstanceCreator()),
    UserConfigChangedEventWeight(0x19, 0x02, SHNDataType.UserConfigChangedEventWeightMoonshine, new UserConfigChangedEventWeightInstanceCreator()),
    UserConfigChangedEventSex(0x1a, 0x01, SHNDataType.UserConfigChangedEventSexMoonshine, new UserConfigChangedEventSexInstanceCreator()),
    UserConfigChangedEventBirthDay(0x1b, 0x06, SHNDataType.UserConfigChangedEventBirthdayMoonshine, new UserConfigChangedEventBirthDayInstanceCreator()),
    UserConfigChangedEventBMR(0x1c, 0x04, SHNDataType.UserConfigChangedEventBMRMoonshine, new UserConfigChangedEventBMRInstanceCreator()),
    UserConfigChangedEventHRZones(0x1d, 0x0d, SHNDataType.UserConfigChangedEventHeartRateZonesMoonshine, new UserConfigChangedEventHRZonesInstanceCreator()),
    UserConfigChangedEventHandedness(0x1e, 0x01, SHNDataType.UserConfigChangedEventHandednessMoonshine, new UserConfigChangedEventHandednessInstanceCreator()),
    UserConfigChangedEventSensingPosition(0x1f, 0x01, SHNDataType.UserConfigChangedEventWearingPositionMoonshine, new UserConfigChangedEventSensingPositionInstanceCreator()),
    UserConfigChangedEventLanguage(0x20, 0x00, SHNDataType.UserConfigChangedEventLanguageMoonshine, new UserConfigChangedEventLanguageInstanceCreator()),
    ActivitySession(0x21, 0x28, SHNDataType.ActivitySessionMoonshine, new ActivitySessionInstanceCreator()),
    ActivityDayTotals(0x22, 0x00, SHNDataType.ActivityDayTotalsMoonshine, new ActivityDayTotalsInstanceCreator()),
    DayTotals(0x23, 0x29, SHNDataType.DayTotalsMoonshine, new DayTotalsInstanceCreator()),
    Battery(0x24, 0x02, SHNDataType.BatteryStateMoonshine, new BatteryInstanceCreator()),
    UserConfigChangedEventTargets(0x25, 0x06, SHNDataType.UserConfigChangedEventTargetsMoonshine, new UserConfigChangedEventTargetsInstanceCreator()),
    UserConfigChangedEventSedentaryPeriod(0x26, 0x02, SHNDataType.UserConfigChangedEventSedentaryPeriodMoonshine, new UserConfigChangedEventSedentaryPeriodInstanceCreator()),
    UserConfigChangedEventSedentaryNotification(0x27, 0x01, SHNDataType.UserConfigChangedEventSedentaryNotificationMoonshine, new UserConfigChangedEventSedentaryNotificationInstanceCreator()),
    AccelerationData(0x28, 0x00, SHNDataType.CM3AccelerometerDataMoonshine, new AccelerationDataInstanceCreator()),
    CM3HeartRate(0x29, 0x02, SHNDataType.CM3HeartRateMoonshine, new CM3HeartRateInstanceCreator()),
    UserConfigChangedEventEnergyIntake(0x2a, 0x1e, SHNDataType.UserConfigChangedEventEnergyIntakeMoonshine, new UserConfigChangedEventEnergyIntakeInstanceCreator()),
    EnergyIntake(0x2b, 0x04, com.philips.pins.shinelib.datatypes.SHNDataType.EnergyIntake, new EnergyIntakeInstanceCreator()),
    ChangeTime(0x2c, 0x10, com.philips.pins.shinelib.datatypes.SHNDataType.ChangeTimeMoonshine, new ChangeTimeInstanceCreator()),
    UserConfigChangedEventRestingHeartRate(0x2d, 0x01, SHNDataType.UserConfigChangedEventRestingHeartRateMoonshine, new UserConfigChangedEventRestingHeartRateInstanceCreator()),
    WeSTDataBlob(0x2e, 0x00, SHNDataType.WeSTDataMoonshine, new WeSTDataBlobInstanceCreator()),
    TotalEnergyExpenditure(0x2f, 0x04, com.philips.pins.shinelib.datatypes.SHNDataType.DailyCumulativeTotalEnergyExpenditure, new TotalEnergyExpenditureInstanceCreator()),
    ActiveMinutes(0x31, 0x02, com.philips.pins.shinelib.datatypes.SHNDataType.ActiveMinutes, new ActiveMinutesInstanceCreator());

    /**
     * These maps cannot be filled from the enum constructor, because the constants are built
     * before any static field initialiser runs; the static block below fills them once both maps
     * exist.
     */
    private static final Map<Integer, SHNDataTypeMoonshine> rawDataTypeMap = new HashMap<Integer, SHNDataTypeMoonshine>();
    private static final Map<com.philips.pins.shinelib.datatypes.SHNDataType, SHNDataTypeMoonshine> shnDataTypeMap = new HashMap<com.philips.pins.shinelib.datatypes.SHNDataType, SHNDataTypeMoonshine>();

    private static final String TAG = SHNDataTypeMoonshine.class.getSimpleName();

    static {
        // Each raw code is autoboxed as an Integer key, so findOnRawDataType(0x0a), for example,
        // returns Steps.
        for (SHNDataTypeMoonshine dataType : values()) {
            rawDataTypeMap.put(dataType.getRawDataType(), dataType);
            shnDataTypeMap.put(dataType.getSHNDataType(), dataType);
        }
    }

    private final int rawDataType;
    /**
     * The second constructor argument, returned unchanged by getRawDataSize.
     */
    private final int rawDataSize;
    private final com.philips.pins.shinelib.datatypes.SHNDataType shnDataType;
    private final InstanceCreator instanceCreator;

    SHNDataTypeMoonshine(int rawDataType, int rawDataSize, com.philips.pins.shinelib.datatypes.SHNDataType shnDataType, InstanceCreator instanceCreator) {
        this.rawDataType = rawDataType;
        this.rawDataSize = rawDataSize;
        this.shnDataType = shnDataType;
        this.instanceCreator = instanceCreator;
    }

    /**
     * Returns null for a code that is not in the table.
     */
    public static SHNDataTypeMoonshine findOnRawDataType(int rawDataType) {
        return rawDataTypeMap.get(rawDataType);
    }

    /**
     * Returns null for a SHNDataType that has no constant here.
     */
    public static SHNDataTypeMoonshine findOnSHNDataType(com.philips.pins.shinelib.datatypes.SHNDataType shnDataType) {
        return shnDataTypeMap.get(shnDataType);
    }

    /**
     * Decoding is delegated to the constant's creator; a null result only comes from a null
     * creator, and no constant here passes one.
     */
    public com.philips.pins.shinelib.datatypes.DataTypeObject[] createDataTypeObjects(ByteBuffer buffer) {
        return instanceCreator != null ? instanceCreator.createInstances(buffer) : null;
    }

    public int getRawDataSize() {
        return rawDataSize;
    }

    public int getRawDataType() {
        return rawDataType;
    }

    public com.philips.pins.shinelib.datatypes.SHNDataType getSHNDataType() {
        return shnDataType;
    }
}
