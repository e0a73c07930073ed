/*
 * Shows the supported tracker kinds that are not yet active and routes a tap on one of them to the
 * right next screen. onCreate injects dependencies, binds the list and attaches the no-Philips
 * footer. Each onResume rebuilds the adapter from onActivateLater, sends an ICP request when not
 * signed on, and checks network, Bluetooth and location, showing a dialog for the first one that
 * is missing. Moonshine and Moonlight taps go through startPairingFlow, which picks a pairing
 * state from whichever of the two is already active; other kinds open the consent screen. Results
 * from child screens are passed back to the caller, and this screen then finishes.
 */
package com.philips.moonshot.pair_devices.ui;

import com.philips.moonshot.R;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import butterfork.Bind;
import butterfork.ButterFork;

import com.philips.icpinterface.PairingService;
import com.philips.icpinterface.ResultListener;
import com.philips.moonshot.PairingComponentBaseApplication;
import com.philips.moonshot.common.activity.MoonshotWithToolbarSlidingActivity;
import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.app_util.SettingsPrefs;
import com.philips.moonshot.common.config.ContentLayoutId;
import com.philips.moonshot.common.config.StringId;
import com.philips.moonshot.common.config3.IcpClient;
import com.philips.moonshot.common.permission.Permissions;
import com.philips.moonshot.common.ui.dialog.NotificationDialogs;
import com.philips.moonshot.new_pairing.action.PairingFlowController;
import com.philips.moonshot.new_pairing.action.PairingState;
import com.philips.moonshot.new_pairing.action.ScreenManager;
import com.philips.moonshot.new_pairing.ui.MoonTrackerPairingBaseActivity;
import com.philips.moonshot.pairing.DeviceKind;
import com.philips.moonshot.pairing.PairedDevicesManager;

import java.util.ArrayList;
import java.util.List;

public class AddTrackerActivity extends MoonshotWithToolbarSlidingActivity implements AdapterView.OnItemClickListener
{

	/**
	 * Used here only to open the Bluetooth settings from the Bluetooth dialog.
	 */
	PairingFlowController pairingNavigator;

    IcpClient icpClient;
	@Bind("listPhilipsTrackers")
	protected ListView mListAvailableTrackers;
	ScreenManager pairingState;
	/**
	 * Supplies the network, Bluetooth, location and OS-version checks made before pairing.
	 */
	protected DeviceInfo prerequisites;
	protected View footerView;
	protected TrackerListAdapter trackerAdapter;
	protected SettingsPrefs settingsPrefs;
	protected PairedDevicesManager trackerStore;
	protected NotificationDialogs popups;

	/**
	 * Set from the tracker ordinal extra in processIntent; it stays null until such an intent
	 * arrives.
	 */
	protected DeviceKind selectedTracker = null;
	protected boolean tryAgainPairing = false;


