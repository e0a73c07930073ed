/*
 * Provisions this device through native code. The constructor stores the listener, settings,
 * peripheral array and Android context, derives the peripheral count, and seeds the app identity
 * from the sign-on configuration; setIdentityInformation can replace that identity afterwards.
 * runCommand checks that service 14 is enabled, records whether the device looks like an emulator,
 * and then calls the native provisioning, whose result reaches the listener through
 * callbackFunction.
 */
package com.philips.icpinterface;

import android.content.Context;
import android.os.Build;

import com.philips.icpinterface.data.IdentityInformation;
import com.philips.icpinterface.data.PeripheralDevice;
import com.philips.icpinterface.settings.IdentityConfigurationParameters;
import com.philips.icpinterface.settings.SettingsBase;

public class Provision extends Command {

	private String Eui64;

	private String productID;

	private int maxNoOfPeripheralDevices;

	private String provider;

	private String username;

	private String password;

	private String appID;

	private String appType;

	private String appVersion;

	private String productRegistraionId;

	private PeripheralDevice[] peripheralDevices;

	private SettingsBase configurationParameters;

	private Context androidContext;

	private boolean isEmulator;

	private static String EMULATOR = "generic";

	public Provision(ResultListener listener,
			SettingsBase configurationParameters,
			PeripheralDevice[] peripheralDevicesLocal, Context androidCtx) {

		callbackHandler = listener;

		this.configurationParameters = configurationParameters;

		peripheralDevices = peripheralDevicesLocal;

		// A null array counts as 0 peripherals; an array of 3 gives 3.
		if (peripheralDevices == null) {
			maxNoOfPeripheralDevices = 0;
		} else {
			maxNoOfPeripheralDevices = peripheralDevices.length;
		}

		androidContext = androidCtx;

		loadIdentityFromConfiguration();
	}

	/*
	 * This method loads the identity from the sign-on configuration as an
	 * alternative to setting it through setIdentityInformation.
	 */
	private void loadIdentityFromConfiguration() {
		// Identity is copied only when a sign-on exists, its configuration is
		// IdentityConfigurationParameters and identityId is set. Otherwise appID, appType and
		// appVersion stay null until setIdentityInformation is called.
		if (SignOn.getSignOn() != null
				&& SignOn.getSignOn().configurationParameters instanceof IdentityConfigurationParameters
				&& ((IdentityConfigurationParameters) SignOn.getSignOn().configurationParameters) != null
				&& ((IdentityConfigurationParameters) SignOn.getSignOn().configurationParameters).identityId != null) {
			IdentityInformation identityInformationLocal = new IdentityInformation();

			identityInformationLocal.idInfo = ((IdentityConfigurationParameters) SignOn
					.getSignOn().configurationParameters).identityId;
			identityInformationLocal.typeInfo = ((IdentityConfigurationParameters) SignOn
					.getSignOn().configurationParameters).identityType;
			identityInformationLocal.versionInfo = ((IdentityConfigurationParameters) SignOn
					.getSignOn().configurationParameters).identityVersion;

			setIdentityInformation(identityInformationLocal);
		}
	}

	public void setIdentityInformation(IdentityInformation identityInfo) {

		// A null argument leaves the current identity untouched.
		if (identityInfo != null) {
			appID = identityInfo.idInfo;
			appType = identityInfo.typeInfo;
			appVersion = identityInfo.versionInfo;
		}
	}

	public String getEui64() {
		return Eui64;
	}

	public String getProductId() {
		return productID;
	}

	@Override
	public synchronized int runCommand() {
		int error = 1;

		// No authentication-in-progress check precedes the native call; only this service check
		// can stop it.
		if (!SignOn.isServiceEnabled(14)) {
			return 10;
		}

		// Computed on each run, just before the native call.
		isEmulator = isEmulatorDevice();

		error = nativeProvision();

		return error;
	}

	private native int nativeProvision();

	private void callbackFunction(int error_code, int http_status) {
		if (callbackHandler != null) {
			callbackHandler.onResult(error_code, http_status, this);
		} else {
			System.out.println("Provision Callback Handler is NULL");
		}
	}

	private boolean isEmulatorDevice() {
		// True when either the build fingerprint or the brand contains "generic".
		return Build.FINGERPRINT.contains(EMULATOR)
				|| Build.BRAND.contains(EMULATOR);
	}
}
