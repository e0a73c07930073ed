/*
 * Declares an empty public type with no fields or methods of its own.
 */
package com.philips.moonshot.user_management.model.metric;

public class Goal
{
}
