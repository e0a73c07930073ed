/*
 * Handles product registration and unregistration, acceptance of terms and conditions, and queries
 * of both statuses. After the authentication and service-15 checks, runCommand picks one native
 * call from cmdRegistration.
 */
package com.philips.icpinterface;

public class Registration extends Command {

	private int cmdRegistration;
	private String serviceTag;
	private String registerEmailID;
	private int queryStatus;

	@Override
	public synchronized int runCommand() {
		int error = 1;

		if (RequestDispatcher.getAuthState() == RequestDispatcher.AuthState.CLIENT_AUTH_INPROGRESS) {
			error = 32;
			return error;
		} else if (!SignOn.isServiceEnabled(15)) {
			return 10;
		}
		// cmdRegistration is not reset after dispatch. A value outside 15 to 19, including the
		// initial 0, calls nothing and returns 1.
		if (cmdRegistration == 19) {
			error = nativeAcceptTermsAndConditions();
		} else if (cmdRegistration == 18) {
			error = nativeQueryTCStatus();
		} else if (cmdRegistration == 15) {
			error = nativeRegisterProduct();
		} else if (cmdRegistration == 17) {
			error = nativeQueryRegistrationStatus();
		} else if (cmdRegistration == 16) {
			error = nativeUnRegisterProduct();
		} else {
			// error
		}
		return error;
	}

	private native int nativeAcceptTermsAndConditions();

	private native int nativeQueryTCStatus();

	private native int nativeRegisterProduct();

	private native int nativeQueryRegistrationStatus();

	private native int nativeUnRegisterProduct();

	/**
	 * Forwards the native outcome to the listener, or prints a message when there is none.
	 */
	private void callbackFunction(int error_code, int http_status) {
		if (callbackHandler != null) {
			callbackHandler.onResult(error_code, http_status, this);
		} else {
			System.out.println("Registration Callback Handler is NULL");
		}
	}

}
