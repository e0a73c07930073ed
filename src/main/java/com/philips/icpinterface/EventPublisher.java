/*
 * Publishes or cancels an event, or lists its distribution targets, through the native call that
 * eventPublisherCmd selects. This happens only after the authentication and service-21 checks, and
 * the result reaches the listener through callbackFunction.
 */
package com.philips.icpinterface;

public class EventPublisher extends Command {

	private String[] targetList;
	private String eventId;
	private String eventType;
	private int eventPriority;
	private String eventData;
	private int iNumberOfTargets;
	private String eventActionName;
	private String eventConverstaionId;
	private int eventTtl;
	private String eventReplyTo;
	private int eventPublisherCmd;
	private boolean bIsEventCancelSuccess;
	private int iNumberOfTargetsReturned;
	private int iFromTargetIndex;

	@Override
	public synchronized int runCommand() {
		int func_err = 1;

		if (RequestDispatcher.getAuthState() == RequestDispatcher.AuthState.CLIENT_AUTH_INPROGRESS) {
			func_err = 32;
			return func_err;
		} else if (!SignOn.isServiceEnabled(21)) {
			return 10;
		}

		// eventPublisherCmd is not reset after dispatch, so a repeated run repeats the same
		// operation. Any value other than 21, 22 or 23, including the initial 0, makes no native
		// call and returns 1.
		if (eventPublisherCmd == 21) {
			func_err = nativePublishEvent();
		} else if (eventPublisherCmd == 22) {
			func_err = nativeCancelEvent();
		} else if (eventPublisherCmd == 23) {
			func_err = nativeGetEventDistributionList();
		} else {
			// error case
		}

		return func_err;
	}

	private native int nativePublishEvent();

	private native int nativeCancelEvent();

	private native int nativeGetEventDistributionList();

	private void callbackFunction(int error_code, int http_status) {
		if (callbackHandler != null) {
			callbackHandler.onResult(error_code, http_status, this);
		} else {
			System.out.println("EventPublisher Callback Handler is NULL");
		}
	}
}
