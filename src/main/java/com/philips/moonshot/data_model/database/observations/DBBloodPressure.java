/*
 * Stores one timed blood pressure reading as two nullable Integer columns, diastolic and systolic,
 * each set separately, so a row may hold either, both or neither.
 */
package com.philips.moonshot.data_model.database.observations;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.philips.moonshot.data_model.database.TimedObservation;

@DatabaseTable(tableName = "4")
public class DBBloodPressure extends TimedObservation {

    // ---------------------------------------------------------------------------------------------
    // data fields
    // ---------------------------------------------------------------------------------------------

    @DatabaseField(columnName = "1")
    Integer diastolic;

    /**
     * Systolic goes in the second column and diastolic in the first; no check ties the two
     * together, so swapped setter calls store swapped values.
     */
    @DatabaseField(columnName = "2")
    Integer systolic;

    // ---------------------------------------------------------------------------------------------
    // getter / setter
    // ---------------------------------------------------------------------------------------------

    public Integer getDiastolic() {
        return diastolic;
    }

    public void setDiastolic(Integer diastolic) {
        this.diastolic = diastolic;
    }

    public Integer getSystolic() {
        return systolic;
    }

    public void setSystolic(Integer systolic) {
        this.systolic = systolic;
    }
}
