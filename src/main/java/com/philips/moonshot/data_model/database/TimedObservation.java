/*
 * Base for stored observations that adds where a value came from, its sync state and a duration to
 * the timestamped record. Both enums are stored as integers, and the duration is part of the row's
 * unique combination. getTimestampValue and isWithin let callers test whether an observation falls
 * in a time range.
 */
package com.philips.moonshot.data_model.database;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;

import java.sql.SQLException;
import java.util.concurrent.TimeUnit;

public abstract class TimedObservation extends TimestampedRecord {

    public enum ObservationState {
        NEW,
        SENT_TO_SERVER,
        PROCESSED_BY_SERVER,
        ACCUMULATED
    }

    public enum ObservationSource {
        MANUAL("manual"),
        SUNSHINE("sunshine"),
        MOONSHINE("moonshine"),
        ANDROID("android"),
        IOS("ios"),
        BPM("bloodPressureCuff"),
        SCALE("scale"),
        BPM_WRIST("bpmWrist"),
        BPM_ARM("bpmArm"),
        THERMOMETER("thermometer"),
        SMART_PHONE("smartPhone"),
        MOONLIGHT("moonlight");

        public final String label;

        ObservationSource(String label) {
            this.label = label;
        }
    }

    /**
     * ENUM_INTEGER stores the constant's ordinal, not label, so reordering or inserting constants
     * in either enum changes what rows already stored are read back as.
     */
    @DatabaseField(columnName = "97", dataType = DataType.ENUM_INTEGER)
    ObservationSource source;

    @DatabaseField(columnName = "99", dataType = DataType.ENUM_INTEGER)
    ObservationState state;

    /**
     * New objects start as NEW. When ORMLite loads a row, the stored state is set after this
     * constructor and replaces the default.
     */
    public TimedObservation() {
        state = ObservationState.NEW;
    }

    public ObservationState getState() {
        return state;
    }

    public void setState(ObservationState state) {
        this.state = state;
    }

    /**
     * Marked uniqueCombo, so two rows may share the other uniqueCombo fields only if their
     * durations differ.
     */
    @DatabaseField(columnName = "98", uniqueCombo = true)
    Integer durationInSeconds;

    public Integer getDurationInSeconds() {
        return durationInSeconds;
    }

    /**
     * refreshId is called after the assignment, so it sees the new duration.
     */
    public void setDurationInSeconds(Integer durationInSeconds) {
        this.durationInSeconds = durationInSeconds;
        refreshId();
    }

    public void setSource(ObservationSource source) {
        this.source = source;
    }

    /**
     * Multiplies the parent value by the milliseconds in one day and adds durationInSeconds as-is,
     * or 0 when it is null. For example, a parent value of 2 with a duration of 3600 gives
     * 172,800,000 + 3600 = 172,803,600.
     */
    @Override
    protected long getTimestampValue() {
        long start = super.getTimestampValue() * TimeUnit.DAYS.toMillis(1);
        long duration = durationInSeconds != null ? durationInSeconds.intValue() : 0;
        return start + duration;
    }

    public boolean isWithin(long startTimestamp, long endTimestamp) {
        return isBetween(getUtcTimestamp(), startTimestamp, endTimestamp);
    }

    /**
     * Half-open range: with start 100 and end 200, 100 is inside and 200 is not, so ranges that
     * touch never both claim the same value.
     */
    protected boolean isBetween(long value, long startTimestamp, long endTimestamp) {
        return (value >= startTimestamp) && (value < endTimestamp);
    }

    public void onSchemaChange(Dao dao) throws SQLException {

    }

    public boolean isAggregated(){
        return false;
    }
}
