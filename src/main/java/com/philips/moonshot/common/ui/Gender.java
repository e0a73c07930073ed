/*
 * Two genders, each with a display label equal to its constant name.
 */
package com.philips.moonshot.common.ui;

import android.text.TextUtils;

public enum Gender {
    Male("Male"),
    Female("Female");

    public String getLabel() {
        return label;
    }

    private final String label;

    Gender(String label) {
        this.label = label;
    }

    /**
     * Returns null for null, empty or unrecognised input; otherwise it matches without regard to
     * case, so "MALE" and "male" both give Male.
     */
    public static Gender fromLabel(String label) {
        if (TextUtils.isEmpty(label)){
            return null;
        }
        if(!Male.name().equalsIgnoreCase(label) && !Female.name().equalsIgnoreCase(label)) {
            return null;
        }
        for (Gender gender : Gender.values()) {
            if (gender.label.toLowerCase().equals(label.toLowerCase())) {
                return gender;
            }
        }
        throw new IllegalArgumentException("Gender value " + label + " is not supported");
    }
}
