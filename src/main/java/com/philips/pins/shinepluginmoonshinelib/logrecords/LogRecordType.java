/*
 * A catalogue of log record kinds. Each constant binds a numeric record id, a length, an
 * SHNDataType and a decoder that reads the record's payload from a ByteBuffer into one or more
 * DataTypeBase values. A static block indexes the constants by id and by data type once the enum
 * is loaded, and fromId is the lookup that picks the decoder for an incoming record. Decoders read
 * from the buffer as the caller positioned and ordered it. LogRecordConverter sets little-endian
 * order first and rejects a record whose decoder leaves bytes unread. Most decoders return one
 * value; RestingHeartRate and EnergyIntake return two, and LightSensorData returns whatever array
 * PairParser yields.
 */
package com.philips.pins.shinepluginmoonshinelib.logrecords;

import com.philips.pins.shinelib.datatypes.DataTypeBase;
import com.philips.pins.shinelib.datatypes.SHNDataActivityType;
import com.philips.pins.shinelib.datatypes.SHNDataType;
import com.philips.pins.shinelib.datatypes.ShnEnergyExpenditure;
import com.philips.pins.shinelib.datatypes.ShnEnergyIntake;
import com.philips.pins.shinelib.datatypes.ByteFlagValue;
import com.philips.pins.shinelib.datatypes.ShnRestingHeartRate;
import com.philips.pins.shinelib.datatypes.ShnSteps;
import com.philips.pins.shinelib.datatypes.TripleIntValue;
import com.philips.pins.shinepluginmoonshinelib.data.ActiveMinutesData;
import com.philips.pins.shinepluginmoonshinelib.data.ActiveMinutesParser;
import com.philips.pins.shinepluginmoonshinelib.data.ActivityTypeParser;
import com.philips.pins.shinepluginmoonshinelib.data.BasalMetabolicRateData;
import com.philips.pins.shinepluginmoonshinelib.data.BatteryState;
import com.philips.pins.shinepluginmoonshinelib.data.BirthdayData;
import com.philips.pins.shinepluginmoonshinelib.data.ByteFlagParser;
import com.philips.pins.shinepluginmoonshinelib.data.ByteValueParser;
import com.philips.pins.shinepluginmoonshinelib.data.EnergyExpenditure;
import com.philips.pins.shinepluginmoonshinelib.data.EnergyIntakeData;
import com.philips.pins.shinepluginmoonshinelib.data.FloatValueParser;
import com.philips.pins.shinepluginmoonshinelib.data.HandednessData;
import com.philips.pins.shinepluginmoonshinelib.data.HandednessParser;
import com.philips.pins.shinepluginmoonshinelib.data.HeartRateZonesData;
import com.philips.pins.shinepluginmoonshinelib.data.HeightData;
import com.philips.pins.shinepluginmoonshinelib.data.IntValueParser;
import com.philips.pins.shinepluginmoonshinelib.data.LanguageData;
import com.philips.pins.shinepluginmoonshinelib.data.MoonshineHeartBeats;
import com.philips.pins.shinepluginmoonshinelib.data.MoonshineResetSource;
import com.philips.pins.shinepluginmoonshinelib.data.PairParser;
import com.philips.pins.shinepluginmoonshinelib.data.RestingHeartRateConfigData;
import com.philips.pins.shinepluginmoonshinelib.data.RestingHeartRateData;
import com.philips.pins.shinepluginmoonshinelib.data.SedentaryNotificationData;
import com.philips.pins.shinepluginmoonshinelib.data.SedentaryPeriodData;
import com.philips.pins.shinepluginmoonshinelib.data.SexData;
import com.philips.pins.shinepluginmoonshinelib.data.ShortValueParser;
import com.philips.pins.shinepluginmoonshinelib.data.TargetsData;
import com.philips.pins.shinepluginmoonshinelib.data.TripleIntParser;
import com.philips.pins.shinepluginmoonshinelib.data.WeightData;
import com.philips.pins.shinepluginmoonshinelib.data.WeStData;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

