package com.philips.icpinterface;

import com.philips.icpinterface.data.EventLocal;

public class EventSubscription extends Command {

	public static final int SUBSCRIBE_EVENTS_CONNECTED = 2;
	public static final int SUBSCRIBE_EVENTS_DISCONNECTED = 3;
	public static final int SUBSCRIBE_EVENTS_RECEIVED = 4;
	public static final int SUBSCRIBE_EVENTS_STARTED = 1;
	public static final int SUBSCRIBE_EVENTS_STOPPED = 5;

	private int noOfEventsReturned;
	private int noOfEventsAvailable;
	private int maxNumberOfEventsRequested;
	private EventLocal[] eventLocal;
	private String serviceTag;
	private String filter;

	/** Stores the state of DCS algo */
	private int state;

	/** Stores the current state of DCS algo */
	private static int stateOfDCS = SUBSCRIBE_EVENTS_STOPPED;

	/** Current EventSubscription Object */
	private static EventSubscription eventSubscription = null;

	@Override
	public synchronized int runCommand() {
		int err = 1;
		if (RequestDispatcher.getAuthState() == RequestDispatcher.AuthState.CLIENT_AUTH_INPROGRESS) {
			err = 32;
			return err;
		} else if (SignOn.isServiceEnabled(10)) {
			err = nativeStartSubscription();
			// When the service is enabled the native result is returned as is. Results other than
			// these three keep the static subscription reference.
			if (1 == err
					|| 2 == err
					|| 10 == err) {
				/*
				 * Clear the current EventSubscription Object for these
				 * results.
				 */
				eventSubscription = null;
			}

		} else
			return 10;

		return err;
	}

	/**
	 * This is a native method to start the event subscription
	 */
	private native int nativeStartSubscription();

	private native int nativeStopSubscription();

	private void callbackFunction(int result, int httpStatus) {
		if (callbackHandler != null) {
			callbackHandler.onResult(result, httpStatus, this);
			// Updated only after the listener returns, so the listener still sees the previous
			// static state. With no listener, stateOfDCS is never updated.
			stateOfDCS = state;
			/* Clear the EventSubscription Object once the subscription stopped */
			if (stateOfDCS == SUBSCRIBE_EVENTS_STOPPED
					&& result == 10) {
				eventSubscription = null;
			}
		} else {
			System.out.println("EventSubscription Callback Handler is NULL");
		}
	}

}
