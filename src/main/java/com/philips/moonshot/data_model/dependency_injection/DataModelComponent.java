/*
 * Component type for the data model. It adds nothing beyond the DBUserProfile injection it
 * inherits.
 */
package com.philips.moonshot.data_model.dependency_injection;

public interface DataModelComponent extends UserProfileInjector {
}
