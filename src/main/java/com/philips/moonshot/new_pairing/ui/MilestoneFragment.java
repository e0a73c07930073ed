/*
 * Shows one milestone screen of the pairing flow, with texts, an animated image and up to two
 * action buttons taken from the ConnectionSettings passed to newInstance. The settings travel in
 * the fragment arguments, so they survive fragment recreation. onCreate injects pairingFlow,
 * onCreateView binds and fills the views, and onResume hides the toolbar and saves the restore
 * state for the current step. Action button clicks go to the base class, and the back button goes
 * to operatorCallback.
 */
package com.philips.moonshot.new_pairing.ui;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import javax.inject.Inject;

import butterfork.Bind;
import butterfork.ButterFork;
import butterfork.OnClick;

import com.philips.moonshot.PairingComponentBaseApplication;
import com.philips.moonshot.new_pairing.action.ConnectionSettings;
import com.philips.moonshot.new_pairing.action.PairingFlowController;
import com.philips.moonshot.new_pairing.action.PairingState;
import com.philips.moonshot.resources.R;

import pl.droidsonroids.gif.GifImageView;

public class MilestoneFragment extends PairingBaseFragment {

    @Inject
    PairingFlowController pairingFlow;

    @Bind("milestone_heading")
    TextView heading;
    @Bind("milestone_text")
    TextView milestoneText;
    @Bind("milestone_aux_text")
    TextView auxText;
    @Bind("milestone_button_1")
    Button primaryButton;
    @Bind("milestone_button_2")
    Button secondaryButton;
    @Bind("milestone_gif")
    GifImageView gifView;
    @Bind("milestone_back_button")
    Button backButton;

    public static MilestoneFragment newInstance(ConnectionSettings content) {
        MilestoneFragment f = new MilestoneFragment();
        Bundle bundle = new Bundle();
        // ConnectionSettings is stored as Serializable under SCREEN_CONTENT, the key that
        // showConnectionPopups reads back.
        bundle.putSerializable("SCREEN_CONTENT", content);
        f.setArguments(bundle);
        return f;
    }

    public void showConnectionPopups() {
        // Needs the arguments set by newInstance and already bound views, so it runs from
        // onCreateView after ButterFork.bind.
        ConnectionSettings connectionSettings = (ConnectionSettings) getArguments().getSerializable(
            "SCREEN_CONTENT"
        );

        getActivity().setTitle("");

        heading.setText(connectionSettings.getTimeout());
        milestoneText.setText(getTextFromResources(connectionSettings.getChannels()));
        auxText.setText(connectionSettings.getWindow());
        gifView.setImageResource(connectionSettings.getInterval());
        primaryButton.setText(connectionSettings.getMaxAttempts());
        // -1 means there is no second button, which then keeps the visibility set in the layout.
        if (connectionSettings.getPriority() != -1) {
            secondaryButton.setText(connectionSettings.getPriority());
            secondaryButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        PairingComponentBaseApplication.getComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_milestone, container, false);
        ButterFork.bind(this, rootView);
        showConnectionPopups();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // toolbar is an inherited field; the activity must contain a view with id toolbar or the
        // next line throws.
        toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
        toolbar.setVisibility(View.GONE);
        PairingState state = operatorCallback.getCurrentState(); //NOSONAR

        // Saved on every resume; for steps other than DASHBOARD, FTU_1, BAND_SETUP_1 and
        // GOAL_SETTING_1, this writes APP_STATE_PAIRING_PREP.
        pairingFlow.saveRestoreState(state);

        if (PairingState.BAND_SETUP_1.equals(state)) {
            // INVISIBLE hides the back button on the first band setup step but keeps its space in
            // the layout.
            backButton.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    @OnClick("milestone_button_1")
    public void primaryButtonClicked() {
        super.primaryButtonClicked();
    }

    @Override
    @OnClick("milestone_button_2")
    public void secondaryButtonClicked() {
        super.secondaryButtonClicked();
    }

    @OnClick("milestone_back_button")
    public void backPressed() {
        // Back goes to operatorCallback, not to the base class, unlike the two action buttons.
        operatorCallback.onBackPressed();
    }
}