/**
 * If an id or data type were reused, the constant declared later would replace the earlier one in
 * the lookup maps. All 42 constants below have distinct ids and distinct data types.
 */
public enum LogRecordType {

    /**
     * Arguments are record id, length, data type and decoder. Ids are written in hex, so 0x0a
     * further down is 10 when passed to fromId.
     */
    Debug(0x01, 4, SHNDataType.DebugMoonshine, new LogRecordDecoder() {
        @Override
        public DataTypeBase[] decode(ByteBuffer buffer) {
            return new DataTypeBase[] { IntValueParser.parse(buffer) };
        }
    }),

    /**
     * The narrower ByteFlagValue[] is accepted as DataTypeBase[] through array covariance. Reading
     * from it works as usual, but storing a different DataTypeBase subtype into it would throw
     * ArrayStoreException.
     */
    HeartRate(0x02, 1, SHNDataType.HeartRate, new LogRecordDecoder() {
        @Override
        public DataTypeBase[] decode(ByteBuffer buffer) {
            return new ByteFlagValue[] { ByteFlagParser.parse(buffer) };
        }
    }),

    /**
     * Ids are not contiguous: 0x03 has no constant, so fromId(3) returns null.
     */
    ResetSource(0x04, 1, SHNDataType.ResetSourceMoonshine, new LogRecordDecoder() {
        @Override
        public DataTypeBase[] decode(ByteBuffer buffer) {
            return new MoonshineResetSource[] { MoonshineResetSource.parse(buffer) };
        }
    }),

    TestResult(0x05, 12, SHNDataType.TestResultMoonshine, new LogRecordDecoder() {
        @Override
        public DataTypeBase[] decode(ByteBuffer buffer) {
            return new TripleIntValue[] { TripleIntParser.parse(buffer) };
        }
    }),

    Event(0x06, 1, SHNDataType.EventMoonshine, new LogRecordDecoder() {
        @Override
        public DataTypeBase[] decode(ByteBuffer buffer) {
            // Fully qualified because the data class is not imported. Even with an import, the
            // simple name Event in Event.parse would resolve to this enum constant, which is a
            // field in scope, and not to the class.
            return new com.philips.pins.shinepluginmoonshinelib.data.Event[] { com.philips.pins.shinepluginmoonshinelib.data.Event.parse(buffer) };
        }
    }),

    /**
     * A length of 0 is stored as is. Nothing in this enum gives it a meaning, and the decoder
     * receives whatever buffer the caller built.
     */
    DebugString(0x07, 0, SHNDataType.DebugStringMoonshine, new LogRecordDecoder() {
        @Override
        public DataTypeBase[] decode(ByteBuffer buffer) {
            return new com.philips.pins.shinepluginmoonshinelib.data.DebugString[] { com.philips.pins.shinepluginmoonshinelib.data.DebugString.parse(buffer) };
        }
    }),

    ActiveEnergyExpenditure(0x09, 4, SHNDataType.ActiveEnergyExpenditure, new LogRecordDecoder() {
        @Override
        public DataTypeBase[] decode(ByteBuffer buffer) {
            // FloatValueParser takes the data type as a second argument. Its declared return type
            // must be assignable to ShnEnergyExpenditure for this array initializer to compile.
            return new ShnEnergyExpenditure[] { FloatValueParser.parse(buffer, SHNDataType.ActiveEnergyExpenditure)};
        }
    }),

    /**
     * Ids jump from 0x07 to 0x09 here, leaving 0x08 with no constant.
     */
    Steps(0x0a, 2, SHNDataType.Steps, new LogRecordDecoder() {
        @Override
        public DataTypeBase[] decode(ByteBuffer buffer) {
            return new ShnSteps[] { ShortValueParser.parse(buffer) } ;
        }
    }),

