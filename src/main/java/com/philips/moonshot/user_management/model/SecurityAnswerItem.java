/*
 * One security answer, pairing a question id with the text given for it. The class is usable with
 * Gson, Java serialization and the Parcel wrapper.
 */
package com.philips.moonshot.user_management.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.parceler.Parcel;

@Parcel
public class SecurityAnswerItem implements Serializable {

    @SerializedName("questionId")
    String questionId;

    @SerializedName("answerText")
    String answerText;

    /**
     * The class has no no-argument constructor, so the Parcel wrapper creates items through this
     * one.
     */
    public SecurityAnswerItem(String questionId, String answerText) {
        this.questionId = questionId;
        this.answerText = answerText;
    }
}
