/*
 * Names the page a goal form was opened from; it is sent as an ordinal.
 */
package com.philips.moonshot.my_target.model;

public enum FormSourcePage {
    GOAL_PROGRESS_PAGE,
    SIGN_VIEW_PAGE
}
