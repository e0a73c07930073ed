/*
 * Shows a fixed terms layout and passes its two clicks to the hosting activity through
 * TermsListener. It has no injected dependencies and keeps no view fields. The OK button records
 * an analytics event, then calls onActivateNow. The privacy notice view calls onActivateLater.
 */
package com.philips.moonshot.partner.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.philips.moonshot.R;
import com.philips.moonshot.common.app_util.AnalyticsTracker;

public class OffBoardedNewTermsFragment extends Fragment {

    /**
     * Stays null when the host does not implement TermsListener; both click handlers then do
     * nothing beyond what runs before their null check.
     */
    private TermsListener listener;

    public interface TermsListener {
        void onActivateNow();

        void onActivateLater();
    }

    public static OffBoardedNewTermsFragment newInstance() {
        return new OffBoardedNewTermsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_allianz_offboarded, container, false);
        ButterKnife.inject(this, view);
        return view;
    }

    @OnClick(R.id.allianz_consent_ok)
    void onTermsButtonClicked() {
        String event = "OK";
        // The event is tracked before the listener check, so it is recorded even when no listener
        // is attached.
        AnalyticsTracker.trackEvent("sendData", "Allianz Consent", event);
        if (listener != null) {
            listener.onActivateNow();
        }
    }

    @OnClick(R.id.read_privacy_notice)
    void onReadPrivacyNoticeClicked() {
        if (listener != null) {
            listener.onActivateLater();
        }
    }

    /**
     * This overrides the Activity overload of onAttach, unlike the other fragments here, which
     * take a Context.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity != null && activity instanceof TermsListener) {
            listener = (TermsListener) activity;
        } else {
            timber.log.Timber.e("Exception! must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

}
