/*
 * Shows the trackers the user can add, chosen from the country of residence and a show-all switch,
 * and reacts to pairing and reconnect events from the event bus. onCreate injects dependencies,
 * binds views and registers on the bus, and onDestroy undoes the registration. onResume wires the
 * switch and rebuilds the list. openLocationSettings picks a device array, and filterTrackers
 * drops MOONLIGHT in China and drops active trackers other than MOONLIGHT and MOONSHINE. The
 * result replaces the adapter on the inherited list view. Going back with no active tracker logs
 * the user out.
 */
package com.philips.moonshot.pair_devices.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.common.MainActivity;
import com.philips.moonshot.common.app_util.Country;
import com.philips.moonshot.common.app_util.CountryPreferences;
import com.philips.moonshot.my_target.prefs.GoalProgressPrefs;
import com.philips.moonshot.my_target.model.TargetGoalPresenter;
import com.philips.moonshot.new_pairing.action.ReconnectEvent;
import com.philips.moonshot.pair_devices.model.CountryDevices;
import com.philips.moonshot.pair_devices.model.PairingContext;
import com.philips.moonshot.pairing.DeviceKind;
import com.philips.moonshot.sync.SyncStateHolder;
import com.philips.pins.shinelib.SHNResult;
import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GHAddTrackerActivity extends AddTrackerActivity {
    @InjectView(R.id.country_text) TextView countryText;
    @InjectView(R.id.show_device_switch) Switch showDeviceSwitch;
    @InjectView(R.id.countryControlLayout) LinearLayout countryControlLayout;

    @Inject TargetGoalPresenter targetGoalPresenter;
    @Inject GoalProgressPrefs goalProgressPrefs;
    @Inject CountryPreferences countryHelper;
    @Inject Bus bus;
    @Inject SyncStateHolder syncStateHolder;

    /**
     * Once sync reaches IDLE or REFRESHING_LOCAL_DATA, the listener logs and removes itself, so it
     * reports only the first such state after being added.
     */
    SyncStateHolder.StateListener syncListener = new SyncStateHolder.StateListener() {
        @Override
        public void onStateChanged(SyncStateHolder.SyncState syncState, float progress, long lastSyncTimeMillis, SHNResult result) {
            if (syncState == SyncStateHolder.SyncState.IDLE || syncState == SyncStateHolder.SyncState.REFRESHING_LOCAL_DATA) {
                Timber.d("Finished Sync" + syncState);
                syncStateHolder.removeListener(syncListener);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        // Injection must come before bus.register, since bus is an injected field and would still
        // be null otherwise.
        MoonshotApp.daggerComponent.inject(this);
        ButterKnife.inject(this);
        bus.register(this);
    }

    @Override protected void onResume() {
        super.onResume();
        // The switch listener is set before the first list build, so later toggles rebuild the
        // list through the same openLocationSettings path.
        checkPairingPrerequisites();
        openLocationSettings();
        String currentlySelectedCountryCode = countryHelper.getCountryOfResidence();
        String currentlySelectedCountry = getCountryName(currentlySelectedCountryCode);
        // A null residence code maps to the USA name. A code not handled in getCountryName yields
        // null and leaves the text as it was.
        if (currentlySelectedCountry != null) {
            countryText.setText(String.format(getString(R.string.product_country_availability), currentlySelectedCountry));
        }
    }

    @Override protected DeviceKind[] onActivateLater() {
       return addNoPhilipsFooter();
    }

    public static void start(Context context) {
        Intent startAddTrackerActivity = new Intent(context,GHAddTrackerActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP brings an existing instance in the task forward and closes the
        // activities above it, instead of stacking a second copy.
        startAddTrackerActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(startAddTrackerActivity);
    }

    private void checkPairingPrerequisites() {
            showDeviceSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> openLocationSettings());
    }

    final void openLocationSettings() {
        DeviceKind[] list;
        // With no residence country, the country row is hidden and only the default devices show,
        // whatever the switch says. With a country set, the switch chooses between that country's
        // devices and the defaults.
        if (countryHelper.getCountryOfResidence() == null) {
            countryControlLayout.setVisibility(View.GONE);
            list = addNoPhilipsFooter();
        } else {
            countryControlLayout.setVisibility(View.VISIBLE);
            boolean showAllDevices = showDeviceSwitch.isChecked();
            if (showAllDevices) {
                list = getTrackersForCountry(countryHelper.getCountryOfResidence());
            } else {
                list = addNoPhilipsFooter();
            }
        }

        // A new adapter is built on every call rather than updating the old one, so each switch
        // toggle or resume replaces the list contents.
        trackerAdapter = new TrackerListAdapter(this, list, trackerStore);
        mListAvailableTrackers.setAdapter(trackerAdapter);
    }

    private DeviceKind[] getTrackersForCountry(String countrycode) {
        DeviceKind[] devicesList = CountryDevices.getDevicesForCountry(countrycode);

        // When CountryDevices returns null, the null skips filtering and is returned unchanged to
        // openLocationSettings.
        if (devicesList != null) {
            devicesList = filterTrackers(devicesList);
        }
        return devicesList;
    }

    private DeviceKind[] addNoPhilipsFooter() {
        return filterTrackers(CountryDevices.defaultDevices);
    }

    private DeviceKind[] filterTrackers(DeviceKind[] unfilteredTrackerList) {
        List<DeviceKind> list = new ArrayList<>();

        /**
         * MOONLIGHT and MOONSHINE are always listed (MOONLIGHT not in China);
         * any other device is listed only while it is not yet paired.
         */
        for(DeviceKind dk : unfilteredTrackerList) {
            // Example: in China with input [MOONLIGHT, MOONSHINE, X] where X is active, MOONLIGHT
            // fails this test and MOONSHINE is kept unconditionally. X is dropped by the isActive
            // check, giving [MOONSHINE].
            if (!countryHelper.isChina() || dk != DeviceKind.MOONLIGHT) {

                if(dk != DeviceKind.MOONLIGHT && dk != DeviceKind.MOONSHINE) {
                    if (!trackerStore.isActive(dk)) {
                        list.add(dk);
                    }
                } else {
                    list.add(dk);
                }
            }
        }
        // An empty input, or one where everything is filtered out, gives an empty array, not null.
        return list.toArray(new DeviceKind[list.size()]);
    }

    private String getCountryName(String countryCode) {
        String countryName = null;
        if (countryCode != null) {
            switch (countryCode) {
                case "US":
                    countryName = getString(Country.USA.nameResId);
                    break;

                case "GB":
                    countryName = getString(Country.UK.nameResId);
                    break;

                case "CN":
                    countryName = getString(Country.CHINA.nameResId);
                    break;

                case "FR":
                    countryName = getString(Country.FRANCE.nameResId);
                    break;

                case "DE":
                    countryName = getString(Country.GERMANY.nameResId);
                    break;
                case "NL":
                    countryName = getString(Country.NETHERLANDS.nameResId);
                    break;
                case "LU":
                    countryName = getString(Country.LUXEMBOURG.nameResId);
                    break;
                case "BE":
                    countryName = getString(Country.BELGIUM.nameResId);
                    break;
            }
        } else {
            countryName = getString(Country.USA.nameResId);
        }
        return countryName;
    }

    @Subscribe public void tryPairingAgain(PairingContext pairingContext) {
        processIntent(((android.app.Activity) pairingContext.getContext()).getIntent());
    }

    /**
     * Opens the main activity with the extras and CLEAR_TOP flag set in updateFooter, then
     * finishes this screen so it is not returned to.
     */
    @Subscribe public void reconnectSuccess(ReconnectEvent reconnectEvent) {
        updateFooter();
        finish();
    }

    private void updateFooter() {
        Intent returnToDashboardIntent = MainActivity.IntentBuilder.createIntent(this);
        returnToDashboardIntent.putExtra("goToDashboardIfGoalsExist", true);
        returnToDashboardIntent.putExtra("SET_RESULT_NAME", getClass().getSimpleName());
        returnToDashboardIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(returnToDashboardIntent);
    }

    @Override
    public void onBackPressed() {
        // Leaving without any active tracker logs out before the normal back handling closes the
        // screen.
        if (!trackerStore.anyActive()) {
            Timber.i("Logging out on press of back from add a device");
            MoonshotApp.daggerComponent.provideAuthManager().logout(true);
        }

        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean retValue;

        switch (item.getItemId()) {
            // Both ids route through onBackPressed, so the toolbar up button triggers the same
            // logout check as the back key.
            case R.id.homeAsUp:
            case android.R.id.home:
                onBackPressed();
                retValue = true;
                break;
            default:
                retValue = super.onOptionsItemSelected(item);
        }

        return retValue;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This pairs with the register in onCreate, so the bus stops delivering events to a
        // destroyed activity.
        bus.unregister(this);
    }
}
