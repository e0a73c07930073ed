/*
 * One security question read from JSON, where Gson fills id from questionId and text from
 * questionText. It can travel through a Parcel or through Java serialization.
 */
package com.philips.moonshot.user_management.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.parceler.Parcel;

@Parcel
public class QuestionItem implements Serializable{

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