	@Override
	protected void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		PairingComponentBaseApplication.getComponent().inject(this);
		// Views must be bound before addNoPhilipsFooter, which adds the footer to
		// mListAvailableTrackers, so the footer is attached before onResume sets any adapter.
		ButterFork.bind(this);
		addNoPhilipsFooter();

	}

	@Override
	protected void onResume()
	{
		super.onResume();
		AnalyticsTracker.trackPage("Add Tracker Screen");

		updateFooter();
		// A new adapter is built on every resume, so kinds that became active while this screen
		// was away drop out of the list.
		trackerAdapter = new TrackerListAdapter(this, onActivateLater(), trackerStore);

		mListAvailableTrackers.setAdapter(trackerAdapter);
		mListAvailableTrackers.setOnItemClickListener(this);

		onActivateNow();

		checkPairingPrerequisites();
	}

	/**
	 * The checks run in a fixed order and only the first failure shows a dialog. For example, with
	 * network and Bluetooth both off, only the internet dialog appears and false is returned. True
	 * is returned only when all checks pass, and then location permission is requested; a denial
	 * only shows a toast and does not change the returned value.
	 */
	private boolean checkPairingPrerequisites()
	{
		boolean health = false;
		if(!prerequisites.isNetworkConnected())
		{
			popups.showTitledMessage(this, R.string.moonlight_popup_title_internet_connection,
					R.string.moonlight_popup_text_internet_connection, null);
		}
		else if(!prerequisites.isBluetoothEnabled())
		{
			popups.showTitledTwoButtonMessage(this, getString(R.string.moonlight_popup_title_bluetooth_pair), R.string.popup_text_bluetooth_on,
					R.string.ms_allow_btn, (dialog, which) -> pairingNavigator.openBluetoothSettings(this), R.string.cancel_pairing_btn, null);
		}
		else if(prerequisites.isMarshmallowOrLater() && !prerequisites.isLocationEnabled())
		{
			// The location service check applies only on Marshmallow or later, and the allow
			// button opens the system location settings.
			popups.showTitledTwoButtonMessage(this, getString(R.string.moonlight_popup_title_location_request), R.string.popup_text_location_request,
					R.string.ms_allow_btn, (dialog, which) -> openLocationSettings(), R.string.cancel_pairing_btn, null);
		}
		else
		{
			health = true;
			Permissions.requestLocation(granted -> {
				if(!granted)
				{
					Toast.makeText(this, getString(R.string.permission_location_info), Toast.LENGTH_SHORT).show();
				}
			}, this, getString(R.string.permission_location_info));
		}
		return health;
	}

	private void openLocationSettings()
	{
		startActivity(new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS));
	}

	/**
	 * A request is submitted only when icpClient reports no sign-on, and subscribeOn runs it on
	 * the Rx io scheduler. The subscriber only logs completion, each item and error messages, so
	 * nothing on this screen waits on the result.
	 */
	protected void onActivateNow()
    {
        if (!icpClient.isSignedOn())
        {
            icpClient.execute(new IcpClient.RequestCall()
            {
				@Override
				public Object call(ResultListener listener)
				{
					return toPairingService(listener);
				}

				public PairingService toPairingService(ResultListener listener)
				{
					return null;
				}
			}).subscribeOn(rx.schedulers.Schedulers.io()).subscribe(new rx.Subscriber<PairingService>()
			{
				@Override
				public void onCompleted()
				{
					timber.log.Timber.d("onCompleted");
				}

				@Override
				public void onError(Throwable throwable)
				{
					timber.log.Timber.e("onError %s", throwable.getMessage());
				}

				@Override
				public void onNext(PairingService service)
				{
					timber.log.Timber.d("onNext");
				}
			});
        }
    }

	@Override
    protected void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        processIntent(intent);

    }

	/**
	 * Called here from onNewIntent. The ordinal indexes DeviceKind.values(), so sender and
	 * receiver must share the enum order, and a value outside that range throws
	 * ArrayIndexOutOfBoundsException. The 0 default is never used because hasExtra is checked
	 * first.
	 */
	protected void processIntent(Intent intent)
	{
		if(intent != null && intent.hasExtra("TRACKER_TYPE_ORDINAL_KEY"))
		{
			selectedTracker = DeviceKind.values()[intent.getIntExtra("TRACKER_TYPE_ORDINAL_KEY", 0)];

			if(intent.hasExtra("tryAgainPairing"))
			{
				tryAgainPairing = intent.getBooleanExtra("tryAgainPairing", false);

				if(tryAgainPairing)
				{
					// Restarts the device pairing screen for the same tracker. Its result comes
					// back through handleActivityResult, which does not look at the request code
					// 18.
					startActivityForResult(DevicesPairingActivity.PairingIntentFactory.createIntent(this, selectedTracker), 18);
				}
			}

		}
	}

	private void addNoPhilipsFooter()
	{

		LayoutInflater inflater = LayoutInflater.from(this);
		footerView = inflater.inflate(R.layout.no_philips_device_layout, null, false);
		mListAvailableTrackers.addFooterView(footerView);
		// Tapping the footer opens the screen for devices that are not Philips devices.
		footerView.setOnClickListener(view -> NoPhilipsDevicesActivity.start(this));
	}


	private void updateFooter()
	{
		if(settingsPrefs.shouldDisplayPhilipsWebShop())
		{
			// The count test stops a second copy of the footer being added on each resume. In this
			// class footerView is the only footer ever added, so a count above zero means it is
			// already present.
			if(mListAvailableTrackers.getFooterViewsCount() <= 0)
			{
	    		mListAvailableTrackers.addFooterView(footerView);
			}
    	}
    	else
    	{
    		mListAvailableTrackers.removeFooterView(footerView);
    	}
	}

	/**
	 * Returns, in DeviceKind declaration order, each supported kind among the six handled cases
	 * that trackerStore does not report as active; any other supported kind is left out. For
	 * example, with only SCALE active, every other handled supported kind is returned and SCALE is
	 * not. The list is presized to the enum length, which is its upper bound.
	 */
	protected DeviceKind[] onActivateLater()
	{
		List<DeviceKind> deviceKinds = new ArrayList<>(DeviceKind.values().length);

		for(DeviceKind deviceKind : DeviceKind.values())
		{
			if(deviceKind.isSupported())
			{
				switch(deviceKind)
				{
					case MOONLIGHT:
						if(!trackerStore.isActive(DeviceKind.MOONLIGHT))
						{
							deviceKinds.add(deviceKind);
						}
						break;
					case MOONSHINE:
						if(!trackerStore.isActive(DeviceKind.MOONSHINE))
						{
							deviceKinds.add(deviceKind);
						}
						break;
					case IN_EAR_THERMOMETER:
						if(!trackerStore.isActive(DeviceKind.IN_EAR_THERMOMETER))
						{
							deviceKinds.add(deviceKind);
						}
						break;
					case UPPER_ARM_BP_MONITOR:
						if(!trackerStore.isActive(DeviceKind.UPPER_ARM_BP_MONITOR))
						{
							deviceKinds.add(deviceKind);
						}
						break;
					case WRIST_BP_MONITOR:
						if(!trackerStore.isActive(DeviceKind.WRIST_BP_MONITOR))
						{
							deviceKinds.add(deviceKind);
						}
						break;
					case SCALE:
						if(!trackerStore.isActive(DeviceKind.SCALE))
						{
							deviceKinds.add(deviceKind);
						}
						break;
					default:
						break;
				}
			}
		}
		return deviceKinds.toArray(new DeviceKind[deviceKinds.size()]);
	}

	@Override
	protected ContentLayoutId getContentLayout()
	{
		return new ContentLayoutId(R.layout.activity_add_tracker);
	}

	@Override
	protected StringId getTitleId()
	{
		return new StringId(R.string.tracker_added_a_add_a_device_btn);
	}

	/**
	 * Any result other than RESULT_OK is ignored and the screen stays open. On RESULT_OK, a child
	 * intent flagged paired_device_success is forwarded unchanged. Otherwise a fresh intent
	 * carries the go_to_goal_from_sunshine flag, when a child intent exists, and this class's
	 * simple name under SET_RESULT_NAME. True is returned in every case.
	 */
	@Override
	protected boolean handleActivityResult(int requestCode, int resultCode, Intent intent)
	{
		if(resultCode == Activity.RESULT_OK)
		{
			Intent returnIntent = new Intent();
			if(intent != null)
			{
				Bundle extras = intent.getExtras();

				boolean goToGoal = extras.getBoolean("go_to_goal_from_sunshine", false);
				returnIntent.putExtra("go_to_goal_from_sunshine", goToGoal);
				if(intent.getBooleanExtra("paired_device_success", false))
				{
					setResult(Activity.RESULT_OK, intent);
					finish();
					return true;
				}
			}
			returnIntent.putExtra("SET_RESULT_NAME", getClass().getSimpleName());
			setResult(Activity.RESULT_OK, returnIntent);
			finish();
		}
		return true;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, final int position, long id)
	{
		DeviceKind tracker = trackerAdapter.getTracker(position);
		// Only Moonshine and Moonlight go through the prerequisite checks and startPairingFlow.
		// Other kinds need only a network connection before the consent screen opens; without one
		// an error message is shown.
		if(tracker == DeviceKind.MOONSHINE || tracker == DeviceKind.MOONLIGHT)
		{
			if(checkPairingPrerequisites())
			{
                DeviceKind paired = null;

                // Moonlight is checked first, so if both kinds are active Moonlight is passed on
                // as the paired one.
                if(trackerStore.isActive(DeviceKind.MOONLIGHT))
                {
                    paired = DeviceKind.MOONLIGHT;
                }
                else if(trackerStore.isActive(DeviceKind.MOONSHINE))
                {
                    paired = DeviceKind.MOONSHINE;
                }
                startPairingFlow(tracker, paired);
			}
		}
		else if(prerequisites.isNetworkConnected())
		{
			ConsentTrackerActivity.start(this, tracker);
		}
		else
		{
			popups.showMessage(this, R.string.technical_errors_error_communicating_text);
		}
	}

    /**
     * Chooses the pairing screen state. With no active tracker, the NEW_DEVICE_1 splash starts.
     * Otherwise a locally held paired device always leads to UNPAIRING_2, and a remote-only
     * pairing leads to UNPAIRING_1 when switching kinds or to TRACKER_REMOVED_1 when the same kind
     * is picked again. If paired is neither local nor remote, no screen starts. Example: Moonshine
     * selected with Moonlight paired only remotely gives UNPAIRING_1.
     */
    protected void startPairingFlow(final DeviceKind selected, final DeviceKind paired)
    {
        if(paired == null)
        {
            startActivity(MoonTrackerPairingBaseActivity.IntentFactory.createSplashIntent(this, PairingState.NEW_DEVICE_1, selected, false));
        }
        else if(selected != paired)
        {
            if(trackerStore.hasLocalDevice(paired))
            {
                startActivity(MoonTrackerPairingBaseActivity.IntentFactory.createIntent(this, PairingState.UNPAIRING_2, selected, paired));
            }
            else if(trackerStore.isRemotelyPaired(paired))
            {
                startActivity(MoonTrackerPairingBaseActivity.IntentFactory.createIntent(this, PairingState.UNPAIRING_1, selected, paired));
            }
        }
        else //selected == paired
        {
            if(trackerStore.hasLocalDevice(paired))
            {
                startActivity(MoonTrackerPairingBaseActivity.IntentFactory.createIntent(this, PairingState.UNPAIRING_2, selected, paired));
            }
            else if(trackerStore.isRemotelyPaired(paired))
            {
                startActivity(MoonTrackerPairingBaseActivity.IntentFactory.createIntent(this, PairingState.TRACKER_REMOVED_1, selected, paired));
            }
        }
    }
}
