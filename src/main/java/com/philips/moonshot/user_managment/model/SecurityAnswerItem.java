/*
 * One answer to a security question, linking a question id to the answer text under the questionId
 * and answerText JSON keys.
 */
package com.philips.moonshot.user_managment.model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class SecurityAnswerItem {

    @SerializedName("questionId")
    String questionId;

    @SerializedName("answerText")
    String answerText;

    public SecurityAnswerItem(String questionId, String answerText) {
        this.questionId = questionId;
        this.answerText = answerText;
    }
}
