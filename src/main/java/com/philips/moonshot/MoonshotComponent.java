package com.philips.moonshot;

import com.philips.moonshot.data_model.dependency_injection.DataModelComponent;

/**
 * Adds no methods; it exposes every MoonshotInjector entry, and the data model injection its
 * Application class builds on, under the component type.
 */
public interface MoonshotComponent extends MoonshotInjector, DataModelComponent {
}
