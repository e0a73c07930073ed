/*
 * Response that Gson fills with an array of question items from the "questions" key.
 */
package com.philips.moonshot.user_management.model;

import com.google.gson.annotations.SerializedName;

public class QuestionsResponse {
    @SerializedName("questions")
    QuestionItem[] questions;

    /**
     * Returns the array itself, or null if the key was absent from the JSON.
     */
    public QuestionItem[] getQuestions() {
        return questions;
    }
}
