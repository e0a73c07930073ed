/*
 * Starts or stops the two device sync services as Bluetooth changes state, and ignores every other
 * action.
 */
package com.philips.moonshot.demo;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;

import com.philips.moonshot.common.network.NetworkEventSink;
import com.philips.moonshot.device_interactions.BPMAndScaleAndThermometerSyncService;
import com.philips.moonshot.device_interactions.MonitorSyncService;

public class BluetoothStateReceiver extends NetworkEventSink {


	@Override
	public void onNetworkEvent(Context context, String action, int type) {
		// Calls for any other broadcast action fall through without touching either service.
		if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
			final Intent bpmAndScaleServiceIntent = new Intent(context, BPMAndScaleAndThermometerSyncService.class);
			final Intent monitorSyncServiceIntent = new Intent(context, MonitorSyncService.class);

			// type carries the new adapter state. A value not listed below leaves both services as
			// they are.
			switch (type) {
				case BluetoothAdapter.STATE_ON:
					context.startService(bpmAndScaleServiceIntent);
					context.startService(monitorSyncServiceIntent);
                    break;
                case BluetoothAdapter.STATE_OFF:
                case BluetoothAdapter.STATE_TURNING_OFF:
                    context.stopService(bpmAndScaleServiceIntent);
                    context.stopService(monitorSyncServiceIntent);
                    break;
                // While Bluetooth is still turning on, both services are stopped too, so they
                // start only once STATE_ON arrives.
                case BluetoothAdapter.STATE_TURNING_ON:
                    context.stopService(bpmAndScaleServiceIntent);
                    context.stopService(monitorSyncServiceIntent);
                    break;
			}
		}
	}
}
