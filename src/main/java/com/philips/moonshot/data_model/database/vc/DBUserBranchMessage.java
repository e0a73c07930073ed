/*
 * Stores one branching message id per content card; messageId and the required card form a unique
 * pair, so a card records each branch message id at most once.
 */
package com.philips.moonshot.data_model.database.vc;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "74")
public class DBUserBranchMessage {

    // unique id
    @DatabaseField(columnName = "1", generatedId = true)
    long id;

    // message id of the user reply branching
    @DatabaseField(columnName = "2", uniqueCombo = true)
    String messageId;

    @DatabaseField(columnName = "3", foreign = true, foreignAutoRefresh = true, canBeNull = false, uniqueCombo = true)
    DBVCContentCard vcContentCard;
}
