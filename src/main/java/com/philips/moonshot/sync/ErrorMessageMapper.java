/*
 * Maps an SHNResult error to the id of the string resource shown to the user. One switch gives
 * each listed case a fixed id, and anything else gets the connection-timed-out text. Callers
 * receive a resource id, not text, so they must resolve it with a Context.
 */
package com.philips.moonshot.sync;

import com.philips.moonshot.R;
import com.philips.pins.shinelib.SHNResult;

public class ErrorMessageMapper {
    /**
     * A null error throws NullPointerException, because switching on a null enum does.
     */
    public static int getErrorMessageRes(SHNResult error) {
        int errorMessageRes;

        switch (error) {
            case SHNErrorTimeout:
                errorMessageRes = R.string.firmware_errors_connection_timed_out_text;
                break;
            // Shares its text with SHNErrorUnsupportedOperation, so these two results look
            // identical to the user.
            case SHNErrorOperationFailed:
                errorMessageRes = R.string.firmware_errors_unsupported_option_text;
                break;
            // This is the only case that maps to a general Bluetooth prompt instead of a firmware
            // error text.
            case SHNErrorBluetoothDisabled:
                errorMessageRes = R.string.enable_bluetooth;
                break;
            case SHNErrorConnectionLost:
                errorMessageRes = R.string.firmware_errors_connection_closed_text;
                break;
            case SHNErrorUnsupportedOperation:
                errorMessageRes = R.string.firmware_errors_unsupported_option_text;
                break;
            //SUNSHINE
            case SHNErrorAssociationFailed:
                // Association failure and the user-not-authorized case below get separate
                // authentication texts.
                errorMessageRes = R.string.firmware_errors_authication_failed_association_text;
                break;
            case SHNErrorUserNotAuthorized:
                errorMessageRes = R.string.firmware_errors_authication_failed_text;
                break;
            case SHNErrorUnknownDeviceType:
                errorMessageRes = R.string.firmware_errors_sunshine_not_supported_text;
                break;
            case SHNErrorInvalidParameter:
                errorMessageRes = R.string.firmware_errors_sunshine_data_invalid_text;
                break;
            case SHNErrorInvalidResponse:
                errorMessageRes = R.string.firmware_errors_unknown_protocol_text;
                break;
            // Every other SHNResult constant shares the SHNErrorTimeout id, so callers cannot tell
            // those cases apart from a timeout by the returned id.
            default:
                // default error message
                errorMessageRes = R.string.firmware_errors_connection_timed_out_text;
                break;
        }
        return errorMessageRes;
    }
}
