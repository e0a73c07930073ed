/*
 * Provisions peripheral devices through one native call once client authentication is not in
 * progress and service 38 is enabled. The outcome is delivered to the listener by
 * callbackFunction.
 */
package com.philips.icpinterface;

import com.philips.icpinterface.data.PeripheralBootstrapDetails;
import com.philips.icpinterface.data.PeripheralDevice;

public class PeripheralProvision extends Command {

	private PeripheralBootstrapDetails peripheralBootstrapDetails;

	private String peripheralEui64;

	private String peripheralProductType;

	private int maxNoOfPeripheralDevices;

	private String provider;

	private String username;

	private String password;

	private String appID;

	private String appType;

	private String appVersion;

	private String deviceID;

	private String deviceType;

	private String deviceVersion;

	private PeripheralDevice[] peripheralDevices;

	@Override
	public synchronized int runCommand() {
		// Returns 32 during client authentication and 10 when the service is disabled, otherwise
		// whatever the native call returns, so the initial 1 is never returned.
		int error = 1;

		if (RequestDispatcher.getAuthState() == RequestDispatcher.AuthState.CLIENT_AUTH_INPROGRESS) {
			error = 32;
			return error;
		} else if (!SignOn.isServiceEnabled(38)) {
			return 10;
		}

		error = nativePeripheralProvision();

		return error;
	}

	private native int nativePeripheralProvision();

	/**
	 * Without a listener the outcome is only printed.
	 */
	private void callbackFunction(int error_code, int http_status) {
		if (callbackHandler != null) {
			callbackHandler.onResult(error_code, http_status, this);
		} else {
			System.out.println("Peripheral Provision Callback Handler is NULL");
		}
	}

}
