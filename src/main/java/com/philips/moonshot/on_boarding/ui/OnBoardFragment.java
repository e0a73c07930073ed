/*
 * Onboarding screen fragment. onCreateView inflates the layout, binds its views through
 * ButterKnife, fills the ViewPager with OnBoardPagerAdapter pages and ties the circle indicator to
 * it. A tap on sign-in opens LoginActivity and finishes the host activity, and onDestroyView
 * releases the bound views.
 */
package com.philips.moonshot.on_boarding.ui;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.common.fragment.BaseFragment;
import com.philips.moonshot.on_boarding.adapter.OnBoardPagerAdapter;
import com.philips.moonshot.user_management.activity.LoginActivity;
import com.viewpagerindicator.CirclePageIndicator;

public class OnBoardFragment extends BaseFragment {

    @InjectView(R.id.on_board_indicator)
    CirclePageIndicator indicator;
    @InjectView(R.id.on_board_sign_in)
    TextView signIn;
    @InjectView(R.id.on_board_view_pager)
    ViewPager viewPager;

    public OnBoardFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, matching the other onboarding screens.
        MoonshotApp.daggerComponent.inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_on_board, container, false);
        // Binding has to happen before viewPager and indicator are touched; until then they are
        // null.
        ButterKnife.inject(this, view);
        // The child fragment manager is used because the page fragments live inside this fragment,
        // not directly in the activity.
        viewPager.setAdapter(new OnBoardPagerAdapter(getChildFragmentManager()));
        // This has to follow setAdapter, since CirclePageIndicator rejects a ViewPager with no
        // adapter.
        indicator.setViewPager(viewPager);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the bound fields keeps this fragment from holding the destroyed view hierarchy.
        ButterKnife.reset(this);
    }

    @OnClick(R.id.on_board_sign_in)
    protected void onSignInClick() {
        startActivity(LoginActivity.IntentBuilder.intentFor(getActivity()));
        // Finishing the host activity keeps onboarding off the back stack once login is open.
        getActivity().finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume, so returning to this screen reports it again.
        AnalyticsTracker.trackPage("On Board Screen");
    }

}
