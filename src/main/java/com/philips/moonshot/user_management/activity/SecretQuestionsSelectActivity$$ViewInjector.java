/*
 * Binds the questions list view of SecretQuestionsSelectActivity to its questionsListView field;
 * reset sets that field back to null.
 */
package com.philips.moonshot.user_management.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.philips.moonshot.R;

public class SecretQuestionsSelectActivity$$ViewInjector
{
    public static void inject(ButterKnife.Finder finder, final SecretQuestionsSelectActivity target, Object source)
    {
        View view;
        view = finder.findRequiredView(source, R.id.questions_list, "field 'questionsListView'");
        target.questionsListView = (ListView) view;
    }

    public static void reset(SecretQuestionsSelectActivity target)
    {
        target.questionsListView = null;
    }
}
