package com.philips.moonshot.pair_devices.service;

import android.app.Service;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.IBinder;

import com.philips.moonshot.PairingComponentBaseApplication;
import com.philips.moonshot.common.ui.Gender;
import com.philips.moonshot.pair_devices.association.BpmPairingSession;
import com.philips.moonshot.pair_devices.association.DeviceInfoLoader;
import com.philips.moonshot.pair_devices.association.DevicePairer;
import com.philips.moonshot.pair_devices.association.MoonshinePairingPresenter;
import com.philips.moonshot.pair_devices.association.PairingListener;
import com.philips.moonshot.pair_devices.association.PairingSession;
import com.philips.moonshot.pair_devices.association.ScalePairing;
import com.philips.moonshot.pair_devices.association.SimulatedPairingSession;
import com.philips.moonshot.pair_devices.association.ThermometerPairing;
import com.philips.moonshot.pairing.DeviceKind;
import com.philips.pins.shinelib.SHNCentral;

import java.util.Date;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Service that runs the pairing process and binds the ui via its binder.
 */
public class PairingService extends Service
{
    /**
     * Set by PairingServiceMembersInjector when onCreate injects, so it is available before any
     * flow is created.
     */
    SHNCentral central;
    /**
     *  Passed to every pairing flow that is created.
     */
    DeviceInfoLoader deviceInfoLoader;
    /**
     * Keeps running service alive if true.
     */
    private boolean started = false;
    /**
     * UI listener, pairingListener is also set to null in unbindService.
     */
    private AtomicReference<PairingListener> pairingListener = new AtomicReference<>();
    /**
     * Interface to perform ble pairing steps according to active pairing flow.
	 * */
	private PairingSession pairingFlow;
    /**
     * Bound interface towards UI.
     */
	private IBinder binder;

    /**
     * Sets new ui listener and updates pairing flow that is running.
     */
    public void setPairingListener(PairingListener listener)
    {
        // Reattaches the running flow as well, so a UI that binds again while pairing keeps
        // receiving its events.
        pairingListener.set(listener);
        if(pairingFlow != null)
        {
            pairingFlow.setListener(listener);
        }
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
        PairingComponentBaseApplication.getComponent().inject(this);
        binder = new LocalBinder();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        binder = null;
    }

    /**
     * UI command to execute the pairing process. It sets up the pairing flow and makes the service "sticky", the last
     * command to keep the service alive.
     *
     * @param deviceKind the kind of device that needs to be paired, it is used to select the right flow to execute
     */
    public void startPairing(DeviceKind deviceKind)
    {
        // Only one flow per service. A second call while pairing reuses the running flow and only
        // reattaches the listener, whatever deviceKind it passes.
        if(pairingFlow == null)
        {
            timber.log.Timber.d("startPairingDevice(%s)", deviceKind);
            pairingFlow = createPairingFlow(deviceKind);
            pairingFlow.pair(deviceKind);
        }
        if(pairingListener.get() != null)
        {
            pairingFlow.setListener(pairingListener.get());
        }
        started = true;
        // Starting the service sets its started state, so it outlives the UI unbinding. Together
        // with started, this keeps onUnbind from stopping it.
        startService(new Intent(this, getClass()));
    }

    /**
     * UI command to pick a user, relayed to the active flow
     */
    public void pickUser(int selectedIndex, String name)
    {
        timber.log.Timber.d("pickUser #%d -> %s", selectedIndex, name);
        // Requires a flow from startPairing; if none is active, pairingFlow is null and this
        // throws a NullPointerException.
        pairingFlow.onUserPicked(selectedIndex, name);
    }

    /**
     * UI command to set the user's height, gender and date of birth, relayed to the active flow
     */
    public void setUserHeightGenderDob(double userHeightInCm, Gender userGender, Date dateOfBirth)
    {
        // userGender must not be null here, because toString is called on it.
        timber.log.Timber.d("setUserHeightGenderDoB heightInCm: %f gender: %s, dateOfBirth: %s", userHeightInCm, userGender.toString(), dateOfBirth);
        pairingFlow.onSingleValueMeasured(userHeightInCm, userGender, dateOfBirth);
    }

    public void setUserHeightWeightGenderDob(double userHeightInCm, double userWeightInKg, Gender userGender, Date dateOfBirth)
    {
        // A null gender is allowed here. Only the Timber.d call is skipped, and the flow still
        // gets the null.
        if(userGender != null)
        {
            timber.log.Timber.d("setUserHeightGenderDoB heightInCm: %f userWeightInKg: %f gender: %s, dateOfBirth: %s", userHeightInCm, userWeightInKg, userGender.toString(), dateOfBirth);
        }
        pairingFlow.onMeasurement(userHeightInCm,userWeightInKg,userGender,dateOfBirth);
    }

    /**
     * UI command to stop pairing process. It resets the pairing flow and removes the sticky state
     */
    public void abort()
    {
        timber.log.Timber.d("abort()");
        if(pairingFlow != null)
        {
        	pairingFlow.reset();
        }
        // Clears the flow even when reset was not needed, so the next startPairing builds a new
        // flow.
        pairingFlow = null;
        // Does not stop the service. With started false, the next onUnbind calls stopSelf.
        started = false;
    }

    @Override
    public IBinder onBind(Intent intent)
    {
        return binder;
    }

    @Override
    public boolean onUnbind(Intent intent)
    {
        // Stops only when pairing was never started or was aborted; a running pairing keeps the
        // service alive.
        if(!started)
        {
            stopSelf();
        }
        // Returning true asks Android to call onRebind when a client binds again.
        return true;
    }

    @Override
    public void unbindService(ServiceConnection connection)
    {
        // This override runs only when the service itself unbinds a connection. Client unbinds go
        // through onUnbind, which leaves the listener in place.
        super.unbindService(connection);
        pairingListener.set(null);
    }

    /**
     * Return the flow based on the kind of device.
     * Each flow is dedicated to pair the related kind of device with the application.
     *
     * @param deviceKind the kind of device that needs to be paired.
     * @return the flow to execute
     */
    private PairingSession createPairingFlow(DeviceKind deviceKind)
    {
        PairingSession newFlow;
        timber.log.Timber.d("getPairingServiceFlow(%s)", deviceKind);
        // Both blood pressure monitor kinds share one session type. Any kind not listed gets a
        // SimulatedPairingSession and ignores central.
        switch(deviceKind)
        {
            case SCALE:
                newFlow = new ScalePairing(central, deviceInfoLoader);
                break;
            case WRIST_BP_MONITOR:
            case UPPER_ARM_BP_MONITOR:
                newFlow = new BpmPairingSession(central, deviceInfoLoader);
                break;
            case MOONSHINE:
                newFlow = new MoonshinePairingPresenter(central, deviceInfoLoader);
                break;
            case MOONLIGHT:
                newFlow = new DevicePairer(central, deviceInfoLoader);
                break;
            case IN_EAR_THERMOMETER:
                newFlow = new ThermometerPairing(central,deviceInfoLoader);
                break;
            default:
                newFlow = new SimulatedPairingSession();
                break;
        }
        return newFlow;
    }
    /**
     *  Provides Binder class for the interface to the ui
     */
    public class LocalBinder extends Binder
    {
        public PairingService getService()
        {
            return PairingService.this;
        }
    }
}
