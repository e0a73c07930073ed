/*
 * Request body pairing a phone number with security answers, serialized by Gson under mobileNumber
 * and questionAnswers.
 */
package com.philips.moonshot.user_managment.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.parceler.Parcel;

@Parcel
public class RequestQuestionAnswers {

    @SerializedName("mobileNumber")
    String phoneNumber;

    @SerializedName("questionAnswers")
    SecurityAnswerItem[] questionAnswers;

    public RequestQuestionAnswers(String phone, SecurityAnswerItem[] answers) {
        phoneNumber = phone;
        questionAnswers = answers;
    }

    public RequestQuestionAnswers(String phone, HashMap<String, String> answers) {
        phoneNumber = phone;

        // Each map entry becomes one item, with the key as question id and the value as answer
        // text; array order follows HashMap iteration order, which is unspecified, and a null map
        // throws NullPointerException.
        List<SecurityAnswerItem> items = new ArrayList<>();
        for (Map.Entry<String, String> entry : answers.entrySet()) {
            items.add(new SecurityAnswerItem(entry.getKey(), entry.getValue()));
        }

        questionAnswers = items.toArray(new SecurityAnswerItem[answers.size()]);
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }
}
