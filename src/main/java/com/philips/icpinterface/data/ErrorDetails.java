package com.philips.icpinterface.data;

/**
 * Error details of a finished command, looked up by its message id.
 */
public class ErrorDetails {
    public int messageId;
    public String errorDescription;
    public long serverErrorCode;
}
