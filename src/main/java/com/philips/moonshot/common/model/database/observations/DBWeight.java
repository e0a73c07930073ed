package com.philips.moonshot.common.model.database.observations;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.philips.moonshot.common.model.database.DBEntityBase;

/**
 * Holds one nullable Double weight in an ORMLite column. The setter and getter store and return it
 * unchanged, with no unit conversion.
 */
@DatabaseTable(tableName = "15")
public class DBWeight extends DBEntityBase {

    @DatabaseField(columnName = "1")
    Double weight;

    public void setWeight(Double weight) {
        this.weight = weight;
    }

    public Double getWeight() {
        return weight;
    }
}
