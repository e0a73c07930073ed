package com.philips.moonshot;

/**
 * Adds no methods; it exposes every MoonshotInjector entry under the component type.
 */
public interface MoonshotComponent extends MoonshotInjector {
}
