/*
 * Fetches the current date, time zone and daylight-saving changeover through native code.
 * runCommand starts the request and callbackFunction passes the result to the listener.
 */
package com.philips.icpinterface;

import com.philips.icpinterface.data.DateTime;

public class DateTimeInfo extends Command {

	private DateTime currentDateTime;
	private String timeZone;
	private String timeZoneOffset;
	private DateTime changeOverDateTime;
	private String changeOverOffset;
	private boolean applyDST;
	private boolean isDSTChangeOverPresent;

	@Override
	public synchronized int runCommand() {
		int func_err;

		// No service-enabled check is made here; the authentication-in-progress guard is the only
		// early exit.
		if (RequestDispatcher.getAuthState() == RequestDispatcher.AuthState.CLIENT_AUTH_INPROGRESS) {
			func_err = 32;
			return func_err;
		}

		func_err = nativeGetDateTime();

		return func_err;
	}

	private native int nativeGetDateTime();

	private void callbackFunction(int result, int httpStatus) {
		if (callbackHandler != null) {
			callbackHandler.onResult(result, httpStatus, this);
		} else {
			System.out.println("DateTime Callback Handler is NULL");
		}
	}

}
