/*
 * Lets the user pick one security question from a list passed in the QUESTIONS extra. onCreate
 * unwraps the list into a QuestionsAdapter. A tap marks the row and disables the list, and half a
 * second later returns the tapped row's text with result code 20 before finishing.
 */
package com.philips.moonshot.user_managment.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity;
import com.philips.moonshot.common.toolbar.LayoutConfig;
import com.philips.moonshot.common.toolbar.TitleConfig;
import com.philips.moonshot.user_managment.adapter.QuestionsAdapter;
import com.philips.moonshot.user_managment.model.QuestionItem;

import java.util.ArrayList;

import org.parceler.Parcels;

public class SecretQuestionsSelectActivity extends MoonshotWithToolbarActivity {

    private QuestionsAdapter questionsAdapter;

    private ArrayList<QuestionItem> questions;

    @InjectView(R.id.questions_list)
    ListView questionsListView;

    @Override
    protected LayoutConfig getLayoutConfig() {
        return new LayoutConfig(R.layout.activity_secret_questions_select);
    }

    @Override
    protected TitleConfig getTitleConfig() {
        return new TitleConfig(R.string.select_question_ghost_text);
    }

    @Override
    protected boolean isFinishIfLoggedOut() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MoonshotApp.from(this).inject(this);
        ButterKnife.inject(this);
        // Parcels.unwrap reverses the caller's Parcels.wrap, so the extra must hold a wrapped list
        // of QuestionItem.
        questions = Parcels.unwrap(getIntent().getParcelableExtra("QUESTIONS"));
        questionsAdapter = new QuestionsAdapter(this, questions);
        questionsListView.setAdapter(questionsAdapter);
        setupItemClickListener();

    }

    private void setupItemClickListener() {
        questionsListView.setOnItemClickListener((parent, view, position, id) -> {
            questionsListView.setEnabled(true);
            // The Handler is created on the UI thread, where item clicks arrive, so the delayed
            // return also runs there.
            Handler handler = new Handler();
            // Both lookups assume the adapter's row layout contains selectedImg and
            // questionContent.
            ImageView imageView = (ImageView) view.findViewById(R.id.selectedImg);
            TextView textView = (TextView) view.findViewById(R.id.questionContent);
            // Disabling the list during the delay stops a second tap from scheduling another
            // result.
            questionsListView.setEnabled(false);
            imageView.setVisibility(View.VISIBLE);
            // Show the selection mark briefly before returning the choice.
            handler.postDelayed(() -> returnSelectedQuestion(textView), 500);
        });
    }

    private void returnSelectedQuestion(TextView textView) {
        Intent intent = new Intent();
        intent.putExtra("selectedQuestion", textView.getText().toString());
        // SecretQuestionInputActivity checks code 20 and the selectedQuestion key in
        // onActivityResult. It tells the rows apart by the request code it passed to
        // startActivityForResult.
        setResult(20, intent);
        finish();
    }
}
