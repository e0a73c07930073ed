/*
 * Routes command results through a queue of pending requests, running sign-on and provisioning
 * before the command a caller actually asked for. onResult looks at the head of pendingRequests: a
 * sign-on result (id 0) either hands sign-on data straight to the caller or starts the queued
 * command through executeCommand, and a provisioning result (id 14) stores the device id and
 * token, then starts an ACL sign-on. The head is removed only once its listener has been given an
 * answer; a start result of 31 leaves it queued. authState holds the sign-on outcome and is read
 * by commands through getAuthState.
 */
package com.philips.icpinterface;

import com.philips.icpinterface.settings.IdentityConfigurationParameters;
import com.philips.icpinterface.settings.NetworkSettings;

import java.util.ArrayList;

/**
 * The RequestDispatcher keeps a single instance and handles
 * the pending requests one after another.
 */
public class RequestDispatcher implements ResultListener {

    private static RequestDispatcher instance = null;
    /**
     * FIFO of requests awaiting results; index 0 is the request every incoming result is matched
     * against, and it is removed only when onResult marks it consumed.
     */
    private ArrayList<PendingRequest> pendingRequests = new ArrayList<>();
    private SignOn signOn;
    /**
     * Set from a Provision result's EUI-64 in handleProvision.
     */
    private String provisionedId;
    /**
     * Set from the Provision result's product id in handleProvision.
     */
    private String provisionedToken;
    /**
     * Changed only in onResult, from sign-on and provisioning outcomes.
     */
    private AuthState authState;
    /**
     * Also read as NetworkSettings in initSignOn, so its service portal fields decide whether a
     * portal is attached.
     */
    private IdentityConfigurationParameters settings;

    /**
     * A queued request with the listener to notify.
     */
    private class PendingRequest {
        Command command;
        ResultListener listener;
        /**
         * The id the caller asked for; compared with each incoming result's id to tell an
         * intermediate sign-on or provisioning step from the final answer.
         */
        int commandId;
    }

    /**
     * Factory Method to create a signon,
     * default signon is an ACL signon.
     *
     * @return an instance of {@link SignOn}
     */
    private SignOn initSignOn() {
        NetworkSettings set = settings;
        // Creates the ACL sign-on with this dispatcher as its result listener.
        signOn = SignOn.getInstanceWithContext(this, settings, null, null, SignOn.InstanceType.ACL_INSTANCE_TYPE);
        // A portal is built only when the sign-on has none yet and settings ask for at least one
        // entry; e.g. servicePortalCount 5 and servicePortalFromIndex 10 build a portal for 5
        // entries requested from index 10.
        if ((signOn.servicePortal == null) && (set.servicePortalCount > 0)) {
            //Service Portal
            ServicePortal portal = new ServicePortal(null, set.servicePortalCount, set.servicePortalMode);
            portal.setFromIndexRequested(set.servicePortalFromIndex);
            signOn.setServicePortal(portal);
        }
        return signOn;
    }

    /**
     * Returns the authentication state of the client.
     *
     * @return the current AuthState, or CLIENT_NOT_INITIALZED when there is no instance.
     */
    static synchronized AuthState getAuthState() {
        // Static so commands can check the state without holding the dispatcher; returns
        // CLIENT_NOT_INITIALZED while no instance exists.
        return ((instance != null) ? instance.authState : AuthState.CLIENT_NOT_INITIALZED);
    }

