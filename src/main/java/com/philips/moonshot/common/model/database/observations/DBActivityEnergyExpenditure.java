/*
 * Holds one nullable Double reading of activity energy expenditure in an ORMLite table. The setter
 * and getter store and return it unchanged, and null means no reading was set.
 */
package com.philips.moonshot.common.model.database.observations;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.philips.moonshot.common.model.database.DBEntityBase;

@DatabaseTable(tableName = "25")
public class DBActivityEnergyExpenditure extends DBEntityBase {

    @DatabaseField(columnName = "1")
    Double activityEnergyExpenditure;

    public void setActivityEnergyExpenditure(Double activityEnergyExpenditure) {
        this.activityEnergyExpenditure = activityEnergyExpenditure;
    }

    public Double getActivityEnergyExpenditure() {
        return activityEnergyExpenditure;
    }
}
