/*
 * Component type that takes all of CommonAppDaggerGraph's accessors and inject methods and adds
 * none.
 */
package com.philips.moonshot.common.dependency_injection;

public interface CommonAppDaggerComponent extends CommonAppDaggerGraph {
}
