/*
 * Annotation with no members that is not kept at runtime.
 */
package com.philips.moonshot.common.dependency_injection.qualifier;

public @interface TrackersManagerPref {
}
