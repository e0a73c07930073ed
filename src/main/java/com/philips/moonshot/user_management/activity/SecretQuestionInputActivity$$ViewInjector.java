/*
 * Binds the views of SecretQuestionInputActivity to its fields and routes their clicks to its
 * handler methods through ButterKnife. inject looks up each view by id in the source, casts it to
 * the field's declared type and stores it on the target. The three question rows and the verify
 * button also get a DebouncingOnClickListener that forwards the click to the matching activity
 * method. reset clears the same five fields so the activity no longer holds the views.
 */
package com.philips.moonshot.user_management.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.philips.moonshot.R;
import com.philips.moonshot.user_management.ui.SecretQuestionForm;

public class SecretQuestionInputActivity$$ViewInjector
{
    public static void inject(ButterKnife.Finder finder, final SecretQuestionInputActivity target, Object source)
    {
        View view;
        // findRequiredView throws with the quoted description when the id is missing from the
        // inflated layout, so every id bound here must exist in the activity's content layout.
        view = finder.findRequiredView(source, R.id.first_question_row, "field 'firstQuestionRow' and method 'onFirstQuestiOnClick'");
        target.firstQuestionRow = (TextView) view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override public void doClick(View p0)
            {
                target.onFirstQuestiOnClick();
            }
        });
        view = finder.findRequiredView(source, R.id.second_question_row, "field 'secondQuestionRow' and method 'onSecondQuestiOnClick'");
        target.secondQuestionRow = (TextView) view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override public void doClick(View p0)
            {
                target.onSecondQuestiOnClick();
            }
        });
        view = finder.findRequiredView(source, R.id.third_question_row, "field 'thirdQuestionRow' and method 'onThirdQuestiOnClick'");
        target.thirdQuestionRow = (TextView) view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override public void doClick(View p0)
            {
                target.onThirdQuestiOnClick();
            }
        });
        // The form is stored without a click listener; the activity instead reacts to its
        // validator's callback to enable the verify button.
        view = finder.findRequiredView(source, R.id.m_id_form_secret_question, "field 'secretQuestionForm'");
        target.secretQuestionForm = (SecretQuestionForm) view;
        view = finder.findRequiredView(source, R.id.btnVerify, "field 'verifyButton' and method 'verifyBtnOnClick'");
        target.verifyButton = (Button) view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override public void doClick(View p0)
            {
                target.verifyBtnOnClick();
            }
        });
    }

    public static void reset(SecretQuestionInputActivity target)
    {
        target.firstQuestionRow = null;
        target.secondQuestionRow = null;
        target.thirdQuestionRow = null;
        target.secretQuestionForm = null;
        target.verifyButton = null;
    }
}
