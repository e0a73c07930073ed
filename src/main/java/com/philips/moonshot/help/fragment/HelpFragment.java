/*
 * Builds the help menu: rows for the FAQ and for guides and manuals, an optional contact row, and
 * an embedded ChatFragment as virtual assistant. onCreateView injects dependencies before binding
 * views, because the visibility choices that follow read them. Protected hooks let subclasses
 * switch the assistant or the contact row, and choose the container that the contact screen
 * replaces.
 */
package com.philips.moonshot.help.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterfork.Bind;
import butterfork.ButterFork;
import butterfork.OnClick;

import com.philips.moonshot.HelpBaseApplication;
import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.common.app_util.CountryPreferences;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.ui.dialog.NotificationDialogs;
import com.philips.moonshot.contact_us.ContactUsFragment;
import com.philips.moonshot.demo.FeatureToggle;
import com.philips.moonshot.R;
import com.philips.moonshot.help.activity.FaqActivity;
import com.philips.moonshot.help.activity.GuidesManualsActivity;

public class HelpFragment extends Fragment {

    DeviceInfo connectivity;
    FeatureToggle featureToggle;
    NotificationDialogs popupDisplayer;
    CountryPreferences appSettings;

    @Bind("contact_us_row")
    TextView contactUsTextView;

    @Bind("chat_fragment_container")
    LinearLayout virtualAssistantLayout;

    @Bind("bottomLayout")
    LinearLayout bottomLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_help, container, false);

        HelpBaseApplication.getComponent().inject(this);

        ButterFork.bind(this, view);

        bottomLayout.setVisibility(View.VISIBLE);
        setupVirtualAssistant();

        // With the default hook this row is always hidden, which also keeps onContactUsClick from
        // being reached.
        if (showContactUs()) {
            contactUsTextView.setVisibility(View.VISIBLE);
        } else {
            contactUsTextView.setVisibility(View.GONE);

        }

        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    /**
     * Subclass hook; by default the assistant is shown.
     */
    protected boolean shouldShowVirtualAssistant() {
        return true;
    }

    protected boolean showContactUs() {
        return false;
    }

    /**
     * A subclass that shows the contact row must return a real container id here, because
     * onContactUsClick replaces into it.
     */
    protected int getContainerId() {
        return -1;
    }

    @Override
    public void onResume() {
        super.onResume();

        getActivity().setTitle(R.string.help_main_vc_title);
        AnalyticsTracker.trackPage("Help Screen");
    }

    @OnClick("frequently_asked_question_row")
    void onFrequentlyAskedQuestionClick() {
        // Opens the FAQ only when a network connection is reported. Otherwise it shows a
        // not-online popup.
        if (connectivity.isNetworkConnected()) {
            FaqActivity.start(getActivity());
        } else {
            popupDisplayer.showMessage(getActivity(), R.string.hh_popup_not_online_terms_conditions);
        }
    }

    @OnClick("quick_guide_user_manual_row")
    void onQuickGuideUserManualClick() {
        GuidesManualsActivity.start(getActivity());
    }

    private void setupVirtualAssistant() {
        // In China nothing is done, so the container keeps the visibility set in the layout and no
        // chat is added.
        if (!appSettings.isChina()) {

            if (shouldShowVirtualAssistant()) {
                virtualAssistantLayout.setVisibility(View.VISIBLE);

                // The tag check stops a second ChatFragment being added when the view is rebuilt
                // while the child fragment manager still holds the first one.
                if (getChildFragmentManager().findFragmentByTag("ChatFragment") == null) {
                    FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                    ChatFragment fragment = ChatFragment.newInstance();
                    transaction.add(R.id.chat_fragment_container, fragment, "ChatFragment");
                    transaction.commit();
                }
            } else {
                virtualAssistantLayout.setVisibility(View.GONE);
            }
        }
    }

    @OnClick("contact_us_row")
    void onContactUsClick() {
        // Uses the parent's fragment manager and adds to the back stack, so Back returns to this
        // help screen.
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        ContactUsFragment fragment = new ContactUsFragment();
        transaction.replace(getContainerId(), fragment, "ContactUsFragment");
        transaction.addToBackStack(null);
        transaction.commit();
    }
}
