package com.philips.moonshot.user_management.activity;

import android.view.View;
import android.widget.AdapterView;

/**
 * Forwards list item clicks to the static SecretQuestionsSelectActivity.onItemClick with the
 * activity captured at creation. The adapter view, clicked view, position and row id are passed
 * unchanged.
 */
final class SecretQuestionItemClickListener implements AdapterView.OnItemClickListener {
    private final SecretQuestionsSelectActivity activity;

    private SecretQuestionItemClickListener(SecretQuestionsSelectActivity secretquestionsselectactivity) {
        activity = secretquestionsselectactivity;
    }

    public static AdapterView.OnItemClickListener create(SecretQuestionsSelectActivity secretquestionsselectactivity) {
        return new SecretQuestionItemClickListener(secretquestionsselectactivity);
    }

    @Override
    public void onItemClick(AdapterView adapterview, View view, int i, long l) {
        // Position i and id l are passed on as received; no bounds check is done on them here.
        SecretQuestionsSelectActivity.onItemClick(activity, adapterview, view, i, l);
    }
}
