/*
 * Subclasses FeatureToggle without overriding anything, so provideAppSettings hands out the base
 * behaviour unchanged.
 */
package com.philips.moonshot.demo;

@SuppressWarnings("unused")
public class DefaultAppSettings extends FeatureToggle {
}
