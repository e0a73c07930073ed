/*
 * Layout kinds; createFragment maps each one to its own fragment class.
 */
package com.philips.moonshot.new_pairing.action;

public enum ScreenTemplate {
    USER_INSTRUCTION,
    USER_INPUT,
    MILESTONE,
    PAIRING_SCREEN
}
