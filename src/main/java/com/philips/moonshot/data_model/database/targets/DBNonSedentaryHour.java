/*
 * Child row of DBNonSedentaryHours; each row stores one hour string and points back to its parent.
 */
package com.philips.moonshot.data_model.database.targets;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "93")
public class DBNonSedentaryHour {
    @DatabaseField(columnName = "1", generatedId = true)
    long id;

    /**
     * canBeNull=false means a row can't be saved without a parent; foreignAutoRefresh loads the
     * parent's fields whenever the row is read.
     */
    @DatabaseField(columnName = "2", foreign = true, foreignAutoRefresh = true, canBeNull = false)
    DBNonSedentaryHours dbNonSedentaryHours;

    @DatabaseField(columnName = "3")
    String sedentaryhour;
}
