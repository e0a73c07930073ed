/*
 * Stores one timed calorie intake value together with a destination tag held as an enum.
 */
package com.philips.moonshot.data_model.database.observations;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.philips.moonshot.data_model.database.TimedObservation;

@DatabaseTable(tableName = "10")
public class DBEnergyIntake extends TimedObservation {
    /**
     * Persisted by ordinal, so MNS is stored as 0 and MDS as 1; reordering the constants or
     * inserting new ones changes the meaning of rows already written.
     */
    public enum DestinationType {
        MNS,
        MDS
    }

    // ---------------------------------------------------------------------------------------------
    // data fields
    // ---------------------------------------------------------------------------------------------

    @DatabaseField(columnName = "1")
    Double calorieIntake;

    /**
     * Rows default to MDS unless setSource is called before the row is saved.
     */
    @DatabaseField(columnName = "2", dataType = DataType.ENUM_INTEGER)
    DestinationType destinationType = DestinationType.MDS;

    // ---------------------------------------------------------------------------------------------
    // getter / setter
    // ---------------------------------------------------------------------------------------------

    public void setSource(DestinationType destinationType) {
        this.destinationType = destinationType;
    }

    public Double getCalorieIntake() {
        return calorieIntake;
    }

    public void setCalorieIntake(Double calorieIntake) {
        this.calorieIntake = calorieIntake;
    }
}