    ActivityType(0x0b, 3, SHNDataType.ActivityTypeMoonshine, new LogRecordDecoder() {
        @Override
        public DataTypeBase[] decode(ByteBuffer buffer) {
            return new SHNDataActivityType[] { ActivityTypeParser.parse(buffer) };
        }
    }),

    HeartBeats(0x0c, 0, SHNDataType.HeartBeatsMoonshine, new LogRecordDecoder() {
        @Override
        public DataTypeBase[] decode(ByteBuffer buffer) {
            return new MoonshineHeartBeats[] { MoonshineHeartBeats.parse(buffer) };
        }
    }),

    ActivityCounts(0x0d, 4, SHNDataType.ActivityCountPerMinute, new LogRecordDecoder() {
        @Override
        public DataTypeBase[] decode(ByteBuffer buffer) {
            return new DataTypeBase[] { ActiveMinutesParser.parse(buffer) };
        }
    }),

    /**
     * Ids 0x0e to 0x10 (14, 15 and 16) have no constant; the next id after 0x0d is 0x11.
     */
    CardioFitnessIndex(0x11, 1, SHNDataType.CardioFitnessIndex, new LogRecordDecoder() {
        @Override
        public DataTypeBase[] decode(ByteBuffer buffer) {
            return new DataTypeBase[] { com.philips.pins.shinepluginmoonshinelib.data.CardioFitnessIndex.parse(buffer) };
        }
    }),

    RestingHeartRate(0x12, 2, SHNDataType.HeartRateResting, new LogRecordDecoder() {
        @Override
        public DataTypeBase[] decode(ByteBuffer buffer) {
            // The cast throws ClassCastException if parse returns any type other than
            // RestingHeartRateData.
            final RestingHeartRateData restingHeartRate = (RestingHeartRateData) RestingHeartRateData.parse(buffer);
            // The same heart rate is also wrapped in the shared ShnRestingHeartRate type with true
            // as its second argument, so one record yields two values.
            final ShnRestingHeartRate shnRestingHeartRate = new ShnRestingHeartRate(restingHeartRate.getHeartRate(), true);
            // The order is fixed: ShnRestingHeartRate comes first, then the raw record, and the
            // converter appends them in this order.
            return new DataTypeBase[] { shnRestingHeartRate, restingHeartRate };
        }
    }),

    Vo2Max(0x13, 1, SHNDataType.Vo2Max, new LogRecordDecoder() {
        @Override
        public DataTypeBase[] decode(ByteBuffer buffer) {
            return new DataTypeBase[] { com.philips.pins.shinepluginmoonshinelib.data.Vo2MaxData.parse(buffer) };
        }
    }),

    RecoveryHeartRate(0x14, 1, SHNDataType.HeartRateRecovery, new LogRecordDecoder() {
        @Override
        public DataTypeBase[] decode(ByteBuffer buffer) {
            return new DataTypeBase[] { ByteValueParser.parse(buffer) };
        }
    }),

    LightSensorData(0x15, 4, SHNDataType.VisibleLight, new LogRecordDecoder() {
        @Override
        public DataTypeBase[] decode(ByteBuffer buffer) {
            // The array is returned exactly as PairParser builds it, so its length is set there.
            // Null entries are dropped later by LogRecordConverter, not here.
            return PairParser.parse(buffer);
        }
    }),

    RespirationRate(0x16, 1, SHNDataType.RespirationRate, new LogRecordDecoder() {
        @Override
        public DataTypeBase[] decode(ByteBuffer buffer) {
            return new DataTypeBase[] { HandednessParser.parse(buffer) };
        }
    }),

    /**
     * 0x17 has no constant. From here the UserConfigChangedEvent ids run consecutively from 0x18
     * to 0x20.
     */
    UserConfigChangedEventHeight(0x18, 2, SHNDataType.UserConfigChangedEventHeightMoonshine, new LogRecordDecoder() {
        @Override
        public DataTypeBase[] decode(ByteBuffer buffer) {
            return new DataTypeBase[] { HeightData.parse(buffer) };
        }
    }),