    /**
     * Stores the provisioning results when the command is a provision.
     *
     * @param command
     * @param commandId
     */
    private void handleProvision(Command command, int commandId) {
        // Only id 14 is a provisioning result; the cast to Provision relies on that id, and every
        // other id is ignored.
        switch (commandId) {
            case 14: {
                Provision provision = (Provision) command;
                this.provisionedId = provision.getEui64();
                this.provisionedToken = provision.getProductId();
                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * Compares two command ids.
     *
     * @param x
     * @param y
     * @return true if x and y differ.
     */
    private boolean differs(int x, int y) {
        if (x != y) {
            return true;
        }

        return false;
    }

    private int executeCommand(int commandId, Command command) {
        // 2 is the result for ids with no case below and for any exception thrown before a new
        // result is assigned; 1 means a listed id arrived with no command.
        int result = 2;
        try {

            switch (commandId) {
                case 0: {
                    // Id 0 always builds a fresh ACL sign-on and starts it, ignoring the command
                    // argument.
                    signOn = initSignOn();
                    result = signOn.performAclSignOn(SignOn.InstanceType.ACL_INSTANCE_TYPE);
                    break;
                }

                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                case 15:
                case 16:
                case 17:
                case 18:
                case 19:
                case 20:
                case 21:
                case 24:
                case 25:
                case 26:
                case 27:
                case 28:
                case 29:
                case 30:
                case 31:
                case 32:
                case 33:
                case 34:
                case 35:
                case 36:
                case 38: {
                    // The command's own start code is returned, e.g. 32 from
                    // ThirdPartyNotification or TimeZones while sign-on is in progress.
                    if (command != null) {
                        result = command.runCommand();
                    } else {
                        result = 1;
                    }
                    break;
                }
            }
        } catch (Exception e) {
            // the result keeps the value it had before the failure
        }
        return result;
    }

    /**
     * Stores provisioning results and reports whether the processed
     * command differs from the pending one.
     *
     * @param commandId
     * @param pendingCommand
     * @param responseObject
     * @return true if the command ids differ
     */
    private boolean processAndCheck(int commandId, int pendingCommand, Command responseObject) {

        // handleProvision acts only for id 14, so for a sign-on result this only compares the ids;
        // true means the finished step was not what the caller queued.
        handleProvision(responseObject, commandId);
        return differs(commandId, pendingCommand);
    }

    /**
     * Copies the message id onto a pending SignOn command.
     */
    private void setMessageId(Command command, int messageID) {
        // Class.toString() gives "class " plus the qualified name, so the text after the last dot
        // is the simple name, e.g. "SignOn"; a subclass with another name does not match.
        String className = command.getClass().toString();
        className = className.substring((className.lastIndexOf(".") + 1));
        if (className.equals("SignOn")) {
            ((SignOn) command).messageID = messageID;
        } else if (className.equals("Provision")) {
            // nothing to copy for a Provision
        }
    }

    /**
     * Results are handled here.
     *
     * @param commandId        Generated by the instance of command from interface method.
     * @param responseCode     Response code generated by a callback from native code.
     * @param commandProcessed The last command issued.
     */
    @Override
    public void onResult(int commandId, int responseCode, Command commandProcessed) {
        // A result that arrives with an empty queue is dropped, and ids with no case below leave
        // the queue untouched.
        if (pendingRequests.isEmpty() == false) {
            boolean consumed = false;
            // Results are matched only against the head request, whatever their order.
            ResultListener resultListener = (pendingRequests.get(0)).listener;
            Command command = (pendingRequests.get(0)).command;
            int savedCommandId = (pendingRequests.get(0)).commandId;

            switch (commandId) {
                case 0: {

                    // Id 0 requires commandProcessed to be a SignOn, otherwise the cast throws
                    // ClassCastException.
                    setMessageId(command, ((SignOn) commandProcessed).messageID);

                    if (responseCode == 0) {
                        authState = AuthState.CLIENT_AUTHENTICATED;
                        /*Executing signon command with caller's listener*/
                        signOn.callbackHandler = resultListener;
                        // True when the caller queued something other than the sign-on itself,
                        // such as a portal, time or time-zone query or another command.
                        if (processAndCheck(commandId, savedCommandId, commandProcessed) == true) {
                            switch (savedCommandId) {
                                case 1: {
                                    // Ids 1, 2 and 3 are answered from data the sign-on already
                                    // fetched, so no further command runs.
                                    resultListener.onResult(savedCommandId, responseCode, ((SignOn) commandProcessed).getServicePortal());
                                    consumed = true;
                                    break;
                                }

                                case 2: {
                                    resultListener.onResult(savedCommandId, responseCode, ((SignOn) commandProcessed).getDateTimeInfo());
                                    consumed = true;
                                    break;
                                }

                                case 3: {
                                    resultListener.onResult(savedCommandId, responseCode, ((SignOn) commandProcessed).getTimeZones());
                                    consumed = true;
                                    break;
                                }

                                default: {
                                    // With sign-on done, the queued command now runs; e.g. a saved
                                    // id of 4 calls command.runCommand(), while a saved id without
                                    // an executeCommand case gets 2.
                                    int result = executeCommand(savedCommandId, command);
                                    // 31 leaves the request at the head so a later result can
                                    // complete it.
                                    if (result == 31) {
                                        // keep the request queued
                                        consumed = false;
                                    } else {
                                        command.callbackHandler = resultListener;
                                        command.messageID = commandProcessed.messageID;
                                        resultListener.onResult(savedCommandId, result, command);
                                        consumed = true;
                                    }
                                    break;
                                }
                            }
                        } else {
                            // The caller asked for sign-on itself, so it receives the sign-on
                            // result unchanged.
                            resultListener.onResult(commandId, responseCode, commandProcessed);
                            consumed = true;
                        }
                    } else {
                        // On sign-on failure the caller gets its own queued command with the
                        // failure code, and the request is dropped.
                        command.callbackHandler = resultListener;
                        command.messageID = commandProcessed.messageID;
                        resultListener.onResult(savedCommandId, responseCode, command);
                        authState = AuthState.CLIENT_NOT_AUTHENTICATED;
                        consumed = true;
                    }
                    break;
                }

                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                case 15:
                case 16:
                case 17:
                case 18:
                case 19:
                case 20:
                case 21:
                case 24:
                case 25:
                case 26:
                case 27:
                case 28:
                case 29:
                case 30:
                case 31:
                case 32:
                case 33:
                case 34:
                case 35:
                case 36:
                case 38: {
                    // A command's own result: the queued command takes over the message id and
                    // listener before the caller is told.
                    command.messageID = commandProcessed.messageID;
                    command.callbackHandler = resultListener;
                    if (responseCode == 0) {
                        // On success the caller receives the command that produced the result; on
                        // failure it receives its queued command under its saved id.
                        resultListener.onResult(commandId, responseCode, commandProcessed);
                        consumed = true;
                    } else {
                        resultListener.onResult(savedCommandId, responseCode, command);
                        consumed = true;
                    }
                    break;
                }

                case 6: {
                    // Ids 6 and 13 are forwarded without setting consumed, so the head request
                    // stays queued.
                    resultListener.onResult(6, responseCode, commandProcessed);
                    break;
                }

                case 13: {
                    resultListener.onResult(13, responseCode, commandProcessed);
                    break;
                }

                case 14: {
                    // Requires commandProcessed to be a Provision; setMessageId copies the id only
                    // when the queued command is a SignOn.
                    setMessageId(command, ((Provision) commandProcessed).messageID);

                    if (responseCode == 0) {
                        // Stores the provisioned id and token first; if the caller queued more
                        // than provisioning, an ACL sign-on is started next.
                        if (processAndCheck(commandId, savedCommandId, commandProcessed) == true) {
                            // The command argument is ignored for id 0.
                            int result = executeCommand(0, command);
                            if (result == 31) {
                                // keep the request queued
                                consumed = false;
                            } else {
                                command.callbackHandler = resultListener;
                                command.messageID = commandProcessed.messageID;
                                resultListener.onResult(savedCommandId, result, command);
                                authState = AuthState.CLIENT_NOT_AUTHENTICATED;
                                consumed = true;
                            }
                        } else {
                            // The caller queued provisioning itself, so it receives the
                            // provisioning result.
                            resultListener.onResult(commandId, responseCode, commandProcessed);
                            consumed = true;
                        }
                    } else {
                        command.callbackHandler = resultListener;
                        command.messageID = commandProcessed.messageID;
                        resultListener.onResult(savedCommandId, responseCode, command);
                        authState = AuthState.CLIENT_NOT_AUTHENTICATED;
                        consumed = true;
                    }
                    break;
                }
            }
            // An unconsumed request stays at the head and is matched against the next result.
            if (consumed == true) {
                pendingRequests.remove(0);/*Remove the consumed request*/
            }
        }
    }

    /**
     * ThirdPartyNotification and TimeZones refuse to start, returning 32, while the state is
     * CLIENT_AUTH_INPROGRESS.
     */
    enum AuthState {
        CLIENT_NOT_INITIALZED,
        CLIENT_NOT_AUTHENTICATED,
        CLIENT_AUTH_INPROGRESS,
        CLIENT_AUTHENTICATED
    }
}
