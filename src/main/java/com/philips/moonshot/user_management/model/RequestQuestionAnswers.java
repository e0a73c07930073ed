/*
 * Request body that pairs a mobile number with answers to security questions, which Gson sends as
 * mobileNumber and questionAnswers. Callers build it from a map of question id to answer text. The
 * Parcel reader uses the array constructor instead.
 */
package com.philips.moonshot.user_management.model;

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

    public RequestQuestionAnswers(String phoneNumber, HashMap<String, String> answers) {
        this.phoneNumber = phoneNumber;
        List<SecurityAnswerItem> items = new ArrayList<>();
        for (Map.Entry<String, String> item : answers.entrySet()) {
            items.add(new SecurityAnswerItem(item.getKey(), item.getValue()));
        }
        // Array order follows HashMap iteration order, not the order the answers were entered in.
        // Each question id appears at most once because the map keys are unique. A null map throws
        // at entrySet.
        this.questionAnswers = items.toArray(new SecurityAnswerItem[answers.size()]);
    }

    public RequestQuestionAnswers(String phoneNumber, SecurityAnswerItem[] questionAnswers) {
        this.phoneNumber = phoneNumber;
        this.questionAnswers = questionAnswers;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

}
