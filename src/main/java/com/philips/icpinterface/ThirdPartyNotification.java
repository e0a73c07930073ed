/*
 * Starts registration or removal of a protocol address for third-party notifications through
 * native code, and relays the native result to the listener set on the command.
 */
package com.philips.icpinterface;

import com.philips.icpinterface.data.GCMAProtocolDetails;

public class ThirdPartyNotification extends Command {
    private int tpnsCommand;
    private GCMAProtocolDetails protocolDetils;
    private boolean registrationStatus;
    private boolean unregistrationStatus;
    private String applicationId;
    private String identity;
    private String serviceTag;
    private String language;

    @Override
    public synchronized int runCommand() {
        // 1 is returned for any tpnsCommand other than 25 or 39.
        int tpnsCall = 1;
        // Returns 32 without touching tpnsCommand, so the same request can run again after
        // sign-on.
        if (RequestDispatcher.getAuthState() == RequestDispatcher.AuthState.CLIENT_AUTH_INPROGRESS) {
            // sign-on is still in progress
            return 32;
        }
        // When service 25 is not enabled the command returns 0xA (10) and tpnsCommand keeps its
        // value.
        if (SignOn.isServiceEnabled(25)) {
            switch (tpnsCommand) {
                case 25: {
                    // Each branch resets tpnsCommand to -1, so a second run without setting it
                    // again returns 1.
                    tpnsCommand = -1;
                    tpnsCall = this.nativeRegisterProtocolAddress();
                    break;
                }
                case 39: {
                    tpnsCommand = -1;
                    tpnsCall = this.nativeUnRegisterProtocolAddress();
                    break;
                }
                default: {
                    tpnsCommand = -1;
                    tpnsCall = 1;
                    break;
                }
            }
        } else {
            tpnsCall = 0xA;
        }
        return tpnsCall;

    }

    /**
     * Passes this command back with the id and error code; without a listener the result is only
     * printed.
     */
    private void callbackFunction(int commandID, int errorCode) {
        if (null != this.callbackHandler) {
            this.callbackHandler.onResult(commandID, errorCode, this);
        } else {
            System.out.println("TPNS Callback Handler is NULL");
        }
    }

    private native int nativeRegisterProtocolAddress();

    private native int nativeUnRegisterProtocolAddress();
}
