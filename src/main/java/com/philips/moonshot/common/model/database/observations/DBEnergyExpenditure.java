/*
 * Keeps one nullable Double energy-expenditure value as a single ORMLite column. It is written and
 * read unchanged, and null marks a value that was never set.
 */
package com.philips.moonshot.common.model.database.observations;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.philips.moonshot.common.model.database.DBEntityBase;

@DatabaseTable(tableName = "2")
public class DBEnergyExpenditure extends DBEntityBase {

    @DatabaseField(columnName = "1")
    Double energyExpenditure;

    public void setEnergyExpenditure(Double energyExpenditure) {
        this.energyExpenditure = energyExpenditure;
    }

    public Double getEnergyExpenditure() {
        return energyExpenditure;
    }
}
