/*
 * Status hook used by HeaderMessage.setStatus; it leaves the message unchanged.
 */
package com.philips.moonshot.help.message;

public class MessageHelper {

    public static void applyStatus(Message message, MessageStatus status) {
        // Intentionally does nothing.
    }
}
