/*
 * Starts a native client data download after the authentication and service-24 checks, then
 * reports its result to the listener through callbackFunction.
 */
package com.philips.icpinterface;

import java.nio.ByteBuffer;

public class DownloadData extends Command {

	private int offset;
	private int uiCurrentChunkLength;
	private String query;
	private int downloadDataSize;
	private int responseTotalSize;
	private boolean bIsDownloadComplete;
	private int chunkSize;
	private ByteBuffer buffer;

	@Override
	public int runCommand() {
		// The initial 1 is never returned: every path either returns early or takes the native
		// result.
		int errCode = 1;

		if (RequestDispatcher.getAuthState() == RequestDispatcher.AuthState.CLIENT_AUTH_INPROGRESS) {
			errCode = 32;
			return errCode;
		} else if (!SignOn.isServiceEnabled(24)) {
			return 10;
		}

		errCode = nativeClientDownloadData();

		return errCode;
	}

	private native int nativeClientDownloadData();

	private void callbackFunction(int result, int httpStatus) {
		if (callbackHandler != null) {
			callbackHandler.onResult(result, httpStatus, this);
		} else {
			System.out.println("rDCP Callback Handler is NULL");
		}
	}
}
