/*
 * Stores a nullable Double calorie intake together with a DestinationType that is saved as an
 * integer column. Only the calorie value has a getter here.
 */
package com.philips.moonshot.common.model.database.observations;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.philips.moonshot.common.model.database.DBEntityBase;

@DatabaseTable(tableName = "10")
public class DBEnergyIntake extends DBEntityBase {

    @DatabaseField(columnName = "1")
    Double calorieIntake;
    /**
     * ENUM_INTEGER saves the constant's ordinal, so reordering DestinationType constants changes
     * what existing rows mean. New objects keep MDS until setDestinationType is called.
     */
    @DatabaseField(columnName = "2", dataType = DataType.ENUM_INTEGER)
    DestinationType destinationType = DestinationType.MDS;

    public void setDestinationType(DestinationType destinationType) {
        this.destinationType = destinationType;
    }

    public void setCalorieIntake(Double calorieIntake) {
        this.calorieIntake = calorieIntake;
    }

    public Double getCalorieIntake() {
        return calorieIntake;
    }
}
