/*
 * Declares an empty public class with no fields or methods in the update package.
 */
package com.philips.moonshot.update;

public class UpdateMarker {
}
