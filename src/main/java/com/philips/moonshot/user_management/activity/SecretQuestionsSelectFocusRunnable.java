package com.philips.moonshot.user_management.activity;

import android.content.Intent;
import android.widget.TextView;

/**
 * A Runnable that returns the text of the TextView captured at creation as "selectedQuestion" with
 * result code 20 and closes the activity captured at creation, so the same view is used whenever
 * it runs.
 */
final class SecretQuestionsSelectFocusRunnable implements Runnable {
    private final SecretQuestionsSelectActivity activity;
    private final TextView textView;

    private SecretQuestionsSelectFocusRunnable(SecretQuestionsSelectActivity secretquestionsselectactivity, TextView textview) {
        activity = secretquestionsselectactivity;
        textView = textview;
    }

    public static Runnable create(SecretQuestionsSelectActivity secretquestionsselectactivity, TextView textview) {
        return new SecretQuestionsSelectFocusRunnable(secretquestionsselectactivity, textview);
    }

    @Override
    public void run() {
        Intent intent = new Intent();
        intent.putExtra("selectedQuestion", textView.getText().toString());
        // 20 must match the result code SecretQuestionInputActivity checks.
        activity.setResult(20, intent);
        activity.finish();
    }
}
