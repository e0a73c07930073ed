/*
 * Lifecycle of a message; BaseMessage starts at CREATED and isSent checks for SENT.
 */
package com.philips.moonshot.help.message;

public enum MessageStatus {
    CREATED,
    SENDING,
    SENT;
}
