/*
 * Resets the device through a native call, refusing with 32 while client authentication is in
 * progress. No service-enabled check applies, and the listener receives the outcome.
 */
package com.philips.icpinterface;

public class ResetDevice extends Command {

	@Override
	public synchronized int runCommand() {
		int error = 1;

		if (RequestDispatcher.getAuthState() == RequestDispatcher.AuthState.CLIENT_AUTH_INPROGRESS) {
			error = 32;
			return error;
		}
		error = nativeResetDevice();

		return error;
	}

	private native int nativeResetDevice();

	private void callbackFunction(int error_code, int http_status) {
		if (callbackHandler != null) {
			callbackHandler.onResult(error_code, http_status, this);
		} else {
			System.out.println("Reset Callback Handler is NULL");
		}
	}

}
