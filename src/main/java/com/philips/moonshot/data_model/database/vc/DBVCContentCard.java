/*
 * Persists one content card keyed by contentElementId, with its raw card JSON, several flags, a
 * timestamp and its submission state. The two eager foreign collections load the related
 * questionnaire responses and branch messages whenever a card is read, through the foreign card
 * columns those child tables declare.
 */
package com.philips.moonshot.data_model.database.vc;

import com.j256.ormlite.dao.ForeignCollection;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = "72")
public class DBVCContentCard {

    public enum SubmissionState implements Serializable {
        NEW,
        LOCAL_RESPONSE_PRESENT,
        SENT_TO_SERVER
    }

    /**
     * Not generated, because id = true means the caller supplies the key; the child rows' foreign
     * card columns refer to it.
     */
    @DatabaseField(columnName = "1", id = true)
    Integer contentElementId;

    /**
     * With eager = true these children are queried on every card load, so a card with many
     * responses makes each read heavier.
     */
    @ForeignCollectionField(columnName = "2", eager = true)
    ForeignCollection<DBBaseQuestionaireResponse> persisteduserDialogs;

    @DatabaseField(columnName = "3")
    String id;

    @DatabaseField(columnName = "4")
    Boolean isCompleted;

    @DatabaseField(columnName = "0")
    long utcTimestamp;

    @DatabaseField(columnName = "5")
    String vcCardJson;

    @DatabaseField(columnName = "6")
    SubmissionState vcserversubmissionstate;

    @ForeignCollectionField(columnName = "7", eager = true)
    ForeignCollection<DBUserBranchMessage> userReplyMessageBranch;

    @DatabaseField(columnName = "8")
    Boolean isFavorite;

    @DatabaseField(columnName = "9")
    Boolean isOpened;

    @DatabaseField(columnName = "10")
    Boolean isRead;

    @DatabaseField(columnName = "11")
    Boolean isShared;
}
