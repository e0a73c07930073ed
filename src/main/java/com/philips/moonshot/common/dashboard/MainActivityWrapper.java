/*
 * Abstract activity type that adds no members to its menu-enabled parent.
 */
package com.philips.moonshot.common.dashboard;

import com.philips.moonshot.common.activity.MoonshotWithMenuActivity;

public abstract class MainActivityWrapper extends MoonshotWithMenuActivity {}
