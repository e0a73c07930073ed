package com.philips.icpinterface;

import java.nio.ByteBuffer;

/**
 * The FileDownload command fetches the contents of a file from a URL into local
 * memory.
 * 
 */
public class FileDownload extends Command {
	/** URL for the file to download */
	private String url;

	/** CRC for the file to download */
	private long crc;

	/** Holds the method used to download the file */
	private int downloadMethod;

	/** Size of the buffer storing the download content */
	private int chunkSize;

	/** Holds the offset of the chunk to download */
	private int offset;

	/** Stores the length of the download content */
	private int size;

	/** Security Key supplied by the application */
	private byte[] securityKey;

	/**
	 * Buffer receiving the downloaded content
	 */
	private ByteBuffer startAddress;

	/**
	 * Status to indicate completion of download
	 */
	private boolean isDownloadComplete;

	/** Holds the offset of the downloaded chunk */
	private int downloadedChunkOffset;

	public FileDownload(ResultListener listener) {
		url = new String();
		crc = 0;
		downloadMethod = 0;
		chunkSize = 0;
		offset = 0;
		size = 0;
		isDownloadComplete=false;
		downloadedChunkOffset = 0;

		callbackHandler = listener;

	}

	@Override
	public synchronized int runCommand() {

		int func_err;

		if (RequestDispatcher.getAuthState() == RequestDispatcher.AuthState.CLIENT_AUTH_INPROGRESS) {
			func_err = 32;
			return func_err;
		}

		else if (!SignOn.isServiceEnabled(5)) {
			return 10;
		}

		func_err = nativeDownloadFile();

		return func_err;
	}

	private native int nativeDownloadFile();

	private native int nativeGetNrOfBytesDownloaded();

	private native int nativeAbortDownload();

	/* Sets the URL path from where the file is downloaded */
	public void setUrl(String path) {
		url = path;
	}

	/* Sets the file CRC */
	public void setCrc(long val) {
		crc = val;
	}

	/**
	 * This allocates a ByteBuffer of specific size to store the download
	 * content.
	 **/
	public void allocateBuffer(int size) {
		// chunkSize is stored before the check, so a negative size leaves chunkSize negative while
		// the earlier buffer is kept.
		chunkSize = size;
		if (size < 0) {
			throw new IllegalArgumentException("Invalid Data");
		} else {

			// A heap buffer, as Android's direct buffers are: callers write the file from its
			// array(). A size of 0 gives an empty buffer.
			startAddress = ByteBuffer.allocate(size);

		}
	}

	/** Sets the size of the download content */
	public void setSize(int len) {
		size = len;
	}

	/** This receives the Security Key from the application. */
	public void setSecurityKey(byte[] secKey) {
		securityKey = secKey;
	}

	/** Returns the fetched content */
	public ByteBuffer getStartAddress() {
		// Null until allocateBuffer has run with a non-negative size.
		return startAddress;
	}

	/**
	 * Gets the position where we start putting the downloaded content.
	 */
	public int getDownloadedChunkOffset() {
		return downloadedChunkOffset;
	}

	private void callbackFunction(int result, int httpStatus) {
		if (callbackHandler != null) {
			callbackHandler.onResult(result, httpStatus, this);
		} else {
			System.out.println("FileDownload Callback Handler is NULL");
		}
	}

}
