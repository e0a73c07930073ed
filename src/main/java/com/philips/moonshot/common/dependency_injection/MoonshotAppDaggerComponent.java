/*
 * Marker interface adding nothing beyond what MoonshotAppDaggerGraph declares.
 */
package com.philips.moonshot.common.dependency_injection;

public interface MoonshotAppDaggerComponent extends MoonshotAppDaggerGraph {
}
