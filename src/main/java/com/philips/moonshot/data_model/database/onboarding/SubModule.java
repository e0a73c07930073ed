package com.philips.moonshot.data_model.database.onboarding;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Date;

/**
 * SubModule Database Model which is related to plan and will be populated with plan.
 * Multiple active SubModules can be associated with plan.
 */
@DatabaseTable(tableName = "76")
public class SubModule {
    /**
     * Generated on insert, so it should be left unset when creating a row.
     */
    @DatabaseField(generatedId = true, columnName = "-1")
    long id;

    @DatabaseField(columnName = "1")
    String subModuleName;

    @DatabaseField(columnName = "2", dataType = DataType.DATE)
    Date startDate;

    @DatabaseField(columnName = "3", dataType = DataType.DATE)
    Date endDate;

    @DatabaseField(columnName = "4")
    int subModuleDay;

    /**
     * Links back to the owning Plan and is refreshed when read; if left null, the row belongs to
     * no plan.
     */
    @DatabaseField(foreign = true, foreignAutoRefresh = true, columnName = "5")
    Plan plan;

    @DatabaseField(columnName = "6")
    String targetName;

    @DatabaseField(columnName = "7")
    String introTemplate;
}
