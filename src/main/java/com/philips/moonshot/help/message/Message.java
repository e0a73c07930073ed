/*
 * Common contract for every chat item: a type, a position and a status setter that implementations
 * may ignore.
 */
package com.philips.moonshot.help.message;

public interface Message {
    void setPosition(long position);
    MessageType getType();
    long getPosition();
    void setStatus(MessageStatus status);
}
