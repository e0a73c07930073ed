/*
 * Binds SecretQuestionsSelectActivity's list view to its field and nulls it in reset, running the
 * toolbar activity injector first for inherited bindings.
 */
package com.philips.moonshot.user_managment.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.philips.moonshot.R;
import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity$$ViewInjector;

public class SecretQuestionsSelectActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.philips.moonshot.user_managment.activity.SecretQuestionsSelectActivity target, Object source) {
    MoonshotWithToolbarActivity$$ViewInjector.inject(finder, target, source);
    View view;
    // The view must be a ListView, since the activity sets its adapter and item-click listener on
    // it right after binding.
    view = finder.findRequiredView(source, R.id.questions_list, "field 'questionsListView'");
    target.questionsListView = (ListView) view;
  }

  public static void reset(SecretQuestionsSelectActivity target) {
    MoonshotWithToolbarActivity$$ViewInjector.reset(target);
    target.questionsListView = null;
  }
}
