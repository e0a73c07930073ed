/*
 * Request body that sends a password together with a new set of security answers, which Gson
 * writes as password and questionAnswers. It can be built from a map of question id to answer, or
 * directly from an answer array, as the Parcel reader does.
 */
package com.philips.moonshot.user_management.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.parceler.Parcel;

@Parcel
public class RequestResetSecurityQuestions {

    @SerializedName("password")
    String password;

    @SerializedName("questionAnswers")
    SecurityAnswerItem[] questionAnswers;

    public RequestResetSecurityQuestions(String password, HashMap<String, String> answers) {
        this.password = password;
        List<SecurityAnswerItem> items = new ArrayList<>();
        for (Map.Entry<String, String> item : answers.entrySet()) {
            items.add(new SecurityAnswerItem(item.getKey(), item.getValue()));
        }
        // Order follows HashMap iteration and ids are unique as map keys. A null map fails at
        // entrySet with a NullPointerException.
        this.questionAnswers = items.toArray(new SecurityAnswerItem[answers.size()]);
    }

    public RequestResetSecurityQuestions(String password, SecurityAnswerItem[] questionAnswers) {
        this.password = password;
        this.questionAnswers = questionAnswers;
    }
}
