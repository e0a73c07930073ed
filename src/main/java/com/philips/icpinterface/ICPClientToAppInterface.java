package com.philips.icpinterface;

/**
 * startClient may throw any Exception, so callers must handle a checked failure.
 */
public interface ICPClientToAppInterface {
	
	//Starts the client connection used for communication
	public abstract void startClient() throws Exception;
	
	//Check whether the connection is ready
	public abstract boolean isReady();
}
