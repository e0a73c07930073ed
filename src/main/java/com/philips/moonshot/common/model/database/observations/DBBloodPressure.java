/*
 * Stores one blood-pressure reading as two nullable Integer columns, diastolic in column 1 and
 * systolic in column 2. Each has its own setter and getter.
 */
package com.philips.moonshot.common.model.database.observations;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.philips.moonshot.common.model.database.DBEntityBase;

@DatabaseTable(tableName = "4")
public class DBBloodPressure extends DBEntityBase {

    /**
     * The two values are not tied together: either one can be set while the other stays null, and
     * neither setter checks its range.
     */
    @DatabaseField(columnName = "1")
    Integer diastolic;
    @DatabaseField(columnName = "2")
    Integer systolic;

    public void setDiastolic(Integer diastolic) {
        this.diastolic = diastolic;
    }

    public void setSystolic(Integer systolic) {
        this.systolic = systolic;
    }

    public Integer getDiastolic() {
        return diastolic;
    }

    public Integer getSystolic() {
        return systolic;
    }
}
