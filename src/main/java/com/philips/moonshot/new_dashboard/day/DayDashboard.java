/*
 * Declares an empty public class with no fields or methods.
 */
package com.philips.moonshot.new_dashboard.day;

public class DayDashboard {
}
