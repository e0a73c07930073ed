/*
 * Kind of each chat item; MessageSubscriber treats OUTGOING as an update and every other kind as a
 * new item.
 */
package com.philips.moonshot.help.message;

public enum MessageType {
    HEADER,
    INCOMING,
    OUTGOING,
    INCOMING_DIALOG_OPTIONS,
    OUTGOING_OPTION_ITEM;
}
