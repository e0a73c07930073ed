/*
 * Marker annotation kept at runtime, so reflection can read it.
 */
package com.philips.moonshot.common.dependency_injection.qualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ForApplication {
}
