/*
 * Queries component details into a caller-supplied ComponentInfo array. The constructor fixes the
 * listener and the array, runCommand starts the native query, and callbackFunction hands the
 * outcome to the listener; getComponentInfo then reads the filled entries.
 */
package com.philips.icpinterface;

import com.philips.icpinterface.data.ComponentInfo;

public class ComponentDetails extends Command {

	private int numberOfComponentsReturned;
	private int maxNumberOfComponents;
	private String serviceTag;
	private ComponentInfo[] componentInfo;
	private boolean interactiveCheck;

	public ComponentDetails(ResultListener listener,
			ComponentInfo[] ComponentInfoLocal) {

		// With a null array nothing is stored, not even the listener, so the maximum stays 0 and
		// callbacks only print a message.
		if (ComponentInfoLocal != null) {
			callbackHandler = listener;
			componentInfo = ComponentInfoLocal;
			maxNumberOfComponents = componentInfo.length;
		}

	}

	public int getNumberOfComponentsReturned() {
		return numberOfComponentsReturned;
	}

	public ComponentInfo getComponentInfo(int index) {
		// Bounded by the returned count, not by the array length: with 5 slots and 2 returned,
		// index 2 yields null.
		if (index < numberOfComponentsReturned && index >= 0)
			return componentInfo[index];
		else
			return null;
	}

	@Override
	public synchronized int runCommand() {
		int func_err = 1;

		if (RequestDispatcher.getAuthState() == RequestDispatcher.AuthState.CLIENT_AUTH_INPROGRESS) {
			func_err = 32;
			return func_err;
		} else if (!SignOn.isServiceEnabled(4)) {
			return 10;
		}

		func_err = nativeGetComponentDetails();

		return func_err;
	}

	private native int nativeGetComponentDetails();

	private void callbackFunction(int error_code, int http_status) {
		if (callbackHandler != null) {
			callbackHandler.onResult(error_code, http_status, this);
		} else {
			System.out.println("ComponentDetails Callback Handler is NULL");
		}
	}
}
