/*
 * Holds one question as an id and display text, mapped by Gson from the questionId and
 * questionText JSON keys.
 */
package com.philips.moonshot.user_managment.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.parceler.Parcel;

@Parcel
public class QuestionItem implements Serializable {

    @SerializedName("questionId")
    String id;
    @SerializedName("questionText")
    String text;

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }
}
