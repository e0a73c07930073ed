/*
 * Kinds of server endpoint; each one resolves to its own URL in the server configuration.
 */
package com.philips.moonshot.common.network;

public enum EndPointType {
    DEFAULT,
    CHAT,
    TPNS,
    WEB_PAGES,
    KOL,
    FILE_LOGGER
}
