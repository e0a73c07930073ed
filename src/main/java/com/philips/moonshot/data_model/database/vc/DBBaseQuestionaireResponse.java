/*
 * Maps one stored questionnaire answer: the answer text, an optional unit, a systolic and
 * diastolic pair or a single value, and the content card it belongs to, which may not be null.
 */
package com.philips.moonshot.data_model.database.vc;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "73")
public class DBBaseQuestionaireResponse {
    // unique id
    @DatabaseField(columnName = "5", generatedId = true)
    long id;
    //messageId of the response
    @DatabaseField(columnName = "1", uniqueCombo = true)
    String messageId;
    /**
     * This column forms one unique combination with messageId, visualResponse and the card, so an
     * insert that repeats all four is rejected.
     */
    @DatabaseField(columnName = "2", uniqueCombo = true)
    String visualId;
    // Response as text
    @DatabaseField(columnName = "4", uniqueCombo = true)
    String visualResponse;
    @DatabaseField(columnName = "6")
    String unit;
    // systolic value
    @DatabaseField(columnName = "7")
    Integer systolic;
    // diastolic value
    @DatabaseField(columnName = "8")
    Integer diastolic;
    @DatabaseField(columnName = "9")
    String value;

    // relationship mapping
    @DatabaseField(columnName = "10", foreign = true, foreignAutoRefresh = true, canBeNull = false, uniqueCombo = true)
    DBVCContentCard vcContentCard;

}
