/*
 * Hosts a multi-screen device pairing flow, swapping one fragment per PairingState and tracking
 * which state is on screen. Screens post ActionEvents on the Otto bus; doNextAction turns each one
 * into a fragment change, a scan, a reconnect, an unpair, an activity launch or a finish. Results
 * from the bound DeviceDiscoveryService come back as Handler messages and are re-posted on the bus
 * as NamedEvents. Back navigation relies on each back-stack entry being named after its
 * PairingState, and a list of states blocks back. Connectivity and Bluetooth broadcasts trigger
 * warning dialogs, or failure events when the current screen is PAIRING_1.
 */
package com.philips.moonshot.new_pairing.ui;

import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.MenuItem;

import com.philips.moonshot.PairingComponentBaseApplication;
import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.dependency_injection.qualifier.DefaultSharedPref;
import com.philips.moonshot.common.config.ContentLayoutId;
import com.philips.moonshot.common.config.StringId;
import com.philips.moonshot.common.ui.dialog.NotificationDialogs;
import com.philips.moonshot.demo.UserState;
import com.philips.moonshot.pairing.DeviceKind;
import com.philips.moonshot.device_discovery.DeviceDiscoveryService;
import com.philips.moonshot.new_pairing.action.ActionEvent;
import com.philips.moonshot.new_pairing.action.GoalsEvent;
import com.philips.moonshot.new_pairing.action.NamedEvent;
import com.philips.moonshot.new_pairing.action.PairingAction;
import com.philips.moonshot.new_pairing.action.PairingEvent;
import com.philips.moonshot.new_pairing.action.PairingFlowController;
import com.philips.moonshot.new_pairing.action.PairingState;
import com.philips.moonshot.new_pairing.action.ScreenManager;
import com.philips.moonshot.R;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class MoonTrackerPairingBaseActivity extends MoonshotWithToolbarActivity implements ServiceConnection,
        Handler.Callback, PairingBaseFragment.PairingOperatorCallback {

    @Inject NotificationDialogs alertDialogHelper;
    /**
     * Created and registered in onCreate and unregistered in onDestroy; it is an inner class so it
     * can call the activity's onActivateNow and onActivateLater.
     */
    ConnectivityChangeReceiver connectivityReceiver;
    @Inject ScreenManager screenManager;
    @Inject PairingFlowController screenFactory;
    @Inject DeviceInfo connectivityChecker;
    @Inject UserState userState;

    @DefaultSharedPref
    @Inject SharedPreferences defaultPrefs;
    @Inject Bus bus;

    /**
     * Set and cleared by onServiceConnected and onServiceDisconnected, together with
     * discoveryService.
     */
    DeviceDiscoveryService.LocalBinder discoveryBinder = null;
    /**
     * States for which onBackPressed does nothing; restored from the saved bundle on recreation.
     */
    private List<PairingState> backNotAllowedList = new ArrayList<>();
    private boolean serviceBound;
    private DeviceDiscoveryService discoveryService;
    /**
     * Also used as the fragment tag and back-stack entry name in showFragment, so it must be set
     * before that call.
     */
    private PairingState currentScreen;
    /**
     * Name of the screen shown without a back-stack entry; onBackPressed restores it when popping
     * the last entry.
     */
    private String firstScreenId;
    /**
     * Created with the activity as its callback, so messages the discovery service sends through
     * it reach handleMessage.
     */
    private Handler handler = new Handler(this);
    private DeviceKind trackerType;
    /**
     * Held so handleMessage can dismiss the scan dialog when an inject result arrives.
     */
    private AlertDialog dialog;
    private DeviceKind alreadyPairedTracker;
    private boolean isFromSplash;

    @Override
    public PairingState getCurrentState() {
        return currentScreen;
    }

    @Override
    protected StringId getTitleId() {
        return StringId.none();
    }

    @Override
    protected ContentLayoutId getContentLayout() {
        return new ContentLayoutId(R.layout.activity_new_pairing);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PairingComponentBaseApplication.getComponent().inject(this);
        bus.register(this);

        // Extras carry enum ordinals, with -1 meaning absent; values()[ordinal] only maps back
        // correctly while both sides share the same enum order.
        int extra = getIntent().getIntExtra("TRACKER_TYPE", -1);
        if (extra != -1) {
            trackerType = DeviceKind.values()[extra];
            // The tracker type is also saved by name under RESTORE_TRACKER_TYPE in the default
            // preferences.
            defaultPrefs.edit().putString("RESTORE_TRACKER_TYPE", trackerType.name()).apply();
        }

        int alreadyPaired = getIntent().getIntExtra("ALREADY_PAIRED_TRACKER", -1);
        if (alreadyPaired != -1) {
            alreadyPairedTracker = DeviceKind.values()[alreadyPaired];
        }

        // On recreation the screen, first screen and blocked list come from the bundle; the
        // fragment manager restores the fragments themselves, so no fragment is shown here.
        if (savedInstanceState != null) {
            currentScreen = (PairingState) savedInstanceState.getSerializable("SCREEN_ID");
            firstScreenId = savedInstanceState.getString("FIRST_SCREEN_ID");
            backNotAllowedList = (ArrayList<PairingState>) savedInstanceState.getSerializable("BACK_NOT_ALLOWED_LIST");
        } else {
            extra = getIntent().getIntExtra("SCREEN_ID", -1);
            if (extra != -1) {
                currentScreen = PairingState.values()[extra];
            }
            if (firstScreenId == null) {
                firstScreenId = currentScreen.name();
            }
            // The first screen is shown with no back-stack entry, which is why onBackPressed falls
            // back to firstScreenId.
            showFragment(screenFactory.createFragment(currentScreen, trackerType), false);
            isFromSplash = getIntent().getBooleanExtra("IS_FROM_SPLASH", false);
            // Called only on a fresh start, because isFromSplash is read only from the launch
            // intent.
            addInitialBackScreens();
        }

        connectivityReceiver = new ConnectivityChangeReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        registerReceiver(connectivityReceiver, intentFilter);
        screenManager.register();
        // The binding is asynchronous, so discoveryService stays null until onServiceConnected and
        // startScan or reconnect do nothing before then.
        bindDiscoveryService();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // trackerType and alreadyPairedTracker are not saved here; onCreate reads them again from
        // the intent.
        outState.putSerializable("SCREEN_ID", currentScreen);
        outState.putString("FIRST_SCREEN_ID", firstScreenId);
        outState.putSerializable("BACK_NOT_ALLOWED_LIST", (ArrayList<PairingState>) backNotAllowedList);
        super.onSaveInstanceState(outState);
    }

    /**
     * BAND_SETUP_1 always blocks back. When launched from the splash, the first screen also blocks
     * back so the user cannot leave it.
     */
    private void addInitialBackScreens() {
        backNotAllowedList.add(PairingState.BAND_SETUP_1);
        if (isFromSplash) {
            backNotAllowedList.add(currentScreen);
            isFromSplash = false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        firstScreenId = null;
        unregisterReceiver(connectivityReceiver);
        screenManager.unregister();
        unbindDiscoveryService();
        // Drops pending discovery messages so handleMessage does not run after teardown.
        handler.removeCallbacksAndMessages(null);
        bus.unregister(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.homeAsUp || item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The tag and back-stack name are currentScreen's enum name, which onBackPressed parses with
     * PairingState.valueOf.
     */
    public void showFragment(Fragment fragment, boolean backStack) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction()
                .setCustomAnimations(
                        R.anim.slide_in_from_right,
                        R.anim.slide_out_to_left,
                        R.anim.slide_no_change,
                        R.anim.slide_out_to_right)
                .replace(R.id.new_pairing_container, fragment, currentScreen.name());

        if (backStack) {
            fragmentTransaction.addToBackStack(currentScreen.name());
        }

        // commitAllowingStateLoss lets bus-driven changes commit even after onSaveInstanceState,
        // at the cost that such a change may not survive recreation.
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Subscribe
    public void doNextAction(ActionEvent event) {
        PairingAction action = event.getAction();
        switch (action.getAction()) {
            case ADD_FRAGMENT:
                // currentScreen is updated before showFragment because it names the new
                // transaction and its back-stack entry.
                currentScreen = action.getTarget();
                showFragment(screenFactory.createFragment(currentScreen, trackerType), true);
                break;

            case LAUNCH_FAQ_WEB_VIEW:
                startActivity(HelpAndFaqActivity.IntentBuilder.createIntent(this, trackerType, action.getDetail()));
                break;

            case FINISH:
                finish();
                break;

            case LAUNCH_EXTERNAL_APP:
                // The label is used as the Intent action string for the external activity.
                startActivity(new Intent(action.getLabel()));
                break;

            case UNPAIR:
                unpair(false);
                break;

            case SYNC_AND_UNPAIR:
                unpair(true);
                break;

            case RECONNECT:
                reconnect();
                break;

            case SCAN:
                // The dialog title defaults to the generic pairing title and switches to the
                // Moonlight title only for MOONLIGHT trackers.
                int titleId = R.string.ms_title_pairing;
                if (trackerType == DeviceKind.MOONLIGHT) {
                    titleId = R.string.moonlight_title_pairing;
                }
                dialog = alertDialogHelper.showSyncDialog(this, titleId, R.drawable.device_sync_new);
                startScan();
                break;

            case LAUNCH_GOALS:
                boolean skip = false;
                String detail = action.getDetail();
                // skip is true only when the detail is exactly SKIP_GOALS; a null or any other
                // detail leaves goals enabled.
                if ((detail != null) && ("SKIP_GOALS".equals(detail))) {
                    skip = true;
                }
                bus.post(new GoalsEvent(skip));
                // When the user is not logged in, the activity stays open after posting the
                // GoalsEvent.
                if (userState.isLoggedIn()) {
                    finish();
                }
                break;

            default:
                Timber.w("Action not supported");
                break;
        }
    }

    private void startScan() {
        if (discoveryService != null) {
            discoveryService.startScan(handler, trackerType);
        }
    }

    private void reconnect() {
        if (discoveryService != null) {
            discoveryService.scanFor(trackerType);
        }
    }

    private void bindDiscoveryService() {
        Intent intent = new Intent(this, DeviceDiscoveryService.class);
        // bindService's return value records whether a binding exists to release later.
        serviceBound = bindService(intent, this, Context.BIND_AUTO_CREATE);
    }

    private void unbindDiscoveryService() {
        if (serviceBound) {
            unbindService(this);
            serviceBound = false;
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        Timber.d("onServiceConnected");
        // serviceBound is already set when bindService succeeds, so unbindDiscoveryService also
        // releases a binding whose connection has not arrived yet.
        serviceBound = true;
        discoveryBinder = (DeviceDiscoveryService.LocalBinder) service;
        discoveryService = discoveryBinder.getService();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        Timber.d("onServiceDisconnected");
        discoveryService = null;
        discoveryBinder = null;
    }

    /**
     * The dialog is dismissed as soon as disconnectDevice returns, then the unpaired event goes
     * out on the bus. Both UNPAIR and SYNC_AND_UNPAIR reach this, and each disconnects
     * alreadyPairedTracker, which stays null when the activity was launched through
     * createSplashIntent.
     */
    private void unpair(boolean sync) {
        int syncMessage = R.string.moonlight_popup_unpairing;
        dialog = alertDialogHelper.showSyncDialog(this, syncMessage, R.drawable.device_sync_new);
        screenFactory.disconnectDevice(alreadyPairedTracker);
        dialog.dismiss();
        bus.post(new NamedEvent(PairingEvent.EVENT_DEVICE_UNPAIRED));
    }

    @Override
    public boolean handleMessage(Message msg) {
        // msg.what carries a PairingEvent ordinal sent by the discovery service. Every message
        // is reported as handled.
        if (msg.what == PairingEvent.EVENT_SCAN_COMPLETE.ordinal()) {
            bus.post(new NamedEvent(PairingEvent.EVENT_SCAN_COMPLETE));
        }
        if (msg.what == PairingEvent.EVENT_INJECT_SUCCESSFUL.ordinal()) {
            Timber.d("Inject successful message received");
            if (dialog != null) {
                dialog.dismiss();
            }
            bus.post(new NamedEvent(PairingEvent.EVENT_PAIRING_SUCCESSFUL));
        }
        if (msg.what == PairingEvent.EVENT_INJECT_FAILURE.ordinal()) {
            Timber.d("Inject failure message received");
            if (dialog != null) {
                dialog.dismiss();
            }
            // On failure the device is disconnected and the service unbound, after the failure
            // event is posted to listening screens.
            screenFactory.disconnectDevice(trackerType);
            bus.post(new NamedEvent(PairingEvent.EVENT_PAIRING_FAILED));
            unbindDiscoveryService();
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // When the current state is blocked the press is ignored entirely, including the default
        // finish.
        if (isBackAllowed()) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            if (fragmentManager.getBackStackEntryCount() > 1) {
                //Go to 1st fragment less in stack
                currentScreen = PairingState.valueOf(fragmentManager.getBackStackEntryAt(fragmentManager.getBackStackEntryCount() - 2).getName());
            }

            if (fragmentManager.getBackStackEntryCount() == 1) {
                currentScreen = PairingState.valueOf(firstScreenId);
            }
            super.onBackPressed();
        }
    }

    @Override
    public void onPairingStateChanged(boolean allowed, PairingState screen) {
        // A true flag adds the screen to the list that blocks back, and false removes it. Adding
        // the same screen twice stores two entries, and one false call removes only one of them,
        // so back stays blocked.
        if (allowed) {
            backNotAllowedList.add(screen);
        } else {
            if (backNotAllowedList.contains(screen)) {
                backNotAllowedList.remove(screen);
            }
        }
    }

    private boolean isBackAllowed() {
        return !backNotAllowedList.contains(currentScreen);
    }

    /**
     * Reached when a connectivity broadcast reports no connectivity; the network is checked again
     * before acting. On PAIRING_1 the failure is reported on the bus instead of a dialog.
     */
    public void onActivateNow() {
        if (!connectivityChecker.isNetworkConnected()) {
            if (currentScreen != PairingState.PAIRING_1) {
                int title = R.string.moonlight_popup_title_internet_connection;
                int text = R.string.moonlight_popup_text_internet_connection;
                alertDialogHelper.showTitledMessage(this, title, text, null);
            } else {
                bus.post(new NamedEvent(PairingEvent.EVENT_PAIRING_FAILED));
            }
        }
    }

    /**
     * Reached when Bluetooth turns off. Outside PAIRING_1 a two-button dialog offers to open
     * Bluetooth settings, and on PAIRING_1 a timeout event is posted instead.
     */
    public void onActivateLater() {
        if (!connectivityChecker.isBluetoothEnabled()) {
            if (currentScreen != PairingState.PAIRING_1) {
                int ok = R.string.ms_allow_btn;
                int cancel = R.string.empty;
                int title = R.string.moonlight_popup_title_bluetooth_pair;
                int text = R.string.popup_text_bluetooth_on;
                alertDialogHelper.showTitledTwoButtonMessage(this, getString(title), text, ok,
                        (dialogInterface, which) -> screenFactory.openBluetoothSettings(this), cancel, null);
            } else {
                bus.post(new NamedEvent(PairingEvent.EVENT_TIMEOUT));
            }
        }
    }

    /**
     * Builds launch intents whose extras are the ordinals and flags onCreate reads back.
     */
    public static class IntentFactory {
        public static Intent createIntent(Context context, PairingState next, DeviceKind deviceKind, DeviceKind alreadyPairedDevice) {
            Intent intent = new Intent(context, MoonTrackerPairingBaseActivity.class);
            intent.putExtra("SCREEN_ID", next.ordinal());
            intent.putExtra("TRACKER_TYPE", deviceKind.ordinal());
            intent.putExtra("ALREADY_PAIRED_TRACKER", alreadyPairedDevice.ordinal());
            return intent;
        }

        /**
         * Omits ALREADY_PAIRED_TRACKER, so alreadyPairedTracker stays null, and sets
         * IS_FROM_SPLASH, which makes the first screen block back.
         */
        public static Intent createSplashIntent(Context context, PairingState next, DeviceKind deviceKind, boolean fromSplash) {
            Intent intent = new Intent(context, MoonTrackerPairingBaseActivity.class);
            intent.putExtra("SCREEN_ID", next.ordinal());
            intent.putExtra("TRACKER_TYPE", deviceKind.ordinal());
            intent.putExtra("IS_FROM_SPLASH", fromSplash);
            return intent;
        }
    }

    public class ConnectivityChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                String action = intent.getAction();
                if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
                    // EXTRA_NO_CONNECTIVITY is true only when connectivity is lost entirely, so
                    // other network changes are ignored.
                    boolean isFailover = intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false);
                    if (isFailover) {
                        onActivateNow();
                    }
                } else if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
                    int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1);
                    // Only the STATE_OFF transition acts; a missing extra reads as -1 and is
                    // ignored.
                    if (state == BluetoothAdapter.STATE_OFF) {
                        onActivateLater();
                    }
                }
            }
        }

    }
}
