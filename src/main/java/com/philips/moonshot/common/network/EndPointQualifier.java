/*
 * Runtime-retained annotation that tags Endpoint fields with an EndPointType so that same-typed
 * endpoints can be told apart.
 */
package com.philips.moonshot.common.network;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(value = RetentionPolicy.RUNTIME)
public @interface EndPointQualifier {
    EndPointType endPoint();
}
