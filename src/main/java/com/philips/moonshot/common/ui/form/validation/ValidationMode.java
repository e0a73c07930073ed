/*
 * Names the two validation modes, MANUAL and AUTOMATIC.
 */
package com.philips.moonshot.common.ui.form.validation;

public enum ValidationMode {
    MANUAL,

    AUTOMATIC,
}
