/*
 * Persists a nullable Double body temperature together with a free-text String naming where on the
 * body it was taken. Both are set independently.
 */
package com.philips.moonshot.common.model.database.observations;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.philips.moonshot.common.model.database.DBEntityBase;

@DatabaseTable(tableName = "20")
public class DBBodyTemperature extends DBEntityBase {

    @DatabaseField(columnName = "1")
    Double bodyTemperature;
    /**
     * Has a setter but no getter here, so the stored text is read back only through ORMLite or
     * through same-package field access.
     */
    @DatabaseField(columnName = "2")
    String partOfBody;

    public void setBodyTemperature(Double bodyTemperature) {
        this.bodyTemperature = bodyTemperature;
    }

    public void setPartOfBody(String partOfBody) {
        this.partOfBody = partOfBody;
    }

    public Double getBodyTemperature() {
        return bodyTemperature;
    }
}