    UserConfigChangedEventWeight(0x19, 2, SHNDataType.UserConfigChangedEventWeightMoonshine, new LogRecordDecoder() {
        @Override
        public DataTypeBase[] decode(ByteBuffer buffer) {
            return new DataTypeBase[] { WeightData.parse(buffer) };
        }
    }),

    UserConfigChangedEventSex(0x1a, 1, SHNDataType.UserConfigChangedEventSexMoonshine, new LogRecordDecoder() {
        @Override
        public DataTypeBase[] decode(ByteBuffer buffer) {
            return new DataTypeBase[] { SexData.parse(buffer) };
        }
    }),

    UserConfigChangedEventBirthDay(0x1b, 6, SHNDataType.UserConfigChangedEventBirthdayMoonshine, new LogRecordDecoder() {
        @Override
        public DataTypeBase[] decode(ByteBuffer buffer) {
            return new DataTypeBase[] { BirthdayData.parse(buffer) };
        }
    }),

    UserConfigChangedEventBMR(0x1c, 4, SHNDataType.UserConfigChangedEventBMRMoonshine, new LogRecordDecoder() {
        @Override
        public DataTypeBase[] decode(ByteBuffer buffer) {
            return new DataTypeBase[] { BasalMetabolicRateData.parse(buffer) };
        }
    }),

    UserConfigChangedEventHRZones(0x1d, 13, SHNDataType.UserConfigChangedEventHeartRateZonesMoonshine, new LogRecordDecoder() {
        @Override
        public DataTypeBase[] decode(ByteBuffer buffer) {
            return new DataTypeBase[] { HeartRateZonesData.parse(buffer) };
        }
    }),

    UserConfigChangedEventHandedness(0x1e, 1, SHNDataType.UserConfigChangedEventHandednessMoonshine, new LogRecordDecoder() {
        @Override
        public DataTypeBase[] decode(ByteBuffer buffer) {
            return new DataTypeBase[] { HandednessData.parse(buffer) };
        }
    }),

    UserConfigChangedEventSensingPosition(0x1f, 1, SHNDataType.UserConfigChangedEventWearingPositionMoonshine, new LogRecordDecoder() {
        @Override
        public DataTypeBase[] decode(ByteBuffer buffer) {
            return new DataTypeBase[] { com.philips.pins.shinepluginmoonshinelib.data.WearingPositionData.parse(buffer) };
        }
    }),

    /**
     * One of the six constants declared with length 0, alongside DebugString, HeartBeats,
     * ActivityDayTotals, AccelerationData and WeSTDataBlob.
     */
    UserConfigChangedEventLanguage(0x20, 0, SHNDataType.UserConfigChangedEventLanguageMoonshine, new LogRecordDecoder() {
        @Override
        public DataTypeBase[] decode(ByteBuffer buffer) {
            return new DataTypeBase[] { LanguageData.parse(buffer) };
        }
    }),

    ActivitySession(0x21, 40, SHNDataType.ActivitySessionMoonshine, new LogRecordDecoder() {
        @Override
        public DataTypeBase[] decode(ByteBuffer buffer) {
            return new DataTypeBase[] { com.philips.pins.shinepluginmoonshinelib.data.ActivitySession.parse(buffer) };
        }
    }),

    ActivityDayTotals(0x22, 0, SHNDataType.ActivityDayTotalsMoonshine, new LogRecordDecoder() {
        @Override
        public DataTypeBase[] decode(ByteBuffer buffer) {
            return new DataTypeBase[] { com.philips.pins.shinepluginmoonshinelib.data.ActivityDayTotals.parse(buffer) };
        }
    }),

