/*
 * Static summary screen: one argument selects a GoalSummaryType, whose resources set the title,
 * image, three texts and button label. The argument is read in onCreateView, where the views are
 * bound; they are released in onDestroyView.
 */
package com.philips.moonshot.my_target.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.common.fragment.BaseFragment;
import com.philips.moonshot.my_target.model.GoalSummaryType;

public class GoalSummaryFragment extends BaseFragment {
    @InjectView(R.id.goal_summary_image) ImageView image;
    @InjectView(R.id.goal_summary_first_text) TextView firstText;
    @InjectView(R.id.goal_summary_second_text) TextView secondText;
    @InjectView(R.id.goal_summary_bottom_text) TextView bottomText;
    @InjectView(R.id.goal_summary_button) Button button;

    private GoalSummaryType summary;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dependencies are injected here, before onCreateView runs.
        MoonshotApp.daggerComponent.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_goal_summary, container, false);
        ButterKnife.inject(this, view);
        // The argument is an index into the enum's declaration order: a missing key gives the
        // first constant, and an index outside the range throws. Arguments must be set before the
        // view is created.
        summary = GoalSummaryType.values()[getArguments().getInt("GOAL_SUMMARY_TYPE", 0)];
        // The title is set on each view creation rather than in onResume.
        getActivity().setTitle(summary.getTitleRes());

        if (summary != null) {
            populateViews();
        } else {
            throw new IllegalArgumentException("Argument can't be null.");
        }

        return view;
    }

    /**
     * Called only after injection in onCreateView, since it writes to the bound views.
     */
    private void populateViews() {
        image.setImageResource(summary.getImageRes());
        firstText.setText(summary.getFirstTextRes());
        secondText.setText(summary.getSecondTextRes());
        bottomText.setText(summary.getBottomTextRes());
        button.setText(summary.getButtonRes());
    }

    @OnClick(R.id.goal_summary_button)
    protected void onButtonClick() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tracked on every resume, so returning to this screen counts again.
        AnalyticsTracker.trackPage("Goal Summary Screen");
    }
}
