/*
 * Single-method contract for objects that report whether their state is valid.
 */
package com.philips.moonshot.common;

public interface Validatable {
    boolean isValid();
}
