/*
 * Abstract subclass of MoonshotWithoutToolbarActivity that adds no members.
 */
package com.philips.moonshot.user_managment.activity;

import com.philips.moonshot.common.activity.MoonshotWithoutToolbarActivity;

public abstract class LoginActivityWrapper extends MoonshotWithoutToolbarActivity {
}
