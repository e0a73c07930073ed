/*
 * Base fragment for pairing screens that turns the help item and button presses into NamedEvents
 * posted on an Otto bus. Each press first checks network and Bluetooth through DeviceInfo; if
 * either is off, connection dialogs are shown instead of posting an event. The host activity must
 * implement PairingOperatorCallback, which supplies the current PairingState used in onResume and
 * in the guest shortcuts.
 */
package com.philips.moonshot.new_pairing.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import com.philips.moonshot.PairingComponentBaseApplication;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.fragment.BaseFragment;
import com.philips.moonshot.common.ui.dialog.NotificationDialogs;
import com.philips.moonshot.demo.UserState;
import com.philips.moonshot.new_pairing.action.NamedEvent;
import com.philips.moonshot.new_pairing.action.PairingEvent;
import com.philips.moonshot.new_pairing.action.PairingFlowController;
import com.philips.moonshot.new_pairing.action.PairingState;
import com.philips.moonshot.new_pairing.action.ScreenManager;
import com.philips.moonshot.pairing.R;

import javax.inject.Inject;

public abstract class PairingBaseFragment extends BaseFragment {
    Toolbar toolbar;
    @Inject
    PairingFlowController navigator;
    @Inject
    com.squareup.otto.Bus eventBus;
    @Inject
    ScreenManager pairingStatus;
    @Inject
    DeviceInfo connectionChecker;
    @Inject
    NotificationDialogs dialogHelper;
    PairingOperatorCallback operatorCallback;
    @Inject
    UserState userState;


    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the injected fields are already set when the
        // base class's onCreate executes.
        PairingComponentBaseApplication.getComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // On a failed cast only an error is logged and operatorCallback is left unassigned;
        // methods that call getCurrentState need a host that implements the interface.
        try {
            this.operatorCallback = (PairingOperatorCallback) context;
        } catch (final ClassCastException exception) {
            timber.log.Timber.e("Can't be cast to IPairingOperatorCallback");
        }
    }


    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        // Clearing first removes items already in the menu, so only the items from R.menu.menu are
        // shown for this fragment.
        menu.clear();
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu, menu);
    }

    /**
     * Joins the strings for the given resource ids in order, parses the result as HTML and returns
     * its plain text without tags; for example, strings "<b>Hi</b>" and " there" give "Hi there".
     * The array needs at least one element, because index 0 is read first.
     */
    protected String getTextFromResources(int[] channelsIds) {
        String text = "";
        // -1 in the first slot means there is no text to show
        if (channelsIds[0] != -1) {
            for (int id : channelsIds) {
                text = text + getString(id);
            }
        }
        return Html.fromHtml(text).toString();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        boolean handled;
        // The help item is always reported as handled, even when only connection dialogs are
        // shown.
        if (item.getItemId() == R.id.help_menu) {
            if (connectionChecker.isNetworkConnected() && connectionChecker.isBluetoothEnabled()) {
                eventBus.post(new NamedEvent(PairingEvent.EVENT_FAQ_REQUEST));
            } else {
                showConnectionPopups();
            }
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }


    public void primaryButtonClicked() {
        if (connectionChecker.isNetworkConnected() && connectionChecker.isBluetoothEnabled()) {
            // A guest at state FTU_5 skips ahead: the primary button posts
            // EVENT_PAIRING_SUCCESSFUL instead of the usual primary-click event.
            if (userState.isGuest() && operatorCallback.getCurrentState() == PairingState.FTU_5) {
                eventBus.post(new NamedEvent(PairingEvent.EVENT_PAIRING_SUCCESSFUL));
            } else {
                eventBus.post(new NamedEvent(PairingEvent.EVENT_PRIMARY_BUTTON_CLICK));
            }
        } else {
            showConnectionPopups();
        }
    }

    public void secondaryButtonClicked() {
        if (connectionChecker.isNetworkConnected() && connectionChecker.isBluetoothEnabled()) {
            // For guests the shortcut sits on the secondary button at FTU_1, not at FTU_5 as in
            // primaryButtonClicked.
            if (userState.isGuest() && operatorCallback.getCurrentState() == PairingState.FTU_1) {
                eventBus.post(new NamedEvent(PairingEvent.EVENT_PAIRING_SUCCESSFUL));
            } else {
                eventBus.post(new NamedEvent(PairingEvent.EVENT_SECONDARY_BUTTON_CLICK));
            }
        } else {
            showConnectionPopups();
        }
    }


    /**
     * Both checks run independently, so with network and Bluetooth both off, two dialogs are
     * shown. The Bluetooth dialog's first button opens Bluetooth settings through
     * PairingBaseFragmentDialogListener; its second button has no listener.
     */
    private void showConnectionPopups() {
        if (!connectionChecker.isNetworkConnected()) {
            dialogHelper
                    .showTitledMessage(getActivity(), R.string.moonlight_popup_title_internet_connection, R.string.moonlight_popup_text_internet_connection, null);
        }

        if (!connectionChecker.isBluetoothEnabled()) {
            dialogHelper
                    .showTitledTwoButtonMessage(getActivity(), getString(R.string.moonlight_popup_title_bluetooth_pair), R.string.popup_text_bluetooth_on,
                            R.string.ms_allow_btn, PairingBaseFragmentDialogListener.create(this), R.string.empty, null
                    );
        }
    }

    @Override
    public void onResume() {
        // The ScreenManager is given the host's current state on every resume, before the
        // superclass's onResume runs.
        pairingStatus.setState(operatorCallback.getCurrentState());
        super.onResume();
        toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
        if (!toolbar.isShown()) {
            toolbar.setVisibility(View.VISIBLE);
        }
    }

    public interface PairingOperatorCallback {
        void onPairingStateChanged(final boolean isComplete, final PairingState newState);

        PairingState getCurrentState();

        void onBackPressed();
    }
}
