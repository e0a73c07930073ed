package com.philips.moonshot.data_model.database.observations;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.philips.moonshot.data_model.database.TimedObservation;

@DatabaseTable(tableName = "5")
public class DBElevation extends TimedObservation {

    /**
     * Boxed, so a row may carry no elevation and then returns null.
     */
    @DatabaseField(columnName = "1")
    Double elevation;

    public Double getElevation() {
        return elevation;
    }

    public void setElevation(Double elevation) {
        this.elevation = elevation;
    }
}
