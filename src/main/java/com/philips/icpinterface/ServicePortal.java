/*
 * Holds a request for the list of service portals, runs it through a native call and reports
 * results to the listener given at construction. The constructor allocates every portal slot up
 * front, with its URL strings and parameter pairs, capped by the public limits. runCommand refuses
 * to start while client authentication is still in progress.
 */
package com.philips.icpinterface;

public class ServicePortal extends Command {

	public static final int MAX_NUMBER_OF_SERVICE_PORTALS = 1000; // max number
																  // of service
																  // portals
	public static final int MAX_NUMBER_OF_SERVICE_PARAMS = 20; // max number of
														       // service
														       // params
	private static final int MAX_NUMBER_OF_SERVICE_URL = 4; // max number of
														    // service
														    // URLs
	private int fromIndexRequested;
	private int fromIndexReceived;
	private int maxNumberOfPortalsRequested;
	private int noOfPortalsAvailable;
	private int noOfPortalsReturned;

	private ServicePortalLocal[] servicePortalList;

	/**
	 * Requests above the limits are cut down: 1500 portals become 1000, and 30 parameters become
	 * 20. A portal count of zero or less leaves servicePortalList null.
	 */
	public ServicePortal(ResultListener callbackHandler,
			int maxNumberOfPortalsRequested, int maxNumberOfServiceParams) {

		if (maxNumberOfPortalsRequested > MAX_NUMBER_OF_SERVICE_PORTALS) {
			maxNumberOfPortalsRequested = MAX_NUMBER_OF_SERVICE_PORTALS;
		}

		if (maxNumberOfServiceParams > MAX_NUMBER_OF_SERVICE_PARAMS) {
			maxNumberOfServiceParams = MAX_NUMBER_OF_SERVICE_PARAMS;
		}

		this.callbackHandler = callbackHandler;
		this.maxNumberOfPortalsRequested = maxNumberOfPortalsRequested;

		if (maxNumberOfPortalsRequested > 0) {
			servicePortalList = new ServicePortalLocal[maxNumberOfPortalsRequested];
			for (int index = 0; index < maxNumberOfPortalsRequested; index++) {
				servicePortalList[index] = new ServicePortalLocal(
						maxNumberOfServiceParams);
			}
		}

	}

	/**
	 * A name and value pair, both starting as empty strings.
	 */
	private class ServiceParameters {

		String name;
		String value;

		public ServiceParameters() {

			name = new String();
			value = new String();
		}

	}

	/**
	 * Each portal gets MAX_NUMBER_OF_SERVICE_URL (4) empty URL strings. A positive parameter count
	 * also gets that many empty parameter pairs; otherwise serviceParams stays null.
	 */
	private class ServicePortalLocal {

		String serviceTag;
		boolean isTrusted;
		String urlList[];
		int numberOfServiceParams;
		ServiceParameters serviceParams[];

		public ServicePortalLocal(int numberOfServiceParams) {

			this.isTrusted = false;
			this.numberOfServiceParams = 0;

			this.serviceTag = new String();
			this.urlList = new String[MAX_NUMBER_OF_SERVICE_URL];

			for (int index = 0; index < MAX_NUMBER_OF_SERVICE_URL; index++) {
				this.urlList[index] = new String();
			}

			if (numberOfServiceParams > 0) {
				this.serviceParams = new ServiceParameters[numberOfServiceParams];

				for (int index = 0; index < numberOfServiceParams; index++) {

					this.serviceParams[index] = new ServiceParameters();
				}

			}

			this.numberOfServiceParams = numberOfServiceParams;

		}

	}

	/**
	 * Start index for the native request. It is not clamped or checked here.
	 */
	public void setFromIndexRequested(int fromIndexRequested) {
		this.fromIndexRequested = fromIndexRequested;
	}

	/**
	 * Without a listener the result only produces a console message. SignOn builds its portals
	 * with a null listener, so their results are not delivered through this path.
	 */
	private void callbackFunction(int type, int exitStatusCode) {

		if (callbackHandler != null) {
			callbackHandler.onResult(type, exitStatusCode, this);

		} else {

			System.out
					.println("ServicePortal Callback Handler is NULL");
		}

	}

	/**
	 * Returns 32 without calling native code while RequestDispatcher reports client authentication
	 * in progress; otherwise it returns the native result code.
	 */
	@Override
	public int runCommand() {

		if (RequestDispatcher.getAuthState() == RequestDispatcher.AuthState.CLIENT_AUTH_INPROGRESS) {

			return 32;

		} else {

			return nativeGetServicePortals();
		}

	}

	private native int nativeGetServicePortals();

}
