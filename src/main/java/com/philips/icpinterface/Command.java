package com.philips.icpinterface;

import com.philips.icpinterface.data.ErrorDetails;

/**
 * Command is the base class of the commands handled by the Request Dispatcher;
 * subclasses implement the running method.
 */
public abstract class Command {

    /*Listener notified with the result of the command*/
    ResultListener callbackHandler;
    int messageID = -1;

    /**
     * Error handling for commands
     *
     * @param error Specifically an object of {@link ErrorDetails}
     * @return the result code of fetching the error details
     */
    public int reportError(ErrorDetails error) {
        return SignOn.getSignOn().fetchErrorDetails(error);
    }

    /**
     * @return an integer message id
     */
    public int getMessageId() {
        return messageID;
    }

    /**
     * Runs the command.
     *
     * @return the result code of starting the command.
     */
    public abstract int runCommand();
}
