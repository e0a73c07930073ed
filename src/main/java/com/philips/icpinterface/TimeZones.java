/*
 * Requests the list of time zones through native code unless sign-on is in progress, and hands the
 * native result to the command's listener.
 */
package com.philips.icpinterface;

/**
 * TimeZones used to get the Time zones info
 */
public class TimeZones extends Command {
    private TimeZonesLocal[] timeZonesLocalList;
    private int fromIndex;
    private int totalNumberOfTimesZones;
    private int numberOfTimeZonesReturned;
    private int maxNumOfTimesZones;

    @Override
    public synchronized int runCommand() {
        // 32 tells the caller sign-on is still running; otherwise the native call's start code is
        // returned.
        if (RequestDispatcher.getAuthState() == RequestDispatcher.AuthState.CLIENT_AUTH_INPROGRESS) {
            // sign-on is still in progress
            return 32;
        }
        return this.nativeGetTimeZones();
    }

    /**
     * Without a listener the result is only printed to standard output.
     */
    private void callbackFunction(int commandID, int errorCode) {
        if (null != this.callbackHandler) {
            this.callbackHandler.onResult(commandID, errorCode, this);
        } else {
            System.out.println("Timezone Callback Handler is NULL");
        }
    }

    private native int nativeGetTimeZones();

    private class TimeZonesLocal {
        boolean supportsDST;
        String timeZoneId;
        String displayName;
    }
}
