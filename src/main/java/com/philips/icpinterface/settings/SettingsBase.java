package com.philips.icpinterface.settings;

/**
 * Common base of the settings classes.
 */
abstract public class SettingsBase {
}
