/*
 * Mutable holder pairing an operating directive with its raw command bytes; the constructor routes
 * both values through the setters, and toString renders the bytes as a number list.
 */
package com.calrovia.ble.protocol;

import java.util.Arrays;

public class ProtocolMessage {
    private OperatingDirective directive;
    private byte[] commandData;

    public ProtocolMessage(OperatingDirective operatingDirective, byte[] commandData) {
        this.setOperatingDirective(operatingDirective);
        this.setCommandData(commandData);
    }


    public void setOperatingDirective(OperatingDirective operatingDirective) {
        this.directive = operatingDirective;
    }


    public void setCommandData(byte[] commandData) {
        // Keeps the caller's array reference, so later changes to that array show here; null is
        // accepted.
        this.commandData = commandData;
    }

    public byte[] getCommandData() {
        return commandData;
    }

    public OperatingDirective getOperatingDirective() {
        return directive;
    }

    @Override
    public String toString() {
        // Arrays.toString prints null for a null array rather than throwing.
        return "ProtocolMessage [operatingDirective=" + this.directive + ", commandData=" + Arrays.toString(this.commandData) + "]";
    }

}
