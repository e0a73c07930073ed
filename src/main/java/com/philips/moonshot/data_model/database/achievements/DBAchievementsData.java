package com.philips.moonshot.data_model.database.achievements;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * Stores one row per achievement type, which is the primary key, along with its start and end
 * goals. The values array is written as a single serialized blob, not as separate columns.
 */
@DatabaseTable(tableName = "86")
public class DBAchievementsData {
    @DatabaseField(id = true,columnName = "1")
    int achievementType;
    @DatabaseField(columnName = "2")
    float startGoal;
    @DatabaseField(columnName = "3")
    float endGoal;
    @DatabaseField(columnName = "4",dataType = DataType.SERIALIZABLE)
    Float[] values;
}
