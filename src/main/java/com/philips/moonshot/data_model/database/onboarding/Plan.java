/*
 * Persists a user's plan state, with its active SubModule rows loaded eagerly through their plan
 * foreign field.
 */
package com.philips.moonshot.data_model.database.onboarding;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Collection;
import java.util.Date;

/**
 * Database Model for saving Plan information.
 */
@DatabaseTable(tableName = "75")
public class Plan {
    /**
     * userId is the primary key, so a user can have only one plan row.
     */
    @DatabaseField(id = true, uniqueCombo = true, columnName = "1")
    String userId;

    @DatabaseField(uniqueCombo = true, columnName = "2")
    String planName;

    @DatabaseField(columnName = "3")
    String planVersion;

    @DatabaseField(columnName = "4")
    int day;

    @DatabaseField(columnName = "5", dataType = DataType.DATE)
    Date startDate;

    @DatabaseField(columnName = "6")
    long updatedOn;

    /**
     * Filled from the SubModule rows whose plan column points at this plan, and loaded together
     * with it.
     */
    @ForeignCollectionField(columnName = "7", eager = true)
    Collection<SubModule> activeSubModules;

    @DatabaseField(columnName = "8")
    String chapterTemplate;
}
