/*
 * Runs device de-provisioning through native code once the authentication and service-20 checks
 * pass, reporting through callbackFunction. deleteFile removes an app-private file through the
 * Android context.
 */
package com.philips.icpinterface;

import android.content.Context;

public class DeProvision extends Command {

	Context androidContext;

	/**
	 * Returns false when no context is set or when deletion throws. True means only that no
	 * exception occurred, since the boolean returned by Context.deleteFile is not checked.
	 */
	private boolean deleteFile(String filename) {
		if (androidContext != null) {
			try {
				androidContext.deleteFile(filename);
				return true;
			} catch (Exception e) {
				e.printStackTrace();
				return false;
			}
		}
		return false;
	}

	@Override
	public synchronized int runCommand() {
		int func_err;

		if (RequestDispatcher.getAuthState() == RequestDispatcher.AuthState.CLIENT_AUTH_INPROGRESS) {
			func_err = 32;
			return func_err;
		} else if (!SignOn.isServiceEnabled(20)) {
			return 10;
		}

		func_err = nativeDeProvision();
		return func_err;
	}

	private native int nativeDeProvision();

	private void callbackFunction(int error_code, int http_status) {
		if (callbackHandler != null) {
			callbackHandler.onResult(error_code, http_status, this);
		} else {
			System.out.println("DeProvision Callback Handler is NULL");
		}
	}

}
