/*
 * Stores one timed body temperature reading together with the part of the body where it was taken,
 * each in its own column.
 */
package com.philips.moonshot.data_model.database.observations;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.philips.moonshot.data_model.database.TimedObservation;

@DatabaseTable(tableName = "20")
public class DBBodyTemperature extends TimedObservation {

    // ---------------------------------------------------------------------------------------------
    // data fields
    // ---------------------------------------------------------------------------------------------

    @DatabaseField(columnName = "1")
    Double bodyTemperature;

    /**
     * Free text with no fixed set of values; this class lets it be set but gives no getter for it.
     */
    @DatabaseField(columnName = "2")
    String partOfBody;

    // ---------------------------------------------------------------------------------------------
    // getter / setter
    // ---------------------------------------------------------------------------------------------

    public Double getBodyTemperature() {
        return bodyTemperature;
    }

    public void setBodyTemperature(Double bodyTemperature) {
        this.bodyTemperature = bodyTemperature;
    }

    /**
     * Stores the text as given; passing null leaves the column empty.
     */
    public void setPartOfBody(String partOfBody) {
        this.partOfBody = partOfBody;
    }
}