    /**
     * At 41, this is the largest fixed length in the table, one more than ActivitySession's 40.
     */
    DayTotals(0x23, 41, SHNDataType.DayTotalsMoonshine, new LogRecordDecoder() {
        @Override
        public DataTypeBase[] decode(ByteBuffer buffer) {
            return new DataTypeBase[] { com.philips.pins.shinepluginmoonshinelib.data.DayTotals.parse(buffer) };
        }
    }),

    Battery(0x24, 2, SHNDataType.BatteryStateMoonshine, new LogRecordDecoder() {
        @Override
        public DataTypeBase[] decode(ByteBuffer buffer) {
            return new DataTypeBase[] { BatteryState.parse(buffer) };
        }
    }),

    UserConfigChangedEventTargets(0x25, 6, SHNDataType.UserConfigChangedEventTargetsMoonshine, new LogRecordDecoder() {
        @Override
        public DataTypeBase[] decode(ByteBuffer buffer) {
            return new DataTypeBase[] { TargetsData.parse(buffer) };
        }
    }),

    UserConfigChangedEventSedentaryPeriod(0x26, 2, SHNDataType.UserConfigChangedEventSedentaryPeriodMoonshine, new LogRecordDecoder() {
        @Override
        public DataTypeBase[] decode(ByteBuffer buffer) {
            return new DataTypeBase[] { SedentaryPeriodData.parse(buffer) };
        }
    }),

    UserConfigChangedEventSedentaryNotification(0x27, 1, SHNDataType.UserConfigChangedEventSedentaryNotificationMoonshine, new LogRecordDecoder() {
        @Override
        public DataTypeBase[] decode(ByteBuffer buffer) {
            return new DataTypeBase[]{ SedentaryNotificationData.parse(buffer) };
        }
    }),

    AccelerationData(0x28, 0, SHNDataType.CM3AccelerometerDataMoonshine, new LogRecordDecoder() {
        @Override
        public DataTypeBase[] decode(ByteBuffer buffer) {
            return new DataTypeBase[]{ com.philips.pins.shinepluginmoonshinelib.data.AccelerometerData.parse(buffer) };
        }
    }),

    CM3HeartRate(0x29, 2, SHNDataType.CM3HeartRateMoonshine, new LogRecordDecoder() {
        @Override
        public DataTypeBase[] decode(ByteBuffer buffer) {
            return new DataTypeBase[] { com.philips.pins.shinepluginmoonshinelib.data.CM3HeartRate.parse(buffer) };
        }
    }),

    UserConfigChangedEventEnergyIntake(0x2a, 30, SHNDataType.UserConfigChangedEventEnergyIntakeMoonshine, new LogRecordDecoder() {
        @Override
        public DataTypeBase[] decode(ByteBuffer buffer) {
            return new DataTypeBase[]{ EnergyIntakeData.parse(buffer) };
        }
    }),

    EnergyIntake(0x2b, 4, SHNDataType.EnergyIntake, new LogRecordDecoder() {
        @Override
        public DataTypeBase[] decode(ByteBuffer buffer) {
            // Fully qualified because the constant EnergyIntake shares the class's simple name,
            // and EnergyIntake.parse would otherwise resolve to the constant. The cast throws
            // ClassCastException for any other runtime type.
            final com.philips.pins.shinepluginmoonshinelib.data.EnergyIntake actualEnergyIntake = (com.philips.pins.shinepluginmoonshinelib.data.EnergyIntake) com.philips.pins.shinepluginmoonshinelib.data.EnergyIntake.parse(buffer);
            // The cast narrows the value to short, keeping only the low 16 bits of its integer
            // value; for example, 70000 would become 4464.
            final ShnEnergyIntake shnEnergyIntake = new ShnEnergyIntake((short) actualEnergyIntake.getEnergyIntake());
            // Like RestingHeartRate, this yields the shared-type value first and the
            // record-specific value second.
            return new DataTypeBase[]{ shnEnergyIntake, actualEnergyIntake };
        }
    }),

