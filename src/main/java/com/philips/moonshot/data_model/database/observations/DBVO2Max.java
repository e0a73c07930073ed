/*
 * Persists a VO2 max value as a timed observation through a getter and setter; the field is a
 * primitive double, so an unset value reads as 0.0.
 */
package com.philips.moonshot.data_model.database.observations;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.philips.moonshot.data_model.database.TimedObservation;

@DatabaseTable(tableName = "28")
public class DBVO2Max extends TimedObservation {

    @DatabaseField(columnName = "1")
    double vo2MaxMlMin;

    public void setVo2MaxMlMin(double vo2MaxMlMin) {
        this.vo2MaxMlMin = vo2MaxMlMin;
    }

    public double getVo2MaxMlMin() {
        return vo2MaxMlMin;
    }
}
