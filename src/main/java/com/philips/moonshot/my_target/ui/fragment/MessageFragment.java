/*
 * Shows a message screen chosen by a StoppedProgramAction, which is passed in the arguments as its
 * ordinal. onCreate decodes the action and records the goal in GoalProgressPrefs. onViewCreated
 * fills the text and button label from the action's resources. The button either ends the
 * activity, ends it with a go-to-dashboard result, or swaps in MyTargetFragment, depending on the
 * action. The header page also comes from the action, so it needs onCreate to have run first.
 */
package com.philips.moonshot.my_target.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity;
import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.my_target.model.StoppedProgramAction;
import com.philips.moonshot.my_target.model.TargetPage;
import com.philips.moonshot.my_target.prefs.GoalProgressPrefs;

import javax.inject.Inject;

public class MessageFragment extends HeaderFragment {

    private StoppedProgramAction messageType;
    @InjectView(R.id.lose_weight_message_button) Button button;
    @InjectView(R.id.lose_weight_message_text) TextView message;
    @Inject GoalProgressPrefs goalStore;

    public static MessageFragment newInstance(StoppedProgramAction messageType) {
        MessageFragment messageFragment = new MessageFragment();
        Bundle args = new Bundle();
        // The ordinal is turned back into the enum in onCreate with values()[ordinal].
        args.putInt("MESSAGE_TYPE", messageType.ordinal());
        messageFragment.setArguments(args);
        return messageFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        MoonshotApp.daggerComponent.inject(this);
        super.onCreate(savedInstanceState);
        int messageId = getArguments().getInt("MESSAGE_TYPE");
        messageType = StoppedProgramAction.values()[messageId];
        // This runs on every onCreate, so a recreated fragment saves the goal again.
        goalStore.saveMyGoal();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        message.setText(Html.fromHtml(getString(messageType.textRes)));
        button.setText(messageType.buttonRes);
    }

    @OnClick(R.id.lose_weight_message_button)
    protected void onStartNewProgramButtonClick() {
        AnalyticsTracker.trackEvent("sendData", "specialEvents", "goalCreated");
        // Only these two actions end the activity. Any other action goes back to the goal list.
        if (messageType == StoppedProgramAction.LOSE_WEIGHT_DO_NOT_NEED_MORE) {
            getActivity().finish();
        }
        else if (messageType == StoppedProgramAction.LOSE_WEIGHT_GO_TO_DASHBOARD) {
            FragmentActivity activity = getActivity();
            Intent resultData = new Intent();
            resultData.putExtra("go_to_dashboard", true);
            // The caller receives RESULT_OK with go_to_dashboard set to true and this class's
            // simple name, "MessageFragment".
            resultData.putExtra("SET_RESULT_NAME", getClass().getSimpleName());
            activity.setResult(Activity.RESULT_OK, resultData);
            activity.finish();
        }
        else {
            ((MoonshotWithToolbarActivity) getActivity()).replaceFragment(MyTargetFragment.newInstance());
        }
    }

    @Override
    protected CharSequence getHtmlText(int textRes) {
        // Message texts are treated as HTML, so markup in the string resources is rendered.
        return Html.fromHtml(getString(textRes));
    }

    @Override
    protected TargetPage getHeader() {
        // messageType is null until onCreate runs, so the header must not be requested earlier.
        return messageType.targetPage;
    }
}
