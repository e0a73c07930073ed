/*
 * Declares an empty public class with no fields or methods.
 */
package com.philips.moonshot.preferences;

public class PreferenceAccessors {

}
