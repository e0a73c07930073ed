package com.philips.moonshot.user_management.activity;

import android.widget.TextView;

/**
 * A Runnable that calls SecretQuestionsSelectActivity.focusTextView with the activity and TextView
 * captured at creation, so the same view is used whenever it runs.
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
        SecretQuestionsSelectActivity.focusTextView(activity, textView);
    }
}
