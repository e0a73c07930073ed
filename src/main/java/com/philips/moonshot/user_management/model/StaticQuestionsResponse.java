/*
 * Response holding the array of question items that Gson reads from the "staticQuestions" key; the
 * array is null when the key is absent.
 */
package com.philips.moonshot.user_management.model;

import com.google.gson.annotations.SerializedName;

public class StaticQuestionsResponse {
    @SerializedName("staticQuestions")
    QuestionItem[] staticQuestions;

    public QuestionItem[] getStaticQuestions() {
        return staticQuestions;
    }
}