    ChangeTime(0x2c, 16, SHNDataType.ChangeTimeMoonshine, new LogRecordDecoder() {
        @Override
        public DataTypeBase[] decode(ByteBuffer buffer) {
            return new DataTypeBase[]{ com.philips.pins.shinepluginmoonshinelib.data.ChangeTime.parse(buffer) };
        }
    }),

    UserConfigChangedEventRestingHeartRate(0x2d, 1, SHNDataType.UserConfigChangedEventRestingHeartRateMoonshine, new LogRecordDecoder() {
        @Override
        public DataTypeBase[] decode(ByteBuffer buffer) {
            return new DataTypeBase[]{ RestingHeartRateConfigData.parse(buffer) };
        }
    }),

    WeSTDataBlob(0x2e, 0, SHNDataType.WeSTDataMoonshine, new LogRecordDecoder() {
        @Override
        public DataTypeBase[] decode(ByteBuffer buffer) {
            return new DataTypeBase[]{ WeStData.parse(buffer) };
        }
    }),

    TotalEnergyExpenditure(0x2f, 4, SHNDataType.DailyCumulativeTotalEnergyExpenditure, new LogRecordDecoder() {
        @Override
        public DataTypeBase[] decode(ByteBuffer buffer) {
            return new DataTypeBase[] { EnergyExpenditure.parse(buffer) };
        }
    }),

    /**
     * 0x30 has no constant; 0x31 is the highest id, so fromId returns null for anything above 49.
     */
    ActiveMinutes(0x31, 2, SHNDataType.ActiveMinutes, new LogRecordDecoder() {
        @Override
        public DataTypeBase[] decode(ByteBuffer buffer) {
            return new DataTypeBase[] { ActiveMinutesData.parse(buffer) };
        }
    });

    private final static String TAG = LogRecordType.class.getSimpleName();

    /**
     * Keys are boxed Integers, and fromId's int argument is autoboxed, so fromId(0x2e) and
     * fromId(46) both find WeSTDataBlob.
     */
    private final static Map<Integer, LogRecordType> BY_ID = new HashMap<>();
    /**
     * Every constant has a distinct data type, so each of the 42 entries survives the fill in the
     * static block.
     */
    private final static Map<SHNDataType, LogRecordType> BY_DATA_TYPE = new HashMap<>();

    private final int id;

    /**
     * Only stored and returned by getLength. decode never compares it with the number of bytes its
     * decoder reads.
     */
    private final int length;

    private final SHNDataType dataType;

    /**
     * Each constant here supplies its own anonymous decoder; none passes null.
     */
    private final LogRecordDecoder decoder;

    static {
        for (final LogRecordType type : values()) {
            BY_ID.put(type.id, type);
            BY_DATA_TYPE.put(type.dataType, type);
        }
    }

    LogRecordType(int id, int length, SHNDataType dataType, LogRecordDecoder decoder) {
        this.id = id;
        this.length = length;
        this.dataType = dataType;
        this.decoder = decoder;
    }

    /**
     * Delegates to the constant's decoder, which reads from the buffer's current position. It
     * returns null only for a constant built without a decoder, and every constant declared here
     * passes one.
     */
    public DataTypeBase[] decode(ByteBuffer buffer) {
        return decoder != null ? decoder.decode(buffer) : null;
    }

    /**
     * Returns null for any id without a constant, for example 0x03, 0x08, 0x17 or 0x30, so callers
     * must check the result.
     */
    public static LogRecordType fromId(int id) {
        return BY_ID.get(id);
    }

    public int getId() {
        return id;
    }

    /**
     * Returns the declared length, which is 0 for six constants and at most 41 (DayTotals).
     */
    public int getLength() {
        return length;
    }

    public SHNDataType getDataType() {
        return dataType;
    }

    /**
     * Private, so decoders can only be supplied by the constants above. Each decoder must read its
     * whole payload, since LogRecordConverter treats leftover bytes as a failure.
     */
    private interface LogRecordDecoder {
        DataTypeBase[] decode(ByteBuffer byteBuffer);
    }

}
