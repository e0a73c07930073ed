/*
 * Shows the questions passed in the "QUESTIONS" extra and returns the one the user taps. onCreate
 * unwraps the list, fills the ListView through SecretQuestionAdapter and installs the click
 * handler. A tap marks the row, disables the list and, half a second later, finishes with result
 * code 20 and the question text under "selectedQuestion", which SecretQuestionInputActivity reads
 * back.
 */
package com.philips.moonshot.user_management.activity;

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
import com.philips.moonshot.common.config.ContentLayoutId;
import com.philips.moonshot.common.config.StringId;
import com.philips.moonshot.user_management.model.QuestionItem;
import com.philips.moonshot.user_management.question.SecretQuestionAdapter;

import java.util.ArrayList;

import org.parceler.Parcels;

public class SecretQuestionsSelectActivity extends MoonshotWithToolbarActivity
{
    private ArrayList<QuestionItem> questions;
    @InjectView(R.id.questions_list) ListView questionsListView;
    private SecretQuestionAdapter adapter;

    @Override protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        MoonshotApp.daggerComponent.inject(this);
        ButterKnife.inject(this);

        // This is the list the caller built in getUnselectedQuestions and wrapped with Parceler.
        questions = (ArrayList) Parcels.unwrap(getIntent().getParcelableExtra("QUESTIONS"));
        adapter = new SecretQuestionAdapter(this, questions);
        questionsListView.setAdapter(adapter);

        onActivateNow();
    }


    // Marks the picked question and returns it to the caller after a short delay
    private void onActivateNow()
    {
        questionsListView.setOnItemClickListener((parent, view, position, id) ->
        {
            questionsListView.setEnabled(true);
            Handler handler = new Handler();
            ImageView selectedImage = (ImageView) view.findViewById(R.id.selectedImg);
            TextView questionContent = (TextView) view.findViewById(R.id.questionContent);
            // The list is disabled before the delayed finish so that further item clicks are not
            // handled.
            questionsListView.setEnabled(false);
            selectedImage.setVisibility(View.VISIBLE);
            // The returned text is read from the tapped row's questionContent view, which is the
            // text the caller compares with its rows and id map. The 500 ms delay leaves the
            // selection mark visible before the screen closes.
            handler.postDelayed(() ->
            {
                Intent intent = new Intent();
                intent.putExtra("selectedQuestion", questionContent.getText().toString());
                setResult(20, intent);
                finish();
            }, 500L);
        });
    }

    @Override protected StringId getTitleId()
    {
        // The title reuses the placeholder string that the input rows show before a question is
        // picked.
        return new StringId(R.string.select_question_ghost_text);
    }

    @Override protected ContentLayoutId getContentLayout()
    {
        return new ContentLayoutId(R.layout.activity_secret_questions_select);
    }

    @Override protected boolean requiresLogin()
    {
        return false;
    }
}
