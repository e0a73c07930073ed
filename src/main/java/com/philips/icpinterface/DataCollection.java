/*
 * Uploads data, or queries the uploaded size, through native code. Callers allocate metadata
 * slots, fill them with addMetadata, and set the payload, MIME type and contract. runCommand then
 * dispatches on dcpCommand, and the result reaches the listener through callbackFunction.
 */
package com.philips.icpinterface;

public class DataCollection extends Command {

	/**
	 * Metadata write position of this DataCollection instance;
	 * allocateMetadata sets it back to 0.
	 */
	private int index = 0;
	private Metadata[] metadata;
	private byte[] data;

	private String deviceId;
	private String deviceType;
	private String countryCode;
	private String languageCode;
	private String mimeType;
	private String contractUID;

	private int chunkBufferSize;

	private String dcpGuid;
	private long crc;
	private int dataUploadedSize;
	private String guid;

	/**
	 * Package-private so code in this package can pick the operation: 9 for upload or 11 for the
	 * uploaded-size query.
	 */
	int dcpCommand;

	private class Metadata {
		String name;
		String value;

		public Metadata() {
			new String();
			new String();
		}
	};

	public DataCollection(ResultListener listener) {

		deviceId = null;
		deviceType = null;
		countryCode = null;
		languageCode = null;
		mimeType = null;
		contractUID = null;
		chunkBufferSize = 1024;
		dcpGuid = null;
		crc = 0;
		dataUploadedSize = 0;
		guid = new String();
		// by default this is upload
		dcpCommand = 9;
		callbackHandler = listener;
	}

	public void allocateMetadata(int numberOfElements) {
		// A count of 0 or less changes nothing, neither the array nor the index.
		if (numberOfElements > 0) {
			index = 0;
			metadata = new Metadata[numberOfElements];
			for (int i = 0; i < numberOfElements; i++)
				metadata[i] = new Metadata();
		}
	}

	public void setMimeType(String mime) {
		mimeType = mime;
	}

	public void setContractUID(String contract) {
		contractUID = contract;
	}

	/**
	 * allocateMetadata must run first, since metadata is null until then. A pair beyond the
	 * allocated count is dropped, yet index still advances: with 2 slots, a third call stores
	 * nothing and leaves index at 3.
	 */
	public void addMetadata(String name, String value) {

		if (index < metadata.length) {
			metadata[index].name = name;
			metadata[index].value = value;
		}

		index++;

	}

	public void setData(byte[] uploadData) {
		data = uploadData;
	}

	@Override
	public synchronized int runCommand() {
		int func_err;

		if (RequestDispatcher.getAuthState() == RequestDispatcher.AuthState.CLIENT_AUTH_INPROGRESS) {
			func_err = 32;
			return func_err;
		} else if (!SignOn.isServiceEnabled(9)) {
			return 10;
		}

		// dcpCommand is set to -1 on every branch, so each choice is one-shot. A new instance
		// uploads on its first run; a second run without setting dcpCommand again takes the
		// default branch and returns 1.
		switch (dcpCommand) {
		case 9:
			dcpCommand = -1;
			func_err = nativeUploadData();
			break;
		case 11:
			dcpCommand = -1;
			func_err = nativeGetUploadedSize();
			break;
		default:
			dcpCommand = -1;
			func_err = 1;
			break;
		}

		return func_err;
	}

	private native int nativeUploadData();

	private native int nativeGetUploadedSize();

	private void callbackFunction(int error_code, int http_status) {
		if (callbackHandler != null) {
			callbackHandler.onResult(error_code, http_status, this);
		} else {
			System.out.println("DCP Callback Handler is NULL");
		}
	}
}
