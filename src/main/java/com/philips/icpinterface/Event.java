/*
 * Retrieves events through native code. runCommand returns 32 while client authentication is in
 * progress, 10 when service 7 is disabled, and otherwise the native call's result;
 * callbackFunction forwards the later outcome to the listener.
 */
package com.philips.icpinterface;

import com.philips.icpinterface.data.EventLocal;

public class Event extends Command {

	private int noOfEventsReturned;
	private int noOfEventsAvailable;
	private int maxNumberOfEventsRequested;
	private EventLocal[] eventLocal;
	private String serviceTag;
	private String filter;

	@Override
	public int runCommand() {
		int error = 1;

		if (RequestDispatcher.getAuthState() == RequestDispatcher.AuthState.CLIENT_AUTH_INPROGRESS) {
			error = 32;
			return error;
		} else if (!SignOn.isServiceEnabled(7)) {
			return 10;
		}

		error = nativeGetEvents();

		return error;
	}

	/**
	 * This is a native method to get events
	 */
	private native int nativeGetEvents();

	/**
	 * Without a listener the result is only printed to standard output.
	 */
	private void callbackFunction(int result, int httpStatus) {
		if (callbackHandler != null) {
			callbackHandler.onResult(result, httpStatus, this);
		} else {
			System.out.println("Events Callback Handler is NULL");
		}
	}

}
