/*
 * A HashMap from Date keys to arrays of ActivityEntry, given its own type name.
 */
package com.philips.moonshot.my_data.metric;

import java.util.Date;
import java.util.HashMap;

public class DailyMetricsMap extends HashMap<Date, ActivityEntry[]> {}
